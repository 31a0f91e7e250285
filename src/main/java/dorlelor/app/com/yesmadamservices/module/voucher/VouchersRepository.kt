package dorlelor.app.com.yesmadamservices.module.voucher

import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.core.BaseApi
import dorlelor.app.com.yesmadamservices.core.api.ApiHelper
import dorlelor.app.com.yesmadamservices.core.logger.Log

/**
 * Gift-voucher calls: the list of vouchers and the purchase of one for someone else.
 */
class VouchersRepository {

    private val api: Api = Api.create()

    suspend fun getVouchers(): VouchersApi = api.fetchVouchers()

    /**
     * Posts the purchase with the basic params, the sender's name and number, the gift message,
     * the voucher id and the delivery address and locality; missing texts are sent empty. Returns
     * null when the call fails.
     */
    suspend fun pay(
        senderName: String?,
        senderNumber: String?,
        message: String?,
        voucherId: Int,
        address: String?,
        locality: String?
    ): BaseApi? {
        val params = ApiHelper.getBasicParams()
        params["senderName"] = senderName ?: ""
        params["senderNumber"] = senderNumber ?: ""
        params["message"] = message ?: ""
        params["voucherId"] = voucherId
        params["address"] = address ?: ""
        params["locality"] = locality ?: ""
        return try {
            api.boughtVoucher(params)
        } catch (e: Exception) {
            Log.exception(e)
            null
        }
    }
}
