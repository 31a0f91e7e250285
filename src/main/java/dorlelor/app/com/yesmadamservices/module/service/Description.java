/*
 * Models a response parsed by Gson: a status code, status text, a message, a nested Objectdes and
 * a list of banners read from "object2". It is Parcelable, but only the first four fields travel
 * through a parcel. writeToParcel writes them and the Parcel constructor reads them back in the
 * same order. Banners are set only through Gson.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import dorlelor.app.com.yesmadamservices.module.Banner;

public class Description implements Parcelable {


    public static final Creator<Description> CREATOR = new Creator<Description>() {
        @Override
        public Description createFromParcel(Parcel in) {
            return new Description(in);
        }

        @Override
        public Description[] newArray(int size) {
            return new Description[size];
        }
    };
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("status")
    @Expose
    private String status;

    public List<Banner> getBanners() {
        return banners;
    }

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("object")
    @Expose
    private Objectdes objectdes;
    @SerializedName("object2")
    @Expose
    private List<Banner> banners;

    protected Description(Parcel in) {
        // Fields are read in the order statusCode, status, message, objectdes, matching
        // writeToParcel, because Parcel has no field names.
        this.statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.message = (String) in.readValue(Object.class.getClassLoader());
        this.objectdes = (Objectdes) in.readValue(Objectdes.class.getClassLoader());
    }

    public Description() {
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Objectdes getObjectdes() {
        return objectdes;
    }

    public void setObjectdes(Objectdes objectdes) {
        this.objectdes = objectdes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.statusCode);
        parcel.writeValue(this.status);
        parcel.writeValue(this.message);
        // writeValue stores a type tag with each value, so null fields come back as null.
        // Objectdes must be a type that Parcel.writeValue supports, or writing throws at runtime.
        parcel.writeValue(this.objectdes);
    }
}
