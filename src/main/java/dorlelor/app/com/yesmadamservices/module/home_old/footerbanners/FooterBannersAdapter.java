/*
 * Shows footer banners, each either a still image or a video, in rows whose image spans the full
 * screen width. A tap on an image banner goes to the Callback at most once per second. A tap on a
 * video banner, its play icon or the video surface toggles playback in place, keeps the pause
 * offset in the holder and tells the Callback when video starts or pauses. update copies the given
 * list before a full redraw.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.footerbanners;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.Utils;
import dorlelor.app.com.yesmadamservices.module.Banner;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class FooterBannersAdapter extends RecyclerView.Adapter<FooterBannersAdapter.Holder> {

    private final List<Banner> bottomBanners = new ArrayList<>();

    private final Callback callback;

    public FooterBannersAdapter(Callback callback) {
        this.callback = callback;
    }

    private void setImage(String image, ImageView imageView) {
        if (!TextUtils.isEmpty(image)) {
            Utility.setImageHomeFooterBanner(image, R.drawable.placeholder, imageView);
        }
    }

    @Override
    public int getItemCount() {
        return bottomBanners.size();
    }

    /**
     * Clears and then copies, so the adapter never shares the caller's list; a null list makes
     * addAll throw after the old items are already gone.
     */
    public void update(List<Banner> list) {
        bottomBanners.clear();
        bottomBanners.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Banner banner = bottomBanners.get(position);
        String bannerPath = banner.getHttppath();
        // Resetting here keeps a recycled holder from resuming the previous banner's video at its
        // old offset.
        holder.currentPosition = 0;
        // Without a path the image is cleared and both video views are hidden; the image view's
        // own visibility is left as it was.
        if (Utils.Companion.isEmpty(bannerPath)) {
            holder.vImage.setImageDrawable(null);
            holder.videoView.setVisibility(View.GONE);
            holder.play_icon.setVisibility(View.GONE);
            return;
        }
        holder.vImage.setVisibility(View.VISIBLE);
        setImage(bannerPath, holder.vImage);
        holder.videoView.setVisibility(View.GONE);
        holder.play_icon.setVisibility(View.GONE);
        // A video banner first loads its path into the image view, then shows the play icon and
        // sets the video URI; playback waits for a tap.
        if (Utils.Companion.isVideo(bannerPath)) {
            holder.play_icon.setVisibility(View.VISIBLE);
            holder.videoView.setVideoURI(Uri.parse(bannerPath));
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup p, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(p.getContext());
        View v = inflater.inflate(R.layout.row_banner_bottom, p, false);
        return new Holder(v);
    }

    public interface Callback {
        void onClickFooterBanner(Banner banner);

        void onPauseVideo();

        void onStartVideo();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final AppCompatImageView vImage;

        private final VideoView videoView;
        private final AppCompatImageView play_icon;
        private int currentPosition;

        /**
         * Sizes the image to the display width in pixels with wrap-content height, and FIT_XY
         * stretches the picture to those bounds.
         */
        public Holder(View v) {
            super(v);

            vImage = v.findViewById(R.id.image);
            Context context = vImage.getContext();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int _360dp = displayMetrics.widthPixels;

            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            vImage.getLayoutParams().height = height;
            Utility.pxToDp(_360dp);
            vImage.getLayoutParams().width = _360dp;
            vImage.setScaleType(ImageView.ScaleType.FIT_XY);
            vImage.requestLayout();
            vImage.setOnClickListener(this);
            vImage.requestLayout();

            play_icon = v.findViewById(R.id.play_icon);
            videoView = v.findViewById(R.id.video_view);

            // On completion or error the play icon comes back and the Callback hears a pause;
            // returning false from the error listener reports the error as not handled. These
            // listeners and the toggle branches call callback without a null check, so video
            // banners need a non-null Callback.
            videoView.setOnCompletionListener(mp -> {
                callback.onPauseVideo();
                play_icon.setVisibility(View.VISIBLE);
            });
            videoView.setOnErrorListener((mp, what, extra) -> {
                callback.onPauseVideo();
                play_icon.setVisibility(View.VISIBLE);
                return false;
            });
            videoView.setOnClickListener(this);
            play_icon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == vImage) {
                try {
                    Banner ban = bottomBanners.get(getBindingAdapterPosition());
                    boolean isVideo = Utils.Companion.isVideo(ban.getHttppath());

                    // A tap on a video's image is forwarded to the play icon, so it runs through
                    // the same toggle as the icon itself.
                    if (isVideo) {
                        play_icon.performClick();
                        return;
                    } else {
                        // Disabling the view for 1000 ms drops repeat taps, so one tap produces
                        // one onClickFooterBanner call.
                        v.setEnabled(false);
                        v.postDelayed(() -> {
                            v.setEnabled(true);
                        }, 1000);
                        if (callback != null) {
                            callback.onClickFooterBanner(ban);
                        }
                    }
                } catch (IndexOutOfBoundsException ignore) {
                }
            } else if (v == videoView || v == play_icon) {

                // Pausing saves the millisecond offset in currentPosition; the next start seeks
                // back to it, and onBindViewHolder resets it to 0.
                if (videoView.isPlaying()) {
                    currentPosition = videoView.getCurrentPosition();
                    videoView.pause();
                    play_icon.setVisibility(View.VISIBLE);
                    callback.onPauseVideo();
                } else {
                    play_icon.setVisibility(View.GONE);
                    callback.onStartVideo();
                    videoView.seekTo(currentPosition);
                    videoView.start();
                }
                // The video view becomes visible on the first toggle and stays visible after a
                // pause.
                videoView.setVisibility(View.VISIBLE);
            }
        }
    }
}
