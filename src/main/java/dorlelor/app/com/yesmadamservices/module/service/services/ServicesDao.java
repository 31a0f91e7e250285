package dorlelor.app.com.yesmadamservices.module.service.services;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Room access to the Services table that mirrors the service cart. CartRepositoryDb calls these
 * from its own background threads.
 */
@Dao
public abstract class ServicesDao {

    /**
     * REPLACE overwrites the row of a service that is already saved, e.g. after a quantity change.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ServiceTable serviceTable);

    @Delete
    public abstract void delete(ServiceTable serviceTable);

    @Query("SELECT * FROM Services")
    public abstract List<ServiceTable> retrieveAll();

    @Query("DELETE FROM Services")
    public abstract void deleteAll();
}
