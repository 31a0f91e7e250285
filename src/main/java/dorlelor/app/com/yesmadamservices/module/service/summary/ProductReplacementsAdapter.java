/*
 * Lists the alternative products that can stand in for one product slot, with a ticked checkbox on
 * the row whose product id matches the slot's current product. The parent hands over the current
 * product and its alternatives through update, which refills this adapter's own list and redraws.
 * A tap first checks the service's product total, so that no paid product is lost to a free
 * alternative. If the tap is allowed, the row position goes back to the callback, and the callback
 * performs the swap.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.module.service.services.ServiceProduct;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class ProductReplacementsAdapter extends RecyclerView.Adapter<ProductReplacementsAdapter.Holder> {

    /**
     * update clears and refills this list, so the caller's list object is not kept, though the
     * product objects in it are shared.
     */
    private final ArrayList<ServiceProduct> mReplacements = new ArrayList<>();
    private final Callback mCallback;
    /**
     * The product now in the slot, which binding compares against. update must run before any
     * bind, because a null here fails on the id check.
     */
    private ServiceProduct mProduct;

    public ProductReplacementsAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mReplacements.size();
    }

    public void update(ServiceProduct product, ArrayList<ServiceProduct> replacements) {
        mProduct = product;
        mReplacements.clear();
        mReplacements.addAll(replacements);
        // notifyDataSetChanged throws IllegalStateException while the RecyclerView is computing
        // layout or scrolling. ProductsAdapter calls update from its own bind, so this can happen;
        // the exception is logged and that redraw is skipped.
        try {
            notifyDataSetChanged();
        } catch (IllegalStateException e) {
            Log.exception(e);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ServiceProduct replacement = mReplacements.get(position);

        Utils.Companion utils = Utils.Companion;

        // A non-empty title is preferred and rendered as HTML; the plain product name is the
        // fallback.
        if (utils.isEmpty(replacement.getTitle())) {
            holder.vName.setText(replacement.getProductname());
        } else {
            holder.vName.setText(utils.fromHtml(replacement.getTitle()));
        }

        // The comparison is by product id and is case-sensitive. A replacement with a null id
        // throws here.
        if (replacement.getProductid().equals(mProduct.getProductid())) {
            holder.vTick.setImageResource(R.drawable.checkbox_selected_maroon);
        } else {
            holder.vTick.setImageResource(R.drawable.checkbox_unselected_maroon);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_product_replacement, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final AppCompatTextView vName;
        private final AppCompatImageView vTick;
        private final View vReplacementContainer;

        public Holder(View itemView) {
            super(itemView);

            vReplacementContainer = itemView.findViewById(R.id.vReplacementContainer);
            vReplacementContainer.setOnClickListener(this);

            vName = itemView.findViewById(R.id.vName);
            vTick = itemView.findViewById(R.id.vTick);
        }

        @Override
        public void onClick(View v) {

            Utility.disableDoubleClick(v);
            Service service = mCallback.getService();

            // A free replacement is refused when it would leave the service without any paid product
            if (service != null  && (service.productCostNonZero())) {

                try {
                    // Example: the slot's product costs 300 and the service's products total 300.
                    // Picking a replacement priced 0 gives 300 - 300 = 0, so the dialog shows and
                    // the swap is refused. With a total of 500, the result is 200 and the swap
                    // goes through. A price that isn't an integer is swallowed by the catch, and
                    // the tap proceeds.
                    if (
                            Integer.parseInt(mReplacements.get(getBindingAdapterPosition()).getPrice()) <= 0
                                    && Integer.parseInt(service.getProductsAmount()) - Integer.parseInt(mCallback.getProduct().getPrice()) <= 0) {
                        Utility.getAppDialog(v.getContext(), "It is mandatory to have at least one product with this service").show();
                        return; }
                } catch (Exception ignored) {
                }
            }
            // getBindingAdapterPosition is -1 when the holder is no longer bound. The callback's
            // list lookup then throws IndexOutOfBoundsException, which is ignored, so the tap is
            // dropped.
            try {
                mCallback.onClickReplacement(getBindingAdapterPosition());
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }

    /**
     * Implemented by ProductsAdapter.Holder, which answers for the product row that owns this
     * nested list.
     */
    public interface Callback {
        void onClickReplacement(int position);

        ServiceProduct getProduct();

        Service getService();
    }
}
