/*
 * Holds a token and a list of categories parsed from JSON by Gson, and carries them as a
 * Parcelable. writeToParcel writes the token and then the list. The Parcel constructor must read
 * them back in that same order, because a Parcel stores no field names.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.module.home_old.categories.Category;

public class CategoryObject implements Parcelable {


    public static final Creator<CategoryObject> CREATOR = new Creator<CategoryObject>() {
        @Override
        public CategoryObject createFromParcel(Parcel in) {
            return new CategoryObject(in);
        }

        @Override
        public CategoryObject[] newArray(int size) {
            return new CategoryObject[size];
        }
    };
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;
    @SerializedName("token")
    @Expose
    private String token;

    protected CategoryObject(Parcel in) {
        this.token = (String) in.readValue(String.class.getClassLoader());
        // Reading from a parcel always yields a new list, while the no-argument constructor leaves
        // categories null until it is set.
        this.categories = new ArrayList<>();
        in.readList(this.categories, Category.class.getClassLoader());
    }

    public CategoryObject() {
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.token);
        parcel.writeList(this.categories);
    }
}
