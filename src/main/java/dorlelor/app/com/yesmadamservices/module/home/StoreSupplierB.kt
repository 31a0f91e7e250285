/*
 * Returns the ViewModelStore of whichever owner ownerProducer yields at the moment of each call.
 */
package dorlelor.app.com.yesmadamservices.module.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplierB(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
