package dorlelor.app.com.yesmadamservices.module.voucher

import com.google.gson.annotations.SerializedName

/**
 * Response of GET gift-vouchers: the gift vouchers on sale, under "object" (also read from
 * "vouchers"). A voucher has an id, a value (its amount) and a type.
 */
data class VouchersApi(
    @SerializedName(value = "object", alternate = ["vouchers"])
    val vouchers: List<Voucher>? = null
) {
    data class Voucher(
        val id: Int = 0,
        val value: Int = 0,
        val type: String? = null
    )
}
