/*
 * Shows a product catalogue as one vertical list: an optional banner carousel row, an optional row
 * of category tiles, then one detail row per category with its subcategories and the products of
 * the selected subcategory. Banners and categories come from ProductViewModel's LiveData, loaded
 * in a coroutine at creation; each categories update refreshes the list and applies any deep link
 * carried by the launching intent. Product actions change quantities on the shared Cart singleton,
 * then refresh() copies cart products back into the category tree and updates the totals bar.
 * Checkout needs a logged-in user, otherwise a LoginSheet runs first and checks out after OTP
 * verification. Every position-to-category mapping subtracts contentTypes, the number of header
 * rows present.
 */
package dorlelor.app.com.yesmadamservices.module.product

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.credentials.Credential
import kotlinx.coroutines.launch
import dorlelor.app.com.yesmadamservices.R
import dorlelor.app.com.yesmadamservices.core.BaseActivity
import dorlelor.app.com.yesmadamservices.core.Utils
import dorlelor.app.com.yesmadamservices.core.analytics.Analytics
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.databinding.ActivityProductsBinding
import dorlelor.app.com.yesmadamservices.databinding.RowProductCategoryDetailBinding
import dorlelor.app.com.yesmadamservices.databinding.RowProductsContentBannersBinding
import dorlelor.app.com.yesmadamservices.databinding.RowProductsContentCategoriesBinding
import dorlelor.app.com.yesmadamservices.misc.CirclePagerIndicatorDecoration
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.CustomDividerItemDecoration
import dorlelor.app.com.yesmadamservices.misc.ItemDecorators.SpacesItemDecoration
import dorlelor.app.com.yesmadamservices.module.Banner
import dorlelor.app.com.yesmadamservices.module.BannersAdapter
import dorlelor.app.com.yesmadamservices.module.product.CategoriesApi.Category
import dorlelor.app.com.yesmadamservices.module.product.ProductsApi.Product
import dorlelor.app.com.yesmadamservices.module.product.SubCategoryApi.SubCategory
import dorlelor.app.com.yesmadamservices.module.product.summary.ProductSummaryActivity
import dorlelor.app.com.yesmadamservices.module.user.LoginSheet
import dorlelor.app.com.yesmadamservices.module.user.User
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs
import dorlelor.app.com.yesmadamservices.utitlity.Utility

class ProductsActivity : BaseActivity<ActivityProductsBinding>(R.layout.activity_products) {

    private val viewModel: ProductViewModel by viewModels()

    /**
     * Assigned only when checkout is tapped by a logged-out user, so any other use must first
     * check isInitialized.
     */
    private lateinit var loginSheet: LoginSheet

    /**
     * Number of header rows ahead of the category detail rows: 0, 1 or 2. With banners and
     * categories both loaded it is 2, so the category at index 0 sits at adapter position 2.
     */
    private val contentTypes: Int
        get() {
            var count = 0
            if (viewModel.banners.value.isNullOrEmpty().not()) {
                count += 1
            }
            if (viewModel.categories.value.isNullOrEmpty().not()) {
                count += 1
            }
            return count
        }

    /**
     * Falls back to an empty list before categories load, so counts and loops see zero categories
     * rather than null.
     */
    private val categories: List<Category>
        get() = viewModel.categories.value ?: emptyList()

    /**
     * Takes the picked Credential's id, removes "+91", then drops one leading "0" before passing
     * it to the login sheet. A missing result intent, a null credential or id, or any other
     * exception ends in the catch, which only logs.
     */
    val phoneNumberHintIntentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            try {
                /*fill the login sheet with the picked phone number*/
                val credentials: Credential? =
                    it.data!!.getParcelableExtra(Credential.EXTRA_KEY)
                val phoneNumber: String? =
                    credentials?.id?.replace("+91", "")
                loginSheet.setPhoneNumberHint(phoneNumber!!.let { p ->
                    if (p.startsWith("0")) {
                        p.substring(1)
                    } else {
                        p
                    }
                })
            } catch (e: Exception) {
                Log.debug("failed")
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Passes every activity result on to the login sheet, once one has been created.
        if (::loginSheet.isInitialized) {
            loginSheet.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hidden at start; the scroll listener below shows it once the header rows have scrolled
        // away.
        binding.menu.visibility = View.GONE
        binding.menu.setOnClickListener {
            Utility.disableDoubleClick(it)
            // The menu sheet gets the current category list and routes picks to the same handler
            // as the category tiles.
            ProductMenuSheet(this, categories, object : ProductMenuSheet.Callback {
                override fun onClickCategory(category: Category, index: Int) {
                    this@ProductsActivity.onClickCategory(category, index)
                }
            }).show()
        }

        // Stays hidden until refresh() finds a cart total above zero.
        binding.checkoutContainer.visibility = View.GONE
        binding.checkout.setOnClickListener {
            Utility.disableDoubleClick(it)

            // An empty cart shows a dialog and stops before any login or navigation.
            if (Cart.getInstance().isEmpty) {
                Utility.getAppDialog(this, "Cart is empty. Add products in cart to proceed").show()
                return@setOnClickListener
            }

            // A new LoginSheet is built on every tap by a logged-out user. The checkout bar is
            // hidden while the sheet shows and restored on close, and checkout runs once the OTP
            // is verified.
            if (User.isLoggedIn().not()) {
                loginSheet = LoginSheet(this, object : LoginSheet.Callback {
                    override fun onShow() {
                        binding.checkoutContainer.visibility = View.GONE
                    }

                    override fun onClose() {
                        runOnUiThread {
                            binding.checkoutContainer.visibility = View.VISIBLE
                        }
                    }

                    override fun onOtpVerified() {
                        checkout()
                    }

                    override fun showPhoneNumberHint(intent: IntentSenderRequest) {
                        phoneNumberHintIntentResultLauncher.launch(intent)
                    }
                })
                loginSheet.show()
            } else {
                checkout()
            }
        }

        // The loader stays up until both fetches in the coroutine below have returned.
        loader(true)

        binding.content.adapter = ContentAdapter()
        binding.content.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Shows the menu once the first visible row is position 2 or later, which is past
                // both header rows when both are present.
                if ((binding.content.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() >= 2) {
                    binding.menu.visibility = View.VISIBLE
                } else {
                    binding.menu.visibility = View.GONE
                }
            }
        })

        // Runs on every categories update. The deep link sets the intent's productCategoryId extra
        // to 0 on the paths that reach putExtra, so later updates skip it.
        viewModel.categories.observe(this) {
            refresh()
            processDeepLinking()
        }
        // Banners are fetched before categories, in order within one coroutine, and only then is
        // the loader hidden.
        lifecycleScope.launch {
            viewModel.getBanners()
            viewModel.getCategories()

            loader(false)
        }

        /*Analytics*/
        val eventParams: HashMap<String, Any> = HashMap()
        eventParams["Action"] = "Open"
        Analytics.getInstance().trackEvent("PRODUCT_SCREEN", eventParams)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes so the list and totals match the cart's current state each time the screen
        // returns to the foreground.
        refresh()
    }

    fun checkout() {
        startActivity(Intent(this, ProductSummaryActivity::class.java))
    }

    /**
     * Leaves exactly one category selected, redraws the list, then smooth-scrolls so that
     * category's detail row snaps to the top.
     */
    private fun onClickCategory(category: Category, index: Int) {

        categories.forEach {
            it.selected = false
        }
        category.selected = true
        binding.content.adapter?.notifyDataSetChanged()

        if (binding.content.adapter != null) {
            val smoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(applicationContext) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
            // Category index plus header rows gives the adapter position; for example, index 3
            // with both header rows scrolls to position 5.
            smoothScroller.targetPosition = index + contentTypes
            binding.content.layoutManager?.startSmoothScroll(smoothScroller)
        }


        /*Analytics*/
        val eventParams: HashMap<String, Any> = HashMap()
        eventParams["category_id"] = category.id
        eventParams["name"] = category.name
        Analytics.getInstance().trackEvent("PRODUCT_CATEGORY", eventParams)
    }

    /**
     * A banner whose category id is 0 links nowhere. For a matching category, the work is posted
     * on the root view with a 1000 ms delay. It scrolls to the category, stops if the subcategory
     * id is 0, otherwise selects the matching subcategory. It then refreshes if the product id is
     * 0, or adds the matching product at its minimum quantity and refreshes. Each finished path
     * writes productCategoryId 0 into the activity's intent.
     */
    fun processDeepLinking(banner: Banner) {
        val pCID = banner.productCategoryId
        if (pCID == 0) {
            return
        }
        val pSCID = banner.productSubCategoryId
        val pID = banner.productId
        categories.forEachIndexed { index, category ->
            if (category.id == pCID) {
                binding.root.postDelayed({
                    onClickCategory(category, index)
                    if (pSCID == 0) {
                        intent.putExtra("productCategoryId", 0)
                        return@postDelayed
                    }
                    category.subCategories?.forEach { subCategory ->
                        if (subCategory.id == pSCID) {
                            category.subCategories!!.forEach { other -> other.selected = false }
                            subCategory.selected = true
                            if (pID == 0) {
                                intent.putExtra("productCategoryId", 0)
                                refresh()
                                return@postDelayed
                            }
                            subCategory.products?.forEach { product ->
                                if (product.id == pID) {
                                    intent.putExtra("productCategoryId", 0)
                                    addProduct(product)
                                    refresh()
                                    return@postDelayed
                                }
                            }
                        }
                    }
                }, 1000)
            }
        }
    }

    /**
     * Syncs first so product rows show the cart's own instances and quantities, then sets the item
     * count and the rupee-prefixed total.
     */
    fun refresh() {
        syncWithCart()
        binding.content.adapter?.notifyDataSetChanged()

        binding.totalItem.text = Cart.getInstance().size.toString()
        val amount = Cart.getInstance().totalPrice
        binding.totalAmount.text = getString(R.string.rs_symbol) + amount

        // The checkout bar is shown only while the cart total is positive.
        if (amount > 0) {
            binding.checkoutContainer.visibility = View.VISIBLE
        } else {
            binding.checkoutContainer.visibility = View.GONE
        }
    }

    /**
     * For each cart product, finds the product with the same id under the category and subcategory
     * whose ids match it. It replaces that list entry with the cart's object, so rows show cart
     * quantities.
     */
    private fun syncWithCart() {
        val cartProducts = Cart.getInstance().productsAsList
        cartProducts?.forEach cartLoop@{ cartProduct ->
            viewModel.categories.value?.forEach { category ->
                if (cartProduct.pCategoryId == category.id) {
                    category.subCategories?.forEach { subCategory ->
                        if (cartProduct.pSubcategoryId == subCategory.id) {
                            subCategory.products?.forEachIndexed { index, product ->
                                if (product.id == cartProduct.id) {
                                    subCategory.products?.set(index, cartProduct)
                                    // Skips to the next cart product after the first match, so
                                    // each cart product replaces at most one entry.
                                    return@cartLoop
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the quantity and then increments it minOrderProductLimit times, so a product with a
     * minimum of 2 enters the cart at quantity 2. A minimum of 0 or less leaves the quantity
     * cleared.
     */
    fun addProduct(product: Product) {
        product.clearQuantity()
        val minOrder = (product.minOrderProductLimit)
        for (i in 0 until minOrder) {
            product.increaseQuantity()
        }
        Cart.getInstance().add(product)

        /*Analytics*/
        val eventParams: HashMap<String, Any> = HashMap()
        val productName = product.name
        eventParams["Product_Name"] = productName
        eventParams["Product_id"] = product.id
        // A category name that Utils.isEmpty rejects is sent to analytics as an empty string.
        val categoryName =
            if (Utils.isEmpty(product.categoryName)) "" else product.categoryName
        eventParams["Product_Category"] = categoryName
        Analytics.getInstance().trackEvent("PRODUCT_ADD_TO_CART", eventParams)
    }

    /**
     * Decrements first; dropping below the minimum removes the product and clears its quantity.
     * With a minimum of 2, going from 2 to 1 removes it.
     */
    fun decreaseProductQuantity(product: Product) {
        product.decreaseQuantity()
        if (product.quantity < product.minOrderProductLimit) {
            Cart.getInstance().remove(product)
            product.clearQuantity()
        } else {
            Cart.getInstance().update(product)
        }
    }

    /**
     * Checked before incrementing, so at a maximum of 5 with quantity 5 only the toast appears and
     * the cart is unchanged.
     */
    fun increaseProductQuantity(product: Product) {
        if (product.quantity >= product.maxOrderProductLimit) {
            Dialogs.showToast(context, "Max order limit reached!")
            return
        }
        product.increaseQuantity()
        Cart.getInstance().update(product)
    }

    /**
     * Does the same as the banner variant, but reads the ids from intent extras, each defaulting
     * to 0.
     */
    private fun processDeepLinking() {
        // The result is nullable, so a null id gets past the zero check but matches no category
        // because of the null checks below.
        val pCID = intent?.getIntExtra("productCategoryId", 0)
        if (pCID == 0) {
            return
        }
        val pSCID = intent?.getIntExtra("productSubCategoryId", 0)
        val pID = intent?.getIntExtra("productId", 0)
        categories.forEachIndexed { index, category ->
            if (pCID != null && category.id == pCID) {
                binding.root.postDelayed({
                    onClickCategory(category, index)
                    if (pSCID == 0) {
                        intent.putExtra("productCategoryId", 0)
                        return@postDelayed
                    }
                    category.subCategories?.forEach { subCategory ->
                        if (pSCID != null && subCategory.id == pSCID) {
                            // Clears the selection on every subcategory before marking the
                            // deep-linked one.
                            category.subCategories!!.forEach { other -> other.selected = false }
                            subCategory.selected = true
                            if (pID != null && pID == 0) {
                                intent.putExtra("productCategoryId", 0)
                                refresh()
                                return@postDelayed
                            }
                            subCategory.products?.forEach { product ->
                                if (pID != null && product.id == pID) {
                                    intent.putExtra("productCategoryId", 0)
                                    addProduct(product)
                                    refresh()
                                    return@postDelayed
                                }
                            }
                        }
                    }
                }, 1000)
            }
        }
    }

    /**
     * Builds the outer list: the header rows come first, then one detail row per category.
     */
    inner class ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The banner row comes first when banners are loaded, then the categories row when
         * categories are loaded, and every later position is a category detail row.
         */
        override fun getItemViewType(position: Int): Int {
            // With banners absent and categories loaded, bannerRows is 0 and contentTypes is 1, so
            // position 0 is the categories row and position 1 onward are details.
            val bannerRows = if (viewModel.banners.value.isNullOrEmpty()) 0 else 1
            return when {
                position < bannerRows -> TYPE_BANNER
                position < contentTypes -> TYPE_CATEGORIES
                else -> TYPE_DETAILS
            }
        }

        override fun getItemCount(): Int {
            // One row per category plus the header rows.
            return categories.size + contentTypes
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                TYPE_BANNER -> BannerHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_products_content_banners, parent, false
                    )
                )
                TYPE_CATEGORIES -> CategoriesHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_products_content_categories, parent, false
                    )
                )

                else -> DetailsHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_product_category_detail, parent, false
                    )
                )
            }
        }

        /**
         * Only detail rows bind data here; the header rows' inner adapters read the view model
         * through callbacks set up in their holders' init.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                TYPE_DETAILS -> {
                    holder as DetailsHolder

                    // Position minus header rows gives the category index.
                    val category = categories[position - contentTypes]
                    holder.binding.name.text = category.name
                    // Notifying the inner lists makes them re-read the subcategories and products
                    // of the category now at this position.
                    holder.binding.subCategories.adapter?.notifyDataSetChanged()
                    holder.binding.products.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Only created when banners are non-empty, because getItemViewType gives a banner row only
     * then, so the non-null assertions on banners hold when the holder is built.
     */
    inner class BannerHolder(val binding: RowProductsContentBannersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val indicatorDecoration = CirclePagerIndicatorDecoration()
            indicatorDecoration.setOffsetFromRecycyler(32)
            // The indicator's count is read from the current banner list each time it is
            // requested.
            indicatorDecoration.setInfinite(true) { viewModel.banners.value!!.size }
            binding.banners.addItemDecoration(indicatorDecoration)
            // Makes the horizontal carousel snap one banner per swipe.
            PagerSnapHelper().attachToRecyclerView(binding.banners)

            binding.banners.adapter = BannersAdapter(object : BannersAdapter.Callback {
                override fun getBanners(): List<Banner> {
                    return viewModel.banners.value!!
                }

                override fun onClickBanner(banner: Banner) {
                    processDeepLinking(banner)
                }
            })
        }
    }

    /**
     * The tile adapter reads the activity's categories live, and taps go to the shared category
     * handler with the tile position as the index.
     */
    inner class CategoriesHolder(val binding: RowProductsContentCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.categories.adapter = CategoriesAdapter(object : CategoriesAdapter.Callback {
                override fun getCategories(): List<Category> {
                    return this@ProductsActivity.categories
                }

                override fun onClickCategory(category: Category, position: Int) {
                    this@ProductsActivity.onClickCategory(category, position)
                }
            })
            // Spaces the tiles as a grid with a spacing of 18.
            binding.categories.addItemDecoration(SpacesItemDecoration(18).applyAsGrid())
        }
    }

    /**
     * The callbacks compute the category from bindingAdapterPosition minus contentTypes at each
     * call, so a recycled holder follows the row it is bound to.
     */
    inner class DetailsHolder(val binding: RowProductCategoryDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.subCategories.adapter =
                SubCategoriesAdapter(object : SubCategoriesAdapter.Callback {
                    override val subCategories: List<SubCategory> get() {
                        return try {
                            // An unbound holder reports NO_POSITION (-1); with two header rows the
                            // index becomes -3, which throws and falls back to an empty list.
                            categories[bindingAdapterPosition - contentTypes].subCategories
                                ?: emptyList()
                        } catch (e: IndexOutOfBoundsException) {
                            emptyList()
                        }
                    }

                    // Clears the selection in this row's category, selects the tapped subcategory,
                    // then redraws the whole outer list so the products list switches.
                    override fun onClickSubCategory(subCategory: SubCategory) {
                        try {
                            categories[bindingAdapterPosition - contentTypes].subCategories?.forEach { other ->
                                other.selected = false
                            }
                        } catch (e: IndexOutOfBoundsException) {

                        }
                        subCategory.selected = true
                        this@ProductsActivity.binding.content.adapter?.notifyDataSetChanged()
                    }
                })

            binding.subCategories.addItemDecoration(SpacesItemDecoration(14).horizontal())
            binding.products.adapter = ProductsAdapter(object : ProductsAdapter.Callback {
                // Returns the products of the first selected subcategory that has a product list;
                // the return inside the inline forEach leaves the getter directly. No selection
                // gives an empty list.
                override val products: List<Product> get() {
                    return try {
                        categories[bindingAdapterPosition - contentTypes].subCategories?.forEach { subCategory ->
                            if (subCategory.selected && subCategory.products != null) {
                                return subCategory.products!!
                            }
                        }
                        emptyList()
                    } catch (e: IndexOutOfBoundsException) {
                        emptyList()
                    }
                }

                // Each cart action is followed by refresh() so the tree resyncs with the cart and
                // the totals update.
                override fun onClickAddProduct(product: Product) {
                    addProduct(product)
                    refresh()
                }

                override fun onClickDecreaseProduct(product: Product) {
                    decreaseProductQuantity(product)
                    refresh()
                }

                override fun onClickIncreaseProduct(product: Product) {
                    increaseProductQuantity(product)
                    refresh()
                }

                // The details sheet reuses these same callbacks, so its cart changes go through
                // the same add, decrease and increase paths as the row buttons.
                override fun onClickViewDetails(product: Product) {
                    ProductDetailsSheet(
                        this@ProductsActivity,
                        product,
                        object : ProductDetailsSheet.Callback {
                            override fun onClickAddToCart() {
                                onClickAddProduct(product)
                            }

                            override fun onClickDecreaseProduct() {
                                onClickDecreaseProduct(product)
                            }

                            override fun onClickIncreaseProduct() {
                                onClickIncreaseProduct(product)
                            }
                        }).show()
                }
            })
            binding.products.addItemDecoration(
                CustomDividerItemDecoration(
                    binding.products.context
                )
            )
        }
    }

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val TYPE_BANNER = 1
        const val TYPE_CATEGORIES = 2
        const val TYPE_DETAILS = 3
    }
}
