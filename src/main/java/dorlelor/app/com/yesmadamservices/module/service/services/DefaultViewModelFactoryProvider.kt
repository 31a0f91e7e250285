/*
 * Wraps an activity as a function that returns its default ViewModel factory, read each time it is
 * invoked.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
