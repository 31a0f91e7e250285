/*
 * Holds a heading's name and position read from JSON by Gson, plus an id and a selected flag that
 * app code sets, and can be passed through a Parcel. writeToParcel and createFromParcel handle the
 * four fields in the same order: name, position, id, selected. A change to either method must be
 * mirrored in the other.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaderObject implements Parcelable
{

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("position")
    @Expose
    private Integer position;

    private int subHeadingId;
    private boolean select;

    public final static Parcelable.Creator<HeaderObject> CREATOR = new Creator<HeaderObject>() {


        @SuppressWarnings({
            "unchecked"
        })
        public HeaderObject createFromParcel(Parcel in) {
            HeaderObject instance = new HeaderObject();
            instance.name = ((String) in.readValue((String.class.getClassLoader())));
            instance.position = ((Integer) in.readValue((Integer.class.getClassLoader())));
            // writeValue boxed the int and the boolean, so they come back as Integer and Boolean
            // and are unboxed on assignment here.
            instance.subHeadingId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.select = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
            return instance;
        }

        public HeaderObject[] newArray(int size) {
            return (new HeaderObject[size]);
        }

    }
            ;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public int getId() {
        return subHeadingId;
    }

    public void setId(int id) {
        this.subHeadingId = id;
    }

    public boolean isSelected() {
        return select;
    }

    public void setSelected(boolean select) {
        this.select = select;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(position);
        dest.writeValue(subHeadingId);
        dest.writeValue(select);
    }

}
