// Stand-in for the SDK instance object of the MoEngage Android SDK's internals (not served here).
package core;

/**
 * One running SDK instance; the in-app storage reads its configuration.
 */
public class SdkInstance {

    private final InstanceConfig instanceConfig;

    public SdkInstance(InstanceConfig instanceConfig) {
        this.instanceConfig = instanceConfig;
    }

    public InstanceConfig getInstanceConfig() {
        return instanceConfig;
    }
}
