/*
 * Declares the Room queries on the GOOGLE_ADDRESS table, whose rows hold an address string with
 * its latitude and longitude; Room supplies the bodies.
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
public abstract class GoogleAddressesDao {

    /**
     * REPLACE makes inserting an address already stored overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(GoogleAddressTable googleAddressTable);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(List<GoogleAddressTable> googleAddresses);

    @Update
    abstract void update(GoogleAddressTable googleAddressTable);

    @Query("SELECT * FROM GOOGLE_ADDRESS")
    public abstract List<GoogleAddressTable> retrieveAll();

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM GOOGLE_ADDRESS WHERE address = :address")
    abstract GoogleAddressTable retrieve(String address);

    @Query("DELETE FROM GOOGLE_ADDRESS")
    public abstract void deleteAll();

    @Delete
    public abstract void delete(GoogleAddressTable googleAddresses);

}
