/*
 * Gson model of a sub-category response: status fields, a SubCategory list under the JSON key
 * "object" and discount details under "object2". It also implements Parcelable, so it can travel
 * in Intents or Bundles. writeToParcel and CREATOR must keep the same field order (statusCode,
 * status, message, then the list). extraDetails is not written to the parcel, so an instance
 * rebuilt from one has it null.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;

public class SubCategoriesApi implements Parcelable {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("object2")
    @Expose
    private ExtraDetails extraDetails;

    /**
     * Null when the response has no "object" key. Only an instance rebuilt from a parcel is sure
     * to hold a non-null list.
     */
    @SerializedName("object")
    @Expose
    private List<SubCategory> objecttab = null;

    /**
     * Reads the fields in the order writeToParcel writes them; readList fills a new ArrayList
     * using SubCategory's class loader.
     */
    public final static Parcelable.Creator<SubCategoriesApi> CREATOR = new Creator<SubCategoriesApi>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SubCategoriesApi createFromParcel(Parcel in) {
            SubCategoriesApi instance = new SubCategoriesApi();
            instance.statusCode = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.status = ((String) in.readValue((String.class.getClassLoader())));
            instance.message = ((String) in.readValue((String.class.getClassLoader())));
            instance.objecttab = new ArrayList<>();
            in.readList(instance.objecttab, (SubCategory.class.getClassLoader()));
            return instance;
        }

        public SubCategoriesApi[] newArray(int size) {
            return (new SubCategoriesApi[size]);
        }

    };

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

    public List<SubCategory> getObjecttab() {
        return objecttab;
    }

    public void setObjecttab(List<SubCategory> objecttab) {
        this.objecttab = objecttab;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ExtraDetails getExtraDetails() {
        return extraDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(statusCode);
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeList(objecttab);
    }


    public static class ExtraDetails implements Parcelable {

        private boolean discountFlg;
        private String discountMsg;
        private String discountHeading;

        public final static Creator<ExtraDetails> CREATOR = new Creator<ExtraDetails>() {


            @SuppressWarnings({
                    "unchecked"
            })
            public ExtraDetails createFromParcel(Parcel in) {
                ExtraDetails instance = new ExtraDetails();
                // The cast unboxes the Boolean that writeValue stored. The order, discountFlg then
                // discountMsg, must match writeToParcel; discountHeading is not carried.
                instance.discountFlg = (Boolean) in.readValue((Boolean.class.getClassLoader()));
                instance.discountMsg = (String)in.readValue((String.class.getClassLoader()));
                return instance;
            }

            public ExtraDetails[] newArray(int size) {
                return (new ExtraDetails[size]);
            }

        };

        public boolean isDiscountFlg() {
            return discountFlg;
        }

        public String getDiscountMsg() {
            return discountMsg;
        }

        public String getDiscountHeading() {
            return discountHeading;
        }
        
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(discountFlg);
            dest.writeValue(discountMsg);
        }
    }
}
