package dorlelor.app.com.yesmadamservices.module.service.services;

import java.io.Serializable;

/**
 * A product used in a service, one of the service's "serviceProducts". Products sharing a
 * majorProductId replace one another. Serializable because Service holds it.
 */
public class ServiceProduct implements Serializable {

    private String productid;
    private String productname;
    private String title;
    private String price;
    private String majorProductId;
    private boolean expanded;
    public boolean isSelected;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    /**
     * Display title, which may contain HTML; the product name is shown when it is empty.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Price as a whole number in text, e.g. "150".
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMajorProductId() {
        return majorProductId;
    }

    public void setMajorProductId(String majorProductId) {
        this.majorProductId = majorProductId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * A separate object with the same values, so each person's selection can change on its own.
     */
    public ServiceProduct copy() {
        ServiceProduct copy = new ServiceProduct();
        copy.productid = productid;
        copy.productname = productname;
        copy.title = title;
        copy.price = price;
        copy.majorProductId = majorProductId;
        copy.expanded = expanded;
        copy.isSelected = isSelected;
        return copy;
    }
}
