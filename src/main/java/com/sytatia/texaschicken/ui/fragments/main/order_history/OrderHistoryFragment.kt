/*
 * Shows the user's past orders in a list and can rebuild a chosen order as new cart entries. On
 * init it shows a progress bar, attaches the adapter and requests the order history; the observer
 * then fills the adapter or shows an empty state. Adapter callbacks open order tracking, open the
 * invoice, or ask for confirmation before reordering. A confirmed reorder sets the order type and
 * restores each ordered product and combo from its catalog model. It copies sizes, quantities and
 * ingredient prices from the order's basket, then adds each item to the cart. The shared
 * `position` field, set by reOrder, picks the order that both the dialog and handleReorderType
 * read.
 */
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
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.addEmptyState
import com.sytatia.texaschicken.utils.extension.goToActivity
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode

@AndroidEntryPoint
class OrderHistoryFragment : BaseFragment(), OrderHistoryAdapter.OnItemClick {
    val mainViewModel: MainViewModel by viewModels()
    /**
     * Counts items handed to addItemToCart during the current reorder; addOrderToCartAgain resets
     * it to 0 before any item is added.
     */
    var myCartSize = 0
    /**
     * Expected item count for a reorder, taken from the basket's products plus combos. For
     * example, 2 products and 1 combo give 3, so the third addItemToCart call opens the cart.
     */
    var totalItems = 0
    private val cartViewModel: CartViewModel by viewModels()
    lateinit var orderHistoryAdapter: OrderHistoryAdapter
    /**
     * Parsed on first access, which happens in handleReorderType; the `!!` throws if Gson yields
     * null for the stored value.
     */
    val generalDataModel: GeneralDataModel by lazy {
        Gson().fromJson(CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE"), GeneralDataModel::class.java)!!
    }

    override val layoutRes: Int
        get() = R.layout.fragment_order_history

    /**
     * Index into the adapter's orders of the order being reordered; reOrder writes it before the
     * dialog opens, and the Yes handler and handleReorderType read it later.
     */
    var position = 0

    /**
     * The adapter is created and attached before the history request, so the observer always has a
     * list to fill; the progress bar stays until the observer hides it.
     */
    override fun init(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).addProgressBar()
        (requireActivity() as MainActivity).setToolBarTitle(getString(R.string.My_orders))
        orderHistoryAdapter = OrderHistoryAdapter(requireContext(), this)
        getDataBinding<FragmentOrderHistoryBinding>().ordersRv.adapter = orderHistoryAdapter

        cartViewModel.getOrderHistory()
    }

    /**
     * Only stores the index here; nothing is changed until the user confirms in the dialog.
     */
    override fun reOrder(position: Int) {
        this.position = position
        setYesNoDialog()
    }

    /**
     * TrackOrderActivity receives only the order id, under the "ORDER_ID" key.
     */
    override fun onItemClicked(orderId: String) {
        val b = Bundle()
        b.putString("ORDER_ID", orderId)
        goToActivity(TrackOrderActivity::class.java, b)
    }

    /**
     * The whole order model is passed as a Serializable, so the invoice screen needs no further
     * lookup.
     */
    override fun invoiceDetails(orderHistoryModel: OrderHistoryModel) {
        val invoice = Bundle()
        invoice.putSerializable("ORDER_HISTORY_MODEL", orderHistoryModel)
        goToActivity(InvoiceDetailsActivity::class.java, invoice)
    }

    /**
     * Declining does nothing, and the stored position stays set until the next reOrder call.
     */
    private fun setYesNoDialog() {
        YesNoDialog(requireContext(), "", text = getString(R.string.Are_you_sure_you_want_to_reorder_), onClick = object :
                YesNoDialog.OnClick {
            override fun onYesClicked() {
                // Reads the adapter's current list, so the index must still match what the user
                // tapped.
                val model = orderHistoryAdapter.orders[position]

                // Update combos' actual combos with additional information
                for (combo in model.combos) {
                    val actualCombo = combo.actualCombo
                    // hasSpicy takes isSpicy before the prepare steps run, and each prepare step
                    // below runs only for a non-empty group.
                    combo.actualCombo.hasSpicy = combo.actualCombo.isSpicy
                    combo.actualCombo.removeDuplicatedData()

                    if (!actualCombo?.sandwiches.isNullOrEmpty()) {
                        combo.actualCombo.prepareSandwichesData()
                    }

                    if (!actualCombo?.chickenPieces.isNullOrEmpty()) {
                        combo.actualCombo.prepareChickenData()
                    }

                    if (!actualCombo?.sauces.isNullOrEmpty()) {
                        combo.actualCombo.prepareSaucesData()
                    }

                    if (!actualCombo?.addons.isNullOrEmpty()) {
                        combo.actualCombo.prepareAddonsData()
                    }

                    if (!actualCombo?.sides.isNullOrEmpty()) {
                        combo.actualCombo.prepareSidesData()
                    }
                }

                addOrderToCartAgain(model)
            }

            override fun onNoClicked() {}
        }).show()
    }

    /**
     * Results are appended with addAll, so a second emission adds to the existing rows instead of
     * replacing them; null or empty results show the empty state instead.
     */
    override fun setObservers() {
        cartViewModel.orderHistoryMutableLiveData.observe(this) {
            (requireActivity() as MainActivity).hideProgressBar()
            if (!it.results.isNullOrEmpty()) {
                orderHistoryAdapter.orders.addAll(it.results!!)
                orderHistoryAdapter.notifyDataSetChanged()
            } else {
                handleEmptyState()
            }
        }
    }

    private fun handleEmptyState() {
        // The empty-state view fills the root layout, and its action button simply navigates back.
        getDataBinding<FragmentOrderHistoryBinding>().root.addView(
                addEmptyState(
                        requireActivity(),
                        R.drawable.order_empty_ic,
                        getString(R.string.No_Orders_Yet),
                        "",
                        getString(R.string.Explore_menu)
                ) {
                    requireActivity().onBackPressed()
                }
                , ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Order matters: the order type and progress bar are set first, then the counter and expected
     * total are reset, then products are added before combos.
     */
    private fun addOrderToCartAgain(orderHistoryModel: OrderHistoryModel) {
        handleReorderType(orderHistoryModel)
        myCartSize = 0

        totalItems = orderHistoryModel.pasket.products.size + orderHistoryModel.pasket.combos.size

        // Update products' actual products
        handleAddingProduct(orderHistoryModel)

        // Update combos actual combo
        handleAddingCombo(orderHistoryModel)
    }

    /**
     * Combos are matched to basket combos by index, so orderHistoryModel.combos and pasket.combos
     * must be in the same order and of at least the same length.
     */
    private fun handleAddingCombo(orderHistoryModel: OrderHistoryModel) {
        orderHistoryModel.combos.forEachIndexed { comboIndex, comboModel ->
            val newSet = comboModel.actualCombo
            newSet.isCompo = true
            // selectedSize becomes the index of the size whose ID equals the basket's sizeID; the
            // `!!` throws if no size matches. Example: sizes with IDs [4, 7] and sizeID 7 give 1.
            newSet.selectedSize = newSet.sizes.indexOf(newSet.sizes.firstOrNull {
                it.ID == orderHistoryModel.pasket.combos[comboIndex].sizeID
            }!!)
            newSet.quantitySpicy = orderHistoryModel.pasket.combos[comboIndex].quantitySpicy
            newSet.quantityNormal = orderHistoryModel.pasket.combos[comboIndex].quantityNormal
            // Clearing every flag first leaves exactly one default size, the selected one.
            newSet.sizes.forEach {
                it.isDefault = false
            }

            newSet.sizes[newSet.selectedSize].isDefault = true

            // Update sandwiches
            comboModel.sandwiches?.forEach { selectedSandwiches ->
                val editedIngredients: HashMap<Int?, Pair<Int, Int?>> = hashMapOf()

                selectedSandwiches.ingredients.forEachIndexed { index, selectedSandwichesIngredients ->
                    editedIngredients[selectedSandwichesIngredients.IngredientID] = Pair(index, selectedSandwichesIngredients.quantityNormal)
                }

                // Each sandwich in the catalog combo gets the ordered sandwich's quantities and is
                // marked selected. With several ordered sandwiches, later ones overwrite earlier
                // ones.
                newSet.sandwiches?.forEachIndexed { _, sandwiches ->
                    sandwiches.quantitySpicy = selectedSandwiches.quantitySpicy
                    sandwiches.quantityNormal = selectedSandwiches.quantityNormal
                    sandwiches.isSelected = true

                    for (id in editedIngredients.keys) {
                        val ingredient = sandwiches.ingredients.firstOrNull { it.ID == id }

                        if (ingredient != null) {
                            val value = editedIngredients.getValue(id)

                            ingredient.quantityNormal = value.second!!
                            // Extra cost counts only units above the default, rounded HALF_UP to 2
                            // decimals through the value's decimal string. Example: price 0.5,
                            // quantity 3, default 1 gives 1.0, and a quantity below default gives
                            // a negative value, clamped to 0 below.
                            ingredient.localTotalPrice = (ingredient.defaultPrice * (ingredient.quantityNormal - ingredient.quantityDefault)).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble()

                            if (ingredient.localTotalPrice < 0) {
                                ingredient.localTotalPrice = 0.0
                            }
                        }
                    }
                }
            }

            // Update chicken pieces
            comboModel.chickenPieces?.forEach { chickenPiece ->
                val ingredient =
                    newSet.chickenPieces?.firstOrNull { it.productID == chickenPiece.productID }

                if (ingredient != null) {
                    ingredient.quantityNormal = chickenPiece.quantityNormal
                    ingredient.quantitySpicy = chickenPiece.quantitySpicy
                }
            }

            // Update drinks: the defaults are reset once, then every ordered drink that matches
            // becomes a default with its ordered quantity.
            if (!comboModel.drinks.isNullOrEmpty()) newSet.drinks?.forEach { selectedDrinkIngredients ->
                selectedDrinkIngredients.quantityDefault = 0
            }
            // Because the default was just set to the ordered quantity, the drink price is the
            // full quantity times defaultPrice, for example 1.25 × 2 = 2.5.
            comboModel.drinks?.forEach { drink ->
                val ingredient =
                    newSet.drinks?.firstOrNull { it.productID == drink.productID }

                if (ingredient != null) {
                    ingredient.quantityNormal = drink.quantityNormal
                    ingredient.quantityDefault = drink.quantityNormal
                    ingredient.localTotalPrice = (ingredient.defaultPrice * ingredient.quantityNormal).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble()
                }
            }

            // Update sides: same reset as drinks, but sides get no local price here.
            if (!comboModel.sides.isNullOrEmpty()) newSet.sides?.forEach { selectedSidesIngredients ->
                selectedSidesIngredients.quantityDefault = 0
            }
            // Only matching sides take the ordered quantity; the others keep the zero default set
            // just above.
            comboModel.sides?.forEach { side ->
                val ingredient =
                    newSet.sides?.firstOrNull { it.productID == side.productID }
                if (ingredient != null) {
                    ingredient.quantityNormal = side.quantityNormal
                    ingredient.quantityDefault = side.quantityNormal
                }
            }

            // Update biscuits
            comboModel.biscuits?.forEach { biscuit ->
                newSet.biscuits?.forEach { selectedBiscuit ->
                    selectedBiscuit.isDefault = false
                }
                // The reset here runs once per ordered biscuit, using isDefault: only the last
                // ordered biscuit that matches stays default.
                val ingredient =
                    newSet.biscuits?.firstOrNull { it.productID == biscuit.productID }
                // Unmatched ordered biscuits leave all flags cleared by that iteration's reset.
                if (ingredient != null) {
                    ingredient.quantityNormal = biscuit.quantityNormal
                    ingredient.isDefault = true
                }
            }

            // Update sauces
            val editedSaucesIngredients: HashMap<Int?, Pair<Int, Int?>> = hashMapOf()

            // Sauces with zero quantity are skipped, so those catalog sauces keep their existing
            // quantity. Only the second element of each pair is read later.
            comboModel.sauces?.forEachIndexed { _, selectedSauce ->
                if (selectedSauce.quantityNormal > 0) {
                    editedSaucesIngredients[selectedSauce.productID] =
                        Pair(comboIndex, selectedSauce.quantityNormal)
                }
            }

            for (id in editedSaucesIngredients.keys) {
                val ingredient = newSet.sauces?.firstOrNull { it.productID == id }

                if (ingredient != null) {
                    val value = editedSaucesIngredients.getValue(id)

                    ingredient.quantityNormal = value.second!!
                    // Same above-default pricing and zero clamp as sandwich ingredients.
                    ingredient.localTotalPrice = (ingredient.defaultPrice * (ingredient.quantityNormal - ingredient.quantityDefault)).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble()

                    if (ingredient.localTotalPrice < 0) {
                        ingredient.localTotalPrice = 0.0
                    }
                }
            }


            // extraPrice must be computed before the item is added so the cart receives it.
            calculateExtraPriceCombos(newSet)
            addItemToCart(newSet)
        }
    }

    private fun handleAddingProduct(orderHistoryModel: OrderHistoryModel) {
        orderHistoryModel.products.forEachIndexed { productIndex, productModel ->
            productModel.isCompo = false
            val editedIngredients: HashMap<Int?, Pair<Int, Int?>> = hashMapOf()

            // Only ingredients with a positive quantity are recorded; ingredients ordered at zero
            // keep their catalog quantity.
            productModel.ingredients?.forEachIndexed { index, selectedIngredients ->
                if (selectedIngredients.quantityNormal > 0) {
                    editedIngredients[selectedIngredients.IngredientID] =
                        Pair(index, selectedIngredients.quantityNormal)
                }
            }


            val newSet = productModel.ActualProduct
            newSet.isCompo = false
            // hasSpicy keeps whether the product offers a spicy option, and isSpicy becomes true
            // only if it does and the basket had spicy units. Example: catalog isSpicy true with
            // quantitySpicy 0 gives hasSpicy true and isSpicy false.
            newSet.hasSpicy = newSet.isSpicy
            newSet.isSpicy = newSet.hasSpicy && orderHistoryModel.pasket
                    .products[productIndex].quantitySpicy > 0
            // Same size lookup as combos, relying on products and pasket.products being
            // index-aligned; the `!!` throws when no size ID matches.
            newSet.selectedSize = newSet.sizes.indexOf(newSet.sizes.firstOrNull {
                it.ID == orderHistoryModel.pasket.products[productIndex].sizeID
            }!!)
            newSet.quantityNormal = orderHistoryModel.pasket.products[productIndex].quantityNormal
            newSet.quantitySpicy = orderHistoryModel.pasket.products[productIndex].quantitySpicy
            newSet.sizes.forEach {
                it.isDefault = false
            }

            newSet.sizes[newSet.selectedSize].isDefault = true

            // Ingredients are matched by ID against the catalog product; IDs missing from the
            // catalog are ignored.
            for (id in editedIngredients.keys) {
                val ingredient = newSet.ingredients?.firstOrNull { it.ID == id }

                if (ingredient != null) {
                    val value = editedIngredients.getValue(id)

                    ingredient.quantityNormal = value.second!!
                    ingredient.localTotalPrice = (ingredient.defaultPrice * (ingredient.quantityNormal - ingredient.quantityDefault)).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble()

                    if (ingredient.localTotalPrice < 0) {
                        ingredient.localTotalPrice = 0.0
                    }
                }
            }

            calculateExtraPriceProduct(newSet)
            addItemToCart(newSet)
        }
    }

    /**
     * Each branch passes the position of the matching type in the current country's order-type
     * list as a string; that is "-1" when the type is absent. An order type matching no branch
     * still shows the progress bar and stores the type.
     */
    private fun handleReorderType(orderHistoryModel: OrderHistoryModel) {
        when (orderHistoryModel.orderType.toString()) {
            Config.DELIVERY -> {
                OrderTypeEnum.Delivery.delivery(generalDataModel.currentCountry.getOrderTypesList().indexOf(generalDataModel.currentCountry.getOrderTypesList().firstOrNull {
                    it.id.toString() == Config.DELIVERY
                }).toString(), orderHistoryModel.pasket.addressID.toString(), "", "")
            }
            Config.TAKE_AWAY -> {
                OrderTypeEnum.TakeAway.generalType(
                    Config.TAKE_AWAY, generalDataModel.currentCountry.getOrderTypesList().indexOf(generalDataModel.currentCountry.getOrderTypesList().firstOrNull {
                        it.id.toString() == Config.TAKE_AWAY
                    }).toString(), orderHistoryModel.BranchID.toString(), orderHistoryModel.branchName ?: "", orderHistoryModel.branchName ?: ""
                )
            }
            Config.DINE_IN -> {
                OrderTypeEnum.TakeAway.generalType(
                    Config.DINE_IN, generalDataModel.currentCountry.getOrderTypesList().indexOf(generalDataModel.currentCountry.getOrderTypesList().firstOrNull {
                        it.id.toString() == Config.DINE_IN
                    }).toString(), orderHistoryModel.BranchID.toString(), orderHistoryModel.branchName ?: "", orderHistoryModel.branchName ?: ""
                )
            }
            Config.DRIVE_THRU -> {
                OrderTypeEnum.DriveThru.generalType(
                    Config.DRIVE_THRU, generalDataModel.currentCountry.getOrderTypesList().indexOf(generalDataModel.currentCountry.getOrderTypesList().firstOrNull {
                        it.id.toString() == Config.DRIVE_THRU
                    }).toString(), orderHistoryModel.BranchID.toString(), orderHistoryModel.branchName ?: "", orderHistoryModel.branchName ?: ""
                )
            }
        }

        (requireActivity() as MainActivity).addProgressBar()
        // Stores the type of the order at `position`, which is the same order passed in when
        // called from the Yes handler.
        CommonUtil.addToSharedPref("ORDER_TYPE_ID", orderHistoryAdapter.orders[position].orderType)
    }

    /**
     * extraPrice is the sum of positive localTotalPrice values over sandwich ingredients, sauces,
     * sides, drinks and add-ons. Example: one ingredient at 1.0 plus a drink at 2.5 gives 3.5.
     * Chicken pieces and biscuits are never included.
     */
    private fun calculateExtraPriceCombos(productModel: ProductDetailsModel) {
        productModel.extraPrice = 0.0
        productModel.sandwiches?.forEach { sandwich ->
            sandwich.ingredients.forEach { ingredient ->
                if (ingredient.localTotalPrice > 0) {
                    productModel.extraPrice = productModel.extraPrice + ingredient.localTotalPrice
                }
            }
        }

        if (!productModel.sauces.isNullOrEmpty()) {
            productModel.sauces?.forEach { sauce ->
                if (sauce.localTotalPrice > 0) {
                    productModel.extraPrice = productModel.extraPrice + sauce.localTotalPrice
                }
            }
        }

        if (!productModel.sides.isNullOrEmpty()) {
            productModel.sides?.forEach { side ->
                if (side.localTotalPrice > 0) {
                    productModel.extraPrice = productModel.extraPrice + side.localTotalPrice
                }
            }
        }

        if (!productModel.drinks.isNullOrEmpty()) {
            productModel.drinks?.forEach { drink ->
                if (drink.localTotalPrice > 0) {
                    productModel.extraPrice = productModel.extraPrice + drink.localTotalPrice
                }
            }
        }

        if (!productModel.addons.isNullOrEmpty()) {
            productModel.addons?.forEach { addon ->
                if (addon.localTotalPrice > 0) {
                    productModel.extraPrice = productModel.extraPrice + addon.localTotalPrice
                }
            }
        }
    }

    /**
     * The `!!` throws if the product has no ingredient list; only positive ingredient prices are
     * summed.
     */
    private fun calculateExtraPriceProduct(productModel: ProductDetailsModel) {
        productModel.extraPrice = 0.0

        productModel.ingredients!!.forEach { ingredient ->
            if (ingredient.localTotalPrice > 0) {
                productModel.extraPrice = productModel.extraPrice + ingredient.localTotalPrice
            }
        }
    }

    /**
     * Sends the branch stored in shared preferences, or an empty string if there is none, with the
     * product ID to the details request.
     */
    private fun addProductToCart(productId: Int) {
        val productBody = HashMap<String, String>()
        productBody["Branch"] = CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", "")
        productBody["Product"] = productId.toString()
        mainViewModel.getProductDetails(productBody)
    }

    /**
     * Same body as addProductToCart, but keyed "Combo" and sent to the combo details request.
     */
    private fun addComboToCart(comboId: Int) {
        val productBody = HashMap<String, String>()
        productBody["Branch"] = CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", "")
        productBody["Combo"] = comboId.toString()

        mainViewModel.getProductComboDetails(productBody)
    }

    /**
     * The isCompo flag set earlier by handleAddingProduct or handleAddingCombo decides which cart
     * call is used.
     */
    private fun addItemToCart(model: ProductDetailsModel) {
        myCartSize++
        if (model.isCompo) {
            cartViewModel.addComboToCart(model)
        } else {
            cartViewModel.addProductToCart(model)
        }
        // Strict equality means the cart opens once, on the call that brings the counter up to the
        // expected total.
        if (totalItems == myCartSize) {
            (requireActivity() as MainActivity).hideProgressBar()
            goToActivity(CartActivity::class.java)
        }
    }

}
