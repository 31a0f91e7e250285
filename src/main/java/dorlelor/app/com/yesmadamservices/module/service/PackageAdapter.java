package dorlelor.app.com.yesmadamservices.module.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

/**
 * Rows of fixed packages: name, price with the chosen options, duration and description, with an
 * add/remove toggle and a details link. Cart work goes through the callback; the row state comes
 * from each package's isSelected flag. themeColor is the colour resource of the add/remove text.
 */
public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.Holder> {

    private final int themeColor;
    private final Callback callback;
    private final ArrayList<Service> packages = new ArrayList<>();

    public PackageAdapter(int themeColor, Callback callback) {
        this.themeColor = themeColor;
        this.callback = callback;
    }

    /**
     * Replaces the rows with a copy of the given list.
     */
    public void update(List<Service> packages) {
        this.packages.clear();
        this.packages.addAll(packages);
        notifyDataSetChanged();
    }

    public List<Service> getPackages() {
        return packages;
    }

    /**
     * Marks the packages that are already in the cart of the screen's category.
     */
    public void validateAlreadySelected(ServicesActivity activity) {
        if (activity == null) {
            return;
        }
        for (Service pac : packages) {
            pac.isSelected = Cart.getServices(activity.categoryId).containsKey(pac.getId());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Service pac = packages.get(position);
        String rs = holder.itemView.getContext().getString(R.string.rs_symbol);

        holder.vName.setText(pac.getName());
        holder.vPrice.setText(rs + callback.getPackageTotalPrice(pac));
        if (Utils.Companion.isEmpty(pac.getApproxTime())) {
            holder.vTime.setVisibility(View.GONE);
        } else {
            holder.vTime.setText(Utils.Companion.getFormattedServiceTime(pac.getApproxTime()));
            holder.vTime.setVisibility(View.VISIBLE);
        }
        holder.vDescription.getAdapter().notifyDataSetChanged();

        boolean selected = pac.isSelected != null && pac.isSelected;
        holder.vAddToCart.setText(selected ? "Remove" : "Add");
        holder.vAddToCart.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), themeColor));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_upgrade_and_add_on_service, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView vName;
        private final TextView vPrice;
        private final TextView vTime;
        private final RecyclerView vDescription;
        private final TextView vAddToCart;
        private final TextView vViewDetails;

        public Holder(View itemView) {
            super(itemView);
            vName = itemView.findViewById(R.id.vServiceName);
            vPrice = itemView.findViewById(R.id.vPrice);
            vTime = itemView.findViewById(R.id.vTime);
            vDescription = itemView.findViewById(R.id.vDescription);
            vAddToCart = itemView.findViewById(R.id.vAddToCart);
            vViewDetails = itemView.findViewById(R.id.vViewDetails);
            // Packages carry no image, discount or per-row quantity.
            itemView.findViewById(R.id.vImage).setVisibility(View.GONE);
            itemView.findViewById(R.id.vMrp).setVisibility(View.GONE);
            itemView.findViewById(R.id.vOffPercentage).setVisibility(View.GONE);
            itemView.findViewById(R.id.container_quantity).setVisibility(View.GONE);

            // The description lines follow the holder's current package.
            vDescription.setAdapter(new BulletsAdapter(() -> {
                String[] lines = packages.get(getBindingAdapterPosition()).getShortDescList();
                return lines != null ? Arrays.asList(lines) : new ArrayList<>();
            }));
            vAddToCart.setOnClickListener(this);
            vViewDetails.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Utility.disableDoubleClick(v);
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Service pac = packages.get(position);
            if (v == vViewDetails) {
                callback.onClickService(pac);
            } else if (v == vAddToCart) {
                if (pac.isSelected != null && pac.isSelected) {
                    callback.removePackage(pac);
                    pac.isSelected = false;
                } else {
                    // The package goes to the cart as the service built from its chosen options,
                    // or as itself when no such service is known.
                    Service service = callback.convertPackageToService(pac);
                    callback.addPackage(service != null ? service : pac);
                    pac.isSelected = true;
                }
                callback.refreshAt(position, pac);
            }
        }
    }

    /**
     * Implemented by the packages tab, which forwards the cart work to its ServicesActivity.
     */
    public interface Callback {
        void addPackage(Service pac);

        void addPackageService(Service packageSer);

        void removePackage(Service pac);

        void removePackageService(Service packageSer);

        boolean isPackageExists(Service pac);

        Service convertPackageToService(Service pac);

        int getPackageTotalPrice(Service pac);

        void onClickService(Service item);

        void refreshAt(int position, Service pac);
    }
}
