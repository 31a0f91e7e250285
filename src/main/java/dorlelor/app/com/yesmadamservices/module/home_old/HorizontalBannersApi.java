/*
 * Models a banner list response parsed by Gson, in which the JSON key object holds the banners and
 * the other fields carry status, message and code. Each Banner describes one banner's image, its
 * targets such as category, product and service ids, and its own content images. Banner is
 * Serializable, and its ImagesContent entries are both Parcelable and Serializable. Fields without
 * @SerializedName are matched to JSON keys by their exact names, so renaming one makes Gson stop
 * filling it. Two getters supply fallbacks: getBannerContentImages never returns null, and
 * getOutbound_url fills an empty outbound_url from outboundUrl.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HorizontalBannersApi {
    private String status;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives, such as null, a string or a
     * nested map.
     */
    private Object token;

    /**
     * Gson fills this list from the response's object key, and it stays null if that key is
     * absent.
     */
    @SerializedName("object")
    private List<Banner> banners;
    private String message;
    /**
     * Read from the JSON key status_code, and 0 when the response omits it.
     */
    private int status_code;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    /**
     * Numeric fields missing from the JSON stay 0 and booleans stay false, so an id of 0 cannot be
     * told apart from an absent one.
     */
    public static class Banner implements Serializable{


        private String gender;
        private int created_by;
        /**
         * Stored as a long, so numeric timestamps beyond the int range are read without overflow.
         */
        private long created_at;
        private int hub_id;

        /**
         * Both spellings of the link are read from JSON, and getOutbound_url combines them.
         */
        private String outboundUrl;
        private String outbound_url;
        private String httppath;
        private String filepath;
        private int sort;
        private boolean status;
        private int id;
        private int catId;
        private int subCatId;
        private String subHeading;
        private int subHeadingId;
        private int productId;
        private int productCategoryId;
        private int productSubCategoryId;
        private int serviceId;
        private int deeplinkCode;
        private boolean isRefer;
        private Object footerBannerHubs;
        private String bannerFor;
        /**
         * isClickable, mainCategoryName and mainCategoryId have getters but no setters, so only
         * Gson or code inside Banner fills them.
         */
        private boolean isClickable;
        private String mainCategoryName;
        private int mainCategoryId;

        private List<ImagesContent> bannerContentImages;

        public List<ImagesContent> getBannerContentImages() {

            // The empty list is stored in the field, so later calls return that same list and any
            // items added to it are kept.
            if (bannerContentImages == null) {
                bannerContentImages = new ArrayList<>();
            }

            return bannerContentImages;
        }

        public boolean isClickable() {
            return isClickable;
        }

        public String getBannerFor() {
            return bannerFor;
        }

        public void setBannerFor(String bannerFor) {
            this.bannerFor = bannerFor;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getCreated_by() {
            return created_by;
        }

        public void setCreated_by(int created_by) {
            this.created_by = created_by;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public int getHub_id() {
            return hub_id;
        }

        public void setHub_id(int hub_id) {
            this.hub_id = hub_id;
        }

        public String getOutbound_url() {

            // Example: with outbound_url null and outboundUrl set to a link, the link is copied
            // into outbound_url and returned, and later calls return it directly. If both are
            // empty, outbound_url is returned as it is, null or empty.
            if (TextUtils.isEmpty(outbound_url) && !TextUtils.isEmpty(outboundUrl)) {
                outbound_url = outboundUrl;
            }

            return outbound_url;
        }

        public String getHttppath() {
            return httppath;
        }

        public void setHttppath(String httppath) {
            this.httppath = httppath;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public int getSubCatId() {
            return subCatId;
        }

        public void setSubCatId(int subCatId) {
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

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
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

        public int getServiceId() {
            return serviceId;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public int getDeeplinkCode() {
            return deeplinkCode;
        }

        public void setDeeplinkCode(int deeplinkCode) {
            this.deeplinkCode = deeplinkCode;
        }

        public boolean getIsRefer() {
            return isRefer;
        }

        public void setIsRefer(boolean isRefer) {
            this.isRefer = isRefer;
        }

        public Object getFooterBannerHubs() {
            return footerBannerHubs;
        }

        public void setFooterBannerHubs(Object footerBannerHubs) {
            this.footerBannerHubs = footerBannerHubs;
        }

        public int getMainCategoryId() {
            return mainCategoryId;
        }

        public String getMainCategoryName() {
            return mainCategoryName;
        }

        /**
         * The fields are final and have no setters. Within this class they are assigned only in
         * the Parcel constructor.
         */
        public static class ImagesContent implements Parcelable, Serializable {

            private final int id;
            private final int banner_id;
            private final String httpath;

            public int getId() {
                return id;
            }

            public int getBanner_id() {
                return banner_id;
            }

            public String getHttpath() {
                return httpath;
            }

            /**
             * Reads id, banner_id and httpath in the order that writeToParcel writes them, so the
             * two methods must change together.
             */
            protected ImagesContent(Parcel in) {
                id = in.readInt();
                banner_id = in.readInt();
                httpath = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(banner_id);
                dest.writeString(httpath);
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            /**
             * Parcelable requires this so Android can rebuild entries from a Parcel. newArray only
             * allocates an empty array of the given size.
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
        }
    }
}
