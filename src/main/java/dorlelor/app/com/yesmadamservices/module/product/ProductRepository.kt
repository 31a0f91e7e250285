package dorlelor.app.com.yesmadamservices.module.product

import dorlelor.app.com.yesmadamservices.core.Api
import dorlelor.app.com.yesmadamservices.module.BannersApi

/**
 * Network calls of the product shop: banners, categories, sub-categories of a category and the
 * products of a sub-category.
 */
class ProductRepository {

    private val api = Api.create()

    suspend fun getBanners(): BannersApi = api.fetchProductBanners()

    suspend fun getCategories(): CategoriesApi = api.fetchProductCategories()

    suspend fun getSubCategories(categoryId: Int): SubCategoryApi =
        api.fetchProductSubCategories(categoryId)

    suspend fun getProducts(categoryId: Int, subCategoryId: Int): ProductsApi =
        api.fetchProducts(categoryId, subCategoryId)
}
