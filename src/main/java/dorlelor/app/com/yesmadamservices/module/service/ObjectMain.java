/*
 * Holds the service list parsed from "serviceObject" and the header list from "headerObject", and
 * passes both through a Parcel. The CREATOR builds an instance with the no-argument constructor,
 * then reads the two lists in the order writeToParcel writes them. getObjectproduct and
 * setObjectproduct work on the service list.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.module.home_old.HeaderObject;

public class ObjectMain implements Parcelable {


    public static final Creator<ObjectMain> CREATOR = new Creator<ObjectMain>() {
        @Override
        public ObjectMain createFromParcel(Parcel in) {
            ObjectMain objectMain = new ObjectMain();
            // Both lists are created before readList because it appends into an existing list; an
            // instance from the default constructor keeps both null until they are set.
            objectMain.objectService = new ArrayList<>();
            objectMain.headerObject = new ArrayList<>();
            in.readList(objectMain.objectService, Service.class.getClassLoader());
            in.readList(objectMain.headerObject, HeaderObject.class.getClassLoader());
            return objectMain;
        }

        @Override
        public ObjectMain[] newArray(int size) {
            return new ObjectMain[size];
        }
    };
    @SerializedName("serviceObject")
    @Expose
    private List<Service> objectService = null;
    @SerializedName("headerObject")
    @Expose
    private List<HeaderObject> headerObject = null;

    public List<Service> getObjectproduct() {
        return objectService;
    }

    public void setObjectproduct(List<Service> objectService) {
        this.objectService = objectService;
    }

    public List<HeaderObject> getHeaderObject() {
        return headerObject;
    }

    public void setHeaderObject(List<HeaderObject> headerObject) {
        this.headerObject = headerObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.objectService);
        parcel.writeList(this.headerObject);
    }
}
