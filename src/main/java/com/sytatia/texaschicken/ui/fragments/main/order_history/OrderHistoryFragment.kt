package com.sytatia.texaschicken.ui.fragments.main.order_history

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.OrderHistoryModel
import com.sytatia.texaschicken.data.models.OrderTypeEnum
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.FragmentOrderHistoryBinding
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.activities.invoice.InvoiceDetailsActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.track_order.TrackOrderActivity
import com.sytatia.texaschicken.ui.adapters.OrderHistoryAdapter
import com.sytatia.texaschicken.ui.base.BaseFragment
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.addEmptyState
import com.sytatia.texaschicken.utils.extension.goToActivity
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode

@AndroidEntryPoint
class OrderHistoryFragment : BaseFragment(), OrderHistoryAdapter.OnItemClick {
    val mainViewModel: MainViewModel by viewModels()
    var myCartSize = 0
    var totalItems = 0
    private val cartViewModel: CartViewModel by viewModels()
    lateinit var orderHistoryAdapter: OrderHistoryAdapter
    val generalDataModel: GeneralDataModel by lazy {
        // Parsed once, on first use. The `!!` throws if the stored JSON is missing or parses to
        // null.
        Gson().fromJson(CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE"), GeneralDataModel::class.java)!!
    }

    override val layoutRes: Int
        get() = R.layout.fragment_order_history

    var position = 0

    override fun init(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).addProgressBar()
        (requireActivity() as MainActivity).setToolBarTitle(getString(R.string.My_orders))
        orderHistoryAdapter = OrderHistoryAdapter(requireContext(), this)
        getDataBinding<FragmentOrderHistoryBinding>().ordersRv.adapter = orderHistoryAdapter

        cartViewModel.getOrderHistory()
    }

    override fun reOrder(position: Int) {
        this.position = position
        setYesNoDialog()
    }

    override fun onItemClicked(orderId: String) {
        val b = Bundle()
        b.putString("ORDER_ID", orderId)
        goToActivity(TrackOrderActivity::class.java, b)
    }

    override fun invoiceDetails(orderHistoryModel: OrderHistoryModel) {
        val invoice = Bundle()
        invoice.putSerializable("ORDER_HISTORY_MODEL", orderHistoryModel)
        goToActivity(InvoiceDetailsActivity::class.java, invoice)
    }

    private fun setYesNoDialog() {
        YesNoDialog(requireContext(), "", message = getString(R.string.Are_you_sure_you_want_to_reorder_), click = object :
                YesNoDialog.OnClick {
            override fun onYesClicked() {
                // position was stored by reOrder just before the dialog was shown.
                val model = orderHistoryAdapter.getOrders()[position]

                // Update combos' actual combos with additional information
                for (combo in model.getCombos()) {
                    val actualCombo = combo.getActualCombo()
                    // hasSpicy takes the combo's isSpicy before the combo data is prepared.
                    combo.getActualCombo().setHasSpicy(combo.getActualCombo().getIsSpicy())
                    combo.getActualCombo().removeDuplicatedData()

                    if (!actualCombo?.getSandwiches().isNullOrEmpty()) {
                        combo.getActualCombo().prepareSandwichesData()
                    }

                    if (!actualCombo?.getChickenPieces().isNullOrEmpty()) {
                        combo.getActualCombo().prepareChickenData()
                    }

                    if (!actualCombo?.getSauces().isNullOrEmpty()) {
                        combo.getActualCombo().prepareSaucesData()
                    }

                    if (!actualCombo?.getAddons().isNullOrEmpty()) {
                        combo.getActualCombo().prepareAddonsData()
                    }

                    if (!actualCombo?.getSides().isNullOrEmpty()) {
                        combo.getActualCombo().prepareSidesData()
                    }
                }

                // Combos are prepared for every combo above before any product or combo is added
                // to the cart.
                addOrderToCartAgain(model)
            }

            override fun onNoClicked() {}
        }).show()
    }

    override fun setObservers() {
        cartViewModel.getOrderHistoryMutableLiveData().observe(this) {
            (requireActivity() as MainActivity).hideProgressBar()
            // Results are appended to the adapter's existing list. A null or empty result shows
            // the empty state instead.
            if (!it.getResults().isNullOrEmpty()) {
                orderHistoryAdapter.getOrders().addAll(it.getResults()!!)
                orderHistoryAdapter.notifyDataSetChanged()
            } else {
                handleEmptyState()
            }
        }
    }

    private fun handleEmptyState() {
        getDataBinding<FragmentOrderHistoryBinding>().root.addView(
                addEmptyState(
                        requireActivity(),
                        R.drawable.order_empty_ic,
                        getString(R.string.No_Orders_Yet),
                        "",
                        getString(R.string.Explore_menu)
                ) {
                    // The "Explore menu" action simply leaves this screen.
                    requireActivity().onBackPressed()
                }
                , ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    private fun addOrderToCartAgain(orderHistoryModel: OrderHistoryModel) {
        handleReorderType(orderHistoryModel)
        // Reset before any item is added, so a second reorder counts from zero again.
        myCartSize = 0

        // The expected count comes from the basket's product and combo lists. For example, 2
        // products and 1 combo give 3, so the cart opens after the third AddItemToCart call.
        totalItems = orderHistoryModel.getPasket().getProducts().size + orderHistoryModel.getPasket().getCombos().size

        // Update products' actual products
        handleAddingProduct(orderHistoryModel)

        // Update combos actual combo
        handleAddingCombo(orderHistoryModel)
    }

    private fun handleAddingCombo(orderHistoryModel: OrderHistoryModel) {
        orderHistoryModel.getCombos().forEachIndexed { comboAsZero, comboModel ->
            val newSet = comboModel.getActualCombo()
            newSet.setCompo(true)
            newSet.setSelectedSize(newSet.getSizes().indexOf(newSet.getSizes().firstOrNull {
                // Combos are paired by position: getCombos()[i] is matched with
                // getPasket().getCombos()[i]. The `!!` throws if no size of the current combo has
                // the basket's size ID.
                it.getID() == orderHistoryModel.getPasket().getCombos()[comboAsZero].getSizeID()
            }!!))
            newSet.setQuantitySpicy(orderHistoryModel.getPasket().getCombos()[comboAsZero].getQuantitySpicy())
            newSet.setQuantityNormal(orderHistoryModel.getPasket().getCombos()[comboAsZero].getQuantityNormal())
            newSet.getSizes().forEach {
                it.setIsDefault(false)
            }

            // All size defaults are cleared first, so after this the selected size is the only
            // default.
            newSet.getSizes()[newSet.getSelectedSize()].setIsDefault(true)

            // Update sandwiches
            comboModel.getSandwiches()?.forEach { selectedSandwiches ->
                val editedIngredients: HashMap<Int?, Pair<Int, Int?>> = hashMapOf()

                // Keyed by ingredient ID, so a duplicated ID keeps its last quantity. Only the
                // quantity (second) is read later.
                selectedSandwiches.getIngredients().forEachIndexed { index, selectedSandwichesIngredients ->
                    editedIngredients[selectedSandwichesIngredients.getIngredientID()] = Pair(index, selectedSandwichesIngredients.getQuantityNormal())
                }

                // Every sandwich of the current combo receives this selected sandwich's
                // quantities, so with several selected sandwiches the later ones overwrite the
                // earlier ones.
                newSet.getSandwiches()?.forEachIndexed { _, sandwiches ->
                    sandwiches.setQuantitySpicy(selectedSandwiches.getQuantitySpicy())
                    sandwiches.setQuantityNormal(selectedSandwiches.getQuantityNormal())
                    sandwiches.setSelected(true)

                    // Ingredient IDs the current sandwich no longer has are skipped.
                    for (id in editedIngredients.keys) {
                        val ingredient = sandwiches.getIngredients().firstOrNull { it.getID() == id }

                        if (ingredient != null) {
                            val value = editedIngredients.getValue(id)

                            ingredient.setQuantityNormal(value.second!!)
                            // Extra cost is only for units above the default quantity, rounded
                            // half-up to 2 decimals through the double's decimal text. For
                            // example, price 1.5, quantity 3, default 1 gives 3.00. Quantity 0
                            // with default 1 gives -1.50, which is clamped to 0 below.
                            ingredient.setLocalTotalPrice((ingredient.getDefaultPrice() * (ingredient.getQuantityNormal() - ingredient.getQuantityDefault())).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble())

                            // Removing an ingredient below its default never lowers the price.
                            if (ingredient.getLocalTotalPrice() < 0) {
                                ingredient.setLocalTotalPrice(0.0)
                            }
                        }
                    }
                }
            }

            // Update chicken pieces
            comboModel.getChickenPieces()?.forEach { chickenPiece ->
                val ingredient =
                    newSet.getChickenPieces()?.firstOrNull { it.getProductID() == chickenPiece.getProductID() }

                if (ingredient != null) {
                    ingredient.setQuantityNormal(chickenPiece.getQuantityNormal())
                    ingredient.setQuantitySpicy(chickenPiece.getQuantitySpicy())
                }
            }

            // Update drinks
            comboModel.getDrinks()?.forEach { drink ->
                newSet.getDrinks()?.forEach { selectedDrinkIngredients ->
                    selectedDrinkIngredients.setQuantityDefault(0)
                }

                // The default reset above runs once per ordered drink. After the loop, only the
                // last ordered drink, if it matches, keeps a non-zero default quantity.
                val ingredient =
                    newSet.getDrinks()?.firstOrNull { it.getProductID() == drink.getProductID() }

                if (ingredient != null) {
                    ingredient.setQuantityNormal(drink.getQuantityNormal())
                    ingredient.setQuantityDefault(drink.getQuantityNormal())
                    // The drink price is default price times quantity. There is no subtraction of
                    // the default and no clamp, because the default quantity was just set to the
                    // same value.
                    ingredient.setLocalTotalPrice((ingredient.getDefaultPrice() * ingredient.getQuantityNormal()).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble())
                }
            }

            // Update sides
            comboModel.getSides()?.forEach { drink ->
                newSet.getSides()?.forEach { selectedSidesIngredients ->
                    selectedSidesIngredients.setQuantityDefault(0)
                }
                // Same reset pattern as drinks, but sides get no local price here.
                val ingredient =
                    newSet.getSides()?.firstOrNull { it.getProductID() == drink.getProductID() }
                if (ingredient != null) {
                    val value = drink
                    ingredient.setQuantityNormal(value.getQuantityNormal())
                    ingredient.setQuantityDefault(value.getQuantityNormal())
                }
            }

            // Update biscuits
            comboModel.getBiscuits()?.forEach { drink ->
                newSet.getBiscuits()?.forEach { selectedSidesIngredients ->
                    selectedSidesIngredients.setIsDefault(false)
                }
                // Same pattern using isDefault: only the last ordered biscuit that matches stays
                // default.
                val ingredient =
                    newSet.getBiscuits()?.firstOrNull { it.getProductID() == drink.getProductID() }
                if (ingredient != null) {
                    val value = drink
                    ingredient.setQuantityNormal(value.getQuantityNormal())
                    ingredient.setIsDefault(true)
                }
            }

            // Update sauces
            val editedSaucesIngredients: HashMap<Int?, Pair<Int, Int?>> = hashMapOf()

            // Only sauces ordered with a quantity above zero are carried over. The others keep the
            // quantity they have in the current combo.
            comboModel.getSauces()?.forEachIndexed { _, selectedSandwichesIngredients ->
                if (selectedSandwichesIngredients.getQuantityNormal() > 0) {
                    editedSaucesIngredients[selectedSandwichesIngredients.getProductID()] =
                        Pair(comboAsZero, selectedSandwichesIngredients.getQuantityNormal())
                }
            }

            for (id in editedSaucesIngredients.keys) {
                val ingredient = newSet.getSauces()?.firstOrNull { it.getProductID() == id }

                if (ingredient != null) {
                    val value = editedSaucesIngredients.getValue(id)

                    // Never null here, because only positive quantities were stored.
                    ingredient.setQuantityNormal(value.second!!)
                    ingredient.setLocalTotalPrice((ingredient.getDefaultPrice() * (ingredient.getQuantityNormal() - ingredient.getQuantityDefault())).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble())

                    if (ingredient.getLocalTotalPrice() < 0) {
                        ingredient.setLocalTotalPrice(0.0)
                    }
                }
            }


            // Must run after every ingredient price above is set and before the combo is added,
            // since the extra price is summed from those local prices.
            calculateExtraPriceCombos(newSet)
            AddItemToCart(newSet)
        }
    }

    private fun handleAddingProduct(orderHistoryModel: OrderHistoryModel) {
        orderHistoryModel.getProducts().forEachIndexed { productAsZero, productModel ->
            productModel.setCompo(false)
            val editedIngredients: HashMap<Int?, Pair<Int, Int?>> = hashMapOf()

            // Ingredients ordered with zero quantity are not recorded and keep their quantity in
            // the current product.
            productModel.getIngredients()?.forEachIndexed { index, selectedIngredients ->
                if (selectedIngredients.getQuantityNormal() > 0) {
                    editedIngredients[selectedIngredients.getIngredientID()] =
                        Pair(index, selectedIngredients.getQuantityNormal())
                }
            }


            val newSet = productModel.getActualProduct()
            newSet.setCompo(false)
            newSet.setHasSpicy(newSet.getIsSpicy())
            // hasSpicy has to be copied before isSpicy is overwritten. isSpicy then becomes true
            // only if the product offers spicy and the basket had at least one spicy unit.
            newSet.setIsSpicy(newSet.getHasSpicy() && orderHistoryModel.getPasket()
                    .getProducts()[productAsZero].getQuantitySpicy() > 0)
            newSet.setSelectedSize(newSet.getSizes().indexOf(newSet.getSizes().firstOrNull {
                // The `!!` throws if no current size has the basket's size ID. The index of that
                // size becomes the selection.
                it.getID() == orderHistoryModel.getPasket().getProducts()[productAsZero].getSizeID()
            }!!))
            newSet.setQuantityNormal(orderHistoryModel.getPasket().getProducts()[productAsZero].getQuantityNormal())
            newSet.setQuantitySpicy(orderHistoryModel.getPasket().getProducts()[productAsZero].getQuantitySpicy())
            newSet.getSizes().forEach {
                it.setIsDefault(false)
            }

            newSet.getSizes()[newSet.getSelectedSize()].setIsDefault(true)

            for (id in editedIngredients.keys) {
                val ingredient = newSet.getIngredients()?.firstOrNull { it.getID() == id }

                if (ingredient != null) {
                    val value = editedIngredients.getValue(id)

                    ingredient.setQuantityNormal(value.second!!)
                    ingredient.setLocalTotalPrice((ingredient.getDefaultPrice() * (ingredient.getQuantityNormal() - ingredient.getQuantityDefault())).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble())

                    if (ingredient.getLocalTotalPrice() < 0) {
                        ingredient.setLocalTotalPrice(0.0)
                    }
                }
            }

            productModel.getActualProduct()
            val productTmp = productModel.getActualProduct()

            calculateExtraPriceProduct(productTmp)
            AddItemToCart(productTmp)
        }
    }

    private fun handleReorderType(orderHistoryModel: OrderHistoryModel) {
        when (orderHistoryModel.getOrderType().toString()) {
            "0" -> {
                // The position of the order type within the country's list is passed as text. If
                // no entry has that ID, indexOf(null) gives "-1".
                OrderTypeEnum.Delivery.delivery(generalDataModel.getCurrentCountry().getOrderTypesList().indexOf(generalDataModel.getCurrentCountry().getOrderTypesList().firstOrNull {
                    it.getId().toString() == "0"
                }).toString(), orderHistoryModel.getPasket().getAddressID().toString(), "", "")
            }
            "2" -> {
                OrderTypeEnum.TakeAway.generalType(
                    "2", generalDataModel.getCurrentCountry().getOrderTypesList().indexOf(generalDataModel.getCurrentCountry().getOrderTypesList().firstOrNull {
                        it.getId().toString() == "2"
                    }).toString(), orderHistoryModel.getBranchID().toString(), orderHistoryModel.getBranchName() ?: "", orderHistoryModel.getBranchName() ?: ""
                )
            }
            "3" -> {
                OrderTypeEnum.TakeAway.generalType(
                    "3", generalDataModel.getCurrentCountry().getOrderTypesList().indexOf(generalDataModel.getCurrentCountry().getOrderTypesList().firstOrNull {
                        it.getId().toString() == "3"
                    }).toString(), orderHistoryModel.getBranchID().toString(), orderHistoryModel.getBranchName() ?: "", orderHistoryModel.getBranchName() ?: ""
                )
            }
            "4" -> {
                OrderTypeEnum.DriveThru.generalType(
                    "4", generalDataModel.getCurrentCountry().getOrderTypesList().indexOf(generalDataModel.getCurrentCountry().getOrderTypesList().firstOrNull {
                        it.getId().toString() == "4"
                    }).toString(), orderHistoryModel.getBranchID().toString(), orderHistoryModel.getBranchName() ?: "", orderHistoryModel.getBranchName() ?: ""
                )
            }
        }

        (requireActivity() as MainActivity).addProgressBar()
        // Reads the order at the stored position, which is the same order passed in when called
        // from the reorder dialog.
        CommonUtil.addToSharedPref("ORDER_TYPE_ID", orderHistoryAdapter.getOrders()[position].getOrderType())
    }

    /**
     * Only positive local prices are summed, from sandwich ingredients, sauces, sides, drinks and
     * addons. For example, sauce 0.50 and drink 1.25 give an extra price of 1.75. Chicken pieces
     * and biscuits add nothing.
     */
    private fun calculateExtraPriceCombos(productModel: ProductDetailsModel) {
        productModel.setExtraPrice(0.0)
        productModel.getSandwiches()?.forEach { sandwich ->
            sandwich.getIngredients().forEach { ingredient ->
                if (ingredient.getLocalTotalPrice() > 0) {
                    productModel.setExtraPrice(productModel.getExtraPrice() + ingredient.getLocalTotalPrice())
                }
            }
        }

        if (!productModel.getSauces().isNullOrEmpty()) {
            productModel.getSauces()?.forEach { sauce ->
                if (sauce.getLocalTotalPrice() > 0) {
                    productModel.setExtraPrice(productModel.getExtraPrice() + sauce.getLocalTotalPrice())
                }
            }
        }

        if (!productModel.getSides().isNullOrEmpty()) {
            productModel.getSides()?.forEach { sauce ->
                if (sauce.getLocalTotalPrice() > 0) {
                    productModel.setExtraPrice(productModel.getExtraPrice() + sauce.getLocalTotalPrice())
                }
            }
        }

        if (!productModel.getDrinks().isNullOrEmpty()) {
            productModel.getDrinks()?.forEach { sauce ->
                if (sauce.getLocalTotalPrice() > 0) {
                    productModel.setExtraPrice(productModel.getExtraPrice() + sauce.getLocalTotalPrice())
                }
            }
        }

        if (!productModel.getAddons().isNullOrEmpty()) {
            productModel.getAddons()?.forEach { sauce ->
                if (sauce.getLocalTotalPrice() > 0) {
                    productModel.setExtraPrice(productModel.getExtraPrice() + sauce.getLocalTotalPrice())
                }
            }
        }
    }

    private fun calculateExtraPriceProduct(productModel: ProductDetailsModel) {
        productModel.setExtraPrice(0.0)

        // The `!!` throws if the product has no ingredient list.
        productModel.getIngredients()!!.forEach { ingredient ->
            if (ingredient.getLocalTotalPrice() > 0) {
                productModel.setExtraPrice(productModel.getExtraPrice() + ingredient.getLocalTotalPrice())
            }
        }
    }

    private fun addProductToCart(productModel: Int) {
        val productBody = HashMap<String, String>()
        productBody["Branch"] = CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", "")
        productBody["Product"] = productModel.toString()
        mainViewModel.getProductDetails(productBody)
    }

    private fun addComboToCart(productModel: Int) {
        val productBody = HashMap<String, String>()
        productBody["Branch"] = CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", "")
        productBody["Combo"] = productModel.toString()

        mainViewModel.getProductComboDetails(productBody)
    }

    private fun AddItemToCart(model: ProductDetailsModel) {
        // Counted before the add call, so the comparison below includes this item.
        myCartSize++
        if (model.isCompo()) {
            cartViewModel.addComboToCart(model)
        } else {
            cartViewModel.addProductToCart(model)
        }
        // The cart opens only when this counter equals totalItems. That happens once every product
        // and combo from the basket lists has gone through here, and each call adds exactly one.
        if (totalItems == myCartSize) {
            (requireActivity() as MainActivity).hideProgressBar()
            goToActivity(CartActivity::class.java)
        }
    }

}
