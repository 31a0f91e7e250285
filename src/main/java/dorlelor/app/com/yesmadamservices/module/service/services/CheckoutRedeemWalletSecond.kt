/*
 * Same body as redeemWalletFirst: asks the checkout view model to redeem the wallet.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

suspend fun CheckoutActivity.redeemWalletSecond() {
    vm.redeemWallet()
}
