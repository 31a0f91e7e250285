/*
 * Wraps the payment backend calls on one Api instance. Most methods turn their inputs into a JSON
 * request body and await the matching suspend call. Several requests also add the hub id held by
 * App. fetchWallet writes the wallet balance and expiry into App as a side effect, so code that
 * reads those fields depends on that call having finished. Every method is suspend and must run
 * inside a coroutine.
 */
package dorlelor.app.com.yesmadamservices.module.service.payment

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.App
import dorlelor.app.com.yesmadamservices.core.BaseApi
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.module.service.services.CouponApi
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.module.wallet.WalletApi
import dorlelor.app.com.yesmadamservices.module.wallet.WalletRedeemApi

class PaymentRepository {

    private val api = Api.create()

    /**
     * The caller's map is serialized as it is, so its keys and value types are the wire format.
     * JSONObject turns nested maps and lists into nested JSON.
     */
    suspend fun createOrder(map:HashMap<String,Any>):CreateOrderApi{
        val jsonBody = JSONObject(map as Map<*, *>).toString()
        val body: RequestBody = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return api.createOrder(body)
    }

    suspend fun getPaymentProducts(categoryId:String,pageCode:Int):PaymentProductsApi?{
        val map=HashMap<Any,Any?>()
        map["categoryId"]=categoryId
        // The hub id is read from App when the call is made, not cached, so a hub change takes
        // effect on the next request.
        map["hubid"]=App.getInstance().hubId
        map["pageCode"]=pageCode
        val jsonBody = JSONObject(map as Map<*, *>).toString()
        val body: RequestBody = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return api.getPaymentProducts(body)
    }

    suspend fun fetchSummary(map:HashMap<String,Any>):OrderSummaryApi{
        val jsonBody = JSONObject(map as Map<*, *>).toString()
        val body: RequestBody = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return api.fetchPaymentSummary(body)
    }

    suspend fun fetchWallet():WalletApi?{
        val map=HashMap<String,Any>()
        // The !! throws before any network call if there is no user id, and it sits outside the
        // try below.
        map["userId"]=User.getId()!!

        // The map is passed directly rather than as a JSON body. An exception from this call is
        // not caught here, because the try only guards the writes to App.
        val walletApi= api.fetchWallet(map)
        try {
            // Balance and expiry are updated only when the status is "success" and a wallet object
            // is present. In every other case the balance becomes -1 and the expiry is cleared.
            if (walletApi?.status == "success" && walletApi.wallet != null) {
                App.getInstance().walletBalance=walletApi.wallet.balance
                App.getInstance().walletExpiry=walletApi.wallet.expiryDate
            } else {
                App.getInstance().walletBalance= -1
                App.getInstance().walletExpiry= ""
            }
        }catch (e:Exception){}

        return walletApi
    }

    suspend fun applyCoupon(couponCode:String,categoryId:String,amount:Int):CouponApi{
        val map=HashMap<Any,Any>()
        map["couponCode"]=couponCode
        map["cat_id"]=categoryId
        map["amount"]=amount
        map["hubid"]=App.getInstance().hubId
        // The category's order service requests are sent with the coupon, so the server can check
        // the coupon against the services in the order.
        val orderServiceRequests = ApiHelper.getOrderServiceRequest(categoryId,false)
        map["orderServiceRequests"]=orderServiceRequests
        val jsonBody = JSONObject(map as Map<*, *>).toString()
        val body: RequestBody = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return api.applyCoupon(body)
    }

    suspend fun getFreeCoupon():FreeCouponApi{
        // The constant 2 is always sent, so this call takes no input.
        return api.getFreeCoupon(2)
    }

    suspend fun claimFreeCoupon(docId:String,freeCouponId:Int):BaseApi{
        val map=HashMap<Any,Any>()
        map["doid"]=docId
        map["freeCouponId"]=freeCouponId
        val jsonBody = JSONObject(map as Map<*, *>).toString()
        val body: RequestBody = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return api.claimFreeCoupon(body)
    }

    suspend fun redeemWallet(isChecked:Boolean,total:Int,amount:Int,couponDiscount:Int,transportCharge:Int):WalletRedeemApi{
        val map=HashMap< Any,Any?>()
        // The coupon discount is taken off before sending. For example, total 1000 and
        // couponDiscount 150 send total_amount 850. Amount and transport charge are sent
        // unchanged.
        map["total_amount"]= total - couponDiscount
        map["coupan_discount"]=couponDiscount
        map["amount"]= amount
        map["transport_charge"]=transportCharge
        map["isChecked"]=isChecked
        // The value map allows nulls, so a missing user id is sent as it is rather than throwing,
        // unlike fetchWallet.
        map["user_id"]= User.getId()
        val jsonBody= JSONObject(map as Map<*, *>).toString()
        val body= jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return api.redeemWallet(body)
    }

    suspend fun fetchWalletRedemptionPolicy():WalletRedemptionPolicyDialog.PolicyApi{
        return api.fetchWalletRedemptionPolicy()
    }

    suspend fun checkSlotsBeforeOrder(map:HashMap<String,Any>):BaseApi{
        val jsonBody=JSONObject(map as Map<*, *>).toString()
        val body= jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return api.checkSlotsBeforeOrder(body)
    }
}
