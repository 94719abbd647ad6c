/*
 * Walks the user through a redeemed coupon one option group at a time, letting them pick one
 * product per group and putting each pick into the cart as a coupon item. The coupon response
 * builds one tab per group, and `hashMapProducts` records per tab which list row and product id
 * are currently chosen. Picking an item either fetches product or combo details, or opens a
 * customisation screen whose result comes back through `resultLauncher`. A fetched product is
 * added to the cart by the details observer. After a choice is stored, the adapter is refreshed
 * and the next tab is selected, or checkout is shown on the last tab.
 */
package com.sytatia.texaschicken.ui.fragments.main.rewards_copons.coupon_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.CouponItemModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.FragmentCouponDetailsBinding
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductMealDetailsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.adapters.CouponsProductsAdapter
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.goToActivityWithResult
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponDetailsFragment : BaseFragment<FragmentCouponDetailsBinding>(),
    CouponsProductsAdapter.OnItemClick, TabLayout.OnTabSelectedListener {

    override fun getLayoutRes() = R.layout.fragment_coupon_details

    /**
     * Both view models are scoped to this fragment, so their LiveData values outlive a recreated
     * view; the null check in `init` and the `added` guard depend on that.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private lateinit var couponsProductsAdapter: CouponsProductsAdapter
    // tab position -> (selected item position, selected product id), -1 when nothing is chosen
    private val hashMapProducts = HashMap<Int, Pair<Int, Int>>()
    /**
     * Set on each pick and read later by the product details observer, because the response
     * carries no record of which row it was fetched for.
     */
    private var lastOneSelectedIsCustomizable = false


    override fun init(savedInstanceState: Bundle?) {
        (activity as MainActivity).dataBinding.appBarMain.cartImg.hide()
        (activity as MainActivity).dataBinding.appBarMain.menuImg.hide()
        (requireActivity() as MainActivity).addProgressBar()
        couponsProductsAdapter = CouponsProductsAdapter(requireContext(), this)
        dataBinding.rv.adapter = couponsProductsAdapter
        // A view recreated over a kept response builds its tabs from that response alone.
        if (mainViewModel.redeemCouponResponseModelMutableLiveData.value == null)
            mainViewModel.redeemCoupon(CommonUtil.getDataFromSharedPref("COUPON_ID"),"5")
        // Pops back to home first so that returning from the cart does not land on this
        // half-finished coupon flow.
        dataBinding.checkoutTv.setOnClickListener {
            findNavController().popBackStack(R.id.nav_home, false)
            goToActivity(CartActivity::class.java)

        }
        Config.isCounterAvailable = false
        Config.listCoupon= true


    }

    override fun setObservers() {

        mainViewModel.redeemCouponResponseModelMutableLiveData.observe(this) {
            (requireActivity() as MainActivity).hideProgressBar()
            // `hashMapProducts` must hold an entry for every tab before `updateAdapterData` runs,
            // since that method reads the entry for the selected tab with `!!`.
            for ((index, element) in it.withIndex()) {
                dataBinding.optionTabs.addTab(dataBinding.optionTabs.newTab().setText(element.name))
                hashMapProducts[index] = Pair(-1, -1)

            }
            dataBinding.optionTabs.selectTab(dataBinding.optionTabs.getTabAt(0))
            updateAdapterData(it[0].items)
            // The listener is attached only after the first tab is selected and filled, so
            // building the tabs never calls `onTabSelected`.
            dataBinding.optionTabs.addOnTabSelectedListener(this)
        }

        // A product kept from before the view was recreated is already in the cart.
        val added = mainViewModel.productDetailsModelResponseModelMutableLiveData.value
        // Observing replays the latest value, so without the identity check a product added before
        // the view was recreated would be added a second time.
        mainViewModel.productDetailsModelResponseModelMutableLiveData.observe(this) { response ->
            if (response === added) return@observe
            var results: ProductDetailsModel? = response.results
            if (results != null)  {
                // Whichever quantity the product uses, spicy or normal, is set to 1, so each
                // coupon pick adds exactly one unit.
                if (results.isSpicy) {
                    results.quantitySpicy=1
                } else {
                    results.quantityNormal=1
                }
            }


            results?.isCoupon= true
            (requireActivity() as MainActivity).hideProgressBar()
            results  = response.results
            results?.isCustomizeable=lastOneSelectedIsCustomizable
            results?.isListCoupon= true
            cartViewModel.addProductToCart(results!!)
            // Redraws the current tab's rows with its stored choice highlighted, then moves on.
            // For example, with 3 groups and tab 1 selected, tab 2 is selected next (its rows load
            // through `onTabSelected`); on tab 2, which equals size minus 1, checkout is shown.
            updateAdapterData(mainViewModel.redeemCouponResponseModelMutableLiveData.value!![dataBinding.optionTabs.selectedTabPosition].items)
            if (dataBinding.optionTabs.selectedTabPosition == mainViewModel.redeemCouponResponseModelMutableLiveData.value!!.size - 1) {
                dataBinding.checkoutTv.show()
            } else {
                dataBinding.checkoutTv.hide()
                dataBinding.optionTabs.selectTab(dataBinding.optionTabs.getTabAt(dataBinding.optionTabs.selectedTabPosition + 1))

            }
        }

        mainViewModel.errorMessage.observe(this) { msg ->
            (requireActivity() as MainActivity).hideProgressBar()
            errorMsg(msg)
        }

        cartViewModel.cartSize.observe(this) {
            if (it == 0) {
                (activity as MainActivity).dataBinding.appBarMain.cartCounterTv.hide()
            } else {
                (activity as MainActivity).dataBinding.appBarMain.cartCounterTv.show()
                (activity as MainActivity).dataBinding.appBarMain.cartCounterTv.text = it.toString()
            }
        }

    }

    private fun updateAdapterData(products: List<CouponItemModel.Item>) {
        // Restores this tab's highlighted row before the rows are swapped in; -1 means nothing is
        // highlighted.
        couponsProductsAdapter.selectedItem = hashMapProducts[dataBinding.optionTabs.selectedTabPosition]!!.first
        couponsProductsAdapter.productList.clear()
        couponsProductsAdapter.productList.addAll(products)
        couponsProductsAdapter.notifyDataSetChanged()
    }

    private fun addComboToCart(productId: Int) {
        (requireActivity() as MainActivity).addProgressBar()
        var map = HashMap<String, String>()
        // The branch id is read from shared preferences and falls back to an empty string when
        // none is stored.
        map["Branch"] = CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", "")
        map["Combo"] = productId.toString()
        mainViewModel.getProductComboDetails(map)
    }

    private fun addProductToCart(productId: Int) {
        (requireActivity() as MainActivity).addProgressBar()
        var map = HashMap<String, String>()
        map["Branch"] = CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", "")
        map["Product"] = productId.toString()
        mainViewModel.getProductDetails(map)
    }

    /**
     * One product per tab: an earlier pick on this tab is first removed from the cart by its
     * product id, and the new row and id then replace the stored pair.
     */
    override fun addToCouponCart(position: Int, isCombo: Boolean, isCustomizable: Boolean, productId: Int,imageView:ImageView) {
        if (hashMapProducts[dataBinding.optionTabs.selectedTabPosition]!!.second != -1) {
            cartViewModel.deleteProductWithCouponAndId(hashMapProducts[dataBinding.optionTabs.selectedTabPosition]!!.second)
        }
        hashMapProducts[dataBinding.optionTabs.selectedTabPosition] = Pair(position, productId)
        lastOneSelectedIsCustomizable = isCustomizable
        if (isCombo) {
            addComboToCart(productId)
        } else {
            addProductToCart(productId)
        }
    }

    /**
     * Position and id go out as strings under `ITEM_POSITION` and `PRODUCT_ID`. The result
     * callback reads the same keys back and parses them with `toInt`.
     */
    override fun customize(position: Int,isCombo: Boolean, productId: String) {
        val checkIfRemove = hashMapProducts[dataBinding.optionTabs.selectedTabPosition]!!.second != -1
        val bundle = Bundle()
        bundle.putString("IS_COUPON", "true")
        bundle.putBoolean("IS_List_COUPON", true)
        bundle.putString("ITEM_POSITION", position.toString())
        bundle.putString("PRODUCT_ID", productId)
        bundle.putBoolean("IS_COMBO",isCombo)

        bundle.putString("CATEGORY_NAME", getString(R.string.With_in) + getString(R.string.Coupon))
        if (isCombo)
            goToActivityWithResult(ProductMealDetailsActivity::class.java, bundle, resultLauncher)
        else
            goToActivityWithResult(ProductSandwichDetailsActivity::class.java, bundle, resultLauncher)

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        updateAdapterData(mainViewModel.redeemCouponResponseModelMutableLiveData.value!![dataBinding.optionTabs.selectedTabPosition].items)

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Registered as a property initialiser, so registration happens while the fragment is being
     * constructed, which AndroidX requires for activity result launchers.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // When the customisation screen reports success, any earlier pick on this tab has its
            // highlight cleared and is deleted from the cart before the new pair from the result
            // extras is stored.
            if (hashMapProducts[dataBinding.optionTabs.selectedTabPosition]!!.second != -1) {
                cartViewModel.loadCartSize()
                couponsProductsAdapter.selectedItem = -1
                couponsProductsAdapter.notifyItemChanged(hashMapProducts[dataBinding.optionTabs.selectedTabPosition]!!.first)
                cartViewModel.deleteProductWithCouponAndId(hashMapProducts[dataBinding.optionTabs.selectedTabPosition]!!.second)
            }
            hashMapProducts[dataBinding.optionTabs.selectedTabPosition] = Pair(result.data?.getStringExtra("ITEM_POSITION")!!.toInt(),
                result.data?.getStringExtra("PRODUCT_ID")!!.toInt())
            // Same advance rule as the details observer: the last tab shows checkout, any other
            // tab moves the selection to the next one.
            updateAdapterData(mainViewModel.redeemCouponResponseModelMutableLiveData.value!![dataBinding.optionTabs.selectedTabPosition].items)
            if (dataBinding.optionTabs.selectedTabPosition == mainViewModel.redeemCouponResponseModelMutableLiveData.value!!.size - 1) {
                dataBinding.checkoutTv.show()
            } else {
                dataBinding.optionTabs.selectTab(dataBinding.optionTabs.getTabAt(dataBinding.optionTabs.selectedTabPosition + 1))

            }

        }
    }

    /**
     * Brings back the toolbar cart and menu icons hidden in `init`.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).dataBinding.appBarMain.cartImg.show()
        (activity as MainActivity).dataBinding.appBarMain.menuImg.show()
    }
}
