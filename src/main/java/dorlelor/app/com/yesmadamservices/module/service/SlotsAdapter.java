/*
 * Renders slot groups, each a heading above a nested SlotTimingAdapter of times. The groups are
 * not stored here: every count and bind reads callback.getSlotss(), so the owner must keep that
 * list current. As the Callback of every inner adapter, it keeps one selection across all groups
 * by matching the slot text, redraws, then passes the tap on through onClickSlot.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotTimingApi;

public class SlotsAdapter extends RecyclerView.Adapter<SlotsAdapter.Holder> implements SlotTimingAdapter.Callback {

    private final Callback callback;

    public SlotsAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return callback.getSlotss().size();
    }


    @Override
    public void onClickTime(SlotTimingApi.Slot.SlotTime slotTime) {
        // Clears every flag in every group, then sets each one whose slot text equals the tapped
        // one. Example: tapping "10:00" in one group also marks a "10:00" in another group.
        for (SlotTimingApi.Slot slot : callback.getSlotss()) {
            for (SlotTimingApi.Slot.SlotTime slotTiming : slot.getSlotTimings()) {
                slotTiming.setSelected(false);
                if (slotTiming.getSlot().equals(slotTime.getSlot())) {
                    slotTiming.setSelected(true);
                }
            }
        }
        // Rebinding every row builds fresh inner adapters, which is what makes the new flags
        // visible.
        notifyDataSetChanged();
        if (callback != null) {
            callback.onClickSlot(slotTime);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int pos) {
        SlotTimingApi.Slot slot = callback.getSlotss().get(pos); // get slot by slot pos
        // An empty or null heading hides the heading view, so a recycled row does not keep an old
        // heading.
        if (TextUtils.isEmpty(slot.getHeading())) {
            holder.vHeading.setVisibility(View.GONE);
        } else {
            holder.vHeading.setText(slot.getHeading());
            holder.vHeading.setVisibility(View.VISIBLE);
        }
        // A new inner adapter is made on each bind, with this adapter as its tap handler.
        SlotTimingAdapter adapter = new SlotTimingAdapter(SlotsAdapter.this);
        holder.vRecyclerTimings.setAdapter(adapter); // set time adapter on slot holder
        adapter.update(slot.getSlotTimings()); // update time adapter
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_slot, parent, false);
        return new Holder(v);
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView vHeading;
        private final RecyclerView vRecyclerTimings;

        public Holder(View itemView) {
            super(itemView);
            vHeading = itemView.findViewById(R.id.heading);
            vRecyclerTimings = itemView.findViewById(R.id.recyclerViewTimings);
            vRecyclerTimings.setHasFixedSize(true);
        }

    }

    /**
     * getSlotss supplies the groups that are read on every count and bind. onClickSlot gets the
     * tapped time after the selection flags are updated.
     */
    public interface Callback {

        List<SlotTimingApi.Slot> getSlotss();

        void onClickSlot(SlotTimingApi.Slot.SlotTime slotTime);


    }
}
