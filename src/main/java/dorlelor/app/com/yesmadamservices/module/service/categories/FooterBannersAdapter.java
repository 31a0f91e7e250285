/*
 * Displays footer banners taken from the Callback's list and forwards taps on them. Each holder
 * forces its image to the full screen width in pixels and stretches the picture to fill it.
 * Binding reads the list by position at bind time, and a click reads the same list at the holder's
 * current binding position. The image itself is set through Utility.setImageHomeFooterBanner, with
 * a placeholder drawable.
 */
package dorlelor.app.com.yesmadamservices.module.service.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.Banner;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class FooterBannersAdapter extends RecyclerView.Adapter<FooterBannersAdapter.Holder> {
    private final Callback mCallback;

    public FooterBannersAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        // The list comes from the callback on every call, so its size is the size at the moment
        // RecyclerView asks.
        return mCallback.getFooterBanners().size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Banner item = mCallback.getFooterBanners().get(position);

        Utility.setImageHomeFooterBanner(item.getHttppath(), R.drawable.placeholder, holder.vImage);

    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_detail_footer_banner, parent, false));
    }

    public interface Callback {
        List<Banner> getFooterBanners();

        void onClickFooterBanner(Banner banner);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AppCompatImageView vImage;
        public Holder(View itemView) {
            super(itemView);
            vImage = itemView.findViewById(R.id.image);
            // widthPixels is the display width in raw pixels, for example 1080 on a
            // 1080-pixel-wide screen. That value becomes the view's layout width, so each banner
            // spans the whole screen.
            final int width = vImage.getContext().getResources().getDisplayMetrics().widthPixels;
            Utility.pxToDp(width);
            vImage.getLayoutParams().width= width;
            // FIT_XY scales the image to exactly the view's bounds and ignores its aspect ratio,
            // so banners whose proportions differ will look distorted.
            vImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // requestLayout is needed so the changed layout width takes effect on the next layout
            // pass.
            vImage.requestLayout();
            vImage.setOnClickListener(Holder.this);
            vImage.requestLayout();
        }

        @Override
        public void onClick(View v) {
            Utility.disableDoubleClick(v);
            final int position = getBindingAdapterPosition();
            // Clicks are ignored when the holder has no adapter position (NO_POSITION), for
            // example while its item is being removed.
            if (v == vImage && position != RecyclerView.NO_POSITION) {
                mCallback.onClickFooterBanner(mCallback.getFooterBanners().get(position));
            }
        }
    }
}
