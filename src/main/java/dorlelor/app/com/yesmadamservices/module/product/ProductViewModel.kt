/*
 * Loads the product screen's data and publishes it through LiveData for observers. getCategories
 * builds a whole tree: for each category it awaits its subcategories, and for each subcategory it
 * awaits its products, one request after another inside the caller's coroutine. The finished tree
 * is posted once, with the first category and the first subcategory of each marked selected as
 * defaults.
 */
package dorlelor.app.com.yesmadamservices.module.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dorlelor.app.com.yesmadamservices.module.Banner
import dorlelor.app.com.yesmadamservices.module.BannersApi

class ProductViewModel : ViewModel() {

    private val repository = ProductRepository()
    val banners = MutableLiveData<List<Banner>>()
    val categories = MutableLiveData<List<CategoriesApi.Category>>()

    init {
        // Seeding empty lists means observers get a non-null list before any request returns.
        banners.value = listOf()
        categories.value = listOf()
    }
    
    private suspend fun getProducts(category: CategoriesApi.Category, subCategory: SubCategoryApi.SubCategory): List<ProductsApi.Product> {
        val response = repository.getProducts(category.id, subCategory.id)
        return response.products ?: listOf()
    }

    private suspend fun getSubCategories(category: CategoriesApi.Category): List<SubCategoryApi.SubCategory> {
        val response = repository.getSubCategories(category.id)
        val subCategories = response.subCategories ?: return listOf()

        subCategories.forEach { subCategory ->
            val products = getProducts(category, subCategory)
            // Fetched products are copied into the subcategory's existing list in place; a null
            // list is left untouched.
            subCategory.products?.apply {
                clear()
                addAll(products)
            }
        }
        if (subCategories.isNotEmpty()) {
            subCategories[0].selected = true
        }
        return subCategories
    }
    
    suspend fun getBanners() {
        val response = repository.getBanners()
        // postValue is used so this can run off the main thread.
        banners.postValue(response.`object`)
    }
    
    suspend fun getCategories() {
        val response = repository.getCategories()
        val data = response.categories ?: return

        data.forEach {
            it.subCategories = getSubCategories(it)
            if (!it.subCategories.isNullOrEmpty())
                it.subCategories!![0].selected = true
        }

        // An empty category list is still posted, with nothing selected.
        if (data.isNotEmpty())
            data[0].selected = true
        categories.postValue(data)
    }
}
