/*
 * Shows a list of add-on or upgrade services, one row each, and passes row taps back to the host
 * through Callback. The host owns the data: the adapter reads the list from Callback.getServices()
 * on every count, bind and click, and keeps no copy. Binding fills in the image, name,
 * struck-through MRP, final price, time, discount and up to two description bullets. It shows
 * either an add button or a quantity stepper, depending on the service's quantity. After an add,
 * increase or decrease tap, the host callback runs first and then the whole list is rebound, so
 * each row shows whatever the callback changed.
 */
package dorlelor.app.com.yesmadamservices.module.service.services.AddOn;

import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.service.BulletsAdapter;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

@SuppressWarnings({"FieldCanBeLocal", "rawtypes", "CanBeFinal"})
public class UpgradeAndAddOnServicesAdapter extends RecyclerView.Adapter<UpgradeAndAddOnServicesAdapter.Holder> {

    // Source of both the data and the actions. getServices() must keep returning the same list
    // between getItemCount and the later binds and clicks, because positions index straight into
    // it.
    private final Callback mCallback;

    public UpgradeAndAddOnServicesAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override public int getItemCount() {
        return mCallback.getServices().size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Resources resources = holder.itemView.getContext().getResources();

        Service service = mCallback.getServices().get(position);

        Utility.setImageWithNoPlaceHolder(service.getImgPath(), holder.vImage);
        String name = service.getName();
        if (!TextUtils.isEmpty(name)) {
            holder.vServiceName.setText(name);
            holder.vServiceName.setVisibility(View.VISIBLE);
        } else {
            holder.vServiceName.setVisibility(View.GONE);
        }
        String mrp = service.getMrp();
        // A blank value or the literal text "null" (in any letter case) hides the view. Otherwise
        // the rs_symbol string is put in front of the value, so an mrp of "499" shows that symbol
        // followed by 499.
        if (!TextUtils.isEmpty(mrp) && !"null".equalsIgnoreCase(mrp)) {
            holder.vMrp.setText(resources.getString(R.string.rs_symbol) + mrp);
            // The strike-through flag is ORed into the existing paint flags, so the MRP reads as
            // the crossed-out original price.
            holder.vMrp.setPaintFlags(holder.vMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.vMrp.setVisibility(View.VISIBLE);
        } else {
            holder.vMrp.setVisibility(View.GONE);
        }
        String finalTotalCost = service.getFinalTotalCost();
        // Same rule as the MRP: an empty value or the text "null" hides the price.
        if (!TextUtils.isEmpty(finalTotalCost) && !"null".equalsIgnoreCase(finalTotalCost)) {
            holder.vPrice.setText(resources.getString(R.string.rs_symbol) + finalTotalCost);
            holder.vPrice.setVisibility(View.VISIBLE);
        } else {
            holder.vPrice.setVisibility(View.GONE);
        }

        holder.vTime.setText(service.getApproxTime() + " min");
        // Any exception while reading the discount is logged, and the text view keeps whatever it
        // showed before.
        try {
            holder.vOffPercentage.setText(service.getDiscountPercentage() + "% off");
        } catch (Exception e) {
            Log.exception(e);
        }

        if (!TextUtils.isEmpty(service.getShortDesc())) {
            // At most two bullets are built: the first entry, then the second with "..." added. If
            // the list has one entry, the second get throws and only one bullet is shown. If it
            // has none, no bullet is shown.
            List<String> stringList = Arrays.asList(service.getShortDescList().clone());
            List<String> itemList = new ArrayList<>();
            try {
                itemList.add(stringList.get(0));
                itemList.add(stringList.get(1) + "...");
            } catch (Exception e) {
                // do nothing
            }
            // A new BulletsAdapter is created on every bind, with a lambda that returns this row's
            // own itemList.
            holder.vDescription
                    .setAdapter(new BulletsAdapter(() -> itemList)
                            .setBulletSize(4).setTextSize(9));
            holder.vDescription.setVisibility(View.VISIBLE);
        } else {
            holder.vDescription.setVisibility(View.GONE);
        }

        // The details link appears only when the service has a description and the host has not
        // asked to hide it.
        if (service.getIs_description() && !mCallback.hideViewDetails()) {
            holder.vViewDetails.setVisibility(View.VISIBLE);
        } else {
            holder.vViewDetails.setVisibility(View.GONE);
        }

        holder.vQuantity.setText(String.valueOf(service.getQuantity()));

        // A quantity of zero or less means the service is not in the cart yet, so the add button
        // shows. Any positive quantity shows the stepper instead.
        if (service.getQuantity() <= 0) {
            holder.vAddToCart.setVisibility(View.VISIBLE);
            holder.vQuantityContainer.setVisibility(View.GONE);
        } else {
            holder.vAddToCart.setVisibility(View.GONE);
            holder.vQuantityContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_upgrade_and_add_on_service, viewGroup, false));
    }

    // Caches one row's views and sends its four clickable views to a single onClick. The holder
    // itself is registered as the listener.
    @SuppressWarnings("deprecation")
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final AppCompatImageView vImage;
        private final AppCompatTextView vServiceName;
        private final AppCompatTextView vPrice;
        private final AppCompatTextView vOffPercentage;
        private final RecyclerView vDescription;
        private final AppCompatTextView vMrp;
        private final AppCompatTextView vTime;
        private final AppCompatTextView vViewDetails;
        private final View vAddToCart;
        private final View vQuantityContainer;
        private final AppCompatTextView vQuantity;
        private final View vIncreaseQuantity;
        private final View vDecreaseQuantity;

        public Holder(View itemView) {
            super(itemView);

            vImage = itemView.findViewById(R.id.vImage);
            vServiceName = itemView.findViewById(R.id.vServiceName);
            vPrice = itemView.findViewById(R.id.vPrice);
            vOffPercentage = itemView.findViewById(R.id.vOffPercentage);
            vDescription = itemView.findViewById(R.id.vDescription);
            vMrp = itemView.findViewById(R.id.vMrp);
            vTime = itemView.findViewById(R.id.vTime);
            vViewDetails = itemView.findViewById(R.id.vViewDetails);
            // The underline is set once here, when the holder is created, not on each bind.
            vViewDetails.setPaintFlags(vViewDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            vViewDetails.setOnClickListener(this);
            vAddToCart = itemView.findViewById(R.id.vAddToCart);
            vAddToCart.setOnClickListener(this);
            vQuantityContainer = itemView.findViewById(R.id.container_quantity);
            vQuantity = itemView.findViewById(R.id.quantity);
            vIncreaseQuantity = itemView.findViewById(R.id.increase);
            vIncreaseQuantity.setOnClickListener(this);
            vDecreaseQuantity = itemView.findViewById(R.id.decrease);
            vDecreaseQuantity.setOnClickListener(this);
        }

        @Override public void onClick(View v) {
            // NO_POSITION comes back while the holder is not bound to an adapter position, for
            // example during a pending layout. The tap is then dropped rather than indexing the
            // list.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Service service = mCallback.getServices().get(position);
            if (v == vViewDetails) {
                // Only the details link and the add button go through disableDoubleClick. The
                // stepper buttons stay open to quick repeated taps.
                Utility.disableDoubleClick(v);
                mCallback.onClickService(service);
            } else if (v == vAddToCart) {
                Utility.disableDoubleClick(v);
                // The host updates the cart first, then every row is rebound, so the add button
                // and the stepper swap places from the new quantity.
                mCallback.onClickAddToCart(service);
                // Refresh
                notifyDataSetChanged();
            } else if (v == vIncreaseQuantity) {
                mCallback.onClickIncreaseQuantity(service);
                // Refresh
                notifyDataSetChanged();
            } else if (v == vDecreaseQuantity) {
                mCallback.onClickDecreaseQuantity(service);
                // Refresh
                notifyDataSetChanged();
            }
        }
    }

    // Host hooks. getServices backs every position, and the three cart hooks run before the list
    // is refreshed.
    public interface Callback {

        boolean hideViewDetails();

        List<Service> getServices();

        void onClickService(Service service);

        void onClickAddToCart(Service service);

        void onClickIncreaseQuantity(Service service);

        void onClickDecreaseQuantity(Service service);
    }
}
