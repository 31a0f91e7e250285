/*
 * Binds a list of banners into recycled cards that show either an image or an inline video, and
 * reports clicks and playback changes through Callback. Data enters through update, which replaces
 * the list and refreshes every row. onBind takes each row's URL from getImageUrl, falling back to
 * getHttppath, and resets the holder before choosing image or video mode. Each Holder toggles its
 * own VideoView between playing and paused, saving the offset in currentPosition so that a resume
 * seeks back to it.
 */
package dorlelor.app.com.yesmadamservices.module.home_old.banners;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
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
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.misc.EndlessAdapter;
import dorlelor.app.com.yesmadamservices.module.Banner;
import dorlelor.app.com.yesmadamservices.utitlity.Utility;

public class BannersAdapter extends EndlessAdapter {

    /**
     * This is the live list that getBanners and getItems return; changing it from outside skips
     * notifyDataSetChanged.
     */
    private final List<Banner> banners;
    private final Callback callback;

    public interface Callback {
        void onClickBanner(Banner banner);
        void onStartVideo();
        void onPauseVideo();
    }

    public BannersAdapter(Callback callback) {
        this.banners = new ArrayList<>();
        this.callback = callback;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    @Override
    public List<Banner> getItems() {
        return banners;
    }

    @Override
    protected void onBind(RecyclerView.ViewHolder viewHolder, Object item) {
        try {
            // A non-Banner item throws ClassCastException, which is logged, and the recycled row
            // is left as it was.
            Banner bannerModel = (Banner) item;
            String imageUrl = bannerModel.getImageUrl();
            if (Utils.Companion.isEmpty(imageUrl)) {
                imageUrl = bannerModel.getHttppath();
            }
            Holder holder = (Holder) viewHolder;

            // These resets are needed because a recycled holder may still be in video mode from
            // another banner.
            holder.vImage.setVisibility(View.VISIBLE);
            // setImage ignores an empty URL, so the placeholder branch below covers that case.
            setImage(imageUrl, holder.vImage);
            holder.videoView.setVisibility(View.GONE);
            holder.play_icon.setVisibility(View.GONE);
            holder.currentPosition = 0;

            // With no URL at all, the holder shows only the placeholder image.
            if (Utils.Companion.isEmpty(imageUrl)) {
                holder.vImage.setImageResource(R.drawable.placeholder);
                return;
            }


            // Video rows keep the image view and show the play icon; the URI is loaded here, but
            // playback waits for a click.
            if (Utils.Companion.isVideo(imageUrl)) {
                holder.play_icon.setVisibility(View.VISIBLE);
                Uri videoURI = Uri.parse(imageUrl);
                holder.videoView.setVideoURI(videoURI);
            }

        } catch (ClassCastException e) {
            Log.exception(e);
        }
    }

    /**
     * Clears the list and then copies in the new items, so the adapter keeps its own list. A null
     * argument throws from addAll after the old items are already gone.
     */
    public synchronized void update(ArrayList<Banner> banners) {
        this.banners.clear();
        this.banners.addAll(banners);

        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View viewCard = inflater.inflate(R.layout.row_home_banner, parent, false);

        return new Holder(viewCard);
    }

    private void setImage(String imageUrl, ImageView imageView) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Utility.setImage(imageUrl, R.drawable.placeholder, imageView);
        }
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AppCompatImageView vImage;
        private final VideoView videoView;
        private final AppCompatImageView play_icon;
        private int currentPosition;

        public Holder(View itemView) {
            super(itemView);
            vImage = itemView.findViewById(R.id.image_display);
            vImage.setOnClickListener(this);
            play_icon = itemView.findViewById(R.id.play_icon);
            videoView = itemView.findViewById(R.id.video_view);
            videoView.setVisibility(View.GONE);
            // Completion and errors both restore the play icon and tell the callback that playback
            // stopped.
            videoView.setOnCompletionListener(player -> {
                callback.onPauseVideo();
                play_icon.setVisibility(View.VISIBLE);
            });
            videoView.setOnErrorListener((player, what, extra) -> {
                callback.onPauseVideo();
                play_icon.setVisibility(View.VISIBLE);
                // Returning false leaves the error unhandled here, so VideoView's own error
                // reporting still runs.
                return false;
            });
            // Runs on each prepare, so every newly loaded video is scaled to fit.
            videoView.setOnPreparedListener(player -> player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT));

            videoView.setOnClickListener(this);
            play_icon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == vImage) {
                try {
                    // The binding position is mapped through getActualPosition. If it no longer
                    // fits the list, for example after update shrank it, the lookup throws and the
                    // click is only logged.
                    Banner banner = banners.get(getActualPosition(getBindingAdapterPosition()));

                    String imageUrl = banner.getImageUrl();
                    if (Utils.Companion.isEmpty(imageUrl)) {
                        imageUrl = banner.getHttppath();
                    }
                    boolean isVideo = Utils.Companion.isVideo(imageUrl);

                    if (isVideo) {
                        // For video banners the image acts as a play button. performClick
                        // re-enters onClick with play_icon and starts playback, and the banner
                        // callback is not called.
                        play_icon.performClick();
                        return;
                    }
                    // Applied only to non-video clicks, just before the banner callback fires.
                    Utility.disableDoubleClick(view);
                    if (null != callback) {
                        callback.onClickBanner(banner);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    Log.exception(e);
                } catch (IndexOutOfBoundsException e) {
                    Log.exception(e);
                }
            }
            else if (view == videoView || view == play_icon) {
                if (videoView.isPlaying()) {
                    // The offset is kept per holder and reset on bind.
                    currentPosition = videoView.getCurrentPosition();
                    videoView.pause();
                    play_icon.setVisibility(View.VISIBLE);
                    vImage.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.GONE);
                    callback.onPauseVideo();
                } else {
                    // The video view is made visible before seekTo and start so that playback has
                    // a surface to draw on; a pause at 12000 ms resumes at 12000 ms.
                    play_icon.setVisibility(View.GONE);
                    vImage.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    callback.onStartVideo();
                    videoView.seekTo(currentPosition);
                    videoView.start();
                }
            }
        }
    }
}
