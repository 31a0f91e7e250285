/*
 * Performs a full logout whenever a broadcast arrives, regardless of the intent's action. It
 * records analytics, empties every cart and the address store, wipes preferences and app-wide
 * state while carrying a few values across, then restarts on HomeActivity. The values to keep are
 * read before each wipe and written back after it.
 */
package dorlelor.app.com.yesmadamservices.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.module.addressOld.AddressRepository
import dorlelor.app.com.yesmadamservices.module.home.HomeActivity
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.HomeCareProductsCart
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler

class CoreReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // goAsync keeps the receiver alive until finish at the end, but finish is reached only if
        // none of the steps above throw.
        val pendingResult = goAsync()
        Analytics.getInstance().trackLogOut()
        Cart.clearAll()
        HomeCareProductsCart.getInstance().clear()
        dorlelor.app.com.yesmadamservices.module.product.Cart.getInstance().clear()
        // Errors from clearing addresses go to an empty onError, so they are discarded.
        AddressRepository.getInstance(object : AddressRepository.Callback() {
            override fun onError(message: String) {

            }
        }).ClearAll()
        // REGID and the saved mobiles are read before clearAll erases them. REGID is written back
        // even when it falls back to the empty default.
        val regID = PreferenceHandler.readString(Core.getInstance(), "REGID", "")
        val keySavedMobiles = PreferenceHandler.readString(Core.getInstance(), "KEY_SAVED_MOBILES", null)
        PreferenceHandler.clearAll(Core.getInstance())
        // After the wipe, hub_id is stored explicitly as an empty string.
        PreferenceHandler.writeString(Core.getInstance(), "hub_id", "")
        // Saved mobiles are restored only when the value is not null, not empty and not the
        // literal text "null".
        if (keySavedMobiles != null && keySavedMobiles != "" && keySavedMobiles != "null") {
            PreferenceHandler.writeString(Core.getInstance(), "KEY_SAVED_MOBILES", keySavedMobiles)
        }
        PreferenceHandler.writeString(Core.getInstance(), "REGID", regID)
        User.clear()
        // The base URLs, consent flags and default address are captured before App.clear and
        // restored after it. The auth token is blanked and is not restored.
        val editedBaseUrlStaging = App.getInstance().getEditedBaseUrl("Staging")
        val editedBaseUrlLocalhost = App.getInstance().getEditedBaseUrl("Localhost")
        val baseUrl = App.getInstance().baseUrl
        val userConsent = App.getInstance().userConsent
        val userConsentShown = App.getInstance().userConsentShown
        App.getInstance().setAuthToken("")
        val defaultAddress = App.getInstance().defaultAddress
        App.getInstance().clear()
        App.getInstance().setDefaultAddress(defaultAddress)
        App.getInstance().setUserConsent(userConsent)
        App.getInstance().setUserConsentShown(userConsentShown)
        App.getInstance().setEditedBaseUrl("Staging", editedBaseUrlStaging)
        App.getInstance().setEditedBaseUrl("Localhost", editedBaseUrlLocalhost)
        App.getInstance().setBaseUrl(baseUrl)
        if (context != null) {
            val homeIntent = Intent(context, HomeActivity::class.java)
            // NEW_TASK is needed because the receiver's context is not an activity. The clear
            // flags drop every existing screen.
            homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(homeIntent)
        }
        pendingResult.finish()
    }
}
