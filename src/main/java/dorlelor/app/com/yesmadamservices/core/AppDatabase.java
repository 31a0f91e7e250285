/*
 * Provides one database for the whole process, holding addresses, Google addresses, services,
 * product cart rows and notifications, with one DAO for each group. Callers go through
 * getDatabase. It builds the database on the first call and returns the same instance on every
 * later call, and Room generates the DAO implementations.
 */
package dorlelor.app.com.yesmadamservices.core;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.addressOld.Address;
import dorlelor.app.com.yesmadamservices.module.addressOld.AddressesDao;
import dorlelor.app.com.yesmadamservices.module.addressOld.GoogleAddressTable;
import dorlelor.app.com.yesmadamservices.module.addressOld.GoogleAddressesDao;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationTable;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationsDao;
import dorlelor.app.com.yesmadamservices.module.product.ProductCartDao;
import dorlelor.app.com.yesmadamservices.module.product.ProductCartRow;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceTable;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesDao;

/**
 * The entity list and the version number define the schema, and exportSchema false stops Room from
 * writing a schema file at build time.
 */
@Database(entities = {Address.class, GoogleAddressTable.class, ServiceTable.class, ProductCartRow.class,
        NotificationTable.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "AppDatabase";
    private static AppDatabase sInstance;

    // Synchronized so that two threads calling at the same time cannot both see null and build two
    // instances.
    public static synchronized AppDatabase getDatabase(final Context context) {
        if (sInstance == null) {
            String pass = context.getResources().getString(R.string.passphrase);
            char passphrase[] = pass.toCharArray();
            // The application context is used so the cached instance does not keep the caller's
            // activity alive. With the destructive fallback, a version bump that has no migration
            // drops and recreates every table, and stored rows are lost.
            sInstance = Room
                    .databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return sInstance;
    }

    public abstract AddressesDao addressDao();
    public abstract GoogleAddressesDao googleAddressDao();
    public abstract ServicesDao serviceDao();
    public abstract ProductCartDao productCartDao();
    public abstract NotificationsDao notificationDao();
}
