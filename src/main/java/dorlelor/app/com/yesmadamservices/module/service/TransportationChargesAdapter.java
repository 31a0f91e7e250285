/*
 * Displays rows of distance and price for transport charges. update replaces the adapter's copy
 * and redraws, and each row sets its km and price views from the matching Charge.
 */
package dorlelor.app.com.yesmadamservices.module.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dorlelor.app.com.yesmadamservices.R;

public class TransportationChargesAdapter extends RecyclerView.Adapter<TransportationChargesAdapter.HolderCharges> {

    /**
     * The adapter's own list, filled only through update.
     */
    private final ArrayList<Charge> charges = new ArrayList<>();

    @Override
    public int getItemCount() {
        return charges.size();
    }

    /**
     * The entries are copied in, so later edits to the caller's list show only after another
     * update call.
     */
    public void update(ArrayList<Charge> charges) {
        this.charges.clear();
        this.charges.addAll(charges);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HolderCharges holder, int position) {
        Charge charge = charges.get(position);
        holder.vKm.setText(charge.getKm());
        holder.vPrice.setText(charge.getPrice());
    }

    @Override
    public HolderCharges onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transportation_charges, parent, false);
        return new HolderCharges(v);
    }

    public class HolderCharges extends RecyclerView.ViewHolder {

        /**
         * Package-visible views found once per inflated row and reused on each bind.
         */
        TextView vKm, vPrice;

        public HolderCharges(View itemView) {
            super(itemView);
            vKm = itemView.findViewById(R.id.km);
            vPrice = itemView.findViewById(R.id.price);
        }

    }
}
