/*
 * Holds one category-list response as Gson reads it from JSON: a CategoryObject payload plus
 * message, status text and numeric status code. It also travels between Android components as a
 * Parcelable. The CREATOR rebuilds it through the protected Parcel constructor, which must read
 * the four values in the exact order writeToParcel writes them.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dorlelor.app.com.yesmadamservices.module.service.CategoryObject;

public class AllCategories implements Parcelable {
    /**
     * Android looks this static field up by name to unparcel instances; newArray only allocates,
     * so every slot starts null.
     */
    public static final Creator<AllCategories> CREATOR = new Creator<AllCategories>() {
        @Override
        public AllCategories createFromParcel(Parcel in) {
            return new AllCategories(in);
        }

        @Override
        public AllCategories[] newArray(int size) {
            return new AllCategories[size];
        }
    };
    @SerializedName("object")
    @Expose
    private CategoryObject categoryObject;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    /**
     * Reads statusCode, status, message and categoryObject, the same sequence writeToParcel uses;
     * reordering either side shifts each later value into the wrong field. Each value was written
     * with writeValue, so a field written as null reads back as null.
     */
    protected AllCategories(Parcel in) {
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        categoryObject = (CategoryObject) in.readValue(CategoryObject.class.getClassLoader());
    }

    public AllCategories() {
    }

    public CategoryObject getCategoryObject() {
        return categoryObject;
    }

    public void setCategoryObject(CategoryObject categoryObject) {
        this.categoryObject = categoryObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(categoryObject);
    }
}
