/*
 * Keeps the local Cart in step with the server cart for a logged-in user, and does nothing when
 * the user is logged out. fetchCart pulls the server items and merges them into Cart.services.
 * updateCart sends one service with its count. The clear variants collect ids from the local Cart
 * and post them to the clearCart endpoint. Fetch writes to Cart's state while clears only read it,
 * so the ids sent are whatever the local cart holds at call time. Fetch and update swallow
 * failures, but the clear methods let exceptions reach the caller.
 */
package dorlelor.app.com.yesmadamservices.module.service

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.BaseApi
import dorlelor.app.com.yesmadamservices.module.user.User

class CartRepository {
    /**
     * One Api client per repository instance, shared by every call below.
     */
    private val api = Api.create()

    suspend fun fetchCart() {
        if (!User.isLoggedIn()) return

        try {
            val cartApi = api.fetchCart()
            try {
                // The !! throws when the response or its list is null, and the outer catch absorbs
                // that, so a null response leaves Cart unchanged.
                cartApi!!.`object`!!.forEach { item ->
                    try {
                        val gson = Gson()
                        val service = gson.fromJson(item.jsonService, Service::class.java)
                        val serviceDbModel = Cart.generateServiceDbModel(service)
                        // Only ids not already present are added, so a locally held entry wins
                        // over a server copy with the same id.
                        if (Cart.services[serviceDbModel.id] == null) {
                            Cart.services[serviceDbModel.id] = serviceDbModel.service
                        }
                    } catch (ex: Exception) {
                        // Entries that fail to parse are skipped
                    }
                }
            } catch (e: Exception) {
            }


        } catch (e: Exception) {
        }
    }

    suspend fun updateCart(service: Service): BaseApi? {
        if (!User.isLoggedIn()) return null

        return try{
            val params = hashMapOf<String, Any>()
            params["service_id"] = service.id
            params["service_count"] = service.quantity

            val jsonService = Gson().toJson(service)
            // The whole Service goes in as a JSON string nested inside the request, which is the
            // field fetchCart later parses back.
            params["jsonService"] = jsonService

            api.updateCart(
                JSONObject(params)
                    .toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
        catch (e: Exception){
            // Null covers both logged-out callers and any failure, so callers cannot tell them
            // apart.
            null
        }
    }

    suspend fun clear() {
        if (!User.isLoggedIn()) return

        val params = HashMap<String, Any>()
        val serviceIds = JSONArray()
        Cart.getInstance().allServicesAsList.forEach { serviceIds.put(it.id) }
        params["service_ids"] = serviceIds

        // An empty id list skips the request, and any failure here is not caught and reaches the
        // caller.
        if (serviceIds.length() > 0) {
            api.clearCart(
                JSONObject(params)
                    .toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }
    suspend fun clearBeautyCart() {
        if (!User.isLoggedIn()) return

        val params = HashMap<String, Any>()
        val serviceIds = JSONArray()
        Cart.getBeautyCart().forEach { serviceIds.put(it.id) }
        params["service_ids"] = serviceIds

        if (serviceIds.length() > 0) {
            api.clearCart(
                JSONObject(params)
                    .toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }

    suspend fun clear(category: String) {
        if (!User.isLoggedIn()) return

        val params = HashMap<String, Any>()
        val serviceIds = JSONArray()
        Cart.getServicesAsList(category).forEach { serviceIds.put(it.id) }
        params["service_ids"] = serviceIds

        if (serviceIds.length() > 0) {
            api.clearCart(
                JSONObject(params)
                    .toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }

    suspend fun clear(genderCode: Int) {
        if (!User.isLoggedIn()) return

        val params = HashMap<String, Any>()
        val serviceIds = JSONArray()
        Cart.getInstance().allServicesAsList.forEach { serviceIds.run {
            // Only services whose genderCode matches are sent; for example, with 2, a cart holding
            // codes 1 and 2 sends just the second id.
            if(it.genderCode == genderCode)
                put(it.id)
        } }
        params["service_ids"] = serviceIds

        if (serviceIds.length() > 0) {
            api.clearCart(
                JSONObject(params)
                    .toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }
}
