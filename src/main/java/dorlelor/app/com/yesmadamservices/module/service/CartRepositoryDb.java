/*
 * Wraps the Room DAO for the cart table and runs each query on a new background thread, so a
 * calling main thread never blocks. Results of a fetch or a delete-all come back through Callback
 * on the thread that made the call. Single inserts and deletes report nothing.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.core.AppDatabase;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceTable;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesDao;

public class CartRepositoryDb {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static CartRepositoryDb sInstance;
    private final ServicesDao dao;

    public CartRepositoryDb() {
        AppDatabase database = AppDatabase.getDatabase(Core.getInstance()
                                                           .getApplicationContext());
        this.dao = database.serviceDao();
    }

    public static CartRepositoryDb getInstance() {

        if (sInstance == null) {
            sInstance = new CartRepositoryDb();
        }

        return sInstance;
    }

    public void delete(ServiceTable service) {
        // Each call starts its own thread, so separate inserts and deletes have no fixed order
        // relative to each other.
        new Thread(new Runnable() {
            @Override
            public void run() {
                dao.delete(service);
            }
        }).start();
    }

    public void deleteAll(final Callback callback) {
        try {
            // A Handler made here binds to the calling thread's Looper, so the callback runs on
            // that thread. If the thread has no Looper, the constructor throws, the error is
            // logged and the callback never fires.
            Handler handler = new Handler();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    dao.deleteAll();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDeleteServices();
                        }
                    });

                }
            }).start();
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    public synchronized void getAllServices(final Callback callback) {
        try {
            Handler handler = new Handler();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final List<ServiceTable> services = dao.retrieveAll();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFetchServices(services);
                            }
                        });
                    } catch (SQLiteCantOpenDatabaseException exception) {
                        // If the database cannot be opened, the callback still gets an empty list,
                        // so callers carry on as with an empty cart.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFetchServices(new ArrayList<ServiceTable>());
                            }
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            Log.exception(e);
        }

    }

    public void insert(final ServiceTable serviceTable) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Insert failures are logged and otherwise dropped.
                    dao.insert(serviceTable);
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        }).start();
    }

    public interface Callback {
        void onDeleteServices();

        void onFetchServices(List<ServiceTable> cart);
    }
}
