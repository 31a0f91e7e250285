/*
 * Shows the time choices inside one slot group as tappable items, each with an optional surcharge.
 * SlotsAdapter creates one per group row and registers itself as the Callback. A tap only reports
 * the chosen SlotTime; the highlight comes from each SlotTime's own selected flag, so it changes
 * only after the owner updates the flags and rebinds.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotTimingApi;

public class SlotTimingAdapter extends RecyclerView.Adapter<SlotTimingAdapter.Holder> {

    /**
     * The adapter's own copy of the times, replaced wholesale by update.
     */
    private final List<SlotTimingApi.Slot.SlotTime> timings = new ArrayList<>();
    private final Callback callback;

    public SlotTimingAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return timings.size();
    }

    /**
     * Clears and refills from slotTimings, which must not be null, then redraws every row.
     */
    public void update(List<SlotTimingApi.Slot.SlotTime> slotTimings) {
        timings.clear();
        timings.addAll(slotTimings);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int pos) {
        SlotTimingApi.Slot.SlotTime slotTime = timings.get(pos);
        Resources resources = holder.itemView.getContext().getResources();
        holder.vTime.setText(slotTime.getSlot().toLowerCase());
        // The charge text is parsed as an integer. Example: "50" shows "+ " then the rs_symbol
        // string then 50. "0", a negative value, or text that fails to parse hides the label.
        try {
            int charges = Integer.valueOf(slotTime.getCharges());
            if (charges <= 0) {
                holder.transportCharges.setVisibility(View.GONE);
            } else {
                holder.transportCharges.setVisibility(View.VISIBLE);
                holder.transportCharges.setText("+ " + resources.getString(R.string.rs_symbol) + charges);
            }
        } catch (Exception e) {
            holder.transportCharges.setVisibility(View.GONE);
        }

        // The selected flag alone picks white text on the selected background, or black text on
        // the unselected one.
        if (slotTime.isSelected()) {
            holder.vTime.setTextColor(resources.getColor(R.color.white));
            holder.vTime.setBackgroundResource(R.drawable.bg_slot_selected);
        } else {
            holder.vTime.setTextColor(resources.getColor(R.color.black));
            holder.vTime.setBackgroundResource(R.drawable.bg_slot_unselected);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_slot_timing, parent, false);
        return new Holder(v);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView vTime;
        private final TextView transportCharges;

        public Holder(View itemView) {
            super(itemView);
            vTime = itemView.findViewById(R.id.time);
            transportCharges = itemView.findViewById(R.id.transport_charges);
            vTime.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == vTime) {
                // A tap can arrive while the row has no position, during a data change. Such taps
                // are dropped.
                int pos = getBindingAdapterPosition();
                if (callback != null && pos != RecyclerView.NO_POSITION) {
                    callback.onClickTime(timings.get(pos));
                }
            }
        }
    }

    /**
     * Receives the SlotTime whose view was tapped.
     */
    public interface Callback {

        void onClickTime(SlotTimingApi.Slot.SlotTime time);

    }
}
