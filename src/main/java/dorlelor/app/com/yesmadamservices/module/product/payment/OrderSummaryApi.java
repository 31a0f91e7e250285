package dorlelor.app.com.yesmadamservices.module.product.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Response of POST /product-sell-to-customer/order-summary: the price breakup of the product cart
 * under "object", and the payment mode the server allows under "metadata".
 */
public class OrderSummaryApi {

    private String status;
    private String message;
    @SerializedName("object")
    private Summary summary;
    private Metadata metadata;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Summary getSummary() {
        return summary;
    }

    /**
     * Null when the server sends no payment mode.
     */
    public Metadata getMetadata() {
        return metadata;
    }

    /**
     * Totals of the order. total is the product cost including tax; payable is what the user pays,
     * with delivery added.
     */
    public static class Summary {
        private float total;
        private int payable;
        private int delivery_charges;
        private Double taxTotal;
        private double igst;
        private double cgst;
        private double sgst;

        public float getTotal() {
            return total;
        }

        public int getPayable() {
            return payable;
        }

        public int getDelivery_charges() {
            return delivery_charges;
        }

        public Double getTaxTotal() {
            return taxTotal;
        }

        public double getIgst() {
            return igst;
        }

        public double getCgst() {
            return cgst;
        }

        public double getSgst() {
            return sgst;
        }
    }

    public static class Metadata {
        private int paymentMode;

        public int getPaymentMode() {
            return paymentMode;
        }
    }
}
