/*
 * Holds one service-provider option from a server response. Gson fills the fields from JSON, and
 * getters and setters expose them. The Parcelable pair writeToParcel and CREATOR copies it between
 * Android components: twelve values are written with writeValue and read back in the same order,
 * so the two lists must change together. The selected and favorite flags, the computed
 * extraCharges, and the cashback, code, referCode and categoryNames fields are not parcelled, so
 * they come back at their defaults.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Objectslot implements Parcelable {

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them;
     * reading them in any other order would put one field's value into another.
     */
    public final static Parcelable.Creator<Objectslot> CREATOR = new Parcelable.Creator<Objectslot>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Objectslot createFromParcel(Parcel in) {
            Objectslot instance = new Objectslot();
            // id is read first even though categoryId is declared first; only the writeToParcel
            // order matters here.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.categoryId = ((String) in.readValue((String.class.getClassLoader())));
            instance.serviceTypeId = ((String) in.readValue((String.class.getClassLoader())));
            instance.serviceType = ((String) in.readValue((String.class.getClassLoader())));
            instance.shortDesc = ((String) in.readValue((String.class.getClassLoader())));
            instance.perMinCharge = ((String) in.readValue((String.class.getClassLoader())));
            instance.heading = ((String) in.readValue((String.class.getClassLoader())));
            instance.image = ((String) in.readValue((String.class.getClassLoader())));
            instance.serviceTypeCode = ((String) in.readValue((String.class.getClassLoader())));
            instance.stars = ((String) in.readValue((String.class.getClassLoader())));
            // rating is written with writeValue, so it has to be read back the same way
            instance.rating = ((Integer) in.readValue((Integer.class.getClassLoader())));
            // is_service is a Boolean object, so a null written by writeValue reads back as null
            // rather than false.
            instance.is_service = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            return instance;
        }

        public Objectslot[] newArray(int size) {
            return (new Objectslot[size]);
        }

    };
    private boolean favorite;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("service_type_id")
    @Expose
    private String serviceTypeId;
    @SerializedName("service_type")
    @Expose
    private String serviceType;
    @SerializedName("shortDesc")
    @Expose
    private String shortDesc;
    @SerializedName("perMinCharge")
    @Expose
    private String perMinCharge;
    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("service_type_code")
    @Expose
    private String serviceTypeCode;
    /**
     * BeauticianManager sets this on the provider it chooses from its list and clears it on the
     * others.
     */
    private boolean selected;
    @SerializedName("stars")
    @Expose
    private String stars;
    /**
     * A primitive int, so writeValue boxes it to an Integer, and a missing JSON value leaves it 0.
     */
    private int rating;
    private String categoryNames;
    @SerializedName("is_service")
    @Expose
    private Boolean is_service;
    private String cashback;
    private String referCode;
    private String code;
    /**
     * BeauticianManager computes this as (this per-minute charge minus the chosen provider's)
     * times the cart's service minutes, or 0 when this provider costs no more. For example, 15
     * against 10 over 60 minutes gives 300.
     */
    private int extraCharges;

    public boolean isFavorite() {
        return favorite;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(
            String categoryId) {
        this.categoryId = categoryId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(
            String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getPerMinCharge() {
        return perMinCharge;
    }

    public void setPerMinCharge(String perMinCharge) {
        this.perMinCharge = perMinCharge;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(
            String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    /**
     * Boxes the primitive field, so this never returns null; passing null to setSelected throws
     * NullPointerException when it is unboxed.
     */
    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * Returns null when the JSON lacked is_service; a caller that unboxes the result to boolean
     * then throws.
     */
    public Boolean getIsService() {
        return is_service;
    }

    public void setIsService(Boolean isservice) {
        this.is_service = isservice;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public String getCode() {
        return code;
    }

    public String getReferCode() {
        return referCode;
    }

    public String getCashback() {
        return cashback;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public int getExtraCharges() {
        return extraCharges;
    }

    public void setExtraCharges(int extraCharges) {
        this.extraCharges = extraCharges;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(categoryId);
        dest.writeValue(serviceTypeId);
        dest.writeValue(serviceType);
        dest.writeValue(shortDesc);
        dest.writeValue(perMinCharge);
        dest.writeValue(heading);
        dest.writeValue(image);
        dest.writeValue(serviceTypeCode);
        dest.writeValue(stars);
        dest.writeValue(rating);
        dest.writeValue(is_service);
    }
}
