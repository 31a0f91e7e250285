/*
 * Lists appointment cancel reasons and shows a tick for each checked one. The Callback owns the
 * reason list: getReasons is read on every bind and count, and taps are reported through
 * checkReasonAt 100 ms later. The callback is expected to update the checked flags and notify the
 * adapter.
 */
package dorlelor.app.com.yesmadamservices.module.appointment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;

public class AppointmentCancelReasonsAdapter extends RecyclerView.Adapter<AppointmentCancelReasonsAdapter.Holder> {

    private final Callback callback;

    public AppointmentCancelReasonsAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_appointment_cancel_reason, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // Nothing is cached locally, so the row always reflects the callback's list at bind time.
        AppointmentCancelReason reason = callback.getReasons().get(position);
        if (reason.isChecked()) {
            holder.vTick.setImageResource(R.drawable.ic_tick_in_maroon_circle);
        } else {
            holder.vTick.setImageResource(R.drawable.bg_rectangle_round_stroke_grey);
        }

        holder.vReasonText.setText(String.valueOf(reason.getReason()));
    }

    @Override
    public int getItemCount() {
        return callback.getReasons().size();
    }

    public interface Callback {

        List<AppointmentCancelReason> getReasons();

        void checkReasonAt(int position);

    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final View vReasonContainer;
        private final TextView vReasonText;
        private final AppCompatImageView vTick;
        private final Handler handler;

        public Holder(View itemView) {
            super(itemView);

            vReasonContainer = itemView.findViewById(R.id.vReasonContainer);
            vReasonText = itemView.findViewById(R.id.reason_text);
            vTick = itemView.findViewById(R.id.vTick);
            // The no-argument Handler uses the looper of the thread that creates the holder, which
            // is where the delayed check runs.
            handler = new Handler();

            vReasonContainer.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {

            if (view == vReasonContainer) {
                // The position is read when the runnable runs, 100 ms after the tap. If the row
                // has been removed by then, -1 is passed on as it is.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.checkReasonAt(getBindingAdapterPosition());
                    }
                }, 100);
            }

        }
    }
}
