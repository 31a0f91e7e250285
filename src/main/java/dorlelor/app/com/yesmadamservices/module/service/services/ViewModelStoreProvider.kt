/*
 * Wraps an activity as a function that returns its ViewModelStore, looked up on every invocation.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
