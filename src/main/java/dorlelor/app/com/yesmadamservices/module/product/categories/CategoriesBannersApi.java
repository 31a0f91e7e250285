package dorlelor.app.com.yesmadamservices.module.product.categories;

import java.util.List;

/**
 * Banners of the product shop's category pages. Kept apart from the other banner models because
 * DeepLink routes each banner type through its own overload.
 */
public class CategoriesBannersApi {

    /**
     * One banner and where tapping it leads: a service (category, sub-category, heading, service)
     * or a shop product (category, sub-category, product), or an outbound URL.
     */
    public static class Banner {
        private String catId;
        private String subCatId;
        private String subHeading;
        private int subHeadingId;
        private String serviceId;
        private int productCategoryId;
        private int productSubcategoryId;
        private int productId;
        private int deeplinkCode;
        private String outboundUrl;
        private List<ImagesContent> bannerContentImages;

        public String getCatId() {
            return catId;
        }

        public String getSubCatId() {
            return subCatId;
        }

        public String getSubHeading() {
            return subHeading;
        }

        public int getSubHeadingId() {
            return subHeadingId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public int getProductSubcategoryId() {
            return productSubcategoryId;
        }

        public int getProductId() {
            return productId;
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
