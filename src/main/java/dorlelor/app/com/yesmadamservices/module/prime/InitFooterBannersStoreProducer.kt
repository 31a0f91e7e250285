/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels kept there live as long as
 * it.
 */
package dorlelor.app.com.yesmadamservices.module.prime

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InitFooterBannersStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
