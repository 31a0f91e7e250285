/*
 * A read-only snapshot of a booking's progress, nested inside Objectappointment and serialized
 * with it when the booking is passed between screens. For that reason each nested class here also
 * implements Serializable. It only exposes what was parsed: times and coordinates stay as text.
 */
package dorlelor.app.com.yesmadamservices.module.appointment;

import java.io.Serializable;

/**
 * Progress of one booking as sent inside Objectappointment: who the professional is, when the
 * journey and the job started and ended, and where the customer is.
 */
public class OrderTracker implements Serializable {

    private String doid;
    private String orderId;
    private String beauticianName;
    private String beauticianMobile;
    private String spImageUrl;
    private String spAssignTimeMsg;
    /**
     * The three times are plain strings; this class neither parses them nor checks their order.
     */
    private String startTime;
    private String jobStartTime;
    private String jobCompleteTime;
    /**
     * The address nests through CustomerAddress down to GeoCode, and each level is null when its
     * JSON is missing, so reading lat needs a null check at every step.
     */
    private CustomerAddress customerAddress;

    public String getDoid() {
        return doid;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getBeauticianName() {
        return beauticianName;
    }

    public String getBeauticianMobile() {
        return beauticianMobile;
    }

    public String getSpImageUrl() {
        return spImageUrl;
    }

    public String getSpAssignTimeMsg() {
        return spAssignTimeMsg;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getJobStartTime() {
        return jobStartTime;
    }

    public String getJobCompleteTime() {
        return jobCompleteTime;
    }

    public CustomerAddress getCustomerAddress() {
        return customerAddress;
    }

    /**
     * The booking's address: its landmark and geo code.
     */
    public static class CustomerAddress implements Serializable {

        private String landmark;
        private GeoCode geoCode;

        public String getLandmark() {
            return landmark;
        }

        public GeoCode getGeoCode() {
            return geoCode;
        }

        public static class GeoCode implements Serializable {

            /**
             * Latitude and longitude are text and must be parsed before any numeric use.
             */
            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
