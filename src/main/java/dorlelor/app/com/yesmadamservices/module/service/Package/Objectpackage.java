package dorlelor.app.com.yesmadamservices.module.service.Package;

import java.util.List;

/**
 * The "object" of the /userapi/packages response: the packages of the requested sub-category.
 */
public class Objectpackage {

    private List<PackageList> packageList;

    /**
     * Null when the response carries no list.
     */
    public List<PackageList> getPackageList() {
        return packageList;
    }
}
