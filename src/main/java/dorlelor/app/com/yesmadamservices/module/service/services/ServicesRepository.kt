/*
 * Wraps the network calls behind the service screens. Each suspend method builds its arguments,
 * partly from app-wide state read at call time, and returns whatever the api object yields.
 * getServiceDetails passes only the service id, and searchService adds the hub id and gender code
 * from the App instance. getServiceProviders builds a JSON body from the cart's services for one
 * category, plus the user's mobile number and hub id. Callers must run these from a coroutine, and
 * no result is cached here.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.module.home_old.Search.SearchApiModel
import dorlelor.app.com.yesmadamservices.module.service.Cart
import dorlelor.app.com.yesmadamservices.module.service.Description
import dorlelor.app.com.yesmadamservices.module.service.Service
import dorlelor.app.com.yesmadamservices.module.service.slots.ServiceProviderApi
import dorlelor.app.com.yesmadamservices.module.user.User

class ServicesRepository{

    /**
     * Created once per repository instance and shared by all three calls.
     */
    val api = Api.create()

    suspend fun getServiceDetails(service: Service): Description {
        return api.getServiceDetails(service.id)
    }

    suspend fun getServiceProviders(categoryId: String): ServiceProviderApi {
        val params = ApiHelper.getBasicParams()
        params["categoryId"] = categoryId
        val mainSubCatIds = JSONArray()
        val subCatIds = JSONArray()
        // Each cart service in this category adds its main sub-category id and its sub-category id
        // at the same index of the two arrays; with no services both keys are still sent as empty
        // arrays.
        for (service in Cart.getServicesAsList(categoryId)) {
            try {
                mainSubCatIds.put(service.mainSubCategoryId)
                subCatIds.put(service.subCatId)
            } catch (e: Exception) {
            }
        }
        params["mainSubCategoryIds"] = mainSubCatIds
        params["subCategoryIds"] = subCatIds
        params["mobileNumber"] = User.getMobile()
        params["hubId"] = App.getInstance().hubId
        // The map, including the nested JSONArrays, is serialized to one JSON string and sent as a
        // UTF-8 JSON request body.
        return api.getServiceProviders(JSONObject(params as Map<*, *>?).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
    }

    suspend fun searchService(query: String): SearchApiModel {
        val hubId: String = App.getInstance().getHubId()
        val mGenderCode = App.getInstance().genderCode
        return api.searchService(query, hubId, mGenderCode)
    }
}
