/*
 * Shows one sandwich product's details and lets the user add it to the cart or update an item
 * already in the cart. The product arrives through mainViewModel's details LiveData. In edit mode
 * the product passed in the bundle is posted straight into that LiveData. Otherwise a request is
 * made with the branch and product ids. The observer then fills the image, title, description and
 * the size, spicy and ingredient sections, and wires the add button. That button sets the
 * quantities, sums the ingredient extras and hands the product to cartViewModel, while a separate
 * cart-size observer drives the toolbar badge.
 */
package com.sytatia.texaschicken.ui.activities.product.product_details

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.ActivityProductSandwichDetailsBinding
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.adapters.product_adpters.IngredientsAdapter
import com.sytatia.texaschicken.ui.adapters.product_adpters.SizeAdapter
import com.sytatia.texaschicken.ui.adapters.product_adpters.SpicyProductAdapter
import com.sytatia.texaschicken.ui.base.BaseActivity
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class ProductSandwichDetailsActivity : BaseActivity<ActivityProductSandwichDetailsBinding>() {

    private val mainViewModel by viewModels<MainViewModel>()
    private val cartViewModel by viewModels<CartViewModel>()


    /**
     * Assigned only when the product has sizes; ingredientsAdapter and spicyProductAdapter are
     * likewise assigned only when their section is shown.
     */
    lateinit var sizeAdapter: SizeAdapter

    lateinit var ingredientsAdapter: IngredientsAdapter

    lateinit var spicyProductAdapter: SpicyProductAdapter

    override fun getViewModel() {

    }

    override fun getLayoutRes(): Int =R.layout.activity_product_sandwich_details

    override fun init(savedInstanceState: Bundle?) {

        // The screen stays hidden until the first product details value reaches the observer
        // below, which shows it again.
        hide(dataBinding.root)
        getProductDetails()
        setToolBar()

        // Every emission reruns the whole setup, replacing the adapters and the add-button
        // listener, so the listener always acts on the latest product.
        mainViewModel.productDetailsModelResponseModelMutableLiveData.observe(this, {
            show(dataBinding.root)
            hideProgressBar()

            Glide.with(this).load(it.results!!.imagePath)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true tells Glide the failure is handled, so no error drawable
                        // is set, and the shimmer keeps running because only onResourceReady stops
                        // it.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        dataBinding.shimmerViewContainer.stopShimmer()
                        dataBinding.shimmerViewContainer.visibility = View.GONE
                        // Returning false lets Glide go on to put the drawable into productImg.
                        return false
                    }
                }).into(dataBinding.productImg)
            dataBinding.toolbar.titleTv.text = it.results!!.name
            dataBinding.productDetailsTv.text = it.results!!.description

            run {
                setSizeAdapter(it.results!!)
                setSpicyAdapter(it.results!!)
                setIngredientsAdapter(it.results!!)
            }


            dataBinding.addToCartBtn.setOnClickListener { _ ->

                addProgressBar()
                addProductToCart(it.results!!)

                // The product is added before this branch runs. In the coupon flow the caller gets
                // the product id and item position back as the result; otherwise the cart screen
                // is opened.
                if (recivedBundle!!.containsKey("IS_COUPON")){
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("PRODUCT_ID", recivedBundle!!.getString("PRODUCT_ID"))
                            .putExtra("ITEM_POSITION", recivedBundle!!.getString("ITEM_POSITION"))
                    )
                    finish()
                }else{
                    finish()
                    // finish() only schedules closing, so the cart activity is still started after
                    // it.
                    goToActivity(this, CartActivity::class.java)
                }

            }
        })

        cartViewModel.loadCartSize()
        cartViewModel.cartSize.observe(this) {
            // A count of zero hides the badge instead of showing "0".
            if (it != 0) {
                show(dataBinding.toolbar.cartCounterTv)
                dataBinding.toolbar.cartCounterTv.text = it.toString()
            } else {
                hide(dataBinding.toolbar.cartCounterTv)
            }
        }

        dataBinding.resetBtn.setOnClickListener {
            YesNoDialog(this, "alert.json", getString(R.string.Are_you_sure_you_want_to_reset_this_product), object :
                YesNoDialog.OnClick {
                override fun onYesClicked() {
                    finish()
                    // Resetting restarts this screen with the same bundle, so every choice made
                    // here is dropped and the details are loaded afresh.
                    goToActivity(this@ProductSandwichDetailsActivity, ProductSandwichDetailsActivity::class.java, recivedBundle)
                }
                override fun onNoClicked() {
                }
            }).show()
        }
    }

    private fun setSizeAdapter( productModel: ProductDetailsModel) {
        if (productModel.sizes != null) {
            with(productModel.sizes!!) {
                (dataBinding.sizeLayout.optionRv.layoutManager as GridLayoutManager).spanCount =
                    if (size in 1..3) size else 3
                dataBinding.sizeLayout.optionNameTv.text = getString(R.string.Size)
                sizeAdapter = SizeAdapter(this@ProductSandwichDetailsActivity,productModel.imagePath)
                // The first size flagged isDefault becomes the selection; if none is flagged,
                // selectedId falls back to 0.
                val default = firstOrNull { it.isDefault }
                sizeAdapter.selectedPosition = indexOf(default ?: 0)
                sizeAdapter.selectedId = default?.ID ?: 0
                sizeAdapter.sizeList.addAll(this)
                dataBinding.sizeLayout.optionRv.adapter = sizeAdapter
            }
        } else dataBinding.sizeLayout.root.visibility = View.GONE
    }

    private fun setIngredientsAdapter(productModel: ProductDetailsModel) {
        // Unlike sizes, this section is hidden for an empty list as well as for null.
        if (productModel.ingredients != null && productModel.ingredients!!.isNotEmpty()) {
            with(productModel.ingredients!!) {
                dataBinding.ingredientsLayout.optionNameTv.text = getString(R.string.Ingredients)
                ingredientsAdapter = IngredientsAdapter(this@ProductSandwichDetailsActivity)
                ingredientsAdapter.ingredientList.addAll(this)
                dataBinding.ingredientsLayout.optionRv.adapter = ingredientsAdapter
            }
        } else dataBinding.ingredientsLayout.root.visibility = View.GONE
    }

    private fun setSpicyAdapter(productModel: ProductDetailsModel) {
        if (productModel.hasSpicy) {
            // The title is built from three string resources, with the middle word lowercased,
            // e.g. "Regular or Spicy".
            dataBinding.spicyLayout.optionNameTv.text =
                "${getString(R.string.Regular)} ${getString(R.string.OR).lowercase()} ${
                    getString(
                        R.string.Spicy
                    )
                }"

            // The adapter starts from the product's stored isSpicy value, so an edited item opens
            // with its earlier choice.
            spicyProductAdapter =
                SpicyProductAdapter(
                    this,
                    productModel,
                    productModel.isSpicy
                )
            dataBinding.spicyLayout.optionRv.adapter = spicyProductAdapter

        } else {
            dataBinding.spicyLayout.root.visibility = View.GONE

        }
    }

    private fun getProductDetails() {
        //edit product in cart
        if (recivedBundle!!.containsKey("EDIT")) {
            hide(dataBinding.resetBtn)
            cartViewModel.getCart()
            dataBinding.addToCartBtn.text = getString(R.string.update_product)
            mainViewModel.productDetailsModelResponseModelMutableLiveData.postValue(
                GeneralResponse(
                    recivedBundle!!.get("PRODUCT_DATE") as ProductDetailsModel,
                    null, "", "", "", ""
                )
            )
        } else { //add product
            val data = HashMap<String , String>()
            // A missing branch id or product id is sent as an empty string rather than left out.
            data["Branch"] = CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID","")
            data["Product"] = recivedBundle!!.getString("PRODUCT_ID","")
            mainViewModel.getProductDetails(data)
            // The observer hides this progress bar once details arrive.
            addProgressBar()

        }
    }

    private fun setToolBar() {
        dataBinding.toolbar.backImg.setOnClickListener {
            finish()
        }

        dataBinding.toolbar.cartImg.setOnClickListener {
        }
    }

    private fun addProductToCart(it: ProductDetailsModel) {

        // Exactly one unit is set, either spicy or normal. The hasSpicy check comes first, so
        // spicyProductAdapter is never read when it was not assigned.
        if (it.hasSpicy && spicyProductAdapter.isSpicy) {
            it.quantityNormal = 0
            it.quantitySpicy = 1
        } else {
            it.quantityNormal = 1
            it.quantitySpicy = 0
        }

        calculateExtraPrice(it)

        // Editing replaces the item at its stored cart position. The coupon flags are only applied
        // to newly added products.
        if (recivedBundle!!.containsKey("EDIT")) {
            cartViewModel.updateProductAtPosition(
                recivedBundle!!.getInt("PRODUCT_POSITION_IN_CART"),
                it
            )
        } else {
            if (recivedBundle!!.containsKey("IS_COUPON"))
                it.isCoupon = true


            if (recivedBundle!!.containsKey("IS_List_COUPON")){
                it.isListCoupon = true
                // Besides flagging the product, this sets the shared Config.listCoupon flag.
                Config.listCoupon =true
            }


            cartViewModel.addProductToCart(it)
        }
    }

    /**
     * Sums only positive localTotalPrice values, e.g. 1.5, 0 and 2.0 give an extraPrice of 3.5.
     */
    private fun calculateExtraPrice(it: ProductDetailsModel) {
        // Resetting to 0.0 first stops repeated calls on the same product from adding up; null
        // ingredients leave it at 0.0.
        it.extraPrice = 0.0
        it.ingredients?.forEach { item ->
            if (item.localTotalPrice > 0)
                it.extraPrice += item.localTotalPrice
        }
    }
}
