/*
 * Builds and sends checkout network requests through one Api client per repository, adding hub id,
 * gender code, mobile number and cart contents read from shared app-wide state. Category lookups
 * pass plain parameters. The more-services and recommended-services calls turn the cart's services
 * for one category into a JSON body sent as UTF-8 application/json. The disposables call only
 * forwards a service count.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.os.Build
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.module.home_old.categories.AllCategories
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.slots.RecommendedServiceApi
import dorlelor.app.com.yesmadamservices.module.user.User

class CheckoutRepository {

    private val api = Api.create()

    suspend fun getCategories(categoryId: String): AllCategories =
        api.getCategories(
            categoryId = categoryId.toInt(),
            hubid = App.getInstance().hubId,
            genderCode = App.getInstance().genderCode,
            appVersion = "Android" + Build.VERSION.RELEASE
        )

    suspend fun addMoreServices(id: String): MoreServicesApi {
        val json = HashMap<String, Any?>()
        json["categoryId"] = id
        json["hubid"] = App.getInstance().hubId
        val array = JSONArray()
        // One {"service_id": id} object per cart service in this category; a category with no cart
        // services still sends an empty array.
        Cart.getServicesAsList(id).forEach {
            array.put(JSONObject().put("service_id", it.id))
        }
        json["orderServiceRequests"] = array
        return api.getMoreServices(
            requestBody = JSONObject(json)
                .toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    suspend fun fetchRecommendedServices(categoryId: String): RecommendedServiceApi {
        val phoneNumber = User.getMobile()
        val json = HashMap<String, Any?>()
        json["categoryId"] = categoryId
        val mainSubCategoryIds = JSONArray()
        val subCategoryIds = JSONArray()
        Cart.getServicesAsList(categoryId).forEach {
            // An exception while adding one service's ids is swallowed, and the loop moves on to
            // the next service.
            try {
                mainSubCategoryIds.put(it.mainSubCategoryId)
                subCategoryIds.put(it.subCatId)
            } catch (ignore: Exception) {
            }
        }
        json["mainSubCategoryIds"] = mainSubCategoryIds
        json["subCategoryIds"] = subCategoryIds
        json["mobileNumber"] = phoneNumber
        json["hubId"] = App.getInstance().hubId
        return api.getRecommendedServices(
            requestBody = JSONObject(json)
                .toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
    }

    suspend fun getDisposable(servicesCount: Int): DisposableApi =
        api.getDisposable(servicesCount)
}
