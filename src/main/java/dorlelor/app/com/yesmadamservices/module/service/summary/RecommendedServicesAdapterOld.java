/*
 * Shows recommended services as cards with an image, a name, a price, and either an Add button or
 * a quantity stepper. Which control appears depends on whether the cart singleton already contains
 * the service. The service list is read from the callback on every count, bind and click. A tap is
 * routed by the view that was hit: the info icon or the card itself opens info, Add adds the
 * service, and the plus and minus controls change its quantity. All of these actions are carried
 * out by the callback.
 */
package dorlelor.app.com.yesmadamservices.module.service.summary;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.module.service.Service;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class RecommendedServicesAdapterOld extends RecyclerView.Adapter<RecommendedServicesAdapterOld.Holder> {

    private final Callback mCallback;

    public RecommendedServicesAdapterOld(Callback callback) {
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mCallback.getServices().size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Service service = mCallback.getServices().get(position);

        String rs = holder.itemView.getResources().getString(R.string.rs_symbol);

        // The title is preferred and the name is the fallback. When both are empty, the name view
        // is hidden instead of showing blank text.
        String name = service.getTitle();
        if (Utils.Companion.isEmpty(name)) {
            name = service.getName();
        }
        if (!TextUtils.isEmpty(name)) {
            holder.vName.setText(name);
            holder.vName.setVisibility(View.VISIBLE);
        } else {
            holder.vName.setVisibility(View.GONE);
        }

        String price = service.getFinalTotalCost();
        // A literal "null" string counts as missing. A price of "499" shows as the rupee symbol
        // followed by 499.
        if (!TextUtils.isEmpty(price) && !"null".equalsIgnoreCase(price)) {
            holder.vPrice.setText(rs + price);
            holder.vPrice.setVisibility(View.VISIBLE);
        } else {
            holder.vPrice.setVisibility(View.GONE);
        }

        Utility.setImage(service.getImgPath(), holder.vImage);
        // A service in the cart always shows the stepper. A quantity of 0 or below is raised to 1
        // on the model itself during binding, so the shown value and the stored value agree.
        if (Cart.getInstance().beautyCartContains(service)) {
            holder.vQuantityContainer.setVisibility(View.VISIBLE);
            holder.vAdd.setVisibility(View.GONE);
            if (service.getQuantity() <= 0) {
                service.setQuantity(1);
            }
            holder.vQuantity.setText(String.valueOf(service.getQuantity()));
        } else {
            holder.vQuantityContainer.setVisibility(View.GONE);
            holder.vAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recommended_service, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final AppCompatImageView vImage;
        private final View vQuantityContainer;
        private final AppCompatTextView vQuantity;
        private final View vIncreaseService, vDecreaseService;

        private final AppCompatTextView vAdd, vName, vPrice;
        private final AppCompatImageView vInfo;

        public Holder(View itemView) {
            super(itemView);

            vImage = itemView.findViewById(R.id.vImage);
            vAdd = itemView.findViewById(R.id.vAdd);
            vAdd.setOnClickListener(this);

            vQuantityContainer = itemView.findViewById(R.id.increase_decrease_service);
            vQuantity = itemView.findViewById(R.id.quantity);

            vIncreaseService = itemView.findViewById(R.id.increase);
            vIncreaseService.setOnClickListener(this);

            vDecreaseService = itemView.findViewById(R.id.decrease);
            vDecreaseService.setOnClickListener(this);

            vName = itemView.findViewById(R.id.vName);
            vPrice = itemView.findViewById(R.id.vPrice);
            vInfo = itemView.findViewById(R.id.vInfo);
            vInfo.setOnClickListener(this);


            // The whole card is clickable and behaves like the info icon.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Any exception, including the one from position -1 after the row was removed, is
            // swallowed, and the tap does nothing.
            try {
                Service service = mCallback.getServices().get(getBindingAdapterPosition());
                // Only the info path applies double-click protection. Add and the stepper pass
                // every tap straight to the callback.
                if (v == vInfo || v == itemView) {
                    Utility.disableDoubleClick(v);
                    mCallback.onClickInfo(service);
                } else if (v == vAdd) {
                    mCallback.onClickAdd(service);
                } else if (v == vDecreaseService) {
                    mCallback.onClickDecreaseService(service);
                } else if (v == vIncreaseService) {
                    mCallback.onClickIncreaseService(service);
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Implemented by the screen that owns the service list and the cart actions.
     */
    public interface Callback {
        void onClickInfo(Service service);

        void onClickAdd(Service service);

        void onClickIncreaseService(Service service);

        void onClickDecreaseService(Service service);

        List<Service> getServices();
    }
}
