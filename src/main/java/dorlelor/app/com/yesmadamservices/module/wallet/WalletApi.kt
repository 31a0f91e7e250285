/*
 * Describes the wallet response read through Gson; the JSON key object2 fills Wallet, whose
 * renamed keys supply the balance, the expiry date and an expiring-soon flag.
 */
package dorlelor.app.com.yesmadamservices.module.wallet

import com.google.gson.annotations.SerializedName

data class WalletApi(
        val message: String = "",
        val `object`: Int = 0,
        @SerializedName("object2")
        val wallet: Wallet = Wallet(),
        val status: String = "",
        val status_code: Int = 0,
        val token: Any = Any()
) {
    /**
     * Every field has a default, so Kotlin generates a no-argument constructor and any absent JSON
     * key keeps its default.
     */
    data class Wallet(
            @SerializedName("expireAt")
            val expiryDate: String = "",
            @SerializedName("value")
            val balance: Int = 0,
            @SerializedName("isCashbackExpiringSoon")
            val expiring: Boolean = false
    )
}
