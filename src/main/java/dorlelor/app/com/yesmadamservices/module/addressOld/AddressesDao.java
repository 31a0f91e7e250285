/*
 * Room data access for the local address table, written as an abstract class whose annotated
 * methods Room implements. Inserts and updates replace rows that clash on a key. The reads look up
 * one row by id, the default address, or all rows with defaults first.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public abstract class AddressesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(Address address);

    @Delete
    abstract void delete(Address address);

    /**
     * Same query as findAddressById, but visible only within this package.
     */
    @Query("SELECT * FROM " + Address.TABLE_NAME + " WHERE " + Address.Field.id + " = :id")
    abstract Address retrieve(String id);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(Address address);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Address> addressArrayList);

    @Query("SELECT * FROM " + Address.TABLE_NAME + " WHERE " + Address.Field.id + " = :addressId")
    public abstract Address findAddressById(String addressId);

    /**
     * Returns null if no row is marked default; if several are, Room returns the first row it
     * reads.
     */
    @Query("SELECT * FROM " + Address.TABLE_NAME + " WHERE " + Address.Field.is_default + " = 1")
    public abstract Address getDefaultAddress();

    /**
     * Sorting is_default in descending order puts default rows first; the order among the other
     * rows is not specified.
     */
    @Query("SELECT * FROM " + Address.TABLE_NAME + " ORDER BY " + Address.Field.is_default + " DESC")
    public abstract List<Address> retrieveAll();

    @Query("DELETE FROM " + Address.TABLE_NAME)
    public abstract void deleteAll();
}
