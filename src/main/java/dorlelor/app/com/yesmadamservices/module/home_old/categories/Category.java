/*
 * Models one service category as Gson reads it from JSON and carries it between components as a
 * Parcelable. It also keeps local-only state: a database row id, a selection flag and two
 * consultation flags. Parceling keeps only the server-side values, so after a round trip the local
 * fields come back as their defaults, 0 and false.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Category row used both as a Gson model and a Parcelable. Only the seven exposed fields and
 * minCheckoutMin in writeToParcel travel through a parcel.
 */
public class Category implements Parcelable {

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName(value = "image")
    private String image;

    @Expose
    @SerializedName(value = "created_at")
    private Long createdAt;

    @Expose
    @SerializedName("created_by")
    private Integer createdBy;

    @Expose
    @SerializedName("status")
    private Boolean status;

    @Expose
    @SerializedName(value = "sort")
    private Integer sort;

    /**
     * Primitive int, so it stays 0 when the JSON key is absent.
     */
    @SerializedName("checkout_minute")
    private int minCheckoutMin;

    /**
     * dbColumnId, selected and the two consultation flags have no serialized name and are never
     * parceled.
     */
    private int dbColumnId;

    private boolean selected;

    private boolean consultation_required;

    private boolean onlyConsultancy;

    /**
     * The order must match writeToParcel field for field: id, category, image, createdAt,
     * createdBy, status, sort, minCheckoutMin.
     */
    protected Category(Parcel in) {
        // readValue decodes strings and boxed numbers from the type tag that writeValue stored, so
        // the class loader argument does not decide the result type; a value written as null reads
        // back as null.
        id = (String) in.readValue(Integer.class.getClassLoader());
        category = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
        createdAt = (Long) in.readValue(Integer.class.getClassLoader());
        createdBy = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Boolean) in.readValue(Boolean.class.getClassLoader());
        sort = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read with readInt to match the writeInt that ends writeToParcel, so its position in both
        // methods has to stay the same.
        minCheckoutMin = in.readInt();
    }

    public Category() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public int getDbColumnId() {
        return dbColumnId;
    }

    public void setDbColumnId(int dbColumnId) {
        this.dbColumnId = dbColumnId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getMinCheckoutMin() {
        return minCheckoutMin;
    }

    public void setMinCheckoutMin(int minCheckoutMin) {
        this.minCheckoutMin = minCheckoutMin;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Neither this flag nor onlyConsultancy has a setter; the value is whatever field-level
     * deserialization assigned, otherwise false.
     */
    public boolean isConsultation_required() {
        return consultation_required;
    }

    public boolean isOnlyConsultancy() {
        return onlyConsultancy;
    }

    /**
     * selected is local UI state set by callers, and it is lost when the object is parceled.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven boxed values with writeValue so that nulls survive, then minCheckoutMin as
     * a raw int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(category);
        dest.writeValue(image);
        dest.writeValue(createdAt);
        dest.writeValue(createdBy);
        dest.writeValue(status);
        dest.writeValue(sort);
        dest.writeInt(minCheckoutMin);
    }
}
