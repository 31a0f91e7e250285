/*
 * Returns the activity's default ViewModel factory on each call, so it can serve as a
 * factory-producer lambda.
 */
package dorlelor.app.com.yesmadamservices.module.prime

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class InitFooterBannersFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
