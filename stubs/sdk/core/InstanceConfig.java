// Stand-in for the instance configuration of the MoEngage Android SDK's internals (not served here).
package core;

/**
 * Which SDK instance a piece of state belongs to: its id and whether it is the default one.
 */
public class InstanceConfig {

    private final String instanceId;
    private final boolean isDefaultInstance;

    public InstanceConfig(String instanceId, boolean isDefaultInstance) {
        this.instanceId = instanceId;
        this.isDefaultInstance = isDefaultInstance;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public boolean isDefaultInstance() {
        return isDefaultInstance;
    }
}
