/*
 * Inflates product rows for the beauty-coin payment screen from row_beauty_coins_payment_product.
 * The row count is a fixed constant, and the holder keeps no view references.
 */
package dorlelor.app.com.yesmadamservices.module.beautycoins;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public class BeautyCoinsPaymentProductsAdapter extends RecyclerView.Adapter<BeautyCoinsPaymentProductsAdapter.Holder> {

    public BeautyCoinsPaymentProductsAdapter() {

    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each row is inflated without being attached to the parent, so RecyclerView adds it
        // itself.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_beauty_coins_payment_product, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
