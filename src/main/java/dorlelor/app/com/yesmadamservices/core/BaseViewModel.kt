/*
 * Exposes dialog, toast and loader requests as LiveData. The helpers use postValue, so they can be
 * called from background threads, and observers receive only the latest value.
 */
package dorlelor.app.com.yesmadamservices.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val dialog = MutableLiveData<String>()
    val toast = MutableLiveData<String>()
    val loader = MutableLiveData<Boolean>()
    fun dialog(message: String) {
        dialog.postValue(message)
    }

    fun loader(show: Boolean) {
        loader.postValue(show)
    }

    fun toast(message: String) {
        toast.postValue(message)
    }

}
