/*
 * Describes a banners response as Gson reads it: status text, numeric code, message, a Banner list
 * under object, and an Object2 holding slider banners. The top-level fields carry no
 * @SerializedName, so under default naming Gson matches them by their field names. The nested
 * ObjectBean is a separate banner model that can be parceled, and its image list holds
 * ImagesContent entries that parcel through their own CREATOR. Several fields in Object2 and
 * ObjectBean have no setters, so their values come only from deserialization or from the Parcel
 * constructors.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.footerbanners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.module.Banner;

public class FooterBannersApi {


    private String status;
    /**
     * status_code is a primitive, so it is 0 when the key is absent.
     */
    private int status_code;
    private String message;

    /**
     * object2 has no setter; only field-level deserialization fills it, and it is null otherwise.
     */
    private Object2 object2;

    /**
     * The banner list under the object key; it is null if the response lacks that key, because the
     * getter returns the field unchanged.
     */
    private List<Banner> object;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the same list instance, so changes the caller makes affect this response.
     */
    public List<Banner> getObject() {
        return object;
    }

    public Object2 getObject2() {
        return object2;
    }

    public String getStatus() {
        return status;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(List<Banner> object) {
        this.object = object;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    /**
     * Banner row holding ids, paths, flags and link targets. mainCategoryId, mainCategoryName and
     * isClickable can be filled by deserialization but are never parceled, so after a round trip
     * they read back as 0, null and false.
     */
    public static class ObjectBean implements Parcelable {

        /**
         * Rebuilds a bean through the protected Parcel constructor; newArray leaves every slot
         * null.
         */
        public static final Creator<ObjectBean> CREATOR = new Creator<ObjectBean>() {
            @Override
            public ObjectBean createFromParcel(Parcel in) {
                return new ObjectBean(in);
            }

            @Override
            public ObjectBean[] newArray(int size) {
                return new ObjectBean[size];
            }
        };
        private int dbColumnId;
        private int id;
        private String filepath;
        private String httppath;
        private long created_at;
        private int created_by;
        private boolean status;
        private int sort;
        private boolean isRefer;
        private String catId;
        private String subCatId;
        private String subHeading;
        private int subHeadingId;
        private String serviceId;
        private boolean isThirdParty;
        private boolean isVoucher;
        @SerializedName("outbound_url")
        private String outboundUrl;
        @SerializedName("isFranchise")
        private boolean isFranchise;
        private int productCategoryId;
        private int productSubCategoryId;
        private int productId;
        private int deeplinkCode;
        @SerializedName("bannerContentImage")
        private List<ImagesContent> imagesContent;
        private int mainCategoryId;
        private String mainCategoryName;
        private boolean isClickable;

        /**
         * Reads the fields in the exact order writeToParcel writes them, 23 values in all; each
         * boolean comes back from a single byte, with nonzero meaning true.
         */
        protected ObjectBean(Parcel in) {
            dbColumnId = in.readInt();
            id = in.readInt();
            filepath = in.readString();
            httppath = in.readString();
            created_at = in.readLong();
            created_by = in.readInt();
            status = in.readByte() != 0;
            sort = in.readInt();
            isRefer = in.readByte() != 0;
            catId = in.readString();
            subCatId = in.readString();
            subHeading = in.readString();
            subHeadingId = in.readInt();
            serviceId = in.readString();
            isThirdParty = in.readByte() != 0;
            isVoucher = in.readByte() != 0;
            outboundUrl = in.readString();
            isFranchise = in.readByte() != 0;
            productCategoryId = in.readInt();
            productSubCategoryId = in.readInt();
            productId = in.readInt();
            deeplinkCode = in.readInt();
            // createTypedArrayList returns null when writeTypedList was given null (marked by a -1
            // length); getImagesContent covers that case.
            imagesContent = in.createTypedArrayList(ImagesContent.CREATOR);
        }

        public int getMainCategoryId() {
            return mainCategoryId;
        }

        public String getMainCategoryName() {
            return mainCategoryName;
        }

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public boolean isClickable() {
            return isClickable;
        }

        public int getDbColumnId() {
            return dbColumnId;
        }

        public void setDbColumnId(int dbColumnId) {
            this.dbColumnId = dbColumnId;
        }

        public String getSubCatId() {
            return subCatId;
        }

        public void setSubCatId(String subCatId) {
            this.subCatId = subCatId;
        }

        public String getSubHeading() {
            return subHeading;
        }

        public void setSubHeading(String subHeading) {
            this.subHeading = subHeading;
        }

        public int getSubHeadingId() {
            return subHeadingId;
        }

        public void setSubHeadingId(int subHeadingId) {
            this.subHeadingId = subHeadingId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public boolean isThirdParty() {
            return isThirdParty;
        }

        public void setThirdParty(boolean thirdParty) {
            isThirdParty = thirdParty;
        }

        public boolean isVoucher() {
            return isVoucher;
        }

        public void setVoucher(boolean voucher) {
            isVoucher = voucher;
        }

        public String getOutboundUrl() {
            return outboundUrl;
        }

        public void setOutboundUrl(String outboundUrl) {
            this.outboundUrl = outboundUrl;
        }

        public boolean isFranchise() {
            return isFranchise;
        }

        public void setFranchise(boolean franchise) {
            isFranchise = franchise;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public int getProductSubCategoryId() {
            return productSubCategoryId;
        }

        public void setProductSubCategoryId(int productSubCategoryId) {
            this.productSubCategoryId = productSubCategoryId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getDeeplinkCode() {
            return deeplinkCode;
        }

        public void setDeeplinkCode(int deeplinkCode) {
            this.deeplinkCode = deeplinkCode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getHttppath() {
            return httppath;
        }

        public void setHttppath(String httppath) {
            this.httppath = httppath;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public int getCreated_by() {
            return created_by;
        }

        public void setCreated_by(int created_by) {
            this.created_by = created_by;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isRefer() {
            return isRefer;
        }

        public void setRefer(boolean refer) {
            isRefer = refer;
        }

        /**
         * Replaces a null list with a new empty one and keeps it, so the getter never returns null
         * and callers edit the bean's own list. For example, after unparceling a null list, the
         * first call stores and returns an empty ArrayList.
         */
        public List<ImagesContent> getImagesContent() {
            if (imagesContent == null) {
                imagesContent = new ArrayList<>();
            }
            return imagesContent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each boolean goes out as one byte, 1 for true and 0 for false; strings may be null, and
         * writeTypedList writes -1 for a null list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(dbColumnId);
            dest.writeInt(id);
            dest.writeString(filepath);
            dest.writeString(httppath);
            dest.writeLong(created_at);
            dest.writeInt(created_by);
            dest.writeByte((byte) (status ? 1 : 0));
            dest.writeInt(sort);
            dest.writeByte((byte) (isRefer ? 1 : 0));
            dest.writeString(catId);
            dest.writeString(subCatId);
            dest.writeString(subHeading);
            dest.writeInt(subHeadingId);
            dest.writeString(serviceId);
            dest.writeByte((byte) (isThirdParty ? 1 : 0));
            dest.writeByte((byte) (isVoucher ? 1 : 0));
            dest.writeString(outboundUrl);
            dest.writeByte((byte) (isFranchise ? 1 : 0));
            dest.writeInt(productCategoryId);
            dest.writeInt(productSubCategoryId);
            dest.writeInt(productId);
            dest.writeInt(deeplinkCode);
            dest.writeTypedList(imagesContent);
        }

        /**
         * Extra image attached to a banner, keyed by its own id and the owning banner_id; its
         * fields are final and get values only when unparceled or deserialized.
         */
        public static class ImagesContent implements Parcelable {
            /**
             * The ObjectBean Parcel constructor passes this CREATOR to createTypedArrayList to
             * rebuild each image entry.
             */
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
            private final int id;
            private final int banner_id;
            private final String httpath;

            /**
             * Reads id, banner_id and httpath in the order writeToParcel writes them.
             */
            protected ImagesContent(Parcel in) {
                id = in.readInt();
                banner_id = in.readInt();
                httpath = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(banner_id);
                dest.writeString(httpath);
            }

            public int getBanner_id() {
                return banner_id;
            }

            public String getHttpath() {
                return httpath;
            }

            public int getId() {
                return id;
            }
        }
    }

    /**
     * Wraps the slider banner list found under the object2 key; with no setter, the list stays
     * null unless deserialization fills it.
     */
    public static class Object2 {

        private List<Banner> sliderBanners;

        public List<Banner> getSliderBanners() {
            return sliderBanners;
        }
    }
}
