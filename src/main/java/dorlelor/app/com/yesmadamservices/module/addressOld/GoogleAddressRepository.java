/*
 * Wraps the address DAO so each database call runs off the caller's thread. Every method starts a
 * new Thread that calls the DAO, and only getAllAddresses sends a result back, by posting to a
 * Handler made on the calling thread. One shared instance is kept in INSTANCE and created on first
 * use. Writes are fire-and-forget, so nothing orders them before a later read.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.os.Handler;

import java.util.List;

import dorlelor.app.com.yesmadamservices.core.AppDatabase;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.logger.Log;

public class GoogleAddressRepository {

    private final GoogleAddressesDao dao;

    public GoogleAddressRepository() {
        // The DAO comes from the app-wide database, built with the application context, so the
        // repository holds no activity reference.
        dao = AppDatabase.getDatabase(Core.getInstance().getApplicationContext())
                .googleAddressDao();
    }

    private static GoogleAddressRepository INSTANCE;

    public static GoogleAddressRepository getInstance() {
        // Created lazily on the first call; later calls return the same object.
        if (INSTANCE == null) {
            INSTANCE = new GoogleAddressRepository();
        }
        return INSTANCE;
    }

    public void delete(GoogleAddressTable googleAddresses) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                dao.delete(googleAddresses);
            }
        }).start();
    }

    public void deleteAll(final Callback callback) {
        try {
            final Handler handler = new Handler();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    dao.deleteAll();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    public void getAllAddresses(final Callback callback) {
        try {
            // new Handler() binds to the calling thread's Looper, so onFetchAddresses runs on that
            // thread; if that thread has no Looper the constructor throws, the exception is only
            // logged and no callback comes.
            final Handler handler = new Handler();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // An empty table gives an empty list, not null.
                    final List<GoogleAddressTable> list = dao.retrieveAll();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFetchAddresses(list);
                        }
                    });
                }
            }).start();
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    public void insert(final GoogleAddressTable googleAddressTable) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    dao.insert(googleAddressTable);
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        }).start();
    }

    public interface Callback {
        void onFetchAddresses(List<GoogleAddressTable> list);
    }
}
