package dorlelor.app.com.yesmadamservices.module.appointment;

/**
 * Older booking-details shape. Only its post-service photo type is used, by
 * PostServicePicsAdapter.
 */
public class Objectlist {

    public static class ExtraDetails {

        /**
         * A photo taken by the professional after the service.
         */
        public static class PostPic {

            private String httppath;

            public String getHttppath() {
                return httppath;
            }
        }
    }
}
