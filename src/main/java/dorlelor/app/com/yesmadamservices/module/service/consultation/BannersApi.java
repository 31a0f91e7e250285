package dorlelor.app.com.yesmadamservices.module.service.consultation;

import java.util.List;

/**
 * Banners of the consultation screens. Kept apart from the other banner models because DeepLink
 * routes each banner type through its own overload.
 */
public class BannersApi {

    /**
     * One banner and where tapping it leads: a main category, a service (category, sub-category,
     * heading, service), a shop product (category, sub-category, product) or an outbound URL.
     */
    public static class Banner {
        private int catId;
        private int subCatId;
        private String subHeading;
        private int subHeadingId;
        private int serviceId;
        private int mainCategoryId;
        private String mainCategoryName;
        private int productCategoryId;
        private int productSubCategoryId;
        private int productId;
        private int deeplinkCode;
        private String outbound_url;
        private List<ImagesContent> bannerContentImages;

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

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public int getProductSubCategoryId() {
            return productSubCategoryId;
        }

        public int getProductId() {
            return productId;
        }

        public int getDeeplinkCode() {
            return deeplinkCode;
        }

        public String getOutbound_url() {
            return outbound_url;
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
