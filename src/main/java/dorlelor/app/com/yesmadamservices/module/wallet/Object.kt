/*
 * Holds one user's wallet payment amounts and flags, with field names as they stand.
 */
package dorlelor.app.com.yesmadamservices.module.wallet

data class Object(
    val amount: Int,
    val coupan_discount: Int,
    val is_insufficient: Boolean,
    val is_wallet_redeem: Boolean,
    val total_amount: Int,
    val transport_charge: Int,
    val user_id: Int,
    val wallet_redeem_amount: Int
)
