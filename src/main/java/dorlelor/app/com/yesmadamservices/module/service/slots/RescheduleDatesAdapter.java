/*
 * Renders a list of AppointmentDate rows and keeps a single selection among them. The adapter
 * holds no list of its own: the item count, binding and clicks all read Callback.getDates() live.
 * The callback must therefore return the same list between calls, and the adapter must be notified
 * whenever that list changes. A tap marks one date selected and the rest unselected, refreshes
 * every row, then reports the date through Callback.onClickDate.
 */
package dorlelor.app.com.yesmadamservices.module.service.slots;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.appointment.AppointmentDate;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class RescheduleDatesAdapter extends RecyclerView.Adapter<RescheduleDatesAdapter.Holder> {

    private final RescheduleDatesAdapter.Callback callback;

    public RescheduleDatesAdapter(RescheduleDatesAdapter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return callback.getDates().size();
    }

    @Override
    public void onBindViewHolder(RescheduleDatesAdapter.Holder holder, int position) {
        AppointmentDate date = callback.getDates().get(position);

        holder.vDay.setText(date.getShortDay());
        holder.vDate.setText(date.getDay());

        // Both branches set the background and both text colours, because a recycled holder
        // otherwise keeps the styling of the row it last showed.
        if (date.isSelected()) {
            holder.vDateContainer.setBackgroundResource(R.drawable.bg_slot_selected);
            holder.vDay.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
            holder.vDate.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.white));
        } else {
            holder.vDateContainer.setBackgroundResource(R.drawable.bg_slot_unselected);
            holder.vDay.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
            holder.vDate.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
        }
    }

    @Override
    public RescheduleDatesAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RescheduleDatesAdapter.Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_appointment_date, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private final View vDateContainer;
        private final TextView vDay;
        private final TextView vDate;

        public Holder(View itemView) {
            super(itemView);

            vDateContainer = itemView.findViewById(R.id.vDateContainer);
            vDay = itemView.findViewById(R.id.vDay);
            vDate = itemView.findViewById(R.id.vDate);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Utility.disableDoubleClick(v);
            if (v == itemView) {
                try {
                    // getBindingAdapterPosition returns NO_POSITION (-1) while the holder is
                    // unbound or being removed. get(-1) then throws IndexOutOfBoundsException, the
                    // catch below swallows it, and the tap has no effect.
                    AppointmentDate appointmentDate = callback.getDates().get(getBindingAdapterPosition());
                    for (int i = 0; i < callback.getDates().size(); i++) {
                        AppointmentDate date = callback.getDates().get(i);
                        // Selection is decided by AppointmentDate.equals. Every row is notified,
                        // so the previously selected row also redraws as unselected. The list is
                        // updated before onClickDate, so the callback already sees the new state.
                        date.setSelected(date.equals(appointmentDate));
                        notifyItemChanged(i);
                    }

                    callback.onClickDate(appointmentDate);

                } catch (IndexOutOfBoundsException ignored) {
                }
            }
        }
    }


    public interface Callback {

        List<AppointmentDate> getDates();

        void onClickDate(AppointmentDate date);
    }

}
