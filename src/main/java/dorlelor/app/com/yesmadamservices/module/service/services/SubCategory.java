/*
 * Holds one sub-category as Gson parses it, and moves it between components as a Parcel. The
 * Parcel constructor reads fields in the same order writeToParcel writes them: four strings, then
 * two flags of one byte each.
 */
package dorlelor.app.com.yesmadamservices.module.service.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A service sub-category, one tab of the services screen. checkPackage marks a sub-category whose
 * services are make-your-own packages. Parcelable because each tab's fragment receives it as an
 * argument.
 */
public class SubCategory implements Parcelable {

    /**
     * Required by Parcelable; createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<SubCategory> CREATOR = new Creator<SubCategory>() {
        @Override
        public SubCategory createFromParcel(Parcel in) {
            return new SubCategory(in);
        }

        @Override
        public SubCategory[] newArray(int size) {
            return new SubCategory[size];
        }
    };

    private String id;
    /**
     * Gson accepts the key catId or cat_id; when both appear in the JSON, the last one read wins.
     */
    @SerializedName(value = "catId", alternate = {"cat_id"})
    private String catId;
    /**
     * The name may arrive under subCat, sub_cat or name.
     */
    @SerializedName(value = "subCat", alternate = {"sub_cat", "name"})
    private String subCat;
    private String httppath;
    private boolean checkPackage;
    /**
     * Screen state, but it travels in the parcel along with the parsed fields.
     */
    private boolean selected;

    protected SubCategory(Parcel in) {
        id = in.readString();
        catId = in.readString();
        subCat = in.readString();
        httppath = in.readString();
        // Each flag is one byte: 0 reads as false, any other value as true.
        checkPackage = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getCatId() {
        return catId;
    }

    /**
     * The sub-category's name.
     */
    public String getSubCat() {
        return subCat;
    }

    public String getHttppath() {
        return httppath;
    }

    public boolean isCheckPackage() {
        return checkPackage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // 0, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor's read order; a new field has to go at the
        // same position in both.
        dest.writeString(id);
        dest.writeString(catId);
        dest.writeString(subCat);
        dest.writeString(httppath);
        dest.writeByte((byte) (checkPackage ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
