/*
 * Shows a list of Objectslot entries as row_sp tiles in a RecyclerView, reading the list from
 * Callback on every count, bind and click, so the callback owns the data and must notify the
 * adapter when it changes. Plain STANDARD or PREMIUM tiles show a maroon name and a per-minute
 * price; other headings show a black name and either the user's rating (when it is 4 or more) or
 * the price. Binding a selected entry also stores its service type id and code in preferences and
 * sets the App service flag, so the stored values follow the selected row bound last. Tapping a
 * tile passes its entry to Callback.onClickBeautician.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.App;
import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.service.slots.Objectslot;
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class BeauticiansAdapter extends RecyclerView.Adapter<BeauticiansAdapter.Holder> {

    private final Callback callback;

    public BeauticiansAdapter(Callback callback) {
        this.callback = callback;
        notifyDataSetChanged();

    }

    private Context getAppContext() {
        return Core.getAppContext();
    }

    @Override
    public int getItemCount() {
        // Size is read live from the callback, so getBeauticians must never return null, and a
        // changed list needs a notify call before the next layout.
        return callback.getBeauticians().size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Objectslot objectslot = callback.getBeauticians().get(position);
        Resources resources = holder.itemView.getContext().getResources();
        String rs = resources.getString(R.string.rs_symbol);

        String serviceType = objectslot.getHeading();

        holder.vName.setText(serviceType);
        // Any heading other than STANDARD or PREMIUM (case ignored) is styled as an individual
        // entry; for example a rating of 4 gives size 13 text and "You rated: 4" with the price
        // hidden, while a rating of 3 hides the rating and shows the price instead.
        if (!serviceType.equalsIgnoreCase("STANDARD") && !serviceType.equalsIgnoreCase("PREMIUM")) {
            holder.vName.setTextColor(resources.getColor(R.color.black));
            if (objectslot.getRating() >= 4) {
                holder.vName.setTextSize(13);
                holder.vPricePerMin.setVisibility(View.GONE);
                holder.vRatingContainer.setVisibility(View.VISIBLE);
                holder.vRating.setText("You rated: " + objectslot.getRating());
            } else {
                holder.vName.setTextSize(10);
                holder.vRatingContainer.setVisibility(View.GONE);
                holder.vPricePerMin.setVisibility(View.VISIBLE);
                // The price text is the rs_symbol string directly followed by the per-minute
                // charge, then " per min".
                holder.vPricePerMin.setText(String.format("%s%s per min", rs, objectslot.getPerMinCharge()));
            }
        } else {
            // STANDARD and PREMIUM tiles always show the price and never the rating, with the same
            // size 10 text as low-rated entries.
            holder.vRatingContainer.setVisibility(View.GONE);
            holder.vPricePerMin.setVisibility(View.VISIBLE);
            holder.vPricePerMin.setText(String.format("%s%s per min", rs, objectslot.getPerMinCharge()));
            holder.vName.setTextColor(resources.getColor(R.color.maroon));
            holder.vName.setTextSize(10);
        }
        Utility.setImage(objectslot.getImage(), holder.vImage);
        // Each branch sets both background and tick visibility, because recycled holders keep
        // whatever the previous row left.
        if (objectslot.isSelected()) {
            String beauticianId = objectslot.getServiceTypeId();
            boolean isSelected = objectslot.getIsService();

            // The service type code is stored under three keys, "servicerating", "servicecode" and
            // "servicetype", and the service type id under "serviceid".
            String rating = objectslot.getServiceTypeCode();
            PreferenceHandler.writeString(getAppContext(), "serviceid", beauticianId);
            App.getInstance().setIsServices(isSelected);
            PreferenceHandler.writeString(getAppContext(), "servicerating", rating);
            PreferenceHandler.writeString(getAppContext(), "servicecode", rating);
            PreferenceHandler.writeString(getAppContext(), "servicetype", objectslot.getServiceTypeCode());
            holder.vImage.setBackgroundResource(R.drawable.bg_sp_selected);
            holder.vSelectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.vImage.setBackgroundResource(R.drawable.bg_sp_unselected);
            holder.vSelectedImage.setVisibility(View.GONE);
        }
        // A null service type makes equalsIgnoreCase throw; the exception is logged and the image
        // from the earlier setImage call stays in place.
        try {
            // Only "standard" (case ignored) gets the standard placeholder with no crown; every
            // other value, including null-free unknown ones, gets the premium placeholder and a
            // visible crown.
            if (objectslot.getServiceType().equalsIgnoreCase("standard")) {
                Utility.setImage(objectslot.getImage(), R.drawable.ic_beautician_standard, holder.vImage, true);
                holder.crown.setVisibility(View.GONE);
            } else {
                Utility.setImage(objectslot.getImage(), R.drawable.ic_beautician_premium, holder.vImage, true);
                holder.crown.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            Log.exception(e);
        }
        // Zero or negative extra charges hide the label; for example 50 shows "+ " followed by
        // rs_symbol and 50.
        if(objectslot.getExtraCharges()<=0){
            holder.vExtraCharges.setVisibility(View.GONE);
        }
        else{
            holder.vExtraCharges.setVisibility(View.VISIBLE);
            holder.vExtraCharges.setText("+ " + resources.getString(R.string.rs_symbol) + objectslot.getExtraCharges());
        }

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sp, parent, false));
    }

    /**
     * Holds the row's views and routes taps on the tile container back through the adapter's
     * callback.
     */
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final View vBeauticianContainer;
        public final AppCompatImageView vImage;

        public final View vRatingContainer;
        private final AppCompatTextView vRating;
        private AppCompatTextView vCashback;
        private final AppCompatTextView vName;
        private final AppCompatTextView vPricePerMin;
        private final AppCompatTextView vExtraCharges;
        public final AppCompatImageView crown;


        public final AppCompatImageView vSelectedImage;

        public Holder(@NonNull View itemView) {
            super(itemView);
            vBeauticianContainer = itemView.findViewById(R.id.vBeauticianContainer);
            // Only the container listens for clicks; onClick ignores any other view passed to it.
            vBeauticianContainer.setOnClickListener(this);
            vImage = itemView.findViewById(R.id.vImage);
            crown = itemView.findViewById(R.id.crown);
            vSelectedImage = itemView.findViewById(R.id.vSelectedImage);
            vName = itemView.findViewById(R.id.vName);
            vPricePerMin = itemView.findViewById(R.id.vPricePerMin);
            vExtraCharges = itemView.findViewById(R.id.extra_charges);
            vRatingContainer = itemView.findViewById(R.id.rating_container);
            vRating = itemView.findViewById(R.id.rating);
            // If the layout has no cashback view, findViewById returns null and setVisibility
            // throws; the catch leaves vCashback null so construction still succeeds.
            try{
                vCashback = itemView.findViewById(R.id.cashback);
                vCashback.setVisibility(View.GONE);
            }catch (Exception e){

            }
        }

        @Override
        public void onClick(View v) {
            // Runs before the lookup so a second fast tap is blocked even if the lookup then
            // fails.
            Utility.disableDoubleClick(v);
            try {
                // getBindingAdapterPosition returns NO_POSITION (-1) while the row is unbound or
                // pending layout; get(-1) throws and the catch drops the tap.
                Objectslot objectslot = callback.getBeauticians().get(getBindingAdapterPosition());
                if (v == vBeauticianContainer) {
                    callback.onClickBeautician(objectslot);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Supplies the list shown and receives the tapped entry; the adapter never changes selection
     * itself.
     */
    public interface Callback {
        List<Objectslot> getBeauticians();

        void onClickBeautician(Objectslot beautician);
    }
}
