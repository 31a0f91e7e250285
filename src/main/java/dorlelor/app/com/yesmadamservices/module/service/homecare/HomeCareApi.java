package dorlelor.app.com.yesmadamservices.module.service.homecare;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GET /homecare/products: the home-care products offered with a service category,
 * under "object".
 */
public class HomeCareApi {

    private String status;
    private String message;
    @SerializedName("object")
    private List<Product> products;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the response carries no list.
     */
    public List<Product> getProducts() {
        return products;
    }

    /**
     * One home-care product. pid is the product id the order is placed with; quantity is the
     * count the user picked.
     */
    public static class Product {
        private int pid;
        private String name;
        private String httppath;
        private int price;
        private int quantity;

        public int getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getHttppath() {
            return httppath;
        }

        public int getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
