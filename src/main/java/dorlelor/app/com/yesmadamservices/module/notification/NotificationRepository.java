/*
 * Process-wide singleton over the Room notifications DAO. Each database operation runs on a newly
 * started thread, and results go to one replaceable Callback. insert stamps the current time and
 * marks the row new, then calls back on the worker thread. getAllNotifications and deleteAll post
 * their callbacks back through a Handler created on the calling thread, so that thread needs a
 * Looper. The two setSeen overloads clear the new flag for one id or for every row.
 */
package dorlelor.app.com.yesmadamservices.module.notification;

import android.os.Handler;

import java.util.Calendar;
import java.util.List;

import dorlelor.app.com.yesmadamservices.core.AppDatabase;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.logger.Log;

public class NotificationRepository {

    /**
     * onNewNotification runs on a background thread. onFetchNotifications and onClearNotifications
     * run on the thread that started the request.
     */
    public interface Callback{
        public void onNewNotification();
        public void onFetchNotifications(List<NotificationTable> notificationTables);
        public void onClearNotifications();
    }

    private Callback callback;
    private final AppDatabase db;
    private final NotificationsDao notificationsDao;
    private static NotificationRepository sInstance;


    public static NotificationRepository getInstance(){
        if(sInstance == null)
            sInstance = new NotificationRepository();
        return sInstance;
    }

    /**
     * A null callback keeps whichever listener is already registered. A non-null one replaces it
     * for every user of the singleton.
     */
    public static NotificationRepository getInstance(Callback callback){
        if(sInstance == null)
            sInstance = new NotificationRepository();
        if(callback != null)
            sInstance.setCallback(callback);
        return sInstance;
    }

    /**
     * The database comes from Core's application context, so the singleton holds no activity.
     */
    private NotificationRepository (){
        db = AppDatabase.getDatabase(Core.getAppContext());
        notificationsDao = db.notificationDao();
    }

    public NotificationRepository setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The id is fixed at "2", so repeated calls reuse one primary key. What happens then depends
     * on the DAO's conflict strategy.
     */
    public void addDemoNotification(){
        NotificationTable notificationTable = new NotificationTable();
        notificationTable.setId("2");
        notificationTable.setTitle("Title");
        notificationTable.setMessage("DeepLink: Faq");
        notificationTable.setImageUrl("");

        notificationTable.setDescription("catId: 5, subCatId: , subHeading: , serviceId: ");

        notificationTable.setCatId("5");
        notificationTable.setSubCatId("");
        notificationTable.setSubHeading("");
        notificationTable.setServiceId("");

        insert(notificationTable);
    }

    public void insert(final NotificationTable notificationTable) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // The timestamp is taken at insert time and overwrites any value the caller
                    // set. The row is always stored as new.
                    notificationTable.setTimeStamp(Calendar.getInstance().getTimeInMillis());
                    notificationTable.setNewNotification(true);
                    notificationsDao.insert(notificationTable);
                    // This call runs on the worker thread, so UI work in the callback has to
                    // switch threads itself.
                    if(callback != null)
                        callback.onNewNotification();
                }catch (Exception e){
                    Log.exception(e);
                }
            }
        }).start();
    }

    public void delete(final NotificationTable notificationTable) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                notificationsDao.delete(notificationTable);
            }
        }).start();
    }

    public void deleteAll() {
        try{
            // new Handler() binds to the current thread's Looper and throws if there is none. That
            // exception is caught below, and then nothing is deleted.
            final Handler handler = new Handler();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    notificationsDao.deleteAll();
                    // The callback is posted back so that it runs on the caller's thread after the
                    // delete finishes.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callback != null)
                                callback.onClearNotifications();
                        }
                    });
                }
            }).start();
        }catch (Exception e){
            Log.exception(e);
        }

    }

    public void getAllNotifications(){
        try{
            final Handler handler = new Handler();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The DAO query runs off the caller's thread. Only the resulting list is
                    // handed across to the callback.
                    final List<NotificationTable> notificationTables = notificationsDao.retrieveAll();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(callback != null)
                                callback.onFetchNotifications(notificationTables);
                        }
                    });
                }
            }).start();
        }catch (Exception e){
            Log.exception(e);
        }

    }

    public void setSeen(final String id){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // Linear scan over all rows that stops at the first id match. An unknown id,
                    // or null, updates nothing.
                    for (NotificationTable table : notificationsDao.retrieveAll()) {
                        if(!table.getId().equals(id))
                            continue;
                        table.setNewNotification(false);
                        notificationsDao.update(table);
                        break;
                    }
                }catch (Exception e){
                    Log.exception(e);
                }
            }
        }).start();
    }

    public void setSeen(){
        new Thread(()->{
            try{
                // Every row is updated one at a time, including rows that are already seen.
                for (NotificationTable table : notificationsDao.retrieveAll()) {
                    table.setNewNotification(false);
                    notificationsDao.update(table);
                }
            }catch (Exception e){
                Log.exception(e);
            }
        }).start();
    }
}
