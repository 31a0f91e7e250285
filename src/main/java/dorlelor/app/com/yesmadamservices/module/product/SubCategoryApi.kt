/*
 * Models a sub-category response whose JSON "object" array maps to subCategories; each
 * sub-category also holds a selected flag and its own product list.
 */
package dorlelor.app.com.yesmadamservices.module.product

import com.google.gson.annotations.SerializedName

data class SubCategoryApi(
    val status_code: Int = 0,
    val status: String? = "",
    val message: String? = "",

    @SerializedName("object")
    var subCategories: List<SubCategory>? = listOf()
) {
    data class SubCategory(
        val id: Int = 0,
        val catid: Int = 0,
        val name: String? = null,
        val isStatus: Boolean = false,
        val isVisible_to_customer: Boolean = false,
    ) {
        /**
         * Declared in the class body, so selected and products are left out of the generated
         * equals, hashCode, copy and toString.
         */
        var selected: Boolean = false

        // May be null after deserialization, so callers always get a list
        var products: ArrayList<ProductsApi.Product>? = arrayListOf()
            get() = field ?: arrayListOf()
    }
}
