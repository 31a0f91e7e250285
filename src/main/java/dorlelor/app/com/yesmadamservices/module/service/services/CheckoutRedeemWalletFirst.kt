/*
 * Lets checkout code ask its view model to redeem the wallet from a coroutine.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

suspend fun CheckoutActivity.redeemWalletFirst() {
    vm.redeemWallet()
}
