/*
 * Builds the home screen: order-type tabs, categories, a banner slider, offers, best sellers,
 * footer products and the latest order. init sets up the tabs and categories, registers the
 * LiveData observers and, for signed-in users only, asks HomeViewModel for order history. Each
 * observer fills its section when data arrives. Product, category and search taps share one gate:
 * if no ORDER_TYPE_ID is stored and the current country requires an order type, the user goes to
 * OrderTypeActivity first. Otherwise they go to the products or details screen. onResume reads the
 * stored order type to mark the matching tab, so it relies on init having created typesAdapter.
 */
package com.sytatia.texaschicken.ui.fragments.main.home

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.HomeModel
import com.sytatia.texaschicken.data.models.OrderHistoryModel
import com.sytatia.texaschicken.data.models.ProductModel
import com.sytatia.texaschicken.data.models.TypeModel
import com.sytatia.texaschicken.databinding.FragmentHomeBinding
import com.sytatia.texaschicken.login.LoginActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.activities.product.ProductsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductMealDetailsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.adapters.CategoryAdapter
import com.sytatia.texaschicken.ui.adapters.SliderAdapter
import com.sytatia.texaschicken.ui.adapters.TypesAdapter
import com.sytatia.texaschicken.ui.adapters.home_adapter.BestSellerAdapter
import com.sytatia.texaschicken.ui.adapters.home_adapter.HomeProductsAdapter
import com.sytatia.texaschicken.ui.adapters.home_adapter.OfferAdapter
import com.sytatia.texaschicken.ui.helper.tracking.TrackHelperImp
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.convertDateToHumanFormat
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class HomeFragment :
    BaseFragment<FragmentHomeBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_home

    override fun setObservers() {

    }

    /**
     * Created in orderTypeTabSetUp during init; onResume reads it, so init must run before the
     * first resume.
     */
    lateinit var typesAdapter: TypesAdapter
    private lateinit var offerAdapter: OfferAdapter
    private lateinit var bestSellerAdapter: BestSellerAdapter
    private lateinit var kidsMealAdapter: HomeProductsAdapter
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Holds only the order types the current country enables, in a fixed order. Its lastIndex is
     * used as the tab position when a third-party delivery is configured; with three types enabled
     * that is 2, and an empty list gives -1.
     */
    private val orderTypes = ArrayList<TypeModel>()
    /**
     * Parsed once when the fragment is constructed, from the JSON stored under GENERAL_DATA_MODE.
     * Every order-type check and tab decision reads this snapshot.
     */
    val generalDataModel: GeneralDataModel = Gson().fromJson(
        CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE"),
        GeneralDataModel::class.java
    )
    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * Tabs are built before anything else so that orderTypes is filled before any tap handler
     * reads its lastIndex.
     */
    override fun init(savedInstanceState: Bundle?) {
        orderTypeTabSetUp()
        setCategoryAdapter()
        setProductsObserver()
        // Guests see no order history and no reorder label, and no history request is made for
        // them.
        if (GuestModeHandler.isGuest()) {
            hide(dataBinding.orderHistoryItem.root)
            hide(dataBinding.ReorderTv)
        } else {
            homeViewModel.getOrderHistory()
        }
        dataBinding.favImg.setOnClickListener {

            // For a guest, the favourites icon closes the host activity and opens login instead of
            // navigating.
            if (GuestModeHandler.isGuest()) {
                requireActivity().finish()
                goToActivity(LoginActivity::class.java)
            } else {
                (requireActivity() as MainActivity).navController
                    .navigate(R.id.action_nav_home_to_nav_favourites)
            }
        }
        dataBinding.searchEt.setOnClickListener {
            // An empty stored ORDER_TYPE_ID means no type has been chosen. Search is blocked only
            // if the country also requires one; the tabs shake and an alert is shown instead.
            if (CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID") == ""
                && generalDataModel.currentCountry.orderTypeRequired
            ) {
                dataBinding.orderTypeRv.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.shake_anim)
                )
                errorMsgAlert(getString(R.string.Please_select_type_first))
            } else {
                // Search opens the products list with an empty category id and the SEARCH extra,
                // not a real category.
                val bundle = bundleOf()
                bundle.putString("CATEGORY_ID", "")
                bundle.putString("CATEGORY_NAME", getString(R.string.Search))
                bundle.putString("SEARCH", getString(R.string.Search))
                goToActivity(ProductsActivity::class.java, bundle)
            }


        }
        TrackHelperImp.contentView(requireContext())

    }

    private fun setProductsObserver() {

        // The observers use the fragment itself as lifecycle owner, so they stay active for as
        // long as the fragment is.
        homeViewModel.errorMessage.observe(this, Observer { error ->
            error?.let { errorMsg(it) }
        })
        // One home response fills the slider, footer image, offers, best sellers and footer
        // products. It then hides the host activity's progress bar.
        homeViewModel.homeModelMutableLiveData.observe(this) {
            sliderSetUp(it.results!!.headerBanner)
            setFooterImg(it.results!!.footerBanner)
            setOfferAdapter(it.results!!.offers)
            setbestSellerAdapter(it.results!!.bestSeller)
            dataBinding.footerProducts.text = it.results!!.footerCateogryName
            setKidsMealAdapter(it.results!!.footerProducts)
            (requireActivity() as MainActivity).hideProgressBar()
        }

        homeViewModel.orderHistoryMutableLiveData.observe(this) {
            // Only the first order in the results is shown. A null or empty result hides the card
            // and the reorder label.
            if (!it.results.isNullOrEmpty()) {
                show(dataBinding.orderHistoryItem.root)

                val order = it.results?.get(0)
                dataBinding.orderHistoryItem.orderNumTv.text = order!!.orderNumber
                dataBinding.orderHistoryItem.branchOrderTv.text = order.branchName
                // The count adds the order's combos and products, not coupon items. For example, 2
                // combos and 3 products give "5 Items".
                dataBinding.orderHistoryItem.orderItemsCountTv.text = "${
                    it.results?.get(0)?.combos?.size?.plus(
                        it.results?.get(0)?.products?.size ?: 0
                    )
                } ${getString(R.string.Items)}"
                // The item names, unlike the count, also include the products and combos of the
                // coupon.
                dataBinding.orderHistoryItem.orderItemsTv.text =
                    getAllItemsNames(it.results?.get(0)!!)
                dataBinding.orderHistoryItem.orderDateTv.text =
                    convertDateToHumanFormat(order.orderDate)
                // This only toggles the note view; its text is not set here.
                if (!order.note.isNullOrBlank()) {
                    show(dataBinding.orderHistoryItem.orderNoteTv)
                } else {
                    hide(dataBinding.orderHistoryItem.orderNoteTv)
                }
                dataBinding.orderHistoryItem.orderPrice.text = "${getString(R.string.Total)} : "
                // The total and the currency code are joined with no space, so a total of 12.5
                // with code USD shows "12.5USD".
                dataBinding.orderHistoryItem.orderPriceTv.text =
                    "${order.total}${(CommonUtil.getDataFromSharedPref("CURRENCY_CODE"))}"
                dataBinding.orderHistoryItem.orderStatus.text =
                    "${requireContext().getString(R.string.Status)} : "
                // The shown status is the name of the last entry in the list marked completed. An
                // empty status list shows the "new request" text.
                if (order.orderStatus.isNotEmpty()) {
                    dataBinding.orderHistoryItem.orderStatusTv.text =
                        order.orderStatus.last { status -> status.isCompleted }.name
                } else {
                    dataBinding.orderHistoryItem.orderStatusTv.text =
                        requireContext().getString(R.string.New_Request)
                }
                hide(dataBinding.orderHistoryItem.orderSummaryBtn)
                // Tapping the card opens the full order list in the host activity. The summary and
                // reorder buttons are hidden.
                dataBinding.orderHistoryItem.root.setOnClickListener {

                    (requireActivity() as MainActivity).openMyOrders()

                }
                (requireActivity() as MainActivity).lastOrderNumber = it.results?.get(0)?.orderNumber ?: ""
                hide(dataBinding.orderHistoryItem.ReorderBtn)

            } else {

                hide(dataBinding.orderHistoryItem.root)
                hide(dataBinding.ReorderTv)

            }
        }
    }

    private fun setbestSellerAdapter(list: List<HomeModel.DeeplLinkModel>) {
        // Each tap on a best seller passes its link string to handleDeepLink, the same path the
        // offers use.
        bestSellerAdapter = BestSellerAdapter(requireContext(), list) { link -> handleDeepLink(link) }
        dataBinding.bestSellerRv.adapter = bestSellerAdapter
    }
    private fun setKidsMealAdapter(footerProducts: List<ProductModel>) {
        // The adapter reports whether the item is a combo and its id. These values decide between
        // the order-type screen, the meal details screen and the sandwich details screen.
        kidsMealAdapter = HomeProductsAdapter(requireContext(), footerProducts) { isCombo, productId ->
            if (CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID") == ""
                && generalDataModel.currentCountry.orderTypeRequired
            ) {
                val bundle = bundleOf()
                // With no third-party delivery configured the order-type screen opens on tab 0.
                // Otherwise it opens on the last enabled type.
                if (generalDataModel.deliveryThirdParty.isNullOrEmpty())
                    bundle.putInt("TAB_POSITION", 0)
                else
                    bundle.putInt("TAB_POSITION", orderTypes.lastIndex)
                bundle.putString("PRODUCT_ID", productId.toString())
                // OrderTypeActivity receives IS_COMBO as the string "true" or "false", while the
                // details screens below receive a boolean.
                bundle.putString("IS_COMBO", isCombo.toString())
                goToActivity(OrderTypeActivity::class.java, bundle)
            } else {
                // Combos open the meal details screen and single products open the sandwich
                // details screen, each with an empty category name.
                if (isCombo) {
                    val bundle = bundleOf()
                    bundle.putString("PRODUCT_ID", productId.toString())
                    bundle.putBoolean("IS_COMBO", isCombo)
                    bundle.putString("CATEGORY_NAME", "")
                    goToActivity(ProductMealDetailsActivity::class.java, bundle)
                } else {
                    val bundle = bundleOf()
                    bundle.putString("PRODUCT_ID", productId.toString())
                    bundle.putBoolean("IS_COMBO", isCombo)
                    bundle.putString("CATEGORY_NAME", "")
                    goToActivity(ProductSandwichDetailsActivity::class.java, bundle)
                }
            }
        }
        dataBinding.footerProductsRv.adapter = kidsMealAdapter
    }

    private fun setOfferAdapter(list: List<HomeModel.DeeplLinkModel>) {
        offerAdapter = OfferAdapter(requireContext(), list) { link -> handleDeepLink(link) }
        dataBinding.offerRv.adapter = offerAdapter

    }

    private fun sliderSetUp(banner: List<HomeModel.DeeplLinkModel>) {
        // A new SliderAdapter is set on each home response, then filled with the banner list.
        // Auto-cycling starts once the list is in place.
        dataBinding.imageSlider.setSliderAdapter(SliderAdapter(requireContext()))
        (dataBinding.imageSlider.sliderAdapter as SliderAdapter).renewItems(banner as MutableList<HomeModel.DeeplLinkModel>)
        dataBinding.imageSlider.setInfiniteAdapterEnabled(true)
        dataBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM) //set indicator animation
        dataBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        dataBinding.imageSlider.startAutoCycle()
    }

    /**
     * A null model, or one whose image path is null or empty, leaves the current image as it is.
     */
    private fun setFooterImg(model: HomeModel.DeeplLinkModel?) {
        if (model != null) {
            if (model.imagePath != null && !model.imagePath.isNullOrEmpty())
                Glide.with(requireContext()).load(model.imagePath!!).into(dataBinding.favImg)
        }

    }

    private fun orderTypeTabSetUp() {
        // Clearing first keeps a repeat call from adding each type twice.
        orderTypes.clear()
        orderTypes.let { it ->
            if (generalDataModel.currentCountry.enableDelivery) {

                // Each TypeModel carries an id matched against the stored ORDER_TYPE_ID in
                // onResume: Delivery 0, DineIn 3, Carhop 5, Drive-thru 4, Takeaway 2.
                it.add(
                    TypeModel(
                        getString(R.string.Delivery), R.drawable.ic_delivery, 0
                    )
                )
            }
            if (generalDataModel.currentCountry.enableDineIn)
                it.add(
                    TypeModel(
                        getString(R.string.DineIn), R.drawable.ic_dine_in, 3
                    )
                )
            if (generalDataModel.currentCountry.enableCurbside)
                it.add(
                    TypeModel(
                        getString(R.string.Carhop), R.drawable.ic_carhop, 5
                    )
                )
            if (generalDataModel.currentCountry.enableDriveThru)
                it.add(
                    TypeModel(
                        getString(R.string.Drive_thru), R.drawable.ic_drive_thru, 4
                    )
                )
            if (generalDataModel.currentCountry.enableTakeAway)
                it.add(
                    TypeModel(
                        getString(R.string.Takeaway), R.drawable.ic_takeaway, 2
                    )
                )

            // Tapping a tab opens OrderTypeActivity on that tab's position in the filtered list,
            // not on the type id.
            typesAdapter = TypesAdapter(false, requireContext()) { position ->
                val bundle = bundleOf()
                bundle.putInt("TAB_POSITION", position)
                goToActivity(OrderTypeActivity::class.java, bundle)
            }
            // The adapter's own list is replaced by the filtered types.
            typesAdapter.typeModel.clear()
            typesAdapter.typeModel.addAll(it)
            dataBinding.orderTypeRv.adapter = typesAdapter
        }

    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).setToolBarTitle("", true)
        var checkIn = CommonUtil.getDataFromSharedPrefWithDefault("ORDER_TYPE_ID", "-1")
            .toInt()

        // The stored ORDER_TYPE_ID defaults to -1, which matches no type, so nothing changes when
        // no type is saved. For example, with Delivery and Takeaway enabled and "2" stored,
        // selectedPos is 1.
        val selectedPos = typesAdapter.typeModel.indexOfFirst { typeModel ->
            typeModel.id == CommonUtil.getDataFromSharedPrefWithDefault("ORDER_TYPE_ID", "-1")
                .toInt()
        }
        if (selectedPos != -1) {
            // The previous selection is cleared before the new one is set, so only one tab stays
            // marked.
            typesAdapter.typeModel[typesAdapter.selectedPosition].isSelected = false
            typesAdapter.typeModel[selectedPos].isSelected = true
            typesAdapter.selectedPosition = selectedPos
            typesAdapter.notifyDataSetChanged()
        }
    }

    private fun setCategoryAdapter() {
        // Categories are requested for the stored order type, or for "0" when none is saved.
        homeViewModel.getCategories(CommonUtil.getDataFromSharedPrefWithDefault("ORDER_TYPE_ID", "0"))
        dataBinding.viewAll.setOnClickListener {
            // View all acts like tapping the first category and goes through the same order-type
            // gate. With no categories it does nothing.
            if (categoryAdapter.categoryList.isNotEmpty()) {
                categoryAdapter.onItemClick.onCategorySelected(
                    categoryAdapter.categoryList[0].ID.toString(),
                    categoryAdapter.categoryList[0].name
                )
            }

        }
        // The listener above reads this adapter only when clicked, so creating it afterwards is
        // enough.
        categoryAdapter = CategoryAdapter(
            requireContext(), false,
            onItemClick = object : CategoryAdapter.OnItemClick {
                override fun onCategorySelected(categoryId: String, categoryName: String) {
                    // This uses the same gate as search and products, and carries the category id
                    // and name to whichever screen opens.
                    if (CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID") == "" && generalDataModel.currentCountry.orderTypeRequired) {
                        val bundle = bundleOf()
                        if (generalDataModel.deliveryThirdParty.isNullOrEmpty())
                            bundle.putInt("TAB_POSITION", 0)
                        else
                            bundle.putInt("TAB_POSITION", orderTypes.lastIndex)
                        bundle.putString("CATEGORY_ID", categoryId)
                        bundle.putString("CATEGORY_NAME", categoryName)
                        goToActivity(OrderTypeActivity::class.java, bundle)
                    } else {
                        val bundle = bundleOf()
                        bundle.putString("CATEGORY_ID", categoryId)
                        bundle.putString("CATEGORY_NAME", categoryName)
                        goToActivity(ProductsActivity::class.java, bundle)
                    }

                }
            }
        )
        dataBinding.categoryRv.adapter = categoryAdapter
        // Each response replaces the whole category list and redraws it.
        homeViewModel.categoryModelResponseModelMutableLiveData.observe(this) { it ->
            categoryAdapter.categoryList.clear()
            categoryAdapter.categoryList.addAll(it.results!!)
            categoryAdapter.notifyDataSetChanged()

            dataBinding.categoryNextImg.setOnClickListener {
                // The next arrow scrolls one item past the last fully or partly visible category.
                val pos = (dataBinding.categoryRv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                dataBinding.categoryRv.smoothScrollToPosition(pos + 1)
            }

        }
    }

    /**
     * Links are read as "Type/id", split on "/". For example, "Combo/15" gives PRODUCT_ID "15" and
     * IS_COMBO "true".
     */
    private fun handleDeepLink(link: String) {
        if (CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID") == ""
            && generalDataModel.currentCountry.orderTypeRequired
        ) {
            val bundle = bundleOf()
            if (generalDataModel.deliveryThirdParty.isNullOrEmpty())
                bundle.putInt("TAB_POSITION", 0)
            else
                bundle.putInt("TAB_POSITION", orderTypes.lastIndex)
            bundle.putString("PRODUCT_ID", link.split("/")[1])
            bundle.putString("IS_COMBO", (link.split("/")[0] == "Combo").toString())
            goToActivity(OrderTypeActivity::class.java, bundle)
        } else {
            val bundle = bundleOf()
            bundle.putString("PRODUCT_ID", link.split("/")[1])
            // Here the type prefix is compared in lowercase, so "combo" in any case opens the meal
            // details screen. Any other prefix opens the sandwich details screen.
            if (link.split("/")[0].lowercase(Locale.ROOT) == "combo") {
                goToActivity(ProductMealDetailsActivity::class.java, bundle)
            } else {
                goToActivity(ProductSandwichDetailsActivity::class.java, bundle)
            }
        }

    }

    /**
     * Names are joined one per line in this order: products, coupon products, coupon combos, then
     * combos.
     */
    private fun getAllItemsNames(orderHistoryModel: OrderHistoryModel): String {
        val allItemsNames = StringBuilder()
        for (items in orderHistoryModel.products) {
            allItemsNames.append("${items.productName}\n")
        }
        for (items in orderHistoryModel.coupon?.products ?: arrayListOf()) {
            allItemsNames.append("${items.productName}\n")
        }
        for (items in orderHistoryModel.coupon?.combos ?: arrayListOf()) {
            allItemsNames.append("${items.comboName}\n")
        }
        for (items in orderHistoryModel.combos) {
            allItemsNames.append("${items.comboName}\n")
        }
        // The trailing newline after the last name is removed before returning.
        return allItemsNames.deleteCharAt(allItemsNames.length - 1).toString()
    }
}
