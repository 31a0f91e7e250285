/*
 * Wraps the type of one row in a booking's progress timeline. The row is a mutable bean: its
 * fields start as false, zero or null, are set one by one through setters, and are then read back
 * through getters when the row is drawn. Nothing here checks the fields or links them to each
 * other.
 */
package dorlelor.app.com.yesmadamservices.module.appointment;

/**
 * Holds the order-progress step type. OrderTrackManager builds the steps of a booking's timeline
 * and OrderTracksAdapter draws them.
 */
public class OrderTrackApiModel {

    /**
     * One step of the timeline. The id is the order status code the step stands for; the
     * professional and customer fields are filled only on the steps that show them.
     */
    public static class OrderTrack {

        /**
         * Holds the status code as a number, while Objectappointment carries its code as text, so
         * a code taken from there has to be parsed before it can be stored here.
         */
        private int id;
        private String title;
        private String details;
        /**
         * Both flags default to false, so a new step is neither enabled nor canceled until its
         * setters run.
         */
        private boolean enabled;
        private boolean canceled;
        /**
         * Booking id and OTP are kept as text, matching Objectappointment, so they can be copied
         * across without conversion.
         */
        private String orderid;
        private String otp;
        /**
         * The professional's fields mirror OrderTracker's fields of the same names, except spName,
         * which OrderTracker calls beauticianName.
         */
        private String spName;
        private String spImageUrl;
        private String beauticianMobile;
        private String spAssignTimeMsg;
        private String customerAddress;
        /**
         * Coordinates stay strings, as in OrderTracker's GeoCode, so placing them on a map means
         * parsing them and allowing for null.
         */
        private String customerLatitude;
        private String customerLongitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Getters return exactly what was last set, with no default, so a step whose setter never
         * ran yields null for that text.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public String getSpName() {
            return spName;
        }

        public void setSpName(String spName) {
            this.spName = spName;
        }

        public String getSpImageUrl() {
            return spImageUrl;
        }

        public void setSpImageUrl(String spImageUrl) {
            this.spImageUrl = spImageUrl;
        }

        public String getBeauticianMobile() {
            return beauticianMobile;
        }

        public void setBeauticianMobile(String beauticianMobile) {
            this.beauticianMobile = beauticianMobile;
        }

        public void setSpAssignTimeMsg(String spAssignTimeMsg) {
            this.spAssignTimeMsg = spAssignTimeMsg;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        public String getCustomerLatitude() {
            return customerLatitude;
        }

        public void setCustomerLatitude(String customerLatitude) {
            this.customerLatitude = customerLatitude;
        }

        public String getCustomerLongitude() {
            return customerLongitude;
        }

        public void setCustomerLongitude(String customerLongitude) {
            this.customerLongitude = customerLongitude;
        }
    }
}
