package dorlelor.app.com.yesmadamservices.module.appointment;

/**
 * Response of order/is-feedback-remaining/{userId}: whether the user's latest completed booking
 * still waits for feedback, and which booking and professional that is.
 */
public class OrderFeedbackApiModel {

    private String status;
    private String message;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private boolean isFeedbackRemaining;
        private int orderId;
        private String beauticianName;

        public boolean isIsFeedbackRemaining() {
            return isFeedbackRemaining;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getBeauticianName() {
            return beauticianName;
        }
    }
}
