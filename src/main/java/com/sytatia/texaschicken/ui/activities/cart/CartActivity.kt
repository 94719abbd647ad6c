/*
 * Shows the stored cart, lets the user remove items, change their quantity or reopen them for
 * editing, offers suggested products to add, and shows the invoice the cart view model calculates.
 * Data flows from cartViewModel.getCart into producatListMutableLiveData. Its observer fills the
 * cart adapter and calls calculateCart. calculateCart builds a CartModel whose result arrives in
 * the invoice observer. Tapping a suggested product requests its details from mainViewModel. The
 * details observer adds the product to the cart and reloads it, which runs the same path again.
 * SharedPreferences keys (branch, order type, coupon, instruction) and Config.promoCode are the
 * state shared across these steps and with other screens.
 */
package com.sytatia.texaschicken.ui.activities.cart

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.data.models.CartModel
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.ActivityCartBinding
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductMealDetailsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.adapters.CartAdapter
import com.sytatia.texaschicken.ui.adapters.SuggestedProductsAdapter
import com.sytatia.texaschicken.ui.dialogs.AddUserInfoDialog
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.inVisible
import com.sytatia.texaschicken.utils.extension.show
import com.sytatia.texaschicken.utils.fly_to_cart.CircleAnimationUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

@AndroidEntryPoint
class CartActivity : BaseActivity<ActivityCartBinding>() {

    /**
     * Parsed lazily from the JSON stored under "GENERAL_DATA_MODE", so the preference is first
     * read when the invoice observer needs the tax flag; the !! makes that first access throw if
     * parsing yields null.
     */
    val generalDataModel: GeneralDataModel by lazy {
        Gson().fromJson(CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE"), GeneralDataModel::class.java)!!
    }
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Holds the cart list LiveData that every adapter position in this activity indexes into.
     */
    internal val cartViewModel: CartViewModel by viewModels()


    /**
     * Its productsList mirrors producatListMutableLiveData element for element, because the
     * callbacks below use one position for both lists.
     */
    lateinit var cartAdapter: CartAdapter
    private lateinit var suggestedProductsAdapter: SuggestedProductsAdapter

    override fun getLayoutRes(): Int = R.layout.activity_cart


    // Restart the activity with the new intent
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Finishing before starting means a fresh instance receives the new intent's extras
        // instead of this one keeping its old state.
        finish()
        startActivity(intent)
    }


    override fun init(savedInstanceState: Bundle?) {

        setUpToolbar()

        // Each callback receives an adapter position and uses it unchanged on the view model's
        // list, which stays valid only while the two lists share the same order.
        cartAdapter = CartAdapter(this, object : CartAdapter.OnItemClick {
            override fun removeFromCart(position: Int) {
                // Removal waits for confirmation; on yes the item is removed at the same index
                // from the adapter list and the LiveData list before the list is persisted, so
                // both lists keep the same length.
                YesNoDialog(
                    this@CartActivity,
                    "alert.json",
                    getString(R.string.Are_you_sure_you_want_to_remove_this_product),
                    object : YesNoDialog.OnClick {
                        override fun onYesClicked() {
                            addProgressBar()
                            cartAdapter.productsList.removeAt(position)
                            cartAdapter.notifyItemRemoved(position)
                            cartViewModel.producatListMutableLiveData.value!!.removeAt(position)
                            cartViewModel.updateCartModel(cartViewModel.producatListMutableLiveData.value!!)
                        }

                        override fun onNoClicked() {}

                    })
                    .show()
            }

            override fun updateQuantityFromCart(position: Int, quantity: Int) {
                // The progress bar stays up until an observer calls hideProgressBar.
                addProgressBar()

                // The new count goes to whichever quantity the item already uses. For example,
                // normal 2 and spicy 0 with a new value of 3 sets normal to 3. Normal 0 and spicy
                // 1 sets spicy to 3. An item with both counts non-zero only has its normal count
                // changed.
                if (cartViewModel.producatListMutableLiveData.value!![position].quantityNormal != 0) {
                    cartViewModel.producatListMutableLiveData.value!![position].quantityNormal = quantity
                } else {
                    cartViewModel.producatListMutableLiveData.value!![position].quantitySpicy = quantity
                }

                cartViewModel.updateCartModel(cartViewModel.producatListMutableLiveData.value!!)
            }

            override fun updateCart(position: Int) {
                // Combo items open the meal editor and others the sandwich editor; both receive
                // "EDIT" as the string "true", the product under "PRODUCT_DATE" and its cart index
                // under "PRODUCT_POSITION_IN_CART".
                if (cartViewModel.producatListMutableLiveData.value!![position].isCompo) {
                    goToActivity(ProductMealDetailsActivity::class.java, Bundle().apply {
                        putSerializable("EDIT", "true")

                        putSerializable("PRODUCT_DATE", cartViewModel.producatListMutableLiveData.value!![position])
                        putSerializable("PRODUCT_POSITION_IN_CART", position)
                    })
                } else {
                    goToActivity(ProductSandwichDetailsActivity::class.java, Bundle().apply {
                        putSerializable("EDIT", "true")
                        putSerializable("PRODUCT_DATE", cartViewModel.producatListMutableLiveData.value!![position])
                        putSerializable("PRODUCT_POSITION_IN_CART", position)
                    })
                }
            }

        })
        dataBinding.cartProductsRv.adapter = cartAdapter


        suggestedProductsAdapter = SuggestedProductsAdapter(this, object : SuggestedProductsAdapter.OnItemClick {
            override fun addToCart(isCombo: Boolean, productId: Int, imageView: ImageView) {

                // The flag picks the request key and view model call, and the animation starts at
                // once without waiting for the details response.
                if (isCombo) {
                    addComboToLocalCart(productId)
                } else {
                    addProductToLocalCart(productId)
                }

                makeFlyAnimation(imageView)

            }

        })
        dataBinding.suggestedRv.adapter = suggestedProductsAdapter
        // The stored order type is sent, or "0" when none is stored; the result lands in
        // productsModelResponseModelMutableLiveData.
        mainViewModel.getSuggestiveItems(CommonUtil.getDataFromSharedPrefWithDefault("ORDER_TYPE_ID",
                                                                                     "0"), Config.SUGGESTED_ORDER_TYE)

        // Restores an instruction saved by an earlier place-order tap.
        dataBinding.instructionEt.setText(CommonUtil.getDataFromSharedPref("CART_INSTRUCTION"))
        dataBinding.addMoreProductsTv.setOnClickListener {
            finish()
        }
        // Checks run in order and each blocking step returns early. First the instruction is
        // saved, but only when the box is checked. Then, without an order type, the order type
        // screen opens. Then a guest without a name is asked for user info. Only after these
        // checks does checkout open.
        dataBinding.placeOrderTv.setOnClickListener {
            if (dataBinding.instractionBox.isChecked) {
                CommonUtil.addToSharedPref("CART_INSTRUCTION", dataBinding.instructionEt.text.toString())
            }
            // With no order type stored, the "CART" extra is passed and the launcher below
            // re-clicks this button on RESULT_OK, so the checks resume with the order type now
            // set.
            if (CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID") == "") {
                val intent = Intent(this, OrderTypeActivity::class.java)
                intent.putExtras(bundleOf().apply { putString("CART", "") })
                orderTypeResultLauncher.launch(intent)
                return@setOnClickListener
            }
            if (GuestModeHandler.isGuest() && GuestModeHandler.userName.isEmpty()) {
                // After the guest enters info, checkout opens with the current instruction and
                // promo code, and this activity finishes. On the normal path below it stays on the
                // back stack.
                AddUserInfoDialog(this@CartActivity) {
                    val bundle = bundleOf("CART_INSTRUCTION" to dataBinding.instructionEt.text.toString(),
                                          "PROMO_CODE" to dataBinding.promoCodeEt.text.toString())
                    goToActivity(CheckOutActivity::class.java, bundle)
                    finish()
                }.show()
                return@setOnClickListener
            }
            val bundle = bundleOf("CART_INSTRUCTION" to dataBinding.instructionEt.text.toString(),
                                  "PROMO_CODE" to dataBinding.promoCodeEt.text.toString())
            goToActivity(CheckOutActivity::class.java, bundle)

        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    var orderTypeResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            dataBinding.placeOrderTv.performClick()
        }
    }

    private fun setUpToolbar() {
        // The cart shortcut icon is hidden on the cart screen itself, keeping its space in the
        // layout.
        dataBinding.toolbar.cartImg.inVisible()
        dataBinding.toolbar.backImg.setOnClickListener {
            finish()
        }
        dataBinding.toolbar.titleTv.text = getString(R.string.My_Cart)
    }

    /**
     * The branch falls back to an empty string when none is stored; the response is handled by the
     * product details observer, which adds the item and reloads the cart.
     */
    private fun addProductToLocalCart(productId: Int) {
        addProgressBar()

        val body = HashMap<String, String>()
        body.put("Branch", CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", ""))
        body.put("Product", productId.toString())
        mainViewModel.getProductDetails(body)

    }

    /**
     * Same request shape as for products, but keyed "Combo" and sent through
     * getProductComboDetails.
     */
    private fun addComboToLocalCart(productId: Int) {
        addProgressBar()

        val body = HashMap<String, String>()
        body.put("Branch", CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", ""))
        body.put("Combo", productId.toString())
        mainViewModel.getProductComboDetails(body)

    }


    /**
     * Animates from the tapped image to the cart list over 400 ms and makes the source image
     * visible again when the animation ends; the vibration fires immediately, alongside the
     * animation.
     */
    private fun makeFlyAnimation(targetView: ImageView) {
        CircleAnimationUtil().attachActivity(this).setTargetView(targetView).setMoveDuration(400)
            .setDestView(dataBinding.cartProductsRv).setAnimationListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    targetView.visibility = View.VISIBLE
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            }).startAnimation()
        shakeItBaby(this)
    }

    private fun shakeItBaby(context: Context) {
        // API 26 and later use a 150 ms one-shot effect at default amplitude; older devices use
        // the plain duration overload with the same 150 ms.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                    VibrationEffect.createOneShot(150,
                                                  VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            //deprecated in API 26
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150)
        }
    }

    override fun setObservers() {


        // Each emission replaces the adapter contents and recalculates the invoice. An empty list
        // instead shows the empty-cart dialog, whose cancel closes the screen, and skips the
        // calculation.
        cartViewModel.producatListMutableLiveData.observe(this) {

            if (it.isEmpty()) {
                CommonUtil.successDialogue(this,
                                           "empty_cart.json",
                                           getString(R.string.your_cart_is_empty),
                                           getString(R.string.Add_to_cart),
                                           0).setOnCancelListener { finish() }
                return@observe
            }
            // Must run before calculateCart, which reads selectedSize to pick each item's price
            // and size ID.
            setUpSelectSize(it)
            cartAdapter.productsList.clear()
            cartAdapter.productsList.addAll(it)
            cartAdapter.notifyDataSetChanged()

            // Restores a promo code accepted earlier so the calculation below sends it again.
            if (Config.promoCode.isNotEmpty()) {
                dataBinding.promoCodeEt.setText(Config.promoCode)
            }
            calculateCart(it)
            // The listener captures this emission's list, so pressing the button recalculates the
            // most recently loaded cart with whatever code is typed.
            dataBinding.promoCodeBtn.setOnClickListener { _ ->
                calculateCart(it)
            }

        }
        // Starts the first cart load; its result reaches the observer registered just above.
        cartViewModel.getCart()


        cartViewModel.invoiceModelResponseModelMutableLiveData.observe(this) {
            // taxInclusive goes through String.toBoolean, which is true only for "true" in any
            // letter case. "True" shows Included, while "1" or "yes" shows Exclusive.
            if (generalDataModel.currentCountry.taxInclusive.toBoolean()) {
                dataBinding.invoiceSection.taxFees.text = getString(R.string.Tax) + " ( " + getString(R.string.Included) + " )"
            } else {
                dataBinding.invoiceSection.taxFees.text = getString(R.string.Tax) + " ( " + getString(R.string.Exclusive) + " )"
            }
            hideProgressBar()

            // An error message rejects the promo code. Clearing the field and clicking
            // promoCodeBtn recalculates the cart without any code, so the invoice never keeps the
            // rejected one. Without a code there is nothing to drop, and no recalculation follows.
            if (!it.resonseMessage.isNullOrEmpty()) {
                errorMsg(it.resonseMessage!!)
                if (dataBinding.promoCodeEt.text.isNotEmpty()) {
                    dataBinding.promoCodeEt.setText("")
                    dataBinding.promoCodeBtn.performClick()
                }
                return@observe
            }

            // Only a response without an error message stores the typed code in Config.promoCode,
            // which the cart observer writes back into the field on later loads.
            if (dataBinding.promoCodeEt.text.isNotEmpty()) {
                Config.promoCode = dataBinding.promoCodeEt.text.toString()
            }

            // Each amount is formatted with two decimals in the default locale and followed by the
            // stored currency code; a subtotal of 12.5 shows as "12.50" and the code.
            dataBinding.invoiceSection.subTotalTv.text =
                "${String.format("%.2f", it.results?.subTotal)} ${CommonUtil.getDataFromSharedPref("CURRENCY_CODE")}"
            dataBinding.invoiceSection.taxFeesTv.text =
                "${String.format("%.2f", it.results?.tax)} ${CommonUtil.getDataFromSharedPref("CURRENCY_CODE")}"
            dataBinding.invoiceSection.deliveryFeesTv.text =
                "${String.format("%.2f", it.results?.deliveryCharge)} ${CommonUtil.getDataFromSharedPref("CURRENCY_CODE")}"
            dataBinding.invoiceSection.discountTv.text =
                "${String.format("%.2f", it.results?.discount)} ${CommonUtil.getDataFromSharedPref("CURRENCY_CODE")}"
            dataBinding.invoiceSection.totalFeesTv.text = "${String.format("%.2f", it.results?.total)} ${CommonUtil.getDataFromSharedPref("CURRENCY_CODE")}"
        }


        mainViewModel.productsModelResponseModelMutableLiveData.observe(this) {

            // The results!! makes this observer throw if the suggestive response carries no
            // results list.
            hideProgressBar()
            suggestedProductsAdapter.productList.clear()
            this.suggestedProductsAdapter.productList.addAll(it.results!!)

            this.suggestedProductsAdapter.notifyDataSetChanged()
        }

        mainViewModel.productDetailsModelResponseModelMutableLiveData.observe(this) {

            // A fresh item starts with quantity 1 on its spicy count if it is spicy, otherwise on
            // its normal count.
            if (it.results?.isSpicy == true) {
                it.results!!.quantitySpicy = 1
            } else {
                it.results?.quantityNormal = 1
            }
            hideProgressBar()
            // Runs on the main dispatcher. The cart is reloaded 500 ms after addProductToCart
            // returns. The reload fires the cart observer, which recalculates the invoice.
            MainScope().launch {
                cartViewModel.addProductToCart(it
                                                   .results!!)
                delay(500)
                cartViewModel.getCart()
            }
        }
    }

    /**
     * For each product, selectedSize becomes the index of a size marked default. With sizes [S, M
     * default, L] it becomes 1. With several defaults the last one wins. With none, the previous
     * index stays. The !! throws for a product with no sizes list.
     */
    private fun setUpSelectSize(products: ArrayList<ProductDetailsModel>) {

        for (product in products) {

            product.sizes!!.let { sizes ->
                for (item in sizes.withIndex()) {
                    if (item.value.isDefault) {
                        product.selectedSize = item.index
                    }
                }
            }
        }
    }

    /**
     * Items are split four ways by isCompo and by coupon status, and coupon lists are filled only
     * when Config.listCoupon is set. For example, a coupon combo goes to cuopon_combo when
     * listCoupon is true, and into plain combo otherwise.
     */
    private fun calculateCart(products: ArrayList<ProductDetailsModel>) {
        addProgressBar()

        val combo = ArrayList<CartModel.Combo>()
        val normal = ArrayList<CartModel.Product>()
        val cuopon_combo = ArrayList<CartModel.Combo>()
        val cuopon_normal = ArrayList<CartModel.Product>()

        for (item in products.withIndex()) {
            if (item.value.isCompo) {
                //add as combo
                if (Config.listCoupon && item.value.isCoupon) {
                    cuopon_combo.add(addComboToCart(item.value, item.index))
                } else {
                    combo.add(addComboToCart(item.value, item.index))
                }
            } else {
                //add as normal
                if (Config.listCoupon && item.value.isCoupon) {
                    cuopon_normal.add(addProductToCart(item.value, item.index))
                } else {
                    normal.add(addProductToCart(item.value, item.index))
                }
            }
        }
        // A stored coupon ID other than "0" shows the coupon row and empties and disables the
        // promo field. This happens before the CartModel below reads that field, so a promo code
        // is never sent together with an active coupon.
        if (CommonUtil.getDataFromSharedPrefWithDefault("COUPON_ID", "0") != "0") {
            dataBinding.couponLayout.root.show()
            dataBinding.couponLayout.pointsTv.text = Config.COUPON_Name

            dataBinding.couponLayout.removeImg.setOnClickListener {
                removeCouponConfirmation()
            }

            Glide.with(this).load(Config.COUPON_Img).into(dataBinding.couponLayout.rewardImg)
            dataBinding.promoCodeEt.isEnabled = false
            dataBinding.promoCodeEt.isClickable = false
            dataBinding.promoCodeEt.setText("")
            dataBinding.promoCodeEt.hint = getString(R.string.Cancell_coupon_to_get_promo_code)
        } else {
            dataBinding.couponLayout.root.hide()// add promo code
            dataBinding.promoCodeEt.isEnabled = true
            dataBinding.promoCodeEt.isClickable = true
            dataBinding.promoCodeEt.hint = getString(R.string.Enter_promo_code)

        }

        // Missing preferences fall back to address "1" and order type "0". orderDate is the
        // current time formatted with an English locale so the digits stay ASCII. Payment method
        // is fixed at 0 and SaveNotes at false.
        cartViewModel.calculateCart(
                CartModel(addressID = CommonUtil.getDataFromSharedPrefWithDefault("DELIVERY_LOCATION_ID", "1"),
                          BranchID = CommonUtil.getDataFromSharedPrefOrNull("BRANCH_ID"),
                          combos = combo,
                          coupon = CartModel.CouponModel(cuopon_combo,
                                                              cuopon_normal,
                                                              CommonUtil.getDataFromSharedPref("COUPON_ID")),
                          Notes = "${dataBinding.instructionEt.text}",
                          orderDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).format(Date()),
                          OrderTypeID = CommonUtil.getDataFromSharedPrefWithDefault("ORDER_TYPE_ID", "0"),
                          PaymentMethodID = 0,
                          products = normal,
                          SaveNotes = false,
                          promoCode = dataBinding.promoCodeEt.text.toString()))
    }

    /**
     * Price and sizeID both come from the size at selectedSize, so setUpSelectSize must have run
     * first. onEach resets every ingredient's price to its defaultPrice on the product's own list
     * objects and passes that same list along.
     */
    private fun addProductToCart(productModel: ProductDetailsModel, position: Int): CartModel.Product {

        return CartModel.Product(
                name = productModel.name,
                imagePath = productModel.imagePath,
                ID = productModel.ID,
                ingredients = productModel.ingredients?.onEach { item -> item.price = item.defaultPrice },
                price = productModel.sizes!![productModel.selectedSize].defaultPrice,
                QuantityLto = 0,
                quantityNormal = productModel.quantityNormal,
                quantitySpicy = productModel.quantitySpicy,
                sizeID = productModel.sizes?.get(productModel.selectedSize)!!.ID)
    }


    /**
     * Biscuits, chicken pieces and sandwiches follow one rule: if the selected size allows fewer
     * than 2, only the default items (for sandwiches, the selected ones) are sent, otherwise all
     * of them. A size with biscuitsQuantityMax 1 and three biscuits, one default, sends just that
     * one. Drinks, add-ons, sauces and sides have their price reset to defaultPrice in place. A
     * spicy combo sends only its spicy count, any other only its normal count.
     */
    private fun addComboToCart(productModel: ProductDetailsModel, position: Int): CartModel.Combo {

        return CartModel.Combo(name = productModel.name,
                               imagePath = productModel.imagePath,
                               biscuits = ArrayList<ProductDetailsModel.Biscuit>().apply {
                                   if (productModel.sizes!![productModel.selectedSize].biscuitsQuantityMax < 2) {
                                       productModel.biscuits?.forEach { item -> if (item.isDefault) add(item) }
                                   } else {
                                       addAll(productModel.biscuits!!)
                                   }
                               },
                               chickenPieces = ArrayList<ProductDetailsModel.ChickenPiece>().apply {
                                   if (productModel.sizes!![productModel.selectedSize].chickenPiecesQuantityMax < 2) {
                                       productModel.chickenPieces?.forEach { item -> if (item.isDefault) add(item) }
                                   } else {
                                       addAll(productModel.chickenPieces!!)
                                   }
                               },
                               Desserts = null,
                               drinks = ArrayList<ProductDetailsModel.Drink>().apply {
                                   productModel.drinks?.forEach { item ->
                                       item.price = item.defaultPrice
                                       add(item)
                                   }
                               },
                               AddOns = ArrayList<ProductDetailsModel.Drink>().apply {
                                   productModel.addons?.forEach { item ->
                                       item.price = item.defaultPrice
                                       add(item)
                                   }
                               },
                               ID = productModel.ID,
                               price = productModel.sizes!![productModel.selectedSize].defaultPrice,
                               QuantityLto = null,
                               quantityNormal = if (productModel.isSpicy) 0 else productModel.quantityNormal,
                               quantitySpicy = if (productModel.isSpicy) productModel.quantitySpicy else 0,
                               sandwiches = ArrayList<ProductDetailsModel.Sandwiche>().apply {
                                   if (productModel.sizes!![productModel.selectedSize].sandwishsQuantityMax < 2) {
                                       productModel.sandwiches?.forEach { item -> if (item.isSelected) add(item) }
                                   } else {
                                       addAll(productModel.sandwiches!!)
                                   }
                               },
                               sauces = productModel.sauces?.onEach { item -> item.price = item.defaultPrice },
                               sides = productModel.sides?.onEach { item -> item.price = item.defaultPrice },
                               sizeID = productModel.sizes?.get(productModel.selectedSize)!!.ID)
    }

    /**
     * Confirming strips coupon data from the cart items, drops the cart through the view model and
     * closes this screen; declining changes nothing.
     */
    fun removeCouponConfirmation() {

        YesNoDialog(this,
                    "alert.json",
                    getString(R.string.Are_you_sure_you_want_to_remove_this_Coupon),
                    object : YesNoDialog.OnClick {
                        override fun onYesClicked() {
                            addProgressBar()
                            cartViewModel.removeCouponsFromItems()
                            cartViewModel.dropCart()
                            finish()
                        }

                        override fun onNoClicked() {

                        }

                    }).show()

    }

    override fun getViewModel() {}

}
