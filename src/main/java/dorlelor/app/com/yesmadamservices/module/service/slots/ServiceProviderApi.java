/*
 * Models the server envelope returned by the provider endpoints. It carries status, message, a
 * list of Objectslot under the JSON key object, and optional headings and recommended services
 * under object2. BeauticianManager parses it with Gson and checks status before reading the list.
 * Parcelling covers statusCode, status, message and the Objectslot list, in that order;
 * additionalData is not written, so it comes back null.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.module.service.Service;

public class ServiceProviderApi implements Parcelable {

    public final static Parcelable.Creator<ServiceProviderApi> CREATOR = new Creator<ServiceProviderApi>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ServiceProviderApi createFromParcel(Parcel in) {
            ServiceProviderApi instance = new ServiceProviderApi();
            instance.statusCode = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.status = ((String) in.readValue((String.class.getClassLoader())));
            instance.message = ((String) in.readValue((String.class.getClassLoader())));
            // the list field starts out null, readList needs a list to fill
            instance.objectslot = new ArrayList<>();
            // readList builds the elements through the given class loader. A null list written by
            // writeList reads back here as the empty list created above, not as null.
            in.readList(instance.objectslot, (Objectslot.class.getClassLoader()));
            return instance;
        }

        public ServiceProviderApi[] newArray(int size) {
            return (new ServiceProviderApi[size]);
        }

    };
    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the JSON has no object key, so callers check for null as well as for an
     * empty list.
     */
    @SerializedName("object")
    @Expose
    private List<Objectslot> objectslot = null;

    /**
     * Left null when object2 is absent, so callers test it before reading the headings or the
     * cashback flag.
     */
    @Expose
    @SerializedName("object2")
    private AdditionalData additionalData;

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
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

    public List<Objectslot> getObjectslot() {
        return objectslot;
    }

    public void setObjectslot(List<Objectslot> objectslot) {
        this.objectslot = objectslot;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(objectslot);
    }

    /**
     * The fields carry no annotations, so Gson's default reflection fills them from JSON keys with
     * the same names, such as heading3, exclusiveCashbackActive and recommandedServices. This
     * class is not Parcelable.
     */
    public static class AdditionalData {
        private String heading1;
        private String heading2;
        private String heading3;
        private String heading4;
        private boolean exclusiveCashbackActive;
        private List<Service> recommandedServices;

        public String getHeading1() {
            return heading1;
        }

        public String getHeading2() {
            return heading2;
        }

        public String getHeading3() {
            return heading3;
        }

        public String getHeading4() {
            return heading4;
        }

        /**
         * Creates and keeps an empty list on the first call when the JSON had none. Callers can
         * iterate without a null check, and later additions stay in this object.
         */
        public List<Service> getRecommandedServices() {
            if (recommandedServices == null)
                recommandedServices = new ArrayList<>();
            return recommandedServices;
        }

        public boolean isExclusiveCashbackActive() {
            return exclusiveCashbackActive;
        }
    }
}
