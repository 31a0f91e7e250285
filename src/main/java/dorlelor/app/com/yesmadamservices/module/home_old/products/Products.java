/*
 * Response envelope holding a status code, a status, a message and a nested ObjectMain payload,
 * mapped from JSON keys by Gson annotations. It is also Parcelable so it can be passed between
 * Android components. createFromParcel reads the four fields in exactly the order writeToParcel
 * writes them. Changing either order without the other corrupts the unparcelled object.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dorlelor.app.com.yesmadamservices.module.service.ObjectMain;

public class Products implements Parcelable {

    public static final Parcelable.Creator<Products> CREATOR = new Parcelable.Creator<Products>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Products createFromParcel(Parcel in) {
            Products instance = new Products();
            // readValue reads the type tag written by writeValue, so null fields survive the round
            // trip; the casts depend on the write order.
            instance.statusCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.status = ((String) in.readValue((String.class.getClassLoader())));
            instance.message = ((String) in.readValue((String.class.getClassLoader())));
            instance.objectMain = ((ObjectMain) in.readValue((ObjectMain.class.getClassLoader())));
            return instance;
        }

        public Products[] newArray(int size) {
            return (new Products[size]);
        }

    }
            ;

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The payload arrives under the JSON key "object".
     */
    @SerializedName("object")
    @Expose
    private ObjectMain objectMain;

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return message;
    }

    public ObjectMain getObjectMain() {
        return objectMain;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectMain(ObjectMain objectMain) {
        this.objectMain = objectMain;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * The write order must stay statusCode, status, message, objectMain, matching
     * createFromParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(objectMain);
    }

}
