package dorlelor.app.com.yesmadamservices.module.product

import com.google.gson.annotations.SerializedName

/**
 * Response of GET product-sell-to-customer/categories: the shop categories, under "object".
 */
data class CategoriesApi(
    val status_code: Int = 0,
    val status: String? = "",
    val message: String? = "",

    @SerializedName("object")
    var categories: List<Category>? = listOf()
) {
    data class Category(
        val id: Int = 0,
        val name: String = "",
        val httppath: String? = null,
    ) {
        /**
         * Screen state, declared in the body so equals and copy ignore it. The sub-categories are
         * filled by a separate request after the categories arrive.
         */
        var selected: Boolean = false
        var subCategories: List<SubCategoryApi.SubCategory>? = null
    }
}
