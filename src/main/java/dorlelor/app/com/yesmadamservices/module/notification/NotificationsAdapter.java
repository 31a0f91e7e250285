/*
 * Turns a flat list of notifications into RecyclerView rows and adds a date header row before each
 * run of notifications from the same day. update rebuilds the data list of wrapper objects. Each
 * wrapper is either a header that holds only a timestamp or a content row that holds a
 * NotificationTable. getItemCount, getItemViewType and onBindViewHolder all index that list by
 * adapter position. Content rows hide their empty fields, show the elapsed time and a marker for
 * new notifications, and report taps to the Callback set through setCallback.
 */
package dorlelor.app.com.yesmadamservices.module.notification;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.utitlity.TimeUtility;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class NotificationsAdapter extends RecyclerView.Adapter {

    /**
     * The values that Notification.getViewType returns and that onCreateViewHolder switches on.
     */
    private static final int TYPE_DATE = 1;
    private static final int TYPE_CONTENT = 2;

    private final List<NotificationTable> notifications = new ArrayList<>();
    /**
     * Header and content entries mixed in display order, so positions here are adapter positions.
     */
    private final List<Notification> data = new ArrayList<>();

    private Callback callback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DATE:
                return new DateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notifications_date, parent, false));
            case TYPE_CONTENT:
            // Any unknown view type falls through to a content row.
            default:
                return new NotificationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notifications, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_DATE) {
            DateHolder dateHolder = (DateHolder) holder;
            String date = data.get(position).getDate();
            dateHolder.vDate.setText(date);
            return;
        }

        final NotificationTable notification = data.get(position).getNotification();
        if (notification == null)
            return;
        notification.getTimeStamp();
        NotificationHolder notificationHolder = (NotificationHolder) holder;

        String title = notification.getTitle();
        String message = notification.getMessage();
        String description = notification.getDescription();
        String imageUrl = notification.getImageUrl();

        // A timestamp of 0 hides the label. If getTimeElapsed throws, the exception is logged and
        // the label keeps whatever visibility the recycled holder had.
        if (notification.getTimeStamp() == 0L) {
            notificationHolder.vTimeElapsed.setVisibility(View.GONE);
        } else {
            try {
                notificationHolder.vTimeElapsed.setText(Utility.getTimeElapsed(notification.getTimeStamp()));
                notificationHolder.vTimeElapsed.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.exception(e);
            }
        }

        // Holders are recycled, so each optional view gets its visibility set in both branches
        // rather than only being hidden.
        if (TextUtils.isEmpty(title))
            notificationHolder.vTitle.setVisibility(View.GONE);
        else {
            notificationHolder.vTitle.setVisibility(View.VISIBLE);
            notificationHolder.vTitle.setText(notification.getTitle());
        }

        if (TextUtils.isEmpty(message))
            notificationHolder.vMessage.setVisibility(View.GONE);
        else
            notificationHolder.vMessage.setVisibility(View.VISIBLE);

        // The message text is set even when the view is hidden.
        notificationHolder.vMessage.setText(notification.getMessage());

        if (TextUtils.isEmpty(description))
            notificationHolder.vDescription.setVisibility(View.GONE);
        else {
            notificationHolder.vDescription.setVisibility(View.VISIBLE);
            notificationHolder.vDescription.setText(description);
        }

        if (notification.isNewNotification())
            notificationHolder.vStatus.setVisibility(View.VISIBLE);
        else
            notificationHolder.vStatus.setVisibility(View.GONE);

        // This must run after the status and time lines above, because it reads their visibility:
        // the divider shows only when both are visible.
        if (notificationHolder.vStatus.getVisibility() == View.VISIBLE && notificationHolder.vTimeElapsed.getVisibility() == View.VISIBLE)
            notificationHolder.vDividerTimeElapsed.setVisibility(View.VISIBLE);
        else
            notificationHolder.vDividerTimeElapsed.setVisibility(View.GONE);

        // The literal string "null", in any letter case, is treated as having no image.
        if (TextUtils.isEmpty(imageUrl) || "null".equalsIgnoreCase(imageUrl))
            notificationHolder.vImageContainer.setVisibility(View.GONE);
        else {
            notificationHolder.vImageContainer.setVisibility(View.VISIBLE);
            Utility.setImage(imageUrl, R.drawable.placeholder, notificationHolder.vImage);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public class NotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ImageView vImage;
        private final View vImageContainer;
        private final TextView vTitle;
        private final TextView vMessage;
        private final TextView vDescription;
        private final TextView vStatus;
        private final View vDividerTimeElapsed;
        private final TextView vTimeElapsed;

        public NotificationHolder(View itemView) {
            super(itemView);
            vImageContainer = itemView.findViewById(R.id.vImageContainer);
            vImage = itemView.findViewById(R.id.image);
            vTitle = itemView.findViewById(R.id.title);
            vMessage = itemView.findViewById(R.id.message);
            vDescription = itemView.findViewById(R.id.description);
            vStatus = itemView.findViewById(R.id.status);
            vDividerTimeElapsed = itemView.findViewById(R.id.divider_time_elapsed);
            vTimeElapsed = itemView.findViewById(R.id.time_elapsed);
            // Only the inner container handles taps; other parts of the row have no listener here.
            itemView.findViewById(R.id.container_notification).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.container_notification:
                    try {
                        // NO_POSITION occurs while the item is being removed or is not yet laid
                        // out, so such taps are ignored.
                        int position = getBindingAdapterPosition();
                        if (position == RecyclerView.NO_POSITION)
                            break;
                        NotificationTable notification = data.get(position).getNotification();
                        if (notification != null) {
                            // If setCallback was never called, the NullPointerException is caught
                            // below and the tap is only logged.
                            callback.onClickNotification(notification);
                        }

                    } catch (NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
            }
        }
    }

    public class DateHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView vDate;

        public DateHolder(View itemView) {
            super(itemView);
            vDate = itemView.findViewById(R.id.vDate);
        }
    }


    /**
     * A null list leaves the current rows unchanged. An empty list clears the rows and notifies
     * the view.
     */
    public void update(List<NotificationTable> notifications) {
        if (notifications == null)
            return;

        this.notifications.clear();
        this.notifications.addAll(notifications);

        data.clear();

        if (notifications.isEmpty()) {
            notifyDataSetChanged();
            return;
        }

        // Example: notifications on day A at 10:00 and 09:00, then one on day B, give data =
        // [header A, A 10:00, A 09:00, header B, B]. That is five rows for three items. Each item
        // is compared only with the day of the last header, so same-day items must be adjacent in
        // the input; they are not sorted here.
        NotificationTable firstNotification = notifications.get(0);
        Date prevDate = new Date(firstNotification.getTimeStamp());

        // The first header is added before the loop. The loop's first item has the same day as
        // prevDate, so no second header is created for it.
        data.add(new Notification(firstNotification.getTimeStamp()));

        for (NotificationTable notification : notifications) {
            Date notificationDate = new Date(notification.getTimeStamp());
            if (!TimeUtility.isSameDay(notificationDate, prevDate)) {
                data.add(new Notification(notification.getTimeStamp()));
                prevDate = new Date(notification.getTimeStamp());
            }
            data.add(new Notification(notification));
        }

        notifyDataSetChanged();
    }

    /**
     * Exactly one constructor runs, so a wrapper holds either a table (content row) or a bare
     * timestamp (header).
     */
    private class Notification {
        private NotificationTable mTable;
        private long mTimestamp;

        public Notification(NotificationTable table) {
            mTable = table;
        }

        public Notification(long timestamp) {
            mTimestamp = timestamp;
        }

        /**
         * Takes the table's timestamp if there is one, otherwise the header's. A value of 0 or
         * less yields an empty string. Otherwise the result is the dd-MM-yy form, prefixed with
         * "Today " or "Yesterday " when TimeUtility matches.
         */
        public String getDate() {
            long date = mTimestamp;
            if (mTable != null)
                date = mTable.getTimeStamp();

            if (date <= 0L)
                return "";

            String formatDate = "dd-MM-yy";
            // A new formatter is built on each call, using the device's default locale and time
            // zone.
            DateFormat format = new SimpleDateFormat(formatDate, Locale.getDefault());
            String dateString = format.format(new Date(date));

            if (TimeUtility.isToday(date))
                dateString = "Today " + format.format(new Date(date));
            else if (TimeUtility.isYesterday(date))
                dateString = "Yesterday " + format.format(new Date(date));

            return dateString;
        }

        public NotificationTable getNotification() {
            return mTable;
        }

        /**
         * A null table means the wrapper was built from a timestamp, so it is a header.
         */
        public int getViewType() {
            if (mTable == null)
                return TYPE_DATE;
            return TYPE_CONTENT;
        }
    }

    public interface Callback {
        void onClickNotification(NotificationTable notification);
    }
}
