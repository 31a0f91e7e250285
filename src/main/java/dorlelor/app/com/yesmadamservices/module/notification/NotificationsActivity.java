/*
 * Shows the stored notifications in a list and lets the user delete them all or open one. onCreate
 * wires up the adapter and the repository singleton and asks for every notification. The
 * repository answers through onFetchNotifications, and onNewNotification and onClearNotifications
 * both query again. While the screen is started, a timer redraws the list every 20 seconds on the
 * main thread, which rebinds the rows and recomputes their elapsed-time labels; onStop cancels it.
 * Tapping a row copies that notification's fields into extras and starts HomeActivity in a cleared
 * task.
 */
package dorlelor.app.com.yesmadamservices.module.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.AppDialog;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.ui.BaseActivityOld;
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration;
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class NotificationsActivity extends BaseActivityOld implements NotificationsAdapter.Callback, View.OnClickListener, NotificationRepository.Callback {

    private RecyclerView vRecyclerView;
    private NotificationsAdapter notificationsAdapter;
    private NotificationRepository mNotificationsRepository;
    /**
     * Created in onCreate on the main thread, so anything posted to it runs on the UI thread; the
     * timer thread and onNewNotification go through it.
     */
    private Handler mHandler;
    private ImageView vDelete;

    /**
     * Both are built lazily in initRefreshTimer and set back to null in stopRefresh, because a
     * cancelled Timer cannot be scheduled again. Each onStart therefore gets fresh objects.
     */
    private Timer timer;
    private TimerTask timerTask;


    private void getNotifications() {
        mNotificationsRepository.getAllNotifications();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        mHandler = new Handler();
        vDelete = findViewById(R.id.delete);
        // Stays hidden until a fetch returns a non-empty list.
        vDelete.setVisibility(View.GONE);
        setUpActionBar(R.drawable.toolbar_back);
        vRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        vRecyclerView.setItemViewCacheSize(0);
        vRecyclerView.addItemDecoration(new SpacesItemDecoration(8));
        notificationsAdapter = new NotificationsAdapter();
        notificationsAdapter.setCallback(this);
        vRecyclerView.setAdapter(notificationsAdapter);
        // getNotifications below uses this field, so it must be assigned first.
        mNotificationsRepository = NotificationRepository.getInstance(this);
        vDelete.setOnClickListener(this);
        getNotifications();
    }


    private void initRefreshTimer(){
        if(timer == null){
            timer = new Timer();
        }


        if(timerTask == null){
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask.run executes on the Timer's background thread, so the adapter
                    // notification is posted to the main-thread handler.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            notificationsAdapter.notifyDataSetChanged();
                        }
                    });

                }
            };
        }
        try{
            // 20 * 1000L = 20000 ms; the first redraw comes 20 s after onStart and then every 20
            // s.
            long delay = 20 * 1000L;
            // Timer throws IllegalStateException if it was cancelled or the task was already
            // scheduled; the exception is logged instead of crashing the screen.
            timer.scheduleAtFixedRate(timerTask, delay, delay);
        }catch(Exception e){
            Log.exception(e);
        }

    }

    private void stopRefresh(){
        // cancel ends the timer's background thread; the null fields make the next onStart build a
        // new timer and task.
        if(timer!=null) timer.cancel();
        timer = null;
        timerTask = null;
    }



    @Override
    public void onFetchNotifications(List<NotificationTable> notificationTableArrayList) {
        // The adapter is updated in both branches, so clearing the notifications also empties the
        // visible list. Only a non-empty result shows the delete button and marks the
        // notifications as seen.
        if (notificationTableArrayList.isEmpty()) {
            noDataFound(true);
            vDelete.setVisibility(View.GONE);
            notificationsAdapter.update(notificationTableArrayList);
        } else {
            noDataFound(false);
            vDelete.setVisibility(View.VISIBLE);
            notificationsAdapter.update(notificationTableArrayList);
            NotificationRepository.getInstance(this).setSeen();
        }
    }


    @Override
    public void onNewNotification() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getNotifications();
            }
        });

    }

    @Override
    public void onClickNotification(NotificationTable notification) {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the current task, this screen included, so
        // HomeActivity becomes its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // hubId comes from the saved preference, or an empty string if none is saved; every other
        // extra is read from the tapped notification.
        intent.putExtra("hubId", PreferenceHandler.readString(getContext(), "hub_id", ""));
        intent.putExtra("genderCode", notification.getGenderCode());
        intent.putExtra("deeplinkCode", notification.getDeeplinkCode());
        intent.putExtra("catId", notification.getCatId());
        intent.putExtra("subCatId", notification.getSubCatId());
        intent.putExtra("subHeading", notification.getSubHeading());
        intent.putExtra("subHeadingId", notification.getSubHeadingId());
        intent.putExtra("serviceId", notification.getServiceId());
        intent.putExtra("productCategoryId", notification.getProductCategoryId());
        intent.putExtra("productSubCategoryId", notification.getProductSubCategoryId());
        intent.putExtra("productId", notification.getProductId());
        intent.putExtra("mainCategoryName", notification.getMainCategoryName());
        intent.putExtra("mainCategoryId", notification.getMainCategoryId());
        intent.putExtra("outbound_url", notification.getOutboundUrl());
        intent.putExtra("remediesCategoryId", notification.getRemediesCategoryId());
        intent.putExtra("remediesSubCategoryId", notification.getRemediesSubCategoryId());
        intent.putExtra("remedyId", notification.getRemedyId());
        Core.setAppLaunchIntent(intent);
        startActivity(intent);

    }

    @Override
    public void onClearNotifications() {
        getNotifications();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.delete:
                // The button labels are swapped: the positive button reads "No" and the negative
                // reads "Yes". That is why the deletion is attached to onClickNegative.
                AppDialog dialog1 = Utility.getAppDialog(this, "Are you sure to delete all the notifications")
                        .setNoOfBtn(2)
                        .setTextBtnPositive("No")
                        .setTextBtnNegative("Yes");
                dialog1.setCallback(new AppDialog.Callback() {
                    @Override
                    public void onClickNegative() {
                        super.onClickNegative();
                        mNotificationsRepository.deleteAll();
                    }
                });
                dialog1.show();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both selections are reset to empty strings each time this screen returns to the
        // foreground.
        PreferenceHandler.writeString(getContext(), "SELECTED_MAIN_CATEGORY", "");
        PreferenceHandler.writeString(getContext(), "SELECTED_SERVICE_CATEGORY", "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairing the timer with onStart and onStop keeps it running only while the screen is
        // visible.
        initRefreshTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopRefresh();
    }


}
