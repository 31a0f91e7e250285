/*
 * Inflates beauty-coin history rows, each with a know-more link, and passes taps on that link to
 * the callback.
 */
package dorlelor.app.com.yesmadamservices.module.beautycoins;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class BeautyCoinsHistoryAdapter extends RecyclerView.Adapter<BeautyCoinsHistoryAdapter.Holder> {
    public interface Callback {
        void onClickKnowMore();

        List<BeautyCoinsHistoryItem> getHistory();
    }

    /**
     * May be null; onClick checks for null before using it.
     */
    private final Callback mCallback;

    public BeautyCoinsHistoryAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_beauty_coins_history, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final View vKnowMore;

        public Holder(View view) {
            super(view);

            vKnowMore = view.findViewById(R.id.knowMore);
            // The listener is registered once, when the holder is created, not on each bind.
            vKnowMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Applied to the tapped view before the target check, so it runs for any tap routed
            // here.
            Utility.disableDoubleClick(view);

            // Fires only for the know-more view and only when a callback was supplied.
            if (view == vKnowMore && mCallback != null) {
                mCallback.onClickKnowMore();
            }
        }
    }
}
