/*
 * Describes the redeem response; every field is nullable, so absent JSON keys stay null.
 */
package dorlelor.app.com.yesmadamservices.module.wallet

data class WalletRedeemApi(
        val message: String?,
        val `object`: Object?,
        val object2: Any?,
        val status: String?,
        val status_code: Int?,
        val token: Any?
)
