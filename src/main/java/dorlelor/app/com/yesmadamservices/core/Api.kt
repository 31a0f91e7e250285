/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface of suspend functions, plus a
 * factory that builds a ready-to-use implementation. Callers get an instance from create() and
 * call the methods from a coroutine. Retrofit turns each annotation into a request relative to the
 * base URL from WebAPIConstants, sends it through the OkHttp client set up in create(), and uses
 * Gson to turn the JSON reply into the declared return type. Request bodies are either prebuilt
 * OkHttp RequestBody values, sent as given, or HashMaps that Gson serialises to JSON. The methods
 * return model types directly rather than Response wrappers, so a non-2xx status surfaces as a
 * thrown HttpException and a network failure as an IOException, and callers must catch these
 * themselves.
 */
package dorlelor.app.com.yesmadamservices.core

import android.content.Context
import android.content.pm.ApplicationInfo

import com.chuckerteam.chucker.api.ChuckerInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import dorlelor.app.com.yesmadamservices.chatBot.ChatBotReasonResponseApi
import dorlelor.app.com.yesmadamservices.chatBot.activity.CancelRescheduleResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.AllTopicsDetailsResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.AllTopicsResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.FeedbackDoneResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.InvoiceResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.SumbitFeedBack
import dorlelor.app.com.yesmadamservices.chatBot.model.TopicDetailResponse
import dorlelor.app.com.yesmadamservices.chatBot.model.UserOrderResponse
import dorlelor.app.com.yesmadamservices.core.api.WebAPIConstants
import dorlelor.app.com.yesmadamservices.core.misc.PaytmPayment
import dorlelor.app.com.yesmadamservices.module.BannersApi
import dorlelor.app.com.yesmadamservices.module.address.AddressApi
import dorlelor.app.com.yesmadamservices.module.appointment.OrderFeedbackApiModel
import dorlelor.app.com.yesmadamservices.module.home.BookedServicesApi
import dorlelor.app.com.yesmadamservices.module.home.NewLaunchesApi
import dorlelor.app.com.yesmadamservices.module.home_old.LastBookingApi
import dorlelor.app.com.yesmadamservices.module.home_old.MainCategoryApi
import dorlelor.app.com.yesmadamservices.module.home_old.MetaDataApi
import dorlelor.app.com.yesmadamservices.module.home_old.Search.SearchApiModel
import dorlelor.app.com.yesmadamservices.module.home_old.ServiceOtpApi
import dorlelor.app.com.yesmadamservices.module.home_old.categories.AllCategories
import dorlelor.app.com.yesmadamservices.module.home_old.products.ProductsStatusApi
import dorlelor.app.com.yesmadamservices.module.prime.ActivePlanApi
import dorlelor.app.com.yesmadamservices.module.prime.PrimeApi
import dorlelor.app.com.yesmadamservices.module.product.CategoriesApi
import dorlelor.app.com.yesmadamservices.module.product.ProductsApi
import dorlelor.app.com.yesmadamservices.module.product.SubCategoryApi
import dorlelor.app.com.yesmadamservices.module.refer.RewardsApi
import dorlelor.app.com.yesmadamservices.module.service.CartApi
import dorlelor.app.com.yesmadamservices.module.service.Description
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentDetailsApi
import dorlelor.app.com.yesmadamservices.module.service.appointment.FeedbackApi
import dorlelor.app.com.yesmadamservices.module.service.payment.CreateOrderApi
import dorlelor.app.com.yesmadamservices.module.service.payment.FreeCouponApi
import dorlelor.app.com.yesmadamservices.module.service.payment.OrderSummaryApi
import dorlelor.app.com.yesmadamservices.module.service.payment.PaymentProductsApi
import dorlelor.app.com.yesmadamservices.module.service.payment.WalletRedemptionPolicyDialog
import dorlelor.app.com.yesmadamservices.module.service.services.CouponApi
import dorlelor.app.com.yesmadamservices.module.service.services.DisposableApi
import dorlelor.app.com.yesmadamservices.module.service.services.MoreServicesApi
import dorlelor.app.com.yesmadamservices.module.service.slots.RecommendedServiceApi
import dorlelor.app.com.yesmadamservices.module.service.slots.ServiceProviderApi
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotTimingApi
import dorlelor.app.com.yesmadamservices.module.service.slots.SlotsApi
import dorlelor.app.com.yesmadamservices.module.service.summary.SpCodeApi
import dorlelor.app.com.yesmadamservices.module.service.summary.SpReferApi
import dorlelor.app.com.yesmadamservices.module.user.LoginModel
import dorlelor.app.com.yesmadamservices.module.user.RegistrationModel
import dorlelor.app.com.yesmadamservices.module.user.SkipApi
import dorlelor.app.com.yesmadamservices.module.user.UserApi
import dorlelor.app.com.yesmadamservices.module.voucher.VouchersApi
import dorlelor.app.com.yesmadamservices.module.wallet.WalletApi
import dorlelor.app.com.yesmadamservices.module.wallet.WalletRedeemApi

/**
 * Every method is a suspend function, so it must be called from a coroutine; Retrofit runs the
 * call asynchronously and resumes the caller with the parsed body.
 */
interface Api {

    companion object {
        const val CODE_CALL_FAIL = -101010
        const val SUCCESS = "success"
        const val ERROR_NULL_RESPONSE = "Servers may be temporarily down. Please try after some time"

        /**
         * Builds a new OkHttpClient and Retrofit instance on every call, so separate instances
         * share no connection pool; callers that want one client should keep the returned Api.
         * Core.getAppContext() must already return a context when this runs, because both the
         * debug check and Chucker read it. The base URL is also read at this moment, so if it
         * changes later, only instances created afterwards use the new value.
         */
        fun create(): Api {

            // The three timeouts are separate limits: two minutes to open the connection, and two
            // minutes for any single socket write or read that makes no progress. They do not cap
            // the whole call, so a slow but steady transfer can run longer.
            val client = OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
            // Application interceptors run in the order they are added. The request passes
            // CustomInterceptor first, then the logger, then ChuckerInterceptor; the response comes back in
            // reverse order. The logger therefore shows headers added by CustomInterceptor but not
            // those added by ChuckerInterceptor.
            client.addInterceptor(CustomInterceptor())
            val appContext: Context = Core.getAppContext()
            // BODY level buffers and prints complete request and response bodies, including
            // multipart uploads. It is used only in debuggable builds; other builds log nothing.
            val debuggable = (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            val loggingInterceptor = HttpLoggingInterceptor().setLevel(
                if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            )
            client.addInterceptor(loggingInterceptor)
            // Unlike the logger, this interceptor is attached whatever the debuggable flag says,
            // and it needs the application context to record traffic.
            client.addInterceptor(ChuckerInterceptor(appContext))

            // Retrofit requires the base URL to end with a slash. The paths below have no leading
            // slash, so they are appended to the base URL's path instead of replacing it: a base
            // ending in /api/ with userapi/login yields /api/userapi/login.
            return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(WebAPIConstants.getBaseUrl()).client(client.build()).build()
                .create(Api::class.java)
        }
    }

    /**
     * Retrofit URL-encodes query values and appends them as ?hubid=…&genderCode=…; several
     * home-page calls below send this same pair.
     */
    @GET("userapi/express-home-page")
    suspend fun fetchBookedServices(
        @Query("hubid") hubId: String,
        @Query("genderCode") genderCode: String
    ): BookedServicesApi

    @GET("userapi/main-categories")
    suspend fun getMainCategories(
        @Query("hubid") hubId: String,
        @Query("genderCode") genderCode: String
    ): MainCategoryApi

    /**
     * Sends code, hid and cid as query parameters of a GET; the POST to favorite-sp/add further
     * down sends only code.
     */
    @GET("favorite-sp")
    suspend fun getSp(
        @Query("code") code: String, @Query("hid") hid: String
        , @Query("cid") cid: String
    ): SpCodeApi

    @GET("subscription/ym-prime")
    suspend fun fetchPrimePlans(@Query("hid") hubId: String): PrimeApi

    @GET("profile/fetch")
    suspend fun getProfilePic(): UserApi

    @GET("profile/delete")
    suspend fun deleteProfilePic(): UserApi

    @Multipart
    @POST("profile/upload")
    suspend fun uploadProfilePic(@Part file: MultipartBody.Part): UserApi

    @GET("userapi/new-launch")
    suspend fun getNewLaunches(
        @Query("hubid") hubId: String,
        @Query("genderCode") genderCode: String
    ): NewLaunchesApi

    @GET("product-image/all")
    suspend fun checkIfProductEnabled(): ProductsStatusApi

    /** WebAPIConstants.CASH_KARO_STATUS: object.status is the cashback programme's on/off. */
    @GET("cashkro/is-cashkroenabled")
    suspend fun checkIfCashKaroEnabled(): ProductsStatusApi

    /**
     * The query key is os, but its value comes from the appVersion argument. mcid is an Int, which
     * Retrofit sends as its decimal string.
     */
    @GET("userapi/categories")
    suspend fun getCategories(
        @Query("mcid") categoryId: Int, @Query("hubid") hubid: String,
        @Query("genderCode") genderCode: String,
        @Query("os") appVersion: String
    ): AllCategories

    /**
     * Sends the same POST to the same path with the same body type as fetchServiceProviders below,
     * so both methods produce identical requests.
     */
    @POST("userapi/serviceType")
    suspend fun getServiceProviders(@Body body: RequestBody): ServiceProviderApi

    @GET("userapi/description")
    suspend fun getServiceDetails(@Query("service_id") id: String): Description

    @POST("userapi/serviceType")
    suspend fun fetchServiceProviders(@Body body: RequestBody): ServiceProviderApi

    /**
     * A RequestBody parameter bypasses the Gson converter and is written exactly as built, so the
     * caller sets its media type and encoding.
     */
    @POST("cart/update-cart")
    suspend fun updateCart(@Body body: RequestBody): BaseApi

    @GET("cart/find-my-cart")
    suspend fun fetchCart(): CartApi

    @POST("cart/delete-service")
    suspend fun clearCart(@Body body: RequestBody): BaseApi

    /**
     * Gson serialises a HashMap body into a JSON object keyed by the map's keys, writing each
     * value according to its runtime type.
     */
    @POST("gift-vouchers")
    suspend fun boughtVoucher(@Body body: HashMap<String, Any>): BaseApi

    @POST("userapi/add-more-services")
    suspend fun getMoreServices(@Body requestBody: RequestBody): MoreServicesApi

    @GET("userapi/address/all")
    suspend fun getAddresses(@Query("userId") userId: String): AddressApi.Common

    @POST("userapi/address/add")
    suspend fun addAddress(@Body body: RequestBody): AddressApi.Add

    @POST("chatbot/feedbackSubmit")
    suspend fun submitFeedBack(@Body body: RequestBody): SumbitFeedBack

    @GET("chatbot/feedbackDone")
    suspend fun checkFeedBackDone(): FeedbackDoneResponse

    @POST("eligible/address/validate")
    suspend fun addressEligible(@Body body: RequestBody): AddressApi.Eligible

    @POST("userapi/address/update")
    suspend fun updateAddress(@Body body: RequestBody): BaseApi

    @POST("userapi/address/validate")
    suspend fun validateAddress(@Body body: RequestBody): BaseApi

    /**
     * Deletion is a GET whose only input is addressId in the query string.
     */
    @GET("userapi/address/delete")
    suspend fun deleteAddress(@Query("addressId") addressId: Int): BaseApi

    /**
     * userId is nullable: when it is null, Retrofit leaves the parameter out of the URL entirely
     * rather than sending an empty value.
     */
    @GET("userapi/address/default")
    suspend fun setDefaultAddress(
        @Query("addressId") addressId: Int,
        @Query("userId") userId: String?
    ): BaseApi

    @GET("userapi/address/get-default")
    suspend fun getDefaultAddress(): AddressApi.Default

    @POST("userapi/recommandedServices")
    suspend fun getRecommendedServices(@Body requestBody: RequestBody): RecommendedServiceApi

    @POST("userapi/product_on_payments_page")
    suspend fun getPaymentProducts(@Body body: RequestBody): PaymentProductsApi

    @POST("userapi/check-order")
    suspend fun checkOrder(@Body body: RequestBody): SlotsApi.CheckOrder

    @POST("prime-time/new")
    suspend fun checkPrimeTime(@Body body: RequestBody): SlotsApi.PrimeTime

    @POST("v1/calendar")
    suspend fun fetchSlotDates(@Body body: RequestBody): SlotsApi.Dates

    @POST("v1/slots")
    suspend fun fetchSlots(@Body body: RequestBody): SlotTimingApi

    @GET("userapi/myappointments/details")
    suspend fun fetchAppointment(@Query("orderId") orderId: String): AppointmentDetailsApi

    @GET("userapi/disposable-call")
    suspend fun getDisposable(@Query("categoryId") categoryId: Int): DisposableApi

    @POST("userapi/apply-free-coupon")
    suspend fun claimFreeCoupon(@Body body: RequestBody): BaseApi

    @POST("userapi/user/wallet")
    suspend fun fetchWallet(@Body body: HashMap<String, Any>): WalletApi

    @POST("userapi/couponCode")
    suspend fun applyCoupon(@Body body: RequestBody): CouponApi

    @POST("userapi/multipart-feedback")
    suspend fun uploadFeedback(@Body body: RequestBody): FeedbackApi

    /**
     * limit is passed as a String, so the caller formats the number itself.
     */
    @GET("userapi/orders")
    suspend fun getUserUserAPi(@Query("limit") limit: String): UserOrderResponse

    @GET("userapi/assigned-msg")
    suspend fun getAssignDate(
        @Query("orderId") orderId: String
    ): InvoiceResponse

    /**
     * order_id is substituted into the path as a decimal string, so order 42 becomes
     * invoices/orders/42?format=<format>. The reply is parsed into the same InvoiceResponse type
     * that getAssignDate uses.
     */
    @GET("invoices/orders/{order_id}")
    suspend fun getInvoiceOrder(
        @Path(value = "order_id") order_id: Int,
        @Query("format") format: String
    ): InvoiceResponse

    @POST("userapi/customerpartnercall")
    suspend fun callSpButtonClick(@Query("orderId") orderId: String): BaseApi

    @GET("subscription/ym-prime/banners")
    suspend fun fetchPrimeBanners(): BannersApi


    @GET("userapi/user/wallet-redeem-policy")
    suspend fun fetchWalletRedemptionPolicy(): WalletRedemptionPolicyDialog.PolicyApi

    @GET
    suspend fun fetchBanners(@Url some: String): BannersApi

    @GET("footer/banners")
    suspend fun getHomeFooterBanner(
        @Query("hid") hid: String,
        @Query("genderCode") genderCode: String
    ): BannersApi

    @GET("footer/slider-banners")
    suspend fun getTestimonial(
        @Query("hid") hid: String,
        @Query("genderCode") genderCode: String
    ): BannersApi

    @POST("userapi/login")
    suspend fun login(@Body body: HashMap<String, Any>): LoginModel

    @POST("userapi/facebook/login")
    suspend fun loginViaFb(@Body body: HashMap<String, Any>): UserApi

    /**
     * Takes no arguments and sends an empty POST body; the trailing slash is part of the URL that
     * is sent.
     */
    @POST("userapi/user/")
    suspend fun getUserProfile(): UserApi

    @POST("userapi/getPaytmToken")
    suspend fun paytm(@Body body: RequestBody): PaytmPayment.PaytmApi

    @POST("userapi/redeem-wallet")
    suspend fun redeemWallet(@Body body: RequestBody): WalletRedeemApi

    @POST("userapi/create-order")
    suspend fun createOrder(@Body body: RequestBody): CreateOrderApi

    @POST("order/summary-new")
    suspend fun fetchPaymentSummary(@Body body: RequestBody): OrderSummaryApi

    @POST("userapi/register")
    suspend fun register(@Body body: RequestBody): RegistrationModel

    @POST("userapi/whatsapp-opt-in")
    suspend fun whatsAppOptIn(@Body body: HashMap<String, Any>): UserApi

    /**
     * username and messagehash travel in the query string, so in debuggable builds both values
     * appear in the logged URL.
     */
    @GET("userapi/resendOTP")
    suspend fun resendOtp(
        @Query("username") user: String,
        @Query("messagehash") hash: String
    ): UserApi

    @POST("userapi/otp/verification")
    suspend fun verifyOtp(@Body body: HashMap<String, Any>): UserApi

    @POST("userapi/update")
    suspend fun updateProfile(@Body body: RequestBody): UserApi

    @POST("userapi/home/extra")
    suspend fun fetchMetaData(@Body body: HashMap<String, Any>): MetaDataApi

    /**
     * Retrofit URL-encodes the search text, so a name containing spaces or & is still sent as a
     * single parameter value.
     */
    @GET("services/search")
    suspend fun searchService(
        @Query("text") name: String,
        @Query("hubid") hubId: String,
        @Query("genderCode") genderCode: String
    ): SearchApiModel

    @GET("product-sell-to-customer/banners")
    suspend fun fetchProductBanners(): BannersApi

    @GET("product-sell-to-customer/footer-banners")
    suspend fun fetchProductFooterBanners(): BannersApi

    @GET("product-sell-to-customer/categories")
    suspend fun fetchProductCategories(): CategoriesApi

    @GET("product-sell-to-customer/sub-categories")
    suspend fun fetchProductSubCategories(@Query("cid") cid: Int): SubCategoryApi

    /**
     * Sends cid and scid together, whereas fetchProductSubCategories above takes only cid.
     */
    @GET("product-sell-to-customer/products")
    suspend fun fetchProducts(@Query("cid") cid: Int, @Query("scid") scid: Int): ProductsApi

    @GET("order/last-completed-order-service")
    suspend fun getLastBooking(@Query("genderCode") genderCode: String): LastBookingApi

    @GET("order/last-active-order")
    suspend fun getLastBookingStatus(): ServiceOtpApi

    @GET("banner/free-coupon")
    suspend fun getFreeCoupon(@Query("version") version: Int): FreeCouponApi

    @POST("order/check-time-slot")
    suspend fun checkSlotsBeforeOrder(
        @Body body: RequestBody
    ): BaseApi

    @POST("sp-refers")
    suspend fun fetchServiceProvidersToRefer(
        @Body body: RequestBody
    ): ServiceProviderApi

    /**
     * Kotlin's HashMap is an alias for java.util.HashMap on the JVM, so this body is serialised to
     * JSON like the other map bodies.
     */
    @POST("sp-refers/share")
    suspend fun fetchSpReferMessage(
        @Body body: java.util.HashMap<String, Any>
    ): SpReferApi

    @GET("subscription/ym-prime/active")
    suspend fun getActivePlan(): ActivePlanApi

    /**
     * The reply is parsed only into the common BaseApi shape; Gson silently drops any JSON fields
     * that BaseApi does not declare.
     */
    @GET("subscription/ym-prime/find-by-id")
    suspend fun getPlanDetails(@Query("sid") sid: Int): BaseApi

    @POST("subscription/ym-prime/avail")
    suspend fun paidForPrimePlan(@Body body: java.util.HashMap<String, Any>): BaseApi


    @GET("userapi/banner/all")
    suspend fun getHomeBanners(@Query("hubid")
                               hubId: String,
                               @Query("genderCode")
                               genderCode: String): BannersApi


    /**
     * id is inserted into the path and URL-encoded, so a value containing / becomes %2F instead of
     * adding a path segment.
     */
    @GET("rewards/{id}")
    suspend fun fetchRewards(@Path("id") id: String): RewardsApi

    @GET("userapi/chatbot-cancel-reschedule-time")
    suspend fun getChatBotCancelReschedule(): CancelRescheduleResponse

    @GET("chatbot/noReason")
    suspend fun getChatBotNoReason():ChatBotReasonResponseApi


//  Favorite SP
    @POST("favorite-sp/add")
    suspend fun addSp(@Query("code") code: String): BaseApi

    @GET("gift-vouchers")
    suspend fun fetchVouchers(): VouchersApi

    @POST(
            "call-us-details"
    )
    /**
     * The path annotation above spans several lines but names the single path call-us-details; the
     * body is the caller's prebuilt RequestBody.
     */
    suspend fun uploadContactUs(
            @Body body: RequestBody
    ): BaseApi

//    Post Order Transportation Cancellation
    @POST("click-cancel-on-transpotation-dailog")
    suspend fun uploadTransportCancel(
            @Body body: RequestBody
    ): BaseApi

    /**
     * This endpoint and validateServicesWithProduct below take the same kind of body, differ only
     * in path, and both reply with the common BaseApi.
     */
    @POST("service-validate/v2/only-services")
    suspend fun validateServices(@Body body: RequestBody): BaseApi

    @POST("service-validate/services-with-product")
    suspend fun validateServicesWithProduct(@Body body: RequestBody): BaseApi

    /**
     * orderId is a String inserted into the path, so it is sent without numeric conversion, unlike
     * the Int ids in the topic and invoice paths.
     */
    @GET("order/is-feedback-remaining/{id}")
    suspend fun checkIfFeedbackRemaining(@Path("id") orderId: String):OrderFeedbackApiModel


    /**
     * getAllTopics lists main topics, this call selects by topicName in the query, and
     * getAllTopicDetails fetches one topic by numeric id in the path.
     */
    @GET("topics")
    suspend fun getAllTopicName(@Query("topicName") topicName: String): TopicDetailResponse

    @GET("topics/{id}")
    suspend fun getAllTopicDetails(@Path("id") topicId: Int): AllTopicsDetailsResponse

    @GET("topics/mainTopics")
    suspend fun getAllTopics(): AllTopicsResponse

    @GET("userapi/skip")
    suspend fun checkIfSkipEnabled():SkipApi
}
