package dorlelor.app.com.yesmadamservices.module.product;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room access to the product_cart table that mirrors the product Cart. Call these off the main
 * thread.
 */
@Dao
public abstract class ProductCartDao {

    /**
     * REPLACE overwrites the row of a product that is already saved.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ProductCartRow row);

    @Update
    public abstract void update(ProductCartRow row);

    @Delete
    public abstract void delete(ProductCartRow row);

    @Query("SELECT * FROM product_cart")
    public abstract List<ProductCartRow> getAll();

    @Query("DELETE FROM product_cart")
    public abstract void deleteAll();
}
