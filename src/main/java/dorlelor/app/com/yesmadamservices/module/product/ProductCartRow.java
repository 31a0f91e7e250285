package dorlelor.app.com.yesmadamservices.module.product;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One row of the locally saved product cart: the product id as key and the product itself as a
 * JSON string. Saving the same product again replaces its row.
 */
@Entity(tableName = "product_cart")
public class ProductCartRow {

    @PrimaryKey
    private int id;

    private String product;

    public ProductCartRow() {
    }

    @Ignore
    public ProductCartRow(int id, String product) {
        this.id = id;
        this.product = product;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
