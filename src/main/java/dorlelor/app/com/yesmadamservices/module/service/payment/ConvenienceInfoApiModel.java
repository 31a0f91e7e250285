package dorlelor.app.com.yesmadamservices.module.service.payment;

/**
 * Response of order/convenience-fee-break-up: the convenience fee split into its amount and tax.
 * Info is one line of the breakup as shown on screen.
 */
public class ConvenienceInfoApiModel {

    private String status;
    private String message;
    private Data object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getObject() {
        return object;
    }

    /**
     * tax is the percentage; taxAmount the tax on amount; finalAmount the fee with tax.
     */
    public static class Data {
        private double finalAmount;
        private double amount;
        private double taxAmount;
        private double tax;

        public double getFinalAmount() {
            return finalAmount;
        }

        public double getAmount() {
            return amount;
        }

        public double getTaxAmount() {
            return taxAmount;
        }

        public double getTax() {
            return tax;
        }
    }

    public static class Info {
        private String text;
        private double price;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
