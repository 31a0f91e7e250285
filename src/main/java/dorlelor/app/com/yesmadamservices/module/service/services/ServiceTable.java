package dorlelor.app.com.yesmadamservices.module.service.services;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

import dorlelor.app.com.yesmadamservices.module.service.Service;

/**
 * One row of the locally saved service cart, built by Cart.generateServiceDbModel. The ids and
 * quantities are copied into their own columns; the whole Service is kept as Gson JSON in
 * serviceJson so that Cart.sync can put it back into the in-memory cart unchanged.
 */
@Entity(tableName = "Services")
public class ServiceTable {

    private static final Gson GSON = new Gson();

    /**
     * The service id, so saving the same service again replaces its row.
     */
    @PrimaryKey
    @NonNull
    private String id;

    private String categoryId;

    private String subCategoryId;

    private String mainSubCategoryId;

    private int quantity;

    /**
     * Number of selected product groups, as text ("3").
     */
    private String productSelectedQuantity;

    private String serviceJson;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getMainSubCategoryId() {
        return mainSubCategoryId;
    }

    public void setMainSubCategoryId(String mainSubCategoryId) {
        this.mainSubCategoryId = mainSubCategoryId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getProductSelectedQuantity() {
        return productSelectedQuantity;
    }

    public void setProductSelectedQuantity(String productSelectedQuantity) {
        this.productSelectedQuantity = productSelectedQuantity;
    }

    public String getServiceJson() {
        return serviceJson;
    }

    public void setServiceJson(String serviceJson) {
        this.serviceJson = serviceJson;
    }

    /**
     * Stores the service as JSON in this row.
     */
    public void addService(Service service) {
        this.serviceJson = GSON.toJson(service);
    }

    /**
     * Rebuilds the stored service from its JSON; null when none was stored.
     */
    public Service getService() {
        if (serviceJson == null) {
            return null;
        }
        return GSON.fromJson(serviceJson, Service.class);
    }
}
