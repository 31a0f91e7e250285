package dorlelor.app.com.yesmadamservices.module.product

import com.google.gson.annotations.SerializedName

/**
 * Response of GET product-sell-to-customer/products: the shop products of one category and
 * sub-category, under "object".
 */
data class ProductsApi(
    val status_code: Int = 0,
    val status: String? = "",
    val message: String? = "",

    @SerializedName("object")
    var products: List<Product>? = listOf()
) {
    /**
     * A shop product. quantity is the count the user has picked; the cart keeps the same instance,
     * so a change here is what the cart holds. A minOrderProductLimit of 0 or less means out of
     * stock.
     */
    data class Product(
        val id: Int = 0,
        val name: String = "",
        val httpPath: String? = null,
        val mrp: Int = 0,
        @SerializedName(value = "price_for_customer", alternate = ["price"])
        val price_for_customer: Int = 0,
        var quantity: Int = 0,
        val minOrderProductLimit: Int = 0,
        val maxOrderProductLimit: Int = 0,
        val categoryName: String = "",
        val pCategoryId: Int = 0,
        val pSubcategoryId: Int = 0,
        val isProductCombo: Boolean = false,
        /**
         * For a combo, the products it is made of, grouped under a key per group.
         */
        val comboProductsMap: Map<String, List<ComboProduct>> = emptyMap(),
    ) {
        fun increaseQuantity() {
            quantity++
        }

        /**
         * Never goes below 0.
         */
        fun decreaseQuantity() {
            if (quantity > 0) quantity--
        }

        fun clearQuantity() {
            quantity = 0
        }

        data class ComboProduct(
            val productid: Int = 0,
        )
    }
}
