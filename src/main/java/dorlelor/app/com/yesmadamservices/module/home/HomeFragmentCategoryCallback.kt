/*
 * Handles a category picked in CategoriesSheet, for the given main category.
 */
package dorlelor.app.com.yesmadamservices.module.home

import dorlelor.app.com.yesmadamservices.module.home_old.MainCategoryApi
import dorlelor.app.com.yesmadamservices.module.home_old.categories.Category
import dorlelor.app.com.yesmadamservices.module.service.Cart

class HomeFragmentCategoryCallback(
    private val fragment: HomeFragment,
    private val mainCategory: MainCategoryApi.MainCategory
) :
    CategoriesSheet.Callback {
    override fun onClickCategory(category: Category) {
        // This runs about 100 ms later on the main thread, after the sheet's own dismiss call. It
        // sets the shared minimum minutes before navigating.
        fragment.binding.root.postDelayed({
            Cart.MINIMUM_SERVICE_MINUTES = category.minCheckoutMin
            fragment.goToServices(mainCategory, category)
        }, 100)
    }
}
