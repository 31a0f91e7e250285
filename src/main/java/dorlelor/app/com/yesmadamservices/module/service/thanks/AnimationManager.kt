package dorlelor.app.com.yesmadamservices.module.service.thanks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.utitlity.AnimationHelper

/**
 * Entry animation of the thank-you screen: the page fades in and the "check appointment" button
 * slides up from the bottom. Runs each time the screen starts.
 */
class AnimationManager(private val activity: Activity) {

    fun start() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val page: View = content?.getChildAt(0) ?: return
        AnimationHelper().fadeIn(page)
        activity.findViewById<View>(R.id.checkAppointment)?.let {
            AnimationHelper().bottomToTop(it)
        }
    }
}
