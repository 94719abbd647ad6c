/*
 * Shows the products of an ordering category and lets the user search them, add items to the cart,
 * open a customization screen or toggle favourites. init sets everything up: categories load
 * first, and when they arrive their observer requests the products of the category passed in the
 * starting bundle, whose response fills the product list. Adding to the cart first fetches product
 * or combo details; the details observer sets a quantity of one and hands the item to
 * cartViewModel, while a fly-to-cart animation and a vibration start at once. The order type and
 * branch ids are read from shared preferences each time a request is built.
 */
package com.sytatia.texaschicken.ui.activities.product

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductMealDetailsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.adapters.CategoryAdapter
import com.sytatia.texaschicken.ui.adapters.ProductsAdapter
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import com.sytatia.texaschicken.utils.fly_to_cart.CircleAnimationUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects into this activity. cartViewModel comes from the viewModels() delegate, while
 * mainViewModel is only assigned in getViewModel.
 */
@AndroidEntryPoint
class ProductsActivity : Hilt_ProductsActivity() {
    /**
     * Assigned only in getViewModel, so getViewModel has to run before init or any observer;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel
    private val cartViewModel: CartViewModel by viewModels()
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var productsAdapter: ProductsAdapter
    /**
     * Holds the pending search debounce so that the next keystroke can cancel it.
     */
    var job: Job? = null
    override fun getLayoutRes() = R.layout.activity_products

    /**
     * The order of these calls matters. setSearch ends by showing the progress bar, and only a
     * later products or error response hides it. The observers must be registered in the same pass
     * so the first category response is handled.
     */
    override fun init(savedInstanceState: Bundle?) {
        // The bundle must be present; the !! throws if the activity was started without extras.
        dataBinding.include.titleTv.text = recivedBundle!!.getString("CATEGORY_NAME")
        dataBinding.include.backImg.setOnClickListener { finish() }
        dataBinding.include.cartImg.setOnClickListener { goToActivity(CartActivity::class.java) }
        dataBinding.checkoutTv.setOnClickListener { goToActivity(CartActivity::class.java) }
        setSearch()
        setCategoryAdapter()
        setProductsAdapter()
        updateCounter()
        addToCartObservers()
    }

    /**
     * Completes an add-to-cart started by addProductToCart or addComboToCart, because the cart
     * item is built from the details response rather than from the list row.
     */
    private fun addToCartObservers() {
        mainViewModel.productDetailsModelResponseModelMutableLiveData.observe(this) {

            // A spicy product gets one spicy unit, and anything else gets one normal unit, so each
            // tap adds exactly one piece.
            if (it.results is ProductDetailsModel && (it.results as ProductDetailsModel).isSpicy) {
                (it.results as ProductDetailsModel).quantitySpicy = 1
            } else (it.results as ProductDetailsModel?)?.quantityNormal = 1

            // Only the presence of the IS_COUPON key is checked, not its value.
            if (recivedBundle!!.containsKey("IS_COUPON"))
                (it.results as ProductDetailsModel?)?.isCoupon = true

            hideProgressBar()
            cartViewModel.addProductToCart(it.results!!)
        }
    }

    /**
     * The cart size is reloaded every time the screen returns, for example from CartActivity, so
     * the counter observed in updateCounter stays current.
     */
    override fun onResume() {
        super.onResume()
        cartViewModel.loadCartSize()
    }

    override fun getViewModel() {
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
    }

    private fun setCategoryAdapter() {
        // The order type defaults to "0" when nothing is stored.
        mainViewModel.getCategories(
            CommonUtil.getDataFromSharedPrefWithDefault(
                "ORDER_TYPE_ID",
                "0"
            )
        )
        categoryAdapter = CategoryAdapter(this, true, object : CategoryAdapter.OnItemClick {
            // Clearing the search field also runs the TextWatcher in setSearch, whose empty-text
            // branch can send its own getProducts request besides the one below.
            override fun onCategorySelected(categoryId: String, categoryName: String) {
                dataBinding.include.searchEt.setText("")
                addProgressBar()
                mainViewModel.getProducts(
                    CommonUtil.getDataFromSharedPrefWithDefault(
                        "ORDER_TYPE_ID", "0"
                    ),
                    categoryId,
                    CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", "")
                )

                // The title is updated because customize passes it on as CATEGORY_NAME.
                dataBinding.include.titleTv.text = categoryName
            }
        })

        with(dataBinding.categoryRv) {
            setAdapter(categoryAdapter)
        }

        // The code expects at least one category, because results[0] supplies the default id. For
        // example, if the bundle has no CATEGORY_ID and the ids are 7 and 9, products for "7" are
        // requested, category 7 is marked selected and lastSelectedPosition becomes 0.
        mainViewModel.categoryModelResponseModelMutableLiveData.observe(this) {
            val categoryList = categoryAdapter.categoryList

            mainViewModel.getProducts(
                CommonUtil.getDataFromSharedPrefWithDefault(
                    "ORDER_TYPE_ID", "0"
                ),
                recivedBundle!!.getString("CATEGORY_ID", it.results!![0].ID.toString()),
                CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", "")
            )

            val category = it.results.firstOrNull { c->
                c.ID.toString() == recivedBundle?.getString("CATEGORY_ID", it.results[0].ID.toString())
            }
            // If CATEGORY_ID matches no category, nothing is highlighted and lastSelectedPosition
            // keeps its previous value.
            if (category != null) {
                category.isSelected = true
                categoryAdapter.lastSelectedPosition = it.results.indexOf(category)
            }

            // New categories are appended to the adapter's list, not swapped in.
            categoryList.addAll(it.results)
            categoryAdapter.notifyDataSetChanged()

            dataBinding.categoryNextImg.setOnClickListener {
                // Scrolls one item past the last fully or partly visible one. If items 0 to 3 are
                // visible, it scrolls to 4.
                val layoutManager = dataBinding.categoryRv.layoutManager as LinearLayoutManager
                dataBinding.categoryRv.smoothScrollToPosition(
                    layoutManager.findLastVisibleItemPosition() + 1
                )
            }


        }
    }

    private fun setProductsAdapter() {
        productsAdapter =
            ProductsAdapter(this, object : ProductsAdapter.OnItemClick {
                // The details request is asynchronous. The progress bar is hidden here right after
                // it is sent, and the fly animation starts without waiting for the reply; the item
                // reaches the cart only in addToCartObservers.
                override fun addToCart(isCombo: Boolean, productModelId: Int, imageView: ImageView) {
                    addProgressBar()
                    if (isCombo) addComboToCart(productModelId)
                    else addProductToCart(productModelId)
                    hideProgressBar()
                    makeFlyAnimation(imageView)
                }

                // Both branches build the same bundle; the combo flag selects which details screen
                // opens. IS_COUPON is passed on as the string "true".
                override fun customize(isCombo: Boolean, productId: String) {
                    if (isCombo) {
                        var bundle = Bundle()
                        bundle.putString("PRODUCT_ID", productId)
                        bundle.putBoolean("IS_COMBO", isCombo)
                        bundle.putString(
                            "CATEGORY_NAME", dataBinding.include.titleTv.text.toString()
                        )
                        if (recivedBundle!!.containsKey("IS_COUPON")) bundle.putString(
                            "IS_COUPON", "true"
                        )
                        goToActivity(ProductMealDetailsActivity::class.java, bundle)
                    } else {
                        var bundle = Bundle()
                        bundle.putString("PRODUCT_ID", productId)
                        bundle.putBoolean("IS_COMBO", isCombo)
                        bundle.putString(
                            "CATEGORY_NAME", dataBinding.include.titleTv.text.toString()
                        )
                        if (recivedBundle!!.containsKey("IS_COUPON")) bundle.putString(
                            "IS_COUPON", "true"
                        )
                        goToActivity(ProductSandwichDetailsActivity::class.java, bundle)
                    }
                }

                override fun addToFav(
                    imageView: ImageView, isCombo: Boolean, productId: String, position: Int
                ) {
                    // The id goes in the second argument for a combo and in the first for a single
                    // product, with the other argument left empty.
                    if (isCombo) mainViewModel.addProductToFav("", "$productId")
                    else mainViewModel.addProductToFav("$productId", "")
                    // The spin starts at once as feedback and does not wait for the server.
                    favouriteRotationLoader(imageView, false)
                }

                override fun removeFromFav(
                    imageView: ImageView, isCombo: Boolean, productId: String, position: Int
                ) {
                    if (isCombo) mainViewModel.removeProductFromFav("$productId")
                    else mainViewModel.removeProductFromFav("$productId")
                    // The reverse spin tells removal apart from the forward spin used for adding.
                    favouriteRotationLoader(imageView, true)
                }
            })
        with(dataBinding.productRv) {
            // Remove animation
            itemAnimator = null
            setAdapter(productsAdapter)
        }

        // Each response replaces the whole list. A null or empty result shows the not-found text
        // and animation and leaves the list empty through orEmpty.
        mainViewModel.productsModelResponseModelMutableLiveData.observe(this@ProductsActivity) {

            if (it.results.isNullOrEmpty()) {
                dataBinding.notFoundTv.visibility = View.VISIBLE
                dataBinding.notFoundLottie.visibility = View.VISIBLE
                dataBinding.notFoundLottie.playAnimation()
            } else {
                dataBinding.notFoundLottie.visibility = View.GONE
                dataBinding.notFoundTv.visibility = View.GONE
            }

            hideProgressBar()
            productsAdapter.productList.clear()
            productsAdapter.productList.addAll(it.results.orEmpty())
            productsAdapter.notifyDataSetChanged()
        }

        // A failed request would otherwise leave the progress bar showing, since only a successful
        // response hides it.
        mainViewModel.errorMessage.observe(this@ProductsActivity) {
            hideProgressBar()
        }
    }

    /**
     * Reassigned on every call, so it only refers to the most recent spin.
     */
    lateinit var rotateAnimation: RotateAnimation
    private fun favouriteRotationLoader(imageView: ImageView, isReverseRotation: Boolean) {
        if (isReverseRotation) {
            // Pivots at the image's centre (0.5 of its own width and height) and turns
            // anticlockwise from 360 to 0 degrees.
            rotateAnimation = RotateAnimation(
                360.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
        } else {
            rotateAnimation = RotateAnimation(
                0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
        }
        // A single 600 ms turn with no repeats.
        rotateAnimation.setDuration(600)
        rotateAnimation.setRepeatCount(0)
        imageView.startAnimation(rotateAnimation)
    }

    /**
     * Builds the details query. Product id 42 gives {"Branch": stored branch or "", "Product":
     * "42"}.
     */
    private fun addProductToCart(productModel: Int) {
        addProgressBar()
        val filters = HashMap<String, String>()
        filters["Branch"] =
            CommonUtil.getDataFromSharedPrefWithDefault(
                "BRANCH_ID",
                ""
            )
        filters["Product"] = "$productModel"
        mainViewModel.getProductDetails(filters)
    }

    private fun addComboToCart(productModel: Int) {
        addProgressBar()
        val filters = HashMap<String, String>()
        filters["Branch"] =
            CommonUtil.getDataFromSharedPrefWithDefault(
                "BRANCH_ID",
                ""
            )
        // Same as addProductToCart, except that the id goes under the "Combo" key and a different
        // view-model call is used.
        filters["Combo"] = "$productModel"
        mainViewModel.getProductComboDetails(filters)
    }


    private fun makeFlyAnimation(targetView: ImageView) {
        // Moves the tapped image toward the toolbar cart icon over 400 ms. When it ends, the cart
        // icon bounces and the tapped image is set visible again.
        CircleAnimationUtil().attachActivity(this).setTargetView(
            targetView
        ).setMoveDuration(
            400
        ).setDestView(dataBinding.include.cartImg).setAnimationListener(object :
                Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    cartAnim()
                    targetView.visibility = View.VISIBLE
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            }).startAnimation()
        // Runs right after the flight starts, so the vibration is felt at the start of the
        // animation, not at its end.
        shakeItBaby()
    }


    /**
     * Plays two animations in sequence on the cart icon, starting step 2 when step 1 ends.
     */
    private fun cartAnim() {
        val CartAnim = AnimationUtils.loadAnimation(this, R.anim.cart_anim_step1)
        val CartAnim2 = AnimationUtils.loadAnimation(this, R.anim.cart_anim_step2)

        dataBinding.include.cartImg.startAnimation(CartAnim)
        // The listener is attached after startAnimation. This still works because view animations
        // advance on later frames, so step 1 cannot have ended yet.
        CartAnim.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {


            }

            override fun onAnimationEnd(animation: Animation?) {
                dataBinding.include.cartImg.startAnimation(CartAnim2)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        CartAnim2.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    /**
     * Vibrates for 150 ms. API 26 and above use a one-shot VibrationEffect at the default
     * amplitude, and older versions use the plain duration call. Both calls need the VIBRATE
     * permission.
     */
    private fun shakeItBaby() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            v.vibrate(150)
        }
    }

    private fun updateCounter() {
        // A size of 3 shows "3" on the counter and shows the checkout button. Only an exact 0
        // hides both, and a null value takes the visible branch.
        cartViewModel.cartSize.observe(this@ProductsActivity, Observer { cartSize ->
            if (cartSize == null || cartSize != 0) {
                dataBinding.include.cartCounterTv.visibility = View.VISIBLE
                dataBinding.include.cartCounterTv.text = "$cartSize"
                dataBinding.checkoutTv.show()
            } else {
                dataBinding.include.cartCounterTv.visibility = View.GONE
                dataBinding.checkoutTv.hide()
            }
        })
    }

    private fun setSearch() {
        // The search card replaces the category strip and its scroll button on this screen.
        dataBinding.include.searchCard.visibility = View.VISIBLE
        dataBinding.categoryRv.visibility = View.GONE
        dataBinding.categoryNextImg.visibility = View.GONE

        dataBinding.include.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // One or two characters do nothing. For example, "ch" is ignored, "chi"
                    // schedules a search, and clearing the field reloads the category.
                    if (s.length > 2) {
                        job?.cancel()
                        // Each keystroke that leaves more than two characters cancels the pending
                        // job and starts a new one. Only text left untouched for 500 ms reaches
                        // the search. The delay runs off the main thread; the request and the
                        // progress bar go back to Main. Leaving the screen cancels the job.
                        job = lifecycleScope.launch(Dispatchers.Default) {
                             // Set the debounce delay
                            delay(500)
                            withContext(Dispatchers.Main) {
                                // The text is read after the delay, not when the key was pressed,
                                // and an empty field sends no search.
                                if (s.toString().isNotEmpty()) {
                                    addProgressBar()
                                    mainViewModel.searchForProducts("0", s.toString(), "")
                                }
                            }
                        }
                    } else if (s.isEmpty() && categoryAdapter.categoryList.isNotEmpty()) {
                        addProgressBar()
                        mainViewModel.getProducts(
                            CommonUtil.getDataFromSharedPrefWithDefault(
                                "ORDER_TYPE_ID", "0"
                            ),
                            categoryAdapter.categoryList[categoryAdapter.lastSelectedPosition].ID.toString(),
                            CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", "")
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Stays visible until the first products or error response arrives.
        addProgressBar()
    }
}
