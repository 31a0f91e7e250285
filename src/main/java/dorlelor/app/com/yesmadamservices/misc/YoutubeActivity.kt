/*
 * Plays a single YouTube video with a minimal control bar and closes the screen when playback
 * ends. onCreate reads the VIDEO_ID extra, normalises it through getVideoId and passes the id to
 * playVideo. playVideo sets up the player view and loads the video once the player reports ready.
 * The player reference is filled in later by onReady, and onDestroy releases the view only if
 * playVideo got far enough to assign it.
 */
package dorlelor.app.com.yesmadamservices.misc

import android.os.Bundle

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.databinding.ActivityYoutubeBinding

class YoutubeActivity : BaseActivity<ActivityYoutubeBinding>(R.layout.activity_youtube) {

    private lateinit var playerView: YouTubePlayerView

    private var youTubePlayer: YouTubePlayer? = null

    // Takes the id out of a full watch URL; any other input is returned as it is
    private fun getVideoId(videoUrl: String): String {
        try {
            if (videoUrl.contains("www.youtube.com/watch?v=")) {
                return videoUrl.split("v=".toRegex()).toTypedArray()[1].substringBefore("&")
            }
        } catch (e: Exception) {
            return videoUrl
        }
        return videoUrl
    }

    private fun playVideo(videoId: String) {
        playerView = binding.youtube
        // The manual initialize call below needs automatic initialization turned off.
        playerView.enableAutomaticInitialization = false
        // Registering the view as an observer lets it follow this activity's lifecycle.
        lifecycle.addObserver(playerView)
        playerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@YoutubeActivity.youTubePlayer = youTubePlayer
                // The custom UI leaves only the play/pause button visible.
                DefaultPlayerUiController(playerView, youTubePlayer).apply {
                    showFullscreenButton(false)
                    showCurrentTime(false)
                    showDuration(false)
                    showPlayPauseButton(true)
                    showVideoTitle(false)
                    showBufferingProgress(false)
                    showSeekBar(false)
                    showYouTubeButton(false)
                    playerView.setCustomPlayerUi(rootView)
                }
                // Playback starts from the beginning, at 0 seconds.
                youTubePlayer.loadVideo(videoId, 0f)
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState,
            ) {
                super.onStateChange(youTubePlayer, state)
                if (state == PlayerConstants.PlayerState.ENDED) {
                    // When the video ends, the screen closes and the user returns to the previous
                    // screen.
                    finish()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val videoId = intent.getStringExtra(VIDEO_ID)
            // A missing extra makes !! throw, and the catch leaves the screen open with no player.
            playVideo(getVideoId(videoId!!))
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // playerView is assigned only inside playVideo, so it stays uninitialized when onCreate
        // failed before that call.
        if (::playerView.isInitialized) playerView.release()
    }

    companion object {
        const val VIDEO_ID = "VIDEO_ID"
    }
}
