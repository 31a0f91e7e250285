/*
 * Wraps UserRepository calls for the account screens, either posting their results into LiveData
 * fields for observers or returning the reply model to suspend callers. login and register launch
 * in viewModelScope and report through result and registered, while the rest are suspend functions
 * the caller runs in its own coroutine. Profile photo writes chain into reads, so photo and
 * profile are refreshed after each change. After a successful OTP check the Cart singleton's
 * services are sent to the server through CartRepository.
 */
package dorlelor.app.com.yesmadamservices.module.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.core.Result
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.module.address.AddressRepository
import dorlelor.app.com.yesmadamservices.module.appointment.OrderFeedbackApiModel
import dorlelor.app.com.yesmadamservices.module.home_old.MetaDataApi
import dorlelor.app.com.yesmadamservices.module.home_old.products.ProductsStatusApi
import dorlelor.app.com.yesmadamservices.module.refer.RewardsApi
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.CartRepository
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.wallet.WalletApi

class UserViewModel : ViewModel() {
    private val cartRepo: CartRepository = CartRepository()
    private val repository: UserRepository = UserRepository()
    private val addressRepo = AddressRepository()

    val rewards: MutableLiveData<List<RewardsApi.Data.Reward>> = MutableLiveData()
    val rewardsTotal: MutableLiveData<Int> = MutableLiveData()

    val profile: MutableLiveData<UserApi.User> = MutableLiveData()
    val photo: MutableLiveData<String> = MutableLiveData()
    val registered: MutableLiveData<String> = MutableLiveData()
    val data: MutableLiveData<Boolean> = MutableLiveData()
    val showSkip: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts as an empty Result from init; each login posts a loading Result before its outcome.
     */
    val result = MutableLiveData<Result>()

    suspend fun checkIfFeedbackRemaining(): OrderFeedbackApiModel {
        return repository.checkIfFeedbackRemaining()
    }

    /**
     * Gives rewards an empty list so observers see no rewards rather than null before fetchRewards
     * runs.
     */
    init {
        rewards.value = listOf()
        result.value = Result()
    }

    fun login(mobile: String, isWhatsAppOptIn: Boolean = false) {
        viewModelScope.launch {
            try {

                result.postValue(Result(loading = true))

                val model = repository.login(mobile, isWhatsAppOptIn)

                // The status is matched with contains, so any status text holding "success"
                // passes; inside that branch a status_code of 500 is reported as the login-attempt
                // limit instead of success.
                if (model.status.contains("success")) {
                    if (model.status_code == 500) {
                        result.postValue(Result(
                            message = "You have reached the maximum number of login attempts. Please try after some time"
                        ))
                    } else {
                        // The status code is forwarded so the observer can branch on it.
                        result.postValue(Result(success = true, code = model.status_code))
                    }
                } else {
                    result.postValue(Result(
                        message = model.message ?: "Something went wrong. Please try after some time"
                    ))
                }
            } catch (e: Exception) {
                // A thrown exception clears loading and posts a generic error message.
                result.postValue(Result(loading = false, message = "Something went wrong. Please try after some time"))
            }
        }
    }

    fun register(name: String, mobile: String, email: String, gender: String, referCode: String) {
        viewModelScope.launch {
            val model = repository.register(name, mobile, email, gender, referCode)

            // Registration counts only when the status is "success" and a user_id came back;
            // registered then holds "success", otherwise the error message.
            if (model?.status != null && model.status == "success" && model.`object`?.user_id != null) {
                registered.postValue("success")
            } else {
                // A blank message is swapped for the generic one, but a null model posts null to
                // registered.
                if (Utils.isEmpty(model?.message) && model != null) {
                    model.message = "Something went wrong. Please try after some time"
                }

                registered.postValue(model?.message)
            }
        }
    }

    suspend fun resendOtp(mobile: String): UserApi {
        return repository.resendOtp(mobile)
    }

    suspend fun verifyOtp(otpCode: String, mobileNumber: String, screenName: String): UserApi? {
        // A null reply returns null at once and leaves the cart untouched.
        val model = repository.verifyOtp(otpCode, mobileNumber, screenName) ?: return null
        try {
            val success = model.status == "success"
            // After a successful login, push the locally kept cart to the server
            if (success && !Cart.getInstance().isEmpty()) {
                // Services are sent one at a time in list order; an exception stops the remaining
                // updates and is swallowed, so the model is still returned.
                for (service: Service in Cart.getInstance().allServicesAsList) {
                    cartRepo.updateCart(service)
                }
            }
        } catch (_: Exception) {}
        return model
    }

    suspend fun checkIfProductEnabled(): ProductsStatusApi {
        return repository.checkIfProductEnabled()
    }

    suspend fun getProfile() {
        val user = repository.getProfile().user

        profile.postValue(user)
    }

    suspend fun updateProfile(name: String?, mobile: String?,
                      email: String?, gender: String?,
                      dob: String?, city: String?, pincode: String?) {
        val user = repository.updateProfile(name, mobile, email, gender, dob, city, pincode).user

        profile.postValue(user)
    }

    suspend fun getProfilePic() {
        val model = repository.getProfilePic()

        // Posts null when the reply has no user, then refreshes profile through getProfile.
        photo.postValue(model.user?.httpPath)
        getProfile()
    }

    suspend fun uploadProfilePic(bytes: ByteArray) {
        // One upload leads to three repository calls: upload, photo fetch, then profile fetch.
        repository.uploadProfilePic(bytes)
        getProfilePic()
    }

    suspend fun deleteProfilePic() {
        val model = repository.deleteProfilePic()

        // On any non-success status, photo and profile keep their current values.
        if (model.status != "success") {
            return
        }

        // An empty string tells observers there is no photo.
        photo.postValue("")
        getProfile()
    }

    suspend fun checkIfSkipEnabled() {
        try {
            val model = repository.checkIfSkipEnabled()
            // Sets value rather than posting it, so this must run on the main thread; a failed
            // call leaves showSkip unchanged.
            showSkip.value = model.`object`?.loginSkip == true
        } catch (_: Exception) {}
    }

    suspend fun fetchRewards() {
        val model = repository.fetchRewards()

        // Each part is posted only when present, so a reply missing rewards or total keeps the
        // previous value of that field.
        if (model.data?.rewards != null) {
            rewards.postValue(model.data.rewards)
        }

        if (model.data?.total != null) {
            rewardsTotal.postValue(model.data.total)
        }
    }

    suspend fun fetchWallet(): WalletApi {
        return repository.fetchWallet()
    }

    suspend fun fetchMetaData(): MetaDataApi {
        return repository.fetchMetaData()
    }
}
