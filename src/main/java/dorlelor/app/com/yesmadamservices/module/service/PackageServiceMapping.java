/*
 * Serializable holder for one service entry in a package mapping: title texts, title and heading
 * ids, pricing (product cost, final cost, MRP, discount amounts), approximate time, per-minute
 * charge, selection and header flags, and its ServiceProduct list. Only serviceProducts has
 * explicit Gson annotations mapping it to the "serviceProducts" key; other fields use their own
 * names by Gson default. There is no logic beyond getters and setters, but several int-returning
 * getters unbox Integer fields and throw NullPointerException when those fields are null.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import dorlelor.app.com.yesmadamservices.module.service.services.ServiceProduct;

public class PackageServiceMapping implements Serializable {

    private int id;
    private String title;
    private String subTitle;
    private int package_tittle_id;
    private int package_heading_id;
    private String package_tittle_name;
    private String package_heading_name;
    private String package_service_shortDesc;
    private boolean package_tittle_preSelected;
    private boolean package_service_header;
    private boolean package_service_defaultVal;
    private int product_cost;
    /**
     * These four are boxed, so they can stay null when the JSON omits them.
     */
    private Integer finalTotalCost;
    private Integer mrp;
    private Integer discount;
    private Integer discountP;
    private boolean is_product;
    /**
     * Java serialization also writes this Service and each ServiceProduct, so those objects must
     * be Serializable when non-null.
     */
    private Service servicesView;
    private Integer approx_time;
    private boolean selected;
    /**
     * Primitive counts and ids default to 0 when absent from the JSON.
     */
    private int productCount;
    private int child_service_id;

    private Integer perMinCharge;

    @SerializedName("serviceProducts")
    @Expose
    private List<ServiceProduct> serviceProducts = null;

    /**
     * Unboxes approx_time, so a null value throws NullPointerException, while getApprox_time below
     * returns the null as is.
     */
    public int getApproxTime() {
        return approx_time;
    }

    public Integer getApprox_time() {
        return approx_time;
    }

    public int getChild_service_id() {
        return child_service_id;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Integer getDiscountP() {
        return discountP;
    }


    public Integer getFinalTotalCost() {
        return finalTotalCost;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns int from the Integer mrp, so a null mrp throws NullPointerException.
     */
    public int getMrp() {
        return mrp;
    }

    public int getPackage_heading_id() {
        return package_heading_id;
    }

    public String getPackage_heading_name() {
        return package_heading_name;
    }

    public String getPackage_service_shortDesc() {
        return package_service_shortDesc;
    }

    public int getPackage_tittle_id() {
        return package_tittle_id;
    }

    public String getPackage_tittle_name() {
        return package_tittle_name;
    }

    /**
     * Unboxing here throws NullPointerException when perMinCharge is null.
     */
    public int getPerMinCharge() {
        return perMinCharge;
    }

    public int getProductCount() {
        return productCount;
    }

    /**
     * Boxes the primitive product_cost, so it never returns null; 0 stands for an absent cost.
     */
    public Integer getProduct_cost() {
        return product_cost;
    }

    public List<ServiceProduct> getServiceProducts() {
        return serviceProducts;
    }

    public Service getServicesView() {
        return servicesView;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_product() {
        return is_product;
    }

    public boolean isPackage_service_defaultVal() {
        return package_service_defaultVal;
    }

    public boolean isPackage_service_header() {
        return package_service_header;
    }

    public boolean isPackage_tittle_preSelected() {
        return package_tittle_preSelected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setApprox_time(Integer approx_time) {
        this.approx_time = approx_time;
    }

    public void setChild_service_id(int child_service_id) {
        this.child_service_id = child_service_id;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setDiscountP(Integer discountP) {
        this.discountP = discountP;
    }

    public void setFinalTotalCost(Integer finalTotalCost) {
        this.finalTotalCost = finalTotalCost;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_product(boolean is_product) {
        this.is_product = is_product;
    }

    public void setMrp(Integer mrp) {
        this.mrp = mrp;
    }

    public void setPackage_heading_id(int package_heading_id) {
        this.package_heading_id = package_heading_id;
    }

    public void setPackage_heading_name(String package_heading_name) {
        this.package_heading_name = package_heading_name;
    }

    public void setPackage_service_defaultVal(boolean package_service_defaultVal) {
        this.package_service_defaultVal = package_service_defaultVal;
    }

    public void setPackage_service_header(boolean package_service_header) {
        this.package_service_header = package_service_header;
    }

    public void setPackage_service_shortDesc(String package_service_shortDesc) {
        this.package_service_shortDesc = package_service_shortDesc;
    }

    public void setPackage_tittle_id(int package_tittle_id) {
        this.package_tittle_id = package_tittle_id;
    }

    public void setPackage_tittle_name(String package_tittle_name) {
        this.package_tittle_name = package_tittle_name;
    }

    public void setPackage_tittle_preSelected(boolean package_tittle_preSelected) {
        this.package_tittle_preSelected = package_tittle_preSelected;
    }

    public void setPerMinCharge(Integer perMinCharge) {
        this.perMinCharge = perMinCharge;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    /**
     * Two overloads share this name; the Integer one below unboxes its argument and throws
     * NullPointerException on null.
     */
    public void setProduct_cost(int product_cost) {
        this.product_cost = product_cost;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setServiceProducts(List<ServiceProduct> serviceProducts) {
        this.serviceProducts = serviceProducts;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unboxes into the int field; a null argument throws NullPointerException instead of clearing
     * the cost.
     */
    public void setProduct_cost(Integer product_cost) {
        this.product_cost = product_cost;
    }


}
