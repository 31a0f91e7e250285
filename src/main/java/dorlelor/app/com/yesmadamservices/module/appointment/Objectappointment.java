/*
 * A booking record filled from the bookings-list JSON and passed between screens through Java
 * serialization, so it and every nested class implement Serializable. Most of it is plain getters
 * over the parsed fields. Its one rule, showFeedback, combines the text status code with the
 * feedback flag to decide whether a completed booking still needs feedback. MeetingDetails holds
 * the consultation's video link, and OrderTracker holds the booking's progress.
 */
package dorlelor.app.com.yesmadamservices.module.appointment;

import java.io.Serializable;
import java.util.List;

/**
 * One booking in the bookings lists. Screens pass it on to the details screen as the "data"
 * extra, so it and its nested parts are Serializable. The status code arrives as text (e.g. "5"),
 * and callers parse it.
 */
public class Objectappointment implements Serializable {

    private String orderId;
    private String disPlayOrderId;
    /**
     * Status kept as text alongside the readable orderStatus; code checks such as showFeedback
     * work only on this field, never on orderStatus.
     */
    private String orderStatusCode;
    private String orderStatus;
    private String products;
    private String bookingDate;
    private String bookingTime;
    private String orderDate;
    private String total;
    private String paymentMode;
    private String otp;
    private String totalMinutes;
    private boolean isOngoing;
    /**
     * True once feedback exists for this booking; in showFeedback it overrides the status code.
     */
    private boolean is_feedback;
    /**
     * The ratings are boxed Double, so they are null when absent rather than 0, and unboxing one
     * without a check throws.
     */
    private Double rating;
    private Double hygieneRating;
    private String feedback;
    private String serviceProviderRating;
    private String freeProduct;
    private boolean visible;
    private boolean isConsultation;
    /**
     * Serializing the booking succeeds only if every nested object is Serializable, which is why
     * MeetingDetails and OrderTracker implement it.
     */
    private MeetingDetails meetingDetails;
    private String categoryId;
    private List<Integer> subCategoryIds;
    private List<Integer> serviceIds;
    private String spReferCode;
    private OrderTracker orderTracker;

    public String getOrderId() {
        return orderId;
    }

    public String getDisPlayOrderId() {
        return disPlayOrderId;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getProducts() {
        return products;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getTotal() {
        return total;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getOtp() {
        return otp;
    }

    public String getTotalMinutes() {
        return totalMinutes;
    }

    public boolean isOngoing() {
        return isOngoing;
    }

    public boolean getIs_feedback() {
        return is_feedback;
    }

    public Double getRating() {
        return rating;
    }

    public Double getHygieneRating() {
        return hygieneRating;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getServiceProviderRating() {
        return serviceProviderRating;
    }

    public String getFreeProduct() {
        return freeProduct;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isConsultation() {
        return isConsultation;
    }

    public MeetingDetails getMeetingDetails() {
        return meetingDetails;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<Integer> getSubCategoryIds() {
        return subCategoryIds;
    }

    public List<Integer> getServiceIds() {
        return serviceIds;
    }

    public String getSpReferCode() {
        return spReferCode;
    }

    public OrderTracker getOrderTracker() {
        return orderTracker;
    }

    /**
     * The feedback link is offered for a completed booking (status 5 or 6) that has no feedback
     * yet. A status code that is not a number counts as not completed.
     */
    public boolean showFeedback() {
        // Feedback already given is decided before any parsing: with is_feedback true and code
        // "5", the result is false.
        if (is_feedback) return false;
        try {
            // Trace: "6" parses to 6 and gives true, and "4" gives false; "abc" or a null code
            // throws and ends in the catch below.
            int code = Integer.parseInt(orderStatusCode);
            return code == 5 || code == 6;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Video meeting of a consultation booking.
     */
    public static class MeetingDetails implements Serializable {

        /**
         * Link for joining the video meeting; it is null when the JSON has none, so a caller has
         * to check it before opening it.
         */
        private String join_url;

        public String getJoin_url() {
            return join_url;
        }
    }
}
