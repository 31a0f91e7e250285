/*
 * Shows the confirmation screen after a booking. On creation it logs an analytics event and fills
 * either a consultation card or a booking-tracking card from intent extras. It then empties the
 * product cart and the category's stored cart, wires the alert toggle and the navigation buttons,
 * and loads footer banners. On every start it calls start on the animation manager, shows the
 * video block and cues a video, from the VIDEO_LINK extra or a fixed id. The player view is set up
 * only on the first start, and the player itself is stored only once the library reports it ready.
 */
package dorlelor.app.com.yesmadamservices.module.service.thanks

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.deeplinking.DeepLink
import dorlelor.app.com.yesmadamservices.databinding.ActivityThankyouDraftBinding
import dorlelor.app.com.yesmadamservices.module.FooterBannersViewModel
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.CartRepository
import dorlelor.app.com.yesmadamservices.module.service.HomeCareProductsCart
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity
import dorlelor.app.com.yesmadamservices.module.service.consultation.ConsultationActivity
import dorlelor.app.com.yesmadamservices.utitlity.ChromeCustomTabs
import dorlelor.app.com.yesmadamservices.utitlity.ShareUtility
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class ThankYouActivityDraft : BaseActivity<ActivityThankyouDraftBinding>(R.layout.activity_thankyou_draft) {

    /**
     * Assigned in playVideo; whether it is initialized is the guard that stops a second player
     * setup when the activity is started again.
     */
    private lateinit var playerView: YouTubePlayerView
    /**
     * Assigned only inside the onReady callback, so it stays uninitialized until the player has
     * loaded.
     */
    private lateinit var youTubePlayer: YouTubePlayer
    private lateinit var animationManager: AnimationManager

    /**
     * Intent extra keys this screen reads; callers must put their values under these names.
     * GO_TO_HOME is also used as the action of the appointments intent.
     */
    companion object {
        const val CATEGORY_ID = "CATEGORY_ID"
        const val GO_TO_HOME = "GO_TO_HOME"
        const val ORDER_ID = "ORDER_ID"
        const val TOTAL_SERVICES_TIME = "TOTAL_SERVICES_TIME"
        const val BOOKING_DATE_AND_TIME = "BOOKING_DATE_AND_TIME"
        const val DOCTOR_NAME = "DOCTOR_NAME"
        const val MEET_LINK = "MEET_LINK"
        const val MAIN_CATEGORY_ID = "MAIN_CATEGORY_ID"
        const val VIDEO_LINK = "VIDEO_LINK"
    }

    // Takes the id out of a full watch URL; anything else is returned as it is
    private fun getVideoId(url: String): String {
        var videoId = url
        try {
            if (videoId.contains("www.youtube.com/watch?v=")) {
                // The contains check guarantees at least one "v=", so parts has a second element;
                // any exception still leaves the input unchanged.
                val parts: List<String> = videoId.split("v=".toRegex())
                videoId = parts[1].substringBefore('&')
            }
        } catch (_: Exception) {
        }
        return videoId
    }

    /**
     * The view model comes from the activity-scoped viewModels delegate. Only the footer list is
     * used and the three carousels are hidden. The list's visibility follows each fetched result,
     * and banner clicks are handed to DeepLink.
     */
    private fun initBanners() {

        val viewModel by viewModels<FooterBannersViewModel>()
        binding.banners.carousel1.visibility = View.GONE
        binding.banners.carousel2.visibility = View.GONE
        binding.banners.carousel3.visibility = View.GONE
        binding.banners.footerBanners.setHasFixedSize(true)
        binding.banners.footerBanners.isNestedScrollingEnabled = false
        binding.banners.footerBanners.adapter = viewModel.getAdapter()

        viewModel.fetch.observe(this) {
            // An empty banner list hides the footer list, and any non-empty list shows it.
            when (it.isEmpty()) {
                true -> {
                    binding.banners.footerBanners.visibility = View.GONE
                }

                else -> {
                    binding.banners.footerBanners.visibility = View.VISIBLE
                }
            }
        }

        viewModel.click.observe(this) {
            DeepLink(this).process(it)
        }

        // The loader stays visible for as long as the suspending fetch runs. The coroutine is tied
        // to the activity lifecycle, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            loader(true)
            viewModel.fetchBanner("thank-you/banners")
            loader(false)
        }

    }

    /**
     * Automatic initialization is turned off so the explicit initialize call with this listener
     * does the setup. Registering the view as a lifecycle observer lets it follow the activity's
     * lifecycle. Of the listener's callbacks, only onReady does anything.
     */
    private fun playVideo(videoId: String) {

        // onStart runs on every return to the screen, so this early return keeps later calls from
        // initializing the view again and ignores their video id.
        if (::playerView.isInitialized) return
        playerView = binding.donate.youtube
        playerView.enableAutomaticInitialization = false
        lifecycle.addObserver(playerView)
        playerView.initialize(object : YouTubePlayerListener {
            override fun onApiChange(youTubePlayer: YouTubePlayer) {
            }

            override fun onCurrentSecond(
                youTubePlayer: YouTubePlayer,
                second: Float,
            ) {
            }

            override fun onError(
                youTubePlayer: YouTubePlayer,
                error: PlayerError,
            ) {
            }

            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: PlaybackQuality,
            ) {
            }

            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer,
                playbackRate: PlaybackRate,
            ) {
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@ThankYouActivityDraft.youTubePlayer = youTubePlayer
                // Cueing loads the video at 0 seconds without starting playback.
                youTubePlayer.cueVideo(videoId, 0f)
            }


            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerState,
            ) {
            }

            override fun onVideoDuration(
                youTubePlayer: YouTubePlayer,
                duration: Float,
            ) {
            }

            override fun onVideoId(
                youTubePlayer: YouTubePlayer,
                videoId: String,
            ) {
            }

            override fun onVideoLoadedFraction(
                youTubePlayer: YouTubePlayer,
                loadedFraction: Float,
            ) {
            }

        })

    }

    /**
     * Collects the id and name of every service in the cart for the CATEGORY_ID extra. The !!
     * operators mean each service must have both an id and a name. cid and mcid are added only
     * when their extras are present. onCreate calls this before its cart-clearing steps.
     */
    private fun sendEvent() {

        val category = intent?.getStringExtra(CATEGORY_ID)
        val mainCategory = intent?.getStringExtra(MAIN_CATEGORY_ID)
        val services = Cart.getServicesAsList(category)
        val sids = ArrayList<String>()
        val snames = ArrayList<String>()
        services.forEach {
            sids.add(it.id!!)
            snames.add(it.name!!)
        }

        val map = HashMap<String, Any>()
        map["Service Ids"] = sids
        map["Service Names"] = snames
        map["Main_Category"] = App.getInstance().selectedMainCategoryName
        map["Category"] = App.getInstance().selectedCategoryName
        map["Action"] = "Open"
        category?.let {
            map["cid"] = it
        }
        mainCategory?.let {
            map["mcid"] = it
        }

        Analytics.getInstance().trackEvent("THANK_YOU_SCREEN", map)

    }

    override fun onBack() {
        val intent = Intent(this, HomeActivity::class.java)
        // Clearing the task makes home the only activity, so back cannot return to the booking
        // flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        animationManager = AnimationManager(this)

        sendEvent()

        // Hidden here, but onStart makes the container visible in both of its branches.
        binding.donate.videoContainer.visibility = View.GONE

        // Shares the raw VIDEO_LINK text; nothing happens when the intent or the extra is missing.
        binding.donate.shareOnWhatsApp.setOnClickListener {
            Utility.disableDoubleClick(it)
            val intent = intent
            if (intent != null) {
                val link = intent.getStringExtra(VIDEO_LINK)
                if (link != null) {
                    ShareUtility.shareText(this, link)
                }
            }
        }

        binding.back.setOnClickListener {
            Utility.disableDoubleClick(it)
            // Same task-clearing navigation to home as onBack.
            val goToHome = Intent(this, HomeActivity::class.java)
            goToHome.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(goToHome)
            finish()
        }

        binding.checkAppointment.setOnClickListener {
            Utility.disableDoubleClick(it)
            // Opens the appointments screen on the ongoing tab with GO_TO_HOME as its action, then
            // closes this screen.
            val goToAppointments = Intent(this, AppointmentsActivity::class.java)
            goToAppointments.putExtra("TAB_SELECTION", "ONGOING")
            goToAppointments.action = GO_TO_HOME
            startActivity(goToAppointments)
            finish()
        }

        binding.consultation.container.visibility = View.GONE

        // A null intent or a missing extra both count as not a consultation.
        val isConsultation = intent?.getBooleanExtra(ConsultationActivity.IS_CONSULTATION, false)
            ?: false

        if (isConsultation) {
            binding.consultation.doctorName.text = intent.getStringExtra(DOCTOR_NAME)
            binding.consultation.link.paintFlags = binding.consultation.link.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.consultation.link.text = intent?.getStringExtra(MEET_LINK)

            binding.consultation.link.setOnClickListener {
                // Opens whatever text the link view holds, which is the MEET_LINK extra set above.
                ChromeCustomTabs.openTab(context, binding.consultation.link.text.toString())
            }

            // If BOOKING_DATE_AND_TIME is missing, the template prints the word null.
            binding.consultation.linkDate.text =
                "To join the video call, click this link at ${intent?.getStringExtra(BOOKING_DATE_AND_TIME)}"

            binding.consultation.date.text = intent.getStringExtra(BOOKING_DATE_AND_TIME)

            binding.consultation.container.visibility = View.VISIBLE
            binding.track.container.visibility = View.GONE

        } else {
            // A missing ORDER_ID is printed as null. A missing TOTAL_SERVICES_TIME defaults to 0,
            // giving "in 0 minutes".
            binding.track.vBookingId.text = "Booking Id: ${intent?.getStringExtra(ORDER_ID)}"
            binding.track.vBookingDateAndTime.text = intent?.getStringExtra(BOOKING_DATE_AND_TIME)
            binding.track.vServiceTime.text = "in ${intent?.getIntExtra(TOTAL_SERVICES_TIME, 0)} minutes"
            binding.track.container.visibility = View.VISIBLE
        }

        // The product cart is cleared on both the consultation and the booking path.
        HomeCareProductsCart.getInstance().clear()

        val intent = intent
        if (intent != null) {
            val categoryId = intent.getStringExtra(CATEGORY_ID)
            if (categoryId != null) {
                // Both clears run one after the other in a single coroutine; for category "15",
                // the "5" cart is cleared after it.
                lifecycleScope.launch {
                    CartRepository().clear(categoryId)
                    if (categoryId == "15") CartRepository().clear("5")
                }
            }
        }

        // The alert description starts collapsed, and each tap below switches it between shown and
        // hidden.
        binding.alert.alertDescription.visibility = View.GONE

        binding.alert.alertContainer.setOnClickListener {

            // The current visibility decides the direction: GONE fades in and shows the down
            // arrow, and anything else fades out and shows the right arrow.
            if (binding.alert.alertDescription.visibility == View.GONE) {
                binding.alert.alertDescription.startAnimation(
                    AnimationUtils.loadAnimation(
                        it.context,
                        R.anim.fade_in
                    )
                )
                binding.alert.alertDescription.visibility = View.VISIBLE
                binding.alert.alertArrow.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.arrow_down))
            } else {
                binding.alert.alertDescription.startAnimation(
                    AnimationUtils.loadAnimation(
                        it.context,
                        R.anim.fade_out
                    )
                )
                binding.alert.alertDescription.visibility = View.GONE
                binding.alert.alertArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        it.context,
                        R.drawable.right_arrow
                    )
                )
            }

        }

        initBanners()

    }

    override fun onDestroy() {
        // Releases the player view before the base class finishes destroying the activity.
        playerView.release()
        super.onDestroy()
    }

    override fun onPause() {
        // The player is only set once it is ready
        if (::youTubePlayer.isInitialized) youTubePlayer.pause()
        super.onPause()
    }

    /**
     * Runs every time the screen becomes visible, but playVideo only acts on the first call.
     * Example: with VIDEO_LINK absent, videoId is null, TextUtils.isEmpty is true, and the fixed
     * id is cued instead.
     */
    override fun onStart() {
        super.onStart()
        animationManager.start()
        val videoId = intent?.getStringExtra(VIDEO_LINK)?.let { getVideoId(it) }
        if (!TextUtils.isEmpty(videoId)) {
            binding.donate.videoContainer.visibility = View.VISIBLE
            videoId?.let { playVideo(it) }
        } else {
            binding.donate.videoContainer.visibility = View.VISIBLE
            playVideo("pTLOoU_Nq5U")
        }
    }

}
