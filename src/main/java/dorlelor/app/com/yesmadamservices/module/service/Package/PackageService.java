package dorlelor.app.com.yesmadamservices.module.service.Package;

import java.io.Serializable;
import java.util.List;

/**
 * One service slot of a fixed package, with the options the user can choose for it; the first
 * option is the default. Serializable because Service holds it.
 */
public class PackageService implements Serializable {

    private String id;
    private List<PackageServiceOption> packageServiceOptions;

    public String getId() {
        return id;
    }

    public List<PackageServiceOption> getPackageServiceOptions() {
        return packageServiceOptions;
    }

    /**
     * One choosable option of the slot and its price as text.
     */
    public static class PackageServiceOption implements Serializable {
        private String id;
        private String cost;

        public String getId() {
            return id;
        }

        public String getCost() {
            return cost;
        }
    }
}
