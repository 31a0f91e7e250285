/*
 * Displays testimonial images in a RecyclerView and reports taps on them. It holds no list of its
 * own: the item count, binding and click lookup all call the Callback's getBanners each time, so
 * changes to that list show only after a notify call. Each row loads the banner's image path with
 * a placeholder, and a tap on the row container finds the banner at the holder's adapter position
 * and passes it to onClickBanner.
 */
package dorlelor.app.com.yesmadamservices.module.home_old;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.Banner;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class TestimonialAdapter extends RecyclerView.Adapter<TestimonialAdapter.Holder> {

    private final Callback mCallback;

    public TestimonialAdapter(Callback banners) {
        this.mCallback = banners;
    }

    @Override
    public int getItemCount() {
        return mCallback.getBanners().size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Banner banner = mCallback.getBanners().get(position);
        holder.vBanner.layout(0,0,0,0);
        Utility.setImage(banner.getHttppath(), R.drawable.placeholder, holder.vBanner);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_testimonial, parent, false));
    }

    public interface Callback {
        List<Banner> getBanners();

        void onClickBanner(Banner banner);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final View vMainContainer;
        private final AppCompatImageView vBanner;

        public Holder(View itemView) {
            super(itemView);
            vMainContainer = itemView.findViewById(R.id.vMainContainer);
            vMainContainer.setOnClickListener(this);
            vBanner = itemView.findViewById(R.id.vBanner);
        }

        @Override
        public void onClick(View v) {
            Utility.disableDoubleClick(v);
            if (v == vMainContainer) {
                try {
                    // Returns NO_POSITION (-1) while the row is being removed or rebound; get then
                    // throws IndexOutOfBoundsException, which is logged and the tap is dropped.
                    int position = getBindingAdapterPosition();
                    Banner banner = mCallback.getBanners().get(position);
                    mCallback.onClickBanner(banner);
                } catch (IndexOutOfBoundsException e) {
                    Log.exception(e);
                }
            }
        }
    }


}
