/*
 * Room entity for the "Notifications" table, keyed by a non-null string id. Each row stores
 * display text, an insert timestamp, a flag for unseen items, and deep-link targets: category,
 * sub-category, service, order, product and remedy ids, plus an outbound URL. The fields are
 * private, so Room reads and writes them through the matching getters and setters, and every
 * persisted field needs both.
 */
package dorlelor.app.com.yesmadamservices.module.notification;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Notifications")
public class NotificationTable {

    /**
     * A second insert with the same id collides on this key. The id must be set before insert
     * because it is non-null.
     */
    @PrimaryKey
    @NonNull
    private String id;

    /**
     * Epoch milliseconds, set by NotificationRepository.insert.
     */
    private long timeStamp;

    /**
     * True when a row is inserted, false after either setSeen overload.
     */
    private boolean newNotification;

    private String title;

    private String message;

    private String imageUrl;

    private String description;

    //Deep-linking
    private int deeplinkCode;

    private String orderId;

    /**
     * These ids are strings and stay null when unset; the demo notification stores empty strings
     * instead.
     */
    private String catId;

    private String subCatId;

    private String subHeading;

    /**
     * The int ids below default to 0, not null, when absent.
     */
    private int subHeadingId;

    private int mainCategoryId;

    private String mainCategoryName;

    private String serviceId;

    private String remedyId;

    private String genderCode;

    /**
     * The product ids are ints, unlike the string category and service ids above.
     */
    private int productCategoryId;
    private int productSubCategoryId;
    private int productId;

    //Outbound Url
    private String outboundUrl;

    /**
     * Stored as strings, like remedyId.
     */
    private String remediesCategoryId;

    private String remediesSubCategoryId;

    public String getCatId() {
        return catId;
    }

    public int getDeeplinkCode() {
        return deeplinkCode;
    }

    public String getDescription() {
        return description;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMainCategoryId() {
        return mainCategoryId;
    }

    public String getMainCategoryName() {
        return mainCategoryName;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOutboundUrl() {
        return outboundUrl;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductSubCategoryId() {
        return productSubCategoryId;
    }

    public String getRemediesCategoryId() {
        return remediesCategoryId;
    }

    public String getRemediesSubCategoryId() {
        return remediesSubCategoryId;
    }

    public String getRemedyId() {
        return remedyId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public int getSubHeadingId() {
        return subHeadingId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Room accepts the "is" prefix as the getter for this boolean field.
     */
    public boolean isNewNotification() {
        return newNotification;
    }

    public String getTitle() {
        return title;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setDeeplinkCode(int deeplinkCode) {
        this.deeplinkCode = deeplinkCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    /**
     * Must be non-null before insert, because this is the primary key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMainCategoryId(int mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public void setMainCategoryName(String mainCategoryName) {
        this.mainCategoryName = mainCategoryName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Written by the repository: true on insert, false in setSeen.
     */
    public void setNewNotification(boolean newNotification) {
        this.newNotification = newNotification;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOutboundUrl(String outboundUrl) {
        this.outboundUrl = outboundUrl;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductSubCategoryId(int productSubCategoryId) {
        this.productSubCategoryId = productSubCategoryId;
    }

    public void setRemediesCategoryId(String remediesCategoryId) {
        this.remediesCategoryId = remediesCategoryId;
    }

    public void setRemediesSubCategoryId(String remediesSubCategoryId) {
        this.remediesSubCategoryId = remediesSubCategoryId;
    }

    public void setRemedyId(String remedyId) {
        this.remedyId = remedyId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setSubHeadingId(int subHeadingId) {
        this.subHeadingId = subHeadingId;
    }

    /**
     * Any value set here is overwritten when the row goes through NotificationRepository.insert.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
