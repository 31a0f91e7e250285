/*
 * Holds one package's fields as they arrive in the response. It has no constructor or setters, so
 * once it is filled, callers can only read it.
 */
package dorlelor.app.com.yesmadamservices.module.service.Package;

import java.util.List;

/**
 * One fixed package of a sub-category, as listed by /userapi/packages.
 */
public class PackageList {

    private String id;
    private String catId;
    private String name;
    /**
     * The cost and the approximate time stay as the server's text, so callers must parse them
     * before doing any arithmetic.
     */
    private String finalTotalCost;
    private String approxTime;
    private String shortDesc;
    /**
     * These Boolean values are boxed, so they stay null when the response omits them. Unboxing one
     * of them directly would then throw.
     */
    private Boolean status;
    private Boolean is_description;
    /**
     * This array is null when the response omits it.
     */
    private String[] shortDescList;
    private List<PackageService> packageServices;

    public String getId() {
        return id;
    }

    public String getCatId() {
        return catId;
    }

    public String getName() {
        return name;
    }

    public String getFinalTotalCost() {
        return finalTotalCost;
    }

    public String getApproxTime() {
        return approxTime;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public Boolean getStatus() {
        return status;
    }

    public Boolean getIs_description() {
        return is_description;
    }

    public String[] getShortDescList() {
        return shortDescList;
    }

    public List<PackageService> getPackageServices() {
        return packageServices;
    }
}
