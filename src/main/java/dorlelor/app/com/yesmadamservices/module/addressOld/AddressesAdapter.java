/*
 * Binds address rows for a RecyclerView and reads the list fresh through its Callback on every
 * count, bind and click, rather than keeping a copy. Each row shows whether the address is the
 * default, its building joined with its street, and its landmark. Tapping a row passes the address
 * at that position back to the Callback.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class AddressesAdapter extends RecyclerView.Adapter<AddressesAdapter.Holder> {
    private final Callback callback;

    public AddressesAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The count comes from the callback's current list, so changes there appear only after the
        // owner calls a notify method.
        return callback.getAddresses().size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Address address = callback.getAddresses().get(position);
        // The label and tick icon are set in both branches, so a recycled row never keeps the
        // previous address's default marking.
        if (address.isIsDefault()) {
            holder.vSetDefaultLabel.setText("default");
            holder.vTick.setImageResource(R.drawable.ic_selected);
        } else {
            holder.vSetDefaultLabel.setText("Set as default");
            holder.vTick.setImageResource(R.drawable.ic_unselected);
        }
        // The street is appended only when it is not empty: building "12 A" with street "MG Road"
        // shows "12 A, MG Road", and an empty street shows just "12 A".
        String b = address.getBuilding();
        String s = address.getStreet();
        if (!TextUtils.isEmpty(s)) {
            b = b + ", " + s;
        }
        holder.vBuildingDetails.setText(b);
        holder.vLandmarkDetails.setText(address.getLandmark());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_address, parent, false));
    }

    public interface Callback {
        List<Address> getAddresses();

        void onClickAddress(Address address);
    }

    /**
     * As an inner class, each holder reaches the adapter's callback.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View vSetAsDefault;
        private final AppCompatImageView vTick;
        private final AppCompatTextView vBuildingDetails;
        private final AppCompatTextView vLandmarkDetails;
        private final AppCompatTextView vSetDefaultLabel;

        public Holder(View itemView) {
            super(itemView);
            vSetAsDefault = itemView.findViewById(R.id.vSetAsDefault);
            vSetDefaultLabel = itemView.findViewById(R.id.set_default_label);
            vTick = itemView.findViewById(R.id.vTick);
            vBuildingDetails = itemView.findViewById(R.id.vBuildingDetails);
            vLandmarkDetails = itemView.findViewById(R.id.vLandmarkDetails);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Utility.disableDoubleClick(v);
            if (v == itemView) {
                // The position is read at click time, so a row that has moved since binding still
                // maps to the right address. NO_POSITION, as during a pending update, is ignored.
                int position = getBindingAdapterPosition();
                if (callback != null && position != RecyclerView.NO_POSITION) {
                    callback.onClickAddress(callback.getAddresses().get(position));
                }
            }
        }
    }
}
