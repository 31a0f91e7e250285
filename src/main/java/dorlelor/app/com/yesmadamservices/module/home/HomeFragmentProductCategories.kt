/*
 * Calls productVm.getCategories and, once that returns, hides the product categories container.
 */
package dorlelor.app.com.yesmadamservices.module.home

import android.view.View

internal suspend fun HomeFragment.loadProductCategories() {
    productVm.getCategories()
    binding.productCategoriesContainer.visibility = View.GONE
}
