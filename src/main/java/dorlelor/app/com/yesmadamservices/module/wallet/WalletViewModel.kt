/*
 * Loads the wallet through UserRepository and republishes its balance and expiry date as LiveData
 * that observers can watch.
 */
package dorlelor.app.com.yesmadamservices.module.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dorlelor.app.com.yesmadamservices.module.user.UserRepository

class WalletViewModel : ViewModel() {

    private val repository = UserRepository()
    val balance = MutableLiveData<Int>()
    val expiryDate = MutableLiveData<String>()

    /**
     * Must be called from a coroutine; postValue lets the update come from any thread.
     */
    suspend fun fetchWallet() {
        val r = repository.fetchWallet()
        balance.postValue(r.wallet.balance)
        expiryDate.postValue(r.wallet.expiryDate)
    }
}
