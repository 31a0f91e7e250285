package dorlelor.app.com.yesmadamservices.module.service.categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GET category-banners/top: the banners at the top of a service category page, under
 * "object". Kept apart from the other banner models because DeepLink routes each banner type
 * through its own overload.
 */
public class CategoriesTopBannersApi {

    private String status;
    private String message;
    @SerializedName("object")
    private List<Banner> banners;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the response carries no list.
     */
    public List<Banner> getBanners() {
        return banners;
    }

    /**
     * One banner image and where tapping it leads: a main category, a service (category,
     * sub-category, heading, service) or an outbound URL.
     */
    public static class Banner {
        private String httppath;
        private int catId;
        private int subCatId;
        private String subHeading;
        private int subHeadingId;
        private int serviceId;
        private int mainCategoryId;
        private String mainCategoryName;
        private int deeplinkCode;
        @SerializedName(value = "outboundUrl", alternate = {"outbound_url"})
        private String outboundUrl;
        private List<ImagesContent> bannerContentImages;

        public String getHttppath() {
            return httppath;
        }

        public int getCatId() {
            return catId;
        }

        public int getSubCatId() {
            return subCatId;
        }

        public String getSubHeading() {
            return subHeading;
        }

        public int getSubHeadingId() {
            return subHeadingId;
        }

        public int getServiceId() {
            return serviceId;
        }

        public int getMainCategoryId() {
            return mainCategoryId;
        }

        public String getMainCategoryName() {
            return mainCategoryName;
        }

        public int getDeeplinkCode() {
            return deeplinkCode;
        }

        public String getOutboundUrl() {
            return outboundUrl;
        }

        /**
         * Null when the banner has no content images.
         */
        public List<ImagesContent> getBannerContentImages() {
            return bannerContentImages;
        }

        /**
         * One image of the banner's content page.
         */
        public static class ImagesContent {
            private String httpath;

            public String getHttpath() {
                return httpath;
            }
        }
    }
}
