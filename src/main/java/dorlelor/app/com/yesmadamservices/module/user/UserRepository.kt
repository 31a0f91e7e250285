/*
 * Wraps the network interface from Api.create() in suspend calls for the user's account: OTP login
 * and registration, profile reads and updates, wallet, rewards, metadata, banners and feature
 * flags. Several calls copy parts of the server reply into shared state, the User store and the
 * App singleton, so other code can read them later without a request. Login runs as login (or
 * register for a new number), then verifyOtp, which stores the auth token and user id. Many other
 * calls read User.getId() and depend on that step having run. register and verifyOtp share
 * RegistrationActivity.REGISTRATION_IN_PROGRESS to decide whether a verified OTP counts as a
 * registration or a login.
 */
package dorlelor.app.com.yesmadamservices.module.user

import android.text.TextUtils
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.Core
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.module.BannersApi
import dorlelor.app.com.yesmadamservices.module.address.Address
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository
import dorlelor.app.com.yesmadamservices.module.appointment.OrderFeedbackApiModel
import dorlelor.app.com.yesmadamservices.module.home_old.MetaDataApi
import dorlelor.app.com.yesmadamservices.module.home_old.products.ProductsStatusApi
import dorlelor.app.com.yesmadamservices.module.refer.RewardsApi
import dorlelor.app.com.yesmadamservices.module.wallet.WalletApi
import dorlelor.app.com.yesmadamservices.utitlity.MultipartRequestRetrofit
import dorlelor.app.com.yesmadamservices.utitlity.PreferenceHandler

class UserRepository {

    /**
     * One client per repository instance; every request below goes through it.
     */
    private val api = Api.create()

    /**
     * The fixed value sent as "messagehash" by login, register and resendOtp, so all three send
     * the same string.
     */
    private fun getSmsHash(): String {
        return "WMmp67Ou74K"
    }

    /**
     * Copies the reply's profile fields into the User store; a reply with no user object returns
     * early and leaves the stored fields untouched. getProfile, updateProfile and verifyOtp call
     * it.
     */
    private fun saveUser(userApi: UserApi) {
        val user = userApi.user ?: return
        User.setName(user.name)
        User.setEmail(user.email)
        User.setMobile(user.mobile.toString() + "")
        User.setGender(user.gender)
        User.setDateOfBirth(user.dob)
        User.setMaritalStatus(user.matrimonyStatus)
        User.setAnniversaryDate(user.anniversaryDate)
        User.setWhatsAppOpted(user.whatsAppOptIn)
    }

    /**
     * The non-null assertion throws when no user id is stored, so this call is only valid after
     * verifyOtp or register has set one.
     */
    suspend fun checkIfFeedbackRemaining(): OrderFeedbackApiModel {
        return api.checkIfFeedbackRemaining(User.getId()!!)
    }

    suspend fun checkIfProductEnabled(): ProductsStatusApi {
        return api.checkIfProductEnabled()
    }

    suspend fun checkIfCashKaroEnabled(): ProductsStatusApi {
        return api.checkIfCashKaroEnabled()
    }

    suspend fun checkIfSkipEnabled(): SkipApi {
        return api.checkIfSkipEnabled()
    }

    suspend fun deleteProfilePic(): UserApi {
        return api.deleteProfilePic()
    }

    suspend fun fetchBanners(bannerType: String): BannersApi {
        return api.fetchBanners(bannerType)
    }

    /**
     * Sends the basic parameters. Only a "success" reply with metadata is copied into App, and the
     * reply is returned unchanged in every case.
     */
    suspend fun fetchMetaData(): MetaDataApi {
        val apiParameters = ApiHelper.getBasicParams()

        val metaDataApi = api.fetchMetaData(apiParameters)

        if (metaDataApi.status == "success" && metaDataApi.metaData != null) {
            // Any exception during the copying is swallowed: setters that already ran stay
            // applied, later ones are skipped, and the reply is still returned.
            try {
                val metaData = metaDataApi.metaData
                // The stored home banner URLs change only when metadata is available, an extension
                // banner exists and its mobile banner is non-empty; otherwise the previous URLs
                // stay.
                if (metaData!!.available) {
                    if (metaData.extensionBanner != null) {
                        val mobileBanner = metaData.extensionBanner!!.mobileBanner
                        if (!TextUtils.isEmpty(mobileBanner)) {
                            val outboundUrl = metaData.extensionBanner!!.outboundUrl
                            App.getInstance().setHomeImageUrl(mobileBanner)
                            App.getInstance().setHomeImageOutboundUrl(outboundUrl)
                        }
                    }
                }

                val videoUrl = metaData.videoURL

                // Prime membership is enabled whenever the subscription is active, and otherwise
                // follows ymPrimeActive. For example, subscriptionActive=false and
                // ymPrimeActive=true still enables it, while User.setPrimeUser receives false.
                val subscriptionActive = metaData.subscriptionActive
                User.setPrimeUser(subscriptionActive)
                if (subscriptionActive) App.getInstance().enablePrimeMembership(true) else
                    App.getInstance().enablePrimeMembership(metaData.ymPrimeActive)

                App.getInstance().showPrimeHistory(metaData.showHistory)

                App.getInstance().setOngoingBookings(metaDataApi.metaData!!.badgeCount)

                App.getInstance().setFirstCompletedService(metaDataApi.metaData!!.firstCompletedService)

                App.getInstance().setLastCompletedService(metaDataApi.metaData!!.lastCompletedService)

                App.getInstance().setLastService(metaDataApi.metaData!!.lastService)

                App.getInstance().setUserLevel(metaDataApi.metaData!!.userLevel)

                App.getInstance().setExpressCheckoutDisabled(metaDataApi.metaData!!.expressCheckoutDisabled)

            } catch (ignored: Exception) {
            }

        }
        return metaDataApi
    }

    suspend fun fetchRewards(): RewardsApi {
        return api.fetchRewards(User.getId()!!)
    }

    /**
     * A "success" reply with a wallet stores its balance and expiry in App. Any other reply resets
     * them to -1 and an empty string. Exceptions during this update are ignored.
     */
    suspend fun fetchWallet(): WalletApi {
        val map = HashMap<String, Any>()

        map["userId"] = User.getId()!!

        var walletApi = api.fetchWallet(map)

        try {
            if (walletApi != null && walletApi.status == "success" && walletApi.wallet != null) {
                App.getInstance().setWalletBalance(walletApi!!.wallet!!.balance)
                App.getInstance().setWalletExpiry(walletApi.wallet!!.expiryDate)
            } else {
                App.getInstance().setWalletBalance(-1)
                App.getInstance().setWalletExpiry("")
            }
        } catch (e: Exception) {
        }

        // The value returned comes from a second request with the same map, made after App was
        // updated from the first reply.
        walletApi = api.fetchWallet(map)

        return walletApi
    }

    suspend fun getProfile(): UserApi {
        val userApi = api.getUserProfile()
        saveUser(userApi)
        return userApi
    }

    /**
     * Only the media source is cached in App; the rest of the reply is returned without being
     * stored.
     */
    suspend fun getProfilePic(): UserApi {
        val userApi = api.getProfilePic()
        if (userApi != null && userApi.user != null) App.getInstance().setMediaSource(userApi.user!!.mediaSource)
        return userApi
    }

    /**
     * Sends the mobile number, the SMS hash, the "REGID" preference as userAgent (empty if unset)
     * and the WhatsApp opt-in flag.
     */
    suspend fun login(mobile: String?, whatsAppOptIn: Boolean = false): LoginModel {
        val apiParameters = ApiHelper.getBasicParams()

        apiParameters.put("mobile", mobile)

        apiParameters.put("messagehash", getSmsHash())
        apiParameters.put("userAgent", PreferenceHandler.readString(Core.getAppContext(), "REGID", ""))
        apiParameters.put("whatsAppOptIn", whatsAppOptIn)

        val loginModel = api.login(apiParameters)

        // Only a "success" status together with status_code 400 marks the number as needing
        // registration. App's flag is left unchanged in every other case, and verifyOtp clears it.
        if (loginModel.status.equals("success")){
            if (loginModel.status_code == 400) {
                App.getInstance().setRegistrationRequired(true)
            }
        }

        return loginModel
    }

    /**
     * Posts the parameters as a JSON body. An empty email is sent as "", and an empty referCode
     * falls back to the referrer stored in App.
     */
    suspend fun register(nickName: String, mobile: String, email: String?, gender: String, referCode: String): RegistrationModel? {
        val apiParameters = ApiHelper.getBasicParams()

        apiParameters.put("userAgent", PreferenceHandler.readString(Core.getAppContext(), "REGID", ""))

        apiParameters.put("nickName", nickName)

        apiParameters.put("mobile", mobile)

        apiParameters.put("email", if (TextUtils.isEmpty(email)) "" else email)

        apiParameters.put("gender", gender)

        apiParameters.put("referCode", if (TextUtils.isEmpty(referCode)) App.getInstance().getReferrer() else referCode)

        apiParameters.put("spReferCode", App.getInstance().getSpReferCode())

        apiParameters.put("install_source", App.getInstance().getInstallSource())

        // Address parameters are added only when App holds a local address; otherwise the request
        // is sent without addressRequest.
        val address: Address? = App.getInstance().localAddress

        if (address == null) App.getInstance().getDefaultAddress()

        if (address != null) {
            apiParameters.put("addressRequest", AddressRepository.getAddressParams(address))
        }

        apiParameters.put("messagehash", getSmsHash())

        val requestJson = JSONObject(apiParameters).toString()

        val body = requestJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val model = api.register(body)

        val status : String? = model?.status
        val userId : String? = model?.`object`?.user_id

        // When Utils.isEmpty treats the returned user id as empty, the stored id is set to ""
        // before the success check.
        if (Utils.isEmpty(userId))
            User.setId("")

        // On success the new id and name are stored and REGISTRATION_IN_PROGRESS is set, so the
        // next verifyOtp reports "Registration". The analytics map records the referCode argument
        // as passed, even when the request used the stored referrer. getHubId()!! throws if App
        // has no hub id.
        if (status != null && status == "success" && userId != null) {
            User.setId(userId)
            User.setName(model.`object`?.name ?: "")
            RegistrationActivity.REGISTRATION_IN_PROGRESS = true
            val data = HashMap<String, Any>()
            data["User Id"] = userId
            data["User Name"] = nickName
            data["Mobile"] = mobile
            data["Refer"] = referCode
            data["Gender"] = gender
            data["Hub Id"] = App.getInstance().getHubId()!!
            data["Hub Name"] = App.getInstance().hubName
            Analytics.getInstance().trackRegistrationCompleted(data)
        }
        return model
    }

    suspend fun resendOtp(mobile: String): UserApi {
        return api.resendOtp(mobile, getSmsHash())
    }

    /**
     * An empty email is sent as "" and an empty anniversary date as null. The stored user id is
     * added, and the reply's user fields are written back through saveUser.
     */
    suspend fun updateProfile(name: String?, mobile: String?, email: String?, dateOfBirth: String?, gender: String?, matrimonyStatus: String?, anniversaryDate: String?): UserApi {
        val apiParameters = ApiHelper.getBasicParams()

        apiParameters.put("name", name)

        apiParameters.put("mobile", mobile)

        apiParameters.put("email", if (TextUtils.isEmpty(email)) "" else email)

        apiParameters.put("dateofbirth", dateOfBirth)

        apiParameters.put("gender", gender)

        apiParameters.put("matrimonyStatus", matrimonyStatus)

        apiParameters.put("anniversarydate", if (TextUtils.isEmpty(anniversaryDate)) null else anniversaryDate)

        apiParameters.put("user_id", User.getId())

        val requestJson = JSONObject(apiParameters).toString()

        val body = requestJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val userApi = api.updateProfile(body)

        saveUser(userApi)

        return userApi
    }

    /**
     * Posts only the basic parameters and the user id; the reply is discarded.
     */
    suspend fun uploadCallUs() {
        val apiParameters = ApiHelper.getBasicParams()

        apiParameters.put("userId", User.getId())

        val requestJson = JSONObject(apiParameters).toString()

        val body = requestJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        api.uploadContactUs(body)
    }

    /**
     * getFilePart's result is asserted non-null, so a null part throws before any request is made.
     */
    suspend fun uploadProfilePic(bytes: ByteArray): UserApi {
        val body = MultipartRequestRetrofit().getFilePart(bytes)!!
        return api.uploadProfilePic(body)
    }

    /**
     * On "success" the reply's message is stored as the auth token, and the user's id, refer code,
     * login and first-time flags are saved before analytics runs. Any other status returns the
     * reply with nothing stored.
     */
    suspend fun verifyOtp(otp: String, mobile: String, viewType : String): UserApi {
        val apiParameters = ApiHelper.getBasicParams()

        apiParameters.put("otp", otp)

        apiParameters.put("mobile", mobile)

        val userApi = api.verifyOtp(apiParameters)

        if (userApi.status == "success") {
            val user = userApi.user

            App.getInstance().setAuthToken(userApi.message)
            App.getInstance().setReferMessage(user!!.message)

            App.getInstance().userJson(Gson().toJson(user))

            App.getInstance().setMediaSource(userApi.user!!.mediaSource)

            // user_id is stored as text. saveUser then overwrites the profile fields from the same
            // reply.
            User.setId(user.user_id.toString() + "")

            saveUser(userApi)

            App.getInstance().setRegistrationRequired(false)

            User.setReferCode(user.reference_id)

            User.setLoggedIn(true)

            User.setFirstTimeUser(user.freshorrepeat)

            Analytics.getInstance().identifyUser()

            // The action is "Registration" only when a successful register call earlier in this
            // process set the flag. That flag is reset here and the stored referral codes are
            // cleared, so any later verification counts as "Login".
            val action: String?

            if (RegistrationActivity.REGISTRATION_IN_PROGRESS) {
                RegistrationActivity.REGISTRATION_IN_PROGRESS = false
                action = "Registration"

                App.getInstance().setReferrer("")
                App.getInstance().setSpReferCode("")
            } else {
                action = "Login"
            }

            // Each non-null assertion below throws if the field is missing from the reply or App
            // has no media source. Because the user is already saved at this point, such a throw
            // happens after login state is stored and before OTP_VERIFIED is tracked.
            val data = HashMap<String, Any>()

            data["Action"] = action!!
            data["View Type"] = viewType
            data["User Id"] = user!!.user_id!!
            data["User Name"] = user.name!!
            data["Mobile"] = user.mobile!!
            data["Gender"] = user.gender!!
            data.put("Media Source", App.getInstance().getMediaSource()!!)

            Analytics.getInstance().trackEvent("OTP_VERIFIED", data)
            // Only logins set the re-login flag and the last login date, then send RE_LOGIN with
            // the same data.
            if ("Login" == action) {
                App.getInstance().setReLogin(true)
                App.getInstance().setLastLoginDate(Utils.getCurrentDate())
                Analytics.getInstance().trackEvent("RE_LOGIN", data)
            }
        }
        return userApi
    }

    /**
     * The request carries only the user id. On "success" the stored flag becomes the opposite of
     * the value read before the call, for example false becomes true. Exceptions during that
     * update are ignored.
     */
    suspend fun whatsApp(optIn: Boolean): UserApi {
        val map = HashMap<String, Any>()
        map["userId"] = User.getId().toString()

        val whatsAppOpted = User.whatsAppOpted()

        val userApi = api.whatsAppOptIn(map)

        try {
            if (userApi.status == "success") {
                User.setWhatsAppOpted(!whatsAppOpted)
            }
        } catch (ignored: Exception) {
        }

        return userApi
    }
}
