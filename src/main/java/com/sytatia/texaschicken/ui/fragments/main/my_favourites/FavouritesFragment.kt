/*
 * Shows the user's favourite products in a list and lets them add an item to the cart, open its
 * customization screen, or remove it from favourites. init builds the adapter, asks MainViewModel
 * for the favourites and starts watching the cart size. setObservers then handles the view model's
 * LiveData: the favourites response fills the adapter, and a product details response is pushed
 * into CartViewModel. Adding a product runs adapter click, then details request, then details
 * observer, then cart, while a fly-to-cart animation and a vibration play right away. The progress
 * bar belongs to MainActivity; it is shown before each request and hidden by the observers.
 */
package com.sytatia.texaschicken.ui.fragments.main.my_favourites

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.models.ProductModel
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.FragmentFavouritesBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductMealDetailsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.adapters.FavouriteAdapter
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.addEmptyState
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.fly_to_cart.CircleAnimationUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavouritesFragment : BaseFragment<FragmentFavouritesBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_favourites
    }

    /**
     * viewModels() scopes both view models to this fragment, so their LiveData values outlive a
     * recreated view and can be replayed to new observers.
     */
    internal val mainViewModel: MainViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    /**
     * Assigned only in setProductsAdapter, called from init; every observer and click callback
     * that touches it assumes that has already run, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var favouriteAdapter: FavouriteAdapter
    /**
     * The adapter is created before the favourites request so the response observer always has a
     * list to fill.
     */
    override fun init(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).addProgressBar()
        (requireActivity() as MainActivity).setToolBarTitle(getString(R.string.My_Favourites))
        setProductsAdapter()
        mainViewModel.getProductsFav()
        updateCounter()
    }
    override fun setObservers() {
        // Two observers are registered on this LiveData, and both run on each response, in the
        // order they were added.
        mainViewModel.productsModelResponseModelMutableLiveData.observe(this) { response ->
            (requireActivity() as MainActivity).hideProgressBar()
        }

        // The fetched product enters the cart with one unit, counted as spicy or normal depending
        // on isSpicy. results must be non-null here, because the non-null cast on the add call
        // throws otherwise. A product kept from before the view was recreated is already in the cart.
        val added = mainViewModel.productDetailsModelResponseModelMutableLiveData.value
        // The check uses reference identity, not equals, so only the exact object captured just
        // before observing is skipped; any later response, even with equal content, is added.
        mainViewModel.productDetailsModelResponseModelMutableLiveData.observe(this) { response ->
            if (response === added) return@observe
            if (response.results?.isSpicy == true)

                response.results.quantitySpicy = 1
            else
                response.results?.quantityNormal = 1
            (requireActivity() as MainActivity).hideProgressBar()
            cartViewModel.addProductToCart(response.results as ProductDetailsModel)

        }
        // Each response replaces the whole list rather than appending to it; no results leaves
        // it empty and shows the empty state.
        mainViewModel.productsModelResponseModelMutableLiveData.observe(this) { response ->
            (requireActivity() as MainActivity).hideProgressBar()
            favouriteAdapter.productList.clear()
            favouriteAdapter.productList.addAll(response.results ?: arrayListOf())
            favouriteAdapter.notifyDataSetChanged()
            handleEmptyState(response.results)
        }

        mainViewModel.errorMessage.observe(this) {
            (requireActivity() as MainActivity).hideProgressBar()
        }
    }
    /**
     * Null and an empty list are treated alike. The empty-state view is added with MATCH_PARENT
     * width and height so it covers the list inside the root ConstraintLayout.
     */
    private fun handleEmptyState(listItem: ArrayList<ProductModel>?) {
        if (listItem == null || listItem.isEmpty()) {
            val root = dataBinding.root as ConstraintLayout
            root.addView(
                addEmptyState(
                    requireActivity(),
                    R.drawable.fav_empty_ic,
                    getString(R.string.No_Favorites_Yet),
                    getString(R.string.No_Favorites_Yet),
                    getString(R.string.Explore_menu)
                ) {
                    // The empty state's button takes the user back to the previous screen.
                    requireActivity().onBackPressed()
                }, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
    }
    private fun updateCounter() {
        // The counter badge lives in MainActivity's app bar: a size of 3 shows the badge with the
        // text 3, and 0 hides it completely with GONE.
        cartViewModel.cartSize.observe(this, {
            if (it != 0) {
                (requireActivity() as MainActivity).dataBinding.appBarMain.cartCounterTv.visibility = View.VISIBLE
                (requireActivity() as MainActivity).dataBinding.appBarMain.cartCounterTv.text = "$it"
            } else {
                (requireActivity() as MainActivity).dataBinding.appBarMain.cartCounterTv.visibility = View.GONE

            }
        })
    }

    /**
     * Animates the tapped product image toward MainActivity's cart icon over 400 ms, and the image
     * is made visible again when the animation ends. The vibration starts at once, without waiting
     * for the animation.
     */
    private fun makeFlyAnimation(targetView: ImageView) {
        CircleAnimationUtil()
            .attachActivity(requireActivity())
            .setTargetView(targetView)
            .setMoveDuration(400)
            .setDestView((requireActivity() as MainActivity).dataBinding.appBarMain.cartImg)
            .setAnimationListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    targetView.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            .startAnimation()
        shakeItBaby(requireContext())
    }
    private fun shakeItBaby(context: Context) {

        // VibrationEffect exists only from API 26; older devices use the vibrate(long) overload.
        // Both vibrate for 150 ms.
        if (Build.VERSION.SDK_INT >= 26) {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                VibrationEffect.createOneShot(
                    150,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150)
        }
    }
    /**
     * The stored branch id, with an empty default, and the product id as text form the request.
     * The result comes back through the product details observer in setObservers, which adds it to
     * the cart.
     */
    private fun addProductToCart(productModelId: Int) {
        (requireActivity() as MainActivity).addProgressBar()
        val params = HashMap<String, String>()
        params["Branch"] = CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID","")
        params["Product"] = productModelId.toString()
        mainViewModel.getProductDetails(params)
    }

    /**
     * Same request shape as addProductToCart, but the id goes under the Combo key and the call is
     * getProductComboDetails.
     */
    private fun addComboToCart(productModelId: Int) {
        (requireActivity() as MainActivity).addProgressBar()
        val params = HashMap<String, String>()
        params["Branch"] = CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID","")
        params["Combo"] = productModelId.toString()
        mainViewModel.getProductComboDetails(params)
    }


    private fun setProductsAdapter() {

        favouriteAdapter = FavouriteAdapter(requireContext(),object : FavouriteAdapter.OnItemClick{
            override fun addToCart(isCombo: Boolean, productModelId: Int,imageView:ImageView) {
                // An empty ORDER_TYPE_ID means no order type has been chosen yet. The user is sent
                // to OrderTypeActivity instead, and nothing is requested or animated.
                if (CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID") == "") {
                    goToActivity(
                        OrderTypeActivity::class.java
                    )
                }
                else{
                    (requireActivity() as MainActivity).addProgressBar()
                    // isCombo picks which details request is sent.
                    if(isCombo)
                        addComboToCart(productModelId)
                    else
                        addProductToCart(productModelId)
                    (requireActivity() as MainActivity).hideProgressBar()
                    // The animation plays as soon as the request is sent, not when the cart
                    // confirms the addition.
                    makeFlyAnimation(imageView)
                }
            }

            // Nothing changes until the user confirms. On Yes, the row at the given adapter
            // position is removed from the local list first, and then the removal is sent through
            // mainViewModel using the favourite id.
            override fun removeFromFav(productFavId: String,position:Int) {
                YesNoDialog(
                    requireContext(),
                    "alert.json",
                    getString(R.string.Are_you_sure_you_want_to_remove_this_product),
                    object : YesNoDialog.OnClick {
                        override fun onYesClicked() {
                            favouriteAdapter.productList.removeAt(position)
                            favouriteAdapter.notifyDataSetChanged()
                            mainViewModel.removeProductFromFav(productFavId)
                        }

                        override fun onNoClicked() {

                        }

                    }
                ).show()
            }

            override fun customize(isCombo: Boolean, productId: String) {
                if (CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID") == "") {
                    goToActivity(
                        OrderTypeActivity::class.java
                    )
                }
                else{
                    // Both branches build the same bundle with PRODUCT_ID, IS_COMBO and
                    // CATEGORY_NAME set to the Favourites label. Only the target differs: combos
                    // open ProductMealDetailsActivity, and other products open
                    // ProductSandwichDetailsActivity.
                    if (isCombo) {
                        val bundle = Bundle()
                        bundle.putString("PRODUCT_ID", productId)
                        bundle.putBoolean("IS_COMBO", isCombo)
                        bundle.putString(
                            "CATEGORY_NAME",
                            getString(R.string.Favourites)
                        )
                        goToActivity(
                            ProductMealDetailsActivity::class.java,
                            bundle
                        )
                    } else {
                        val bundle = Bundle()
                        bundle.putString("PRODUCT_ID", productId)
                        bundle.putBoolean("IS_COMBO", isCombo)
                        bundle.putString(
                            "CATEGORY_NAME",
                            getString(R.string.Favourites)
                        )
                        goToActivity(
                            ProductSandwichDetailsActivity::class.java,
                            bundle
                        )
                    }
                }
            }
        })
        // The RecyclerView is given the adapter only after it is fully built with its click
        // callbacks.
        dataBinding.favouriteRv.adapter = favouriteAdapter
    }


}
