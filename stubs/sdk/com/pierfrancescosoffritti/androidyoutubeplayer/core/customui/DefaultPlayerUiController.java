// Stand-in for com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
// of the android-youtube-player custom-ui artifact (not served here).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui;

import android.view.View;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The player's own control overlay. The stand-in's overlay is a plain, empty FrameLayout built on
 * the player view's context, so each show-or-hide switch has no control to act on.
 */
public class DefaultPlayerUiController {

    private final FrameLayout rootView;

    public DefaultPlayerUiController(YouTubePlayerView youTubePlayerView, YouTubePlayer youTubePlayer) {
        this.rootView = new FrameLayout(youTubePlayerView.getContext());
    }

    /** The overlay view, for {@code YouTubePlayerView.setCustomPlayerUi}. */
    public View getRootView() {
        return rootView;
    }

    public DefaultPlayerUiController showFullscreenButton(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showCurrentTime(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showDuration(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showPlayPauseButton(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showVideoTitle(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showBufferingProgress(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showSeekBar(boolean show) {
        return this;
    }

    public DefaultPlayerUiController showYouTubeButton(boolean show) {
        return this;
    }
}
