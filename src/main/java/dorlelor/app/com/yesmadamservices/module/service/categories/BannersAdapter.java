/*
 * Shows the category page's top banners in a RecyclerView and reports taps on them. The adapter
 * keeps no list of its own: getItems asks the Callback for its banner list each time. onBind loads
 * each banner's image with Glide, and a click on a row's image looks up the banner for that row
 * and hands it back through the Callback.
 */
package dorlelor.app.com.yesmadamservices.module.service.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.misc.EndlessAdapter;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class BannersAdapter extends EndlessAdapter {
    private final Callback mCallback;

    public BannersAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public List getItems() {
        return mCallback.getBanners();
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, Object item) {
        try {
            // If the item is not a Banner or the holder is not a Holder, the ClassCastException is
            // logged and the row is left with whatever image it had before.
            final CategoriesTopBannersApi.Banner b = (CategoriesTopBannersApi.Banner) item;
            final Holder h = (Holder) viewHolder;

            // Glide shows the placeholder drawable until the banner's image path has loaded into
            // the view.
            Glide.with(h.vImage.getContext())
                    .load(b.getHttppath())
                    .placeholder(R.drawable.placeholder)
                    .into(h.vImage);
        } catch (ClassCastException e) {
            Log.exception(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_category_banner, parent, false));
    }

    /**
     * The implementer owns the banner list, and this adapter reads it from there on every use.
     */
    public interface Callback {
        List<CategoriesTopBannersApi.Banner> getBanners();

        void onClickBanner(CategoriesTopBannersApi.Banner banner);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AppCompatImageView vImage;

        public Holder(View itemView) {
            super(itemView);
            vImage = itemView.findViewById(R.id.image);
            // Only the image view listens for clicks, so taps elsewhere in the row do nothing.
            vImage.setOnClickListener(Holder.this);
        }

        @Override
        public void onClick(View v) {
            Utility.disableDoubleClick(v);
            if (v == vImage) {
                try {
                    // The row's binding position is mapped through getActualPosition before it
                    // indexes the callback's current list. If that index is out of range, for
                    // example because the list shrank after the row was bound, the tap is ignored.
                    mCallback.onClickBanner(mCallback.getBanners().get(getActualPosition(getBindingAdapterPosition())));
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
    }
}
