package dorlelor.app.com.yesmadamservices.module.notification;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room access to the Notifications table. NotificationRepository calls these from its own
 * background threads; NotificationsDao_Impl carries the SQL.
 */
@Dao
public abstract class NotificationsDao {

    /**
     * REPLACE overwrites the stored row when the id already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(NotificationTable notification);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(List<NotificationTable> notifications);

    @Delete
    public abstract void delete(NotificationTable notification);

    @Update
    public abstract void update(NotificationTable notification);

    @Query("SELECT * FROM Notifications WHERE id = :id")
    abstract NotificationTable retrieve(String id);

    /**
     * Newest first.
     */
    @Query("select * from Notifications order by timeStamp DESC")
    public abstract List<NotificationTable> retrieveAll();

    @Query("DELETE FROM Notifications")
    public abstract void deleteAll();
}
