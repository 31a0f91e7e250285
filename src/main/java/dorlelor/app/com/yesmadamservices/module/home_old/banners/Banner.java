/*
 * Holds one banner record that Gson fills from JSON, where the annotated fields map snake_case or
 * is-prefixed keys. The record moves between Android components either as a Parcelable or through
 * Java serialization. Parcelling covers only id, name, image URL, outbound URL and the nested
 * image list. writeToParcel writes them and the private Parcel constructor reads them back in the
 * same order, so every other field returns at its default after a parcel round trip. Equality is
 * decided by id alone through equals and hashCode, and the nested ImagesContent type parcels
 * itself the same way.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Banner implements Parcelable, Serializable {

    private int id;
    private String name;
    /**
     * Gson reads the JSON key image_url into this field; without the annotation it would look for
     * a key spelled imageUrl.
     */
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Gson fills this from the JSON key outbound_url rather than the field name.
     */
    @SerializedName("outbound_url")
    private String outboundUrl;
    private String catId;
    private String subCatId;
    private String serviceId;
    private String subHeading;
    private int subHeadingId;

    private int mainCategoryId;
    private String mainCategoryName;
    private int productId;
    private int productCategoryId;
    private int productSubCategoryId;
    private int deeplinkCode;
    private int dbColumnId;
    /**
     * Starts false and has no setter in this class, so it changes only when deserialization
     * supplies a value.
     */
    private boolean isClickable = false;


    @SerializedName("isFranchise")
    private boolean franchise;
    @SerializedName("isVoucher")
    private boolean voucher;
    @SerializedName("isRefer")
    private boolean referToFriend;
    /**
     * Not annotated, so Gson matches it to a JSON key spelled isThirdParty.
     */
    private boolean isThirdParty;
    /**
     * May stay null until getBannerContentImages creates it, and it is parcelled as a list of
     * ImagesContent.
     */
    private List<ImagesContent> bannerContentImages;

    /**
     * Android rebuilds Banner objects and arrays from a Parcel through this field, which must be
     * public, static and named CREATOR.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };


    public Banner() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new parcelled field must
     * be added at the same spot in both. The ImagesContent class loader lets readArrayList
     * recreate the nested entries.
     */
    private Banner(Parcel in) {
        id = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
        outboundUrl = in.readString();
        bannerContentImages = (List<ImagesContent>) in.readArrayList(ImagesContent.class.getClassLoader());
    }

    public static Creator<Banner> getCreator() {
        return CREATOR;
    }


    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Values go through the getters, so a subclass overriding them changes what is parcelled;
        // this order is the contract with Banner(Parcel).
        dest.writeInt(getId());
        dest.writeString(getName());
        dest.writeString(getImageUrl());
        dest.writeString(getOutboundUrl());
        // Writes the field directly rather than calling getBannerContentImages, so a list that was
        // never touched is written as null instead of being created.
        dest.writeList(bannerContentImages);
    }


    @Override
    public String toString() {
        // Prints only id, name and image URL; the other fields are left out.
        return "Banner [id=" + id + ", name=" + name + ", imageUrl=" + imageUrl + "]";
    }

    /**
     * @return the dbColumnId
     */
    public int getDbColumnId() {
        return dbColumnId;
    }

    /**
     * @param dbColumnId the dbColumnId to set
     */
    public void setDbColumnId(int dbColumnId) {
        this.dbColumnId = dbColumnId;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * @param imageUrl the imageUrl to set
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    /**
     * @return the outboundUrl
     */
    public String getOutboundUrl() {
        return outboundUrl;
    }

    /**
     * @param outboundUrl the outboundUrl to set
     */
    public void setOutboundUrl(String outboundUrl) {
        this.outboundUrl = outboundUrl;
    }


    /**
     * @return the catId
     */
    public String getCatId() {
        return catId;
    }

    /**
     * @param catId the catId to set
     */
    public void setCatId(String catId) {
        this.catId = catId;
    }

    /**
     * @return the subCatId
     */
    public String getSubCatId() {
        return subCatId;
    }

    /**
     * @param subCatId the subCatId to set
     */
    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    /**
     * @return the serviceId
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * @param serviceId the serviceId to set
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * @return the subHeading
     */
    public String getSubHeading() {
        return subHeading;
    }

    /**
     * @param subHeading the subHeading to set
     */
    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    /**
     * @return the subHeadingId
     */
    public int getSubHeadingId() {
        return subHeadingId;
    }

    /**
     * @param subHeadingId the subHeadingId to set
     */
    public void setSubHeadingId(int subHeadingId) {
        this.subHeadingId = subHeadingId;
    }


    /**
     * @return the mainCategoryId
     */
    public int getMainCategoryId() {
        return mainCategoryId;
    }


    /**
     * @return the mainCategoryName
     */
    public String getMainCategoryName() {
        return mainCategoryName;
    }


    /**
     * @return the productId
     */
    public int getProductId() {
        return productId;
    }

    /**
     * @param productId the productId to set
     */
    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * @return the productCategoryId
     */
    public int getProductCategoryId() {
        return productCategoryId;
    }

    /**
     * @param productCategoryId the productCategoryId to set
     */
    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }


    /**
     * @return the productSubCategoryId
     */
    public int getProductSubCategoryId() {
        return productSubCategoryId;
    }

    /**
     * @param productSubCategoryId the productSubCategoryId to set
     */
    public void setProductSubCategoryId(int productSubCategoryId) {
        this.productSubCategoryId = productSubCategoryId;
    }

    /**
     * @return the deeplinkCode
     */
    public int getDeeplinkCode() {
        return deeplinkCode;
    }

    /**
     * @param deeplinkCode the deeplinkCode to set
     */
    public void setDeeplinkCode(int deeplinkCode) {
        this.deeplinkCode = deeplinkCode;
    }

    /**
     * @return the isClickable
     */
    public boolean isClickable() {
        return isClickable;
    }

    /**
     * @return the franchise
     */
    public boolean isFranchise() {
        return franchise;
    }

    /**
     * @param franchise the franchise to set
     */
    public void setFranchise(boolean franchise) {
        this.franchise = franchise;
    }

    /**
     * @return the isThirdParty
     */
    public boolean isThirdParty() {
        return isThirdParty;
    }

    /**
     * @param isThirdParty the isThirdParty to set
     */
    public void setThirdParty(boolean isThirdParty) {
        this.isThirdParty = isThirdParty;
    }

    /**
     * @return the isVoucher
     */
    public boolean isVoucher() {
        return voucher;
    }

    /**
     * @return the isReferToFriend
     */
    public boolean isReferToFriend() {
        return referToFriend;
    }

    /**
     * @param voucher the voucher to set
     */
    public void setVoucher(boolean voucher) {
        this.voucher = voucher;
    }

    /**
     * @param referToFriend the referToFriend to set
     */
    public void setReferToFriend(boolean referToFriend) {
        this.referToFriend = referToFriend;
    }

    @Override
    public int hashCode() {
        // Hashes id alone so that it stays consistent with equals; for id 7 the result is 31 * 1 +
        // 7 = 38.
        final int prime = 31;
        int result = 1;
        result = prime * result + id;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses an exact class comparison, so a subclass instance never equals a Banner even when
        // the ids match.
        if (getClass() != obj.getClass())
            return false;
        Banner other = (Banner) obj;
        // Only id is compared. Two banners with id 4 but different names or URLs are equal, and in
        // a HashSet the second one is dropped as a duplicate.
        if (id != other.id)
            return false;
        return true;
    }

    /**
     * On the first call with no list set, creates and stores an empty ArrayList. Callers therefore
     * never get null, and items they add stay on this banner.
     */
    public List<ImagesContent> getBannerContentImages() {
        if (bannerContentImages == null) {
            bannerContentImages = new ArrayList<>();
        }
        return bannerContentImages;
    }

    /**
     * One image attached to a banner. It cannot change once built, because its fields are final
     * and its only constructor reads them from a Parcel.
     */
    public static class ImagesContent implements Parcelable, Serializable {
        private final int id;
        private final int banner_id;
        private final String httpath;

        /**
         * Reads id, banner_id and then httpath, matching the write order in writeToParcel below.
         */
        protected ImagesContent(Parcel in) {
            id = in.readInt();
            banner_id = in.readInt();
            httpath = in.readString();
        }

        public static final Creator<ImagesContent> CREATOR = new Creator<ImagesContent>() {
            @Override
            public ImagesContent createFromParcel(Parcel in) {
                return new ImagesContent(in);
            }

            @Override
            public ImagesContent[] newArray(int size) {
                return new ImagesContent[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order must stay id, banner_id, httpath to match the Parcel constructor.
            dest.writeInt(id);
            dest.writeInt(banner_id);
            dest.writeString(httpath);
        }

        public String getHttpath() {
            return httpath;
        }

        public int getId() {
            return id;
        }

        public int getBanner_id() {
            return banner_id;
        }
    }
}
