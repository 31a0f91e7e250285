/*
 * Shows a list of convenience info rows, each a text and a price, in a RecyclerView. The adapter
 * keeps its own copy of the items, and update replaces that copy wholesale. onBindViewHolder fills
 * the two text views that Holder looked up once, when onCreateViewHolder inflated
 * row_convenience_info.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class ConvenienceInfoAdapter extends RecyclerView.Adapter<ConvenienceInfoAdapter.Holder> {

    private final ArrayList<ConvenienceInfoApiModel.Info> details = new ArrayList<>();

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * Copies the given items into the adapter's own list and redraws every row. A null argument is
     * ignored, so the rows already shown stay as they are.
     */
    public void update(ArrayList<ConvenienceInfoApiModel.Info> details) {
        if (details == null) return;
        this.details.clear();
        this.details.addAll(details);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ConvenienceInfoApiModel.Info detail = details.get(position);

        Resources res = holder.itemView.getContext().getResources();

        holder.vText.setText(detail.getText());
        // The price is converted with Double.valueOf, passed through Utility.show2DecimalPlaces,
        // and prefixed with the rs_symbol string and a space.
        holder.vPrice.setText(res.getString(R.string.rs_symbol) + " " + Utility.show2DecimalPlaces(Double.valueOf(detail.getPrice())));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_convenience_info, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView vText;
        private final TextView vPrice;

        public Holder(View itemView) {
            super(itemView);
            vText = itemView.findViewById(R.id.text);
            vPrice = itemView.findViewById(R.id.price);
        }
    }
}
