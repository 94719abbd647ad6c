/*
 * Shows one combo meal so the user can configure it, then adds it to the cart or updates its cart
 * entry. The product arrives either from the incoming bundle when editing ("EDIT") or from a
 * request built from the stored branch and the combo id. Either way it lands in mainViewModel's
 * LiveData, whose observer builds every option section from the same ProductDetailsModel. The size
 * section must be built first, because the drinks, add-ons, sides and sauces sections and the
 * validator all read sizeAdapter.selectedPosition. On add to cart the quantities are checked
 * against the selected size's limits, the extra price is totalled into the model, and then
 * CartViewModel stores it.
 */
package com.sytatia.texaschicken.ui.activities.product.product_details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.ActivityProductMealDetailsBinding
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.adapters.product_adpters.BiscuitesAdapter
import com.sytatia.texaschicken.ui.adapters.product_adpters.ChickenPiecesAdapter
import com.sytatia.texaschicken.ui.adapters.product_adpters.DrinksAdapter
import com.sytatia.texaschicken.ui.adapters.product_adpters.IngredientsMealAdapter
import com.sytatia.texaschicken.ui.adapters.product_adpters.SandwichesAdapter
import com.sytatia.texaschicken.ui.adapters.product_adpters.SaucesAdapter
import com.sytatia.texaschicken.ui.adapters.product_adpters.SidesAdapter
import com.sytatia.texaschicken.ui.adapters.product_adpters.SizeAdapter
import com.sytatia.texaschicken.ui.adapters.product_adpters.SpicyChickenAdapter
import com.sytatia.texaschicken.ui.adapters.product_adpters.SpicySandwichAdapter
import com.sytatia.texaschicken.ui.base.BaseActivity
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt entry point, so the two view models obtained through viewModels() can receive their
 * injected dependencies.
 */
@AndroidEntryPoint
class ProductMealDetailsActivity : BaseActivity<ActivityProductMealDetailsBinding>() {

    /**
     * Supplies the product details LiveData and the error messages observed in init.
     */
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Supplies the cart size shown on the toolbar, and adds or replaces combos in the cart.
     */
    private val cartViewModel: CartViewModel by viewModels()
    /**
     * Created afresh on each product emission; the sandwich adapter is added before the chicken
     * pieces adapter, so sandwiches come first in the shared list.
     */
    private lateinit var concatenatedAdapter: ConcatAdapter
    /**
     * Its selectedPosition is the index into productModel.sizes that supplies every quantity
     * limit. It stays uninitialized when the product has no sizes, so any later read of it throws.
     */
    private lateinit var sizeAdapter: SizeAdapter
    private lateinit var saucesAdapter: SaucesAdapter
    private lateinit var spicySandwichAdapter: SpicySandwichAdapter
    private lateinit var spicyChickenAdapter: SpicyChickenAdapter
    private lateinit var ingredientsAdapter: IngredientsMealAdapter
    private lateinit var sidesAdapter: SidesAdapter
    private lateinit var biscuitesAdapter: BiscuitesAdapter
    private lateinit var drinksAdapter: DrinksAdapter
    /**
     * Add-ons reuse the DrinksAdapter type, filled with the addons list instead of drinks.
     */
    private lateinit var addsOnAdapter: DrinksAdapter
    /**
     * Scratch running total for quantitiesValidator; it is reset to 0.0 before each category is
     * summed.
     */
    var totalQuantity: Double = 0.0
    /**
     * Internal and nullable: each stays null unless the product has sandwiches or chicken pieces
     * respectively.
     */
    internal var sandwichesAdapter: SandwichesAdapter? = null
    internal var chickenPiecesAdapter: ChickenPiecesAdapter? = null

    override fun getLayoutRes(): Int = R.layout.activity_product_meal_details

    /**
     * The whole layout stays hidden until the first product emission shows it, so half-built
     * sections are never visible.
     */
    override fun init(savedInstanceState: Bundle?) {
        dataBinding.root.hide()
        getProductDetails()
        setToolBar()
        // Every emission rebuilds all sections from it.results, which must be non-null, as the !!
        // calls require.
        mainViewModel.productDetailsModelResponseModelMutableLiveData.observe(this) {
            dataBinding.root.show()
            hideProgressBar()
            Glide.with(this).load(it.results!!.imagePath)
                .listener(
                    ProductMealDetailsImageListener(this)
                )
                .into(dataBinding.productImg)
            dataBinding.toolbar.titleTv.text = it.results?.name
            dataBinding.productDetailsTv.text = it.results?.description
            // Size comes first, because setDrinksAdapter, setAddsOnAdapter, setSidesAdapter and
            // setSaucesAdapter read sizeAdapter.selectedPosition.
            setSizeAdapter(it.results!!)
            setDrinksAdapter(it.results!!)
            setAddsOnAdapter(it.results!!)
            // Must exist before setSandwichesAdapter and setChickenPiecesAdapter, which add to it.
            // It is attached to the RecyclerView only after both have run.
            concatenatedAdapter = ConcatAdapter()
            dataBinding.concatenatedLayout.optionNameTv.text =
                getString(R.string.You_can_Customize_each_item)
            setSandwichesAdapter(it.results!!)
            setChickenPiecesAdapter(it.results!!)
            dataBinding.concatenatedLayout.optionRv.adapter = concatenatedAdapter
            dataBinding.concatenatedLayout.root.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.veryLightGrey
                )
            )
            setBiscuitsAdapter(it.results!!)
            setSidesAdapter(it.results!!)
            setSaucesAdapter(it.results!!)

            // The progress bar goes up first. On failure quantitiesValidator has already hidden it
            // and shown the alert, so the click simply ends. On success the activity finishes.
            dataBinding.addToCartBtn.setOnClickListener { _ ->
                addProgressBar()
                if (quantitiesValidator(it.results!!)) return@setOnClickListener
                addComboToCart(it.results!!)
                // Coupon flow: the caller gets RESULT_OK with the PRODUCT_ID and ITEM_POSITION
                // strings copied from the incoming bundle. Otherwise the cart screen opens after
                // this one finishes.
                if (recivedBundle!!.containsKey("IS_COUPON")) {
                    setResult(
                        RESULT_OK, Intent().putExtra(
                            "PRODUCT_ID", recivedBundle!!.getString("PRODUCT_ID")
                        ).putExtra("ITEM_POSITION", recivedBundle!!.getString("ITEM_POSITION"))
                    )
                    finish()
                } else {
                    finish()
                    goToActivity(CartActivity::class.java)
                }
            }
        }

        // A failed request clears the progress bar before showing the message; otherwise the
        // spinner added by getProductDetails would remain.
        mainViewModel.errorMessage.observe(this) {
            hideProgressBar()
            errorMsg(it)
        }

        // Requests the count before observing; the toolbar badge appears only for a nonzero count.
        cartViewModel.loadCartSize()
        cartViewModel.cartSize.observe(this) {
            if (it != 0) {
                dataBinding.toolbar.cartCounterTv.show()
                dataBinding.toolbar.cartCounterTv.text = it.toString()
            } else {
                dataBinding.toolbar.cartCounterTv.hide()
            }
        }
        // Reset is not applied directly: it opens a confirmation dialog and leaves the answer to
        // ProductMealDetailsDialogListener.
        dataBinding.resetBtn.setOnClickListener {
            YesNoDialog(
                this,
                "alert.json",
                getString(R.string.Are_you_sure_you_want_to_reset_this_product),
                ProductMealDetailsDialogListener(this)
            ).show()
        }
    }

    /**
     * Returns true when there is an error, so the caller stops on true. Each category's
     * quantityNormal values are summed and truncated with toInt. That total is compared with the
     * selected size's limits: sauces min then max, drinks and sides max then min, add-ons max
     * only. A null list sums to 0, so any positive default fails. Example: saucesQuantityDefault
     * 2, sauce quantities 1 and 0, so total 1 < 2 and the error reads "You can select 2 Sauces at
     * least for free".
     */
    private fun quantitiesValidator(productModel: ProductDetailsModel): Boolean {
        var hasError = false
        var errorMsg = ""
        val sizeList = productModel.sizes!!

        // Calculate sum of sauces quantity
        totalQuantity = 0.0
        productModel.sauces?.forEach { sauce ->
            totalQuantity += sauce.quantityNormal
        }
        // Sauces are checked first, so their message never needs the " & " joiner that later
        // categories prepend when text already exists.
        if (totalQuantity.toInt() < sizeList[sizeAdapter.selectedPosition].saucesQuantityDefault) {
            hasError = true
            errorMsg += "${getString(R.string.You_can_select)} " + "${
                sizeList[sizeAdapter.selectedPosition].saucesQuantityDefault
            } " + "${
                getString(
                    R.string.Sauces
                )
            } "+ "${
                getString(
                    R.string.at_least_for_free
                )
            }"
            hideProgressBar()
        } else if (totalQuantity.toInt() > sizeList[sizeAdapter.selectedPosition].saucesQuantityMax) {
            hasError = true
            errorMsg += "${getString(R.string.You_can_select_only)} "+"${
                sizeList[sizeAdapter.selectedPosition].saucesQuantityMax
            } ${getString(
                R.string.Sauces)}"
            hideProgressBar()
        }

        // Calculate sum of drinks quantity
        totalQuantity = 0.0
        productModel.drinks?.forEach { drink ->
            totalQuantity += drink.quantityNormal
        }

        // Example: drinksQuantityMax 1 and two drinks picked, so total 2 > 1 and the text ends
        // "only 1 Drink". The singular is used because 1 > 1 is false.
        if (totalQuantity.toInt() > sizeList[sizeAdapter.selectedPosition].drinksQuantityMax) {
            hasError = true
            errorMsg += "${if (errorMsg.isNotEmpty()) " & " else ""}${getString(
                R.string.You_can_select_only
            )} ${sizeList[sizeAdapter.selectedPosition].drinksQuantityMax} ${
                ifCondition(
                    sizeList[sizeAdapter.selectedPosition].drinksQuantityMax > 1,
                    getString(R.string.Drinks),
                    getString(R.string.Drink)
                )
            }"
            hideProgressBar()
        } else if (totalQuantity.toInt() < sizeList[sizeAdapter.selectedPosition].drinksQuantityDefault) {
            hasError = true
            errorMsg += "${if (errorMsg.isNotEmpty()) " & " else ""}${getString(
                R.string.You_can_select
            )} ${sizeList[sizeAdapter.selectedPosition].drinksQuantityDefault} ${
                ifCondition(
                    sizeList[sizeAdapter.selectedPosition].drinksQuantityDefault > 1,
                    getString(R.string.Drinks),
                    getString(R.string.Drink)
                )
            } ${getString(
                R.string.at_least_for_free
            )}"
            hideProgressBar()
        }

        // Calculate sum of sides quantity
        totalQuantity = 0.0
        productModel.sides?.forEach { side ->
            totalQuantity += side.quantityNormal
        }

        // Same pattern as drinks, using the sides limits of the selected size.
        if (totalQuantity.toInt() > sizeList[sizeAdapter.selectedPosition].sidesQuantityMax) {
            hasError = true
            errorMsg += "${if (errorMsg.isNotEmpty()) " & " else ""}${getString(
                R.string.You_can_select_only
            )} ${sizeList[sizeAdapter.selectedPosition].sidesQuantityMax} ${
                ifCondition(
                    sizeList[sizeAdapter.selectedPosition].sidesQuantityMax > 1,
                    getString(R.string.Sides),
                    getString(R.string.Side)
                )
            }"
            hideProgressBar()
        } else if (totalQuantity.toInt() < sizeList[sizeAdapter.selectedPosition].sidesQuantityDefault) {
            hasError = true
            errorMsg += "${if (errorMsg.isNotEmpty()) " & " else ""}${getString(
                R.string.You_can_select
            )} ${sizeList[sizeAdapter.selectedPosition].sidesQuantityDefault} ${
                ifCondition(
                    sizeList[sizeAdapter.selectedPosition].sidesQuantityDefault > 1,
                    getString(R.string.Sides),
                    getString(R.string.Side)
                )
            } ${
                getString(
                    R.string.at_least_for_free
                )
            }"
            hideProgressBar()
        }

        // Calculate sum of addons quantity
        totalQuantity = 0.0
        productModel.addons?.forEach { drinksAndAddonsModel ->
            totalQuantity += drinksAndAddonsModel.quantityNormal
        }
        // Add-ons have no minimum check, only the maximum.
        if (totalQuantity.toInt() > sizeList[sizeAdapter.selectedPosition].addOnQuantityMax) {
            hasError = true
            errorMsg += "${if (errorMsg.isNotEmpty()) " & " else ""}${getString(
                R.string.You_can_select_only
            )} ${sizeList[sizeAdapter.selectedPosition].addOnQuantityMax} ${getString(R.string.Adds_on)}"
            hideProgressBar()
        }
        // All failing categories appear in one alert, joined by " & ".
        if (hasError) {
            errorMsgAlert(errorMsg)
        }
        return hasError
    }

    /**
     * The size RecyclerView must already use a GridLayoutManager, or the cast fails; it is set to
     * three columns. The first size flagged isDefault becomes the selection, and one such size
     * must exist or find(...)!! throws. Example: sizes [S, M*, L] gives selectedPosition 1 and
     * selectedId M's ID. With no sizes the section is hidden and sizeAdapter stays unset.
     */
    private fun setSizeAdapter(productModel: ProductDetailsModel) {
        if (productModel.sizes != null) {
            val layoutManager =
                dataBinding.sizeLayout.optionRv.layoutManager as GridLayoutManager
            layoutManager.spanCount = 3
            dataBinding.sizeLayout.optionNameTv.text = getString(R.string.Please_choose_meal_size)
            sizeAdapter = SizeAdapter(this, productModel.imagePath)
            sizeAdapter.sizeList.addAll(productModel.sizes!!)
            val defaultPos = productModel.sizes!!.find { it.isDefault }!!
            sizeAdapter.selectedPosition = productModel.sizes!!.indexOf(defaultPos)
            sizeAdapter.selectedId = defaultPos.ID
            dataBinding.sizeLayout.optionRv.adapter = sizeAdapter
            dataBinding.sizeLayout.divider.show()
        } else {
            dataBinding.sizeLayout.root.visibility = View.GONE
        }
    }

    /**
     * The "You have N Sauce Free" line appears only when the selected size's default is above 0.
     * The adapter's limit comes from productModel.selectedSize, while the label uses
     * sizeAdapter.selectedPosition.
     */
    private fun setSaucesAdapter(productModel: ProductDetailsModel) {
        if (!productModel.sauces.isNullOrEmpty()) {
            val sizeList = productModel.sizes!!
            if (sizeList[sizeAdapter.selectedPosition].saucesQuantityDefault > 0) {
                dataBinding.sauceLayout.optionCountTv.show()
                dataBinding.sauceLayout.optionCountTv.text =
                    "${getString(R.string.You_have)}${
                        sizeList[sizeAdapter.selectedPosition].saucesQuantityDefault
                    } " + "${getString(R.string.Sauce)} ${
                        getString(
                            R.string.Free
                        )
                    }"
            }

            dataBinding.sauceLayout.optionNameTv.text = getString(R.string.Sauces)
            saucesAdapter = SaucesAdapter(
                this,
                productModel.sizes!![productModel.selectedSize!!].saucesQuantityDefault
            )
            saucesAdapter.sauceList.addAll(productModel.sauces!!)
            dataBinding.sauceLayout.optionRv.adapter = saucesAdapter
            dataBinding.sauceLayout.divider.show()
        } else {
            dataBinding.sauceLayout.root.visibility = View.GONE
        }
    }

    /**
     * Unlike drinks and sauces, the sides hint is always shown and states the maximum, singular or
     * plural by the same rule as the validator.
     */
    private fun setSidesAdapter(productModel: ProductDetailsModel) {
        if (!productModel.sides.isNullOrEmpty()) {
            dataBinding.sidesLayout.optionNameTv.text = getString(R.string.Sides)
            dataBinding.sidesLayout.optionCountTv.show()
            dataBinding.sidesLayout.optionCountTv.text = "${getString(R.string.Please_Choose)}${
                productModel.sizes!![sizeAdapter.selectedPosition].sidesQuantityMax
            } ${
                ifCondition(
                    productModel.sizes!![sizeAdapter.selectedPosition].sidesQuantityMax > 1,
                    getString(R.string.Sides),
                    getString(R.string.Side)
                )
            }"
            sidesAdapter = SidesAdapter(this)
            sidesAdapter.sidesList.addAll(productModel.sides!!)
            dataBinding.sidesLayout.optionRv.adapter = sidesAdapter
            dataBinding.sidesLayout.divider.show()
        } else {
            dataBinding.sidesLayout.root.visibility = View.GONE
        }
    }

    /**
     * The hint shows only when the selected size's drinks default is above 0, yet it states the
     * maximum. The adapter's limit is the default taken at productModel.selectedSize.
     */
    private fun setDrinksAdapter(productModel: ProductDetailsModel) {
        if (!productModel.drinks.isNullOrEmpty()) {
            dataBinding.drinksLayout.optionNameTv.text = getString(R.string.Drinks)
            if (productModel.sizes!![sizeAdapter.selectedPosition].drinksQuantityDefault > 0) {
                dataBinding.drinksLayout.optionCountTv.show()
                dataBinding.drinksLayout.optionCountTv.text = "${getString(R.string.Please_Choose)}${
                    productModel.sizes!![sizeAdapter.selectedPosition].drinksQuantityMax
                } ${
                    ifCondition(
                        productModel.sizes!![sizeAdapter.selectedPosition].drinksQuantityMax > 1,
                        getString(R.string.Drinks),
                        getString(R.string.Drink)
                    )
                }"
            }
            drinksAdapter = DrinksAdapter(
                this,
                productModel.sizes!![productModel.selectedSize!!].drinksQuantityDefault
            )
            drinksAdapter.drinkList.addAll(productModel.drinks!!)
            dataBinding.drinksLayout.optionRv.adapter = drinksAdapter
            dataBinding.drinksLayout.divider.show()
        } else {
            dataBinding.drinksLayout.root.visibility = View.GONE
        }
    }

    /**
     * Both ifCondition branches pass the same label, so the add-ons hint reads the same for any
     * maximum. The hint appears only when the add-on default is above 0.
     */
    private fun setAddsOnAdapter(productModel: ProductDetailsModel) {
        if (!productModel.addons.isNullOrEmpty()) {
            dataBinding.addsOnLayout.optionNameTv.text = getString(R.string.Adds_on)
            if (productModel.sizes!![sizeAdapter.selectedPosition].addOnQuantityDefault > 0) {
                dataBinding.addsOnLayout.optionCountTv.show()
                dataBinding.addsOnLayout.optionCountTv.text = "${getString(R.string.Please_Choose)}${
                    productModel.sizes!![sizeAdapter.selectedPosition].addOnQuantityMax
                } ${
                    ifCondition(
                        productModel.sizes!![sizeAdapter.selectedPosition].addOnQuantityMax > 1,
                        getString(R.string.Adds_on),
                        getString(R.string.Adds_on)
                    )
                }"
            }
            addsOnAdapter = DrinksAdapter(
                this,
                productModel.sizes!![productModel.selectedSize!!].addOnQuantityDefault
            )
            addsOnAdapter.drinkList.addAll(productModel.addons!!)
            dataBinding.addsOnLayout.optionRv.adapter = addsOnAdapter
            dataBinding.addsOnLayout.divider.show()
        } else {
            dataBinding.addsOnLayout.root.visibility = View.GONE
        }
    }

    /**
     * The ingredients and spicy sections start on sandwich 0. Without chicken pieces, only
     * sandwich 0 is marked selected. With chicken pieces, the ingredients section is hidden and
     * the sandwiches' isSelected flags are left as they arrived.
     */
    private fun setSandwichesAdapter(productModel: ProductDetailsModel) {
        if (!productModel.sandwiches.isNullOrEmpty()) {
            sandwichesAdapter = SandwichesAdapter(
                this,
                productModel.imagePath,
                ProductMealDetailsSandwichesListener(productModel, this)
            )

            // The ingredients and spicy sections start out showing the first sandwich. Taps
            // replace them through onSandwichSelected.
            setIngredientsAdapter(productModel, 0)
            // When chicken pieces also exist, setChickenPiecesAdapter runs next and rebuilds the
            // spicy section for chicken piece 0, so that section then shows the chicken piece.
            setSpicyAdapter(productModel, "Sandwich", 0)
            if (productModel.chickenPieces.isNullOrEmpty()) {
                productModel.sandwiches!!.forEach {
                    it.isSelected = false
                }
                productModel.sandwiches!![0].isSelected = true
                sandwichesAdapter!!.selectedPosition = 0
            } else {
                dataBinding.ingredientsLayout.root.visibility = View.GONE
            }
            sandwichesAdapter?.sandwicheList?.addAll(productModel.sandwiches!!)
            concatenatedAdapter.addAdapter(sandwichesAdapter!!)
        } else {
            dataBinding.ingredientsLayout.root.visibility = View.GONE
        }
    }

    /**
     * Marks the first chicken piece as selected and builds the spicy section for it. The empty
     * type string routes setSpicyAdapter to its chicken branch.
     */
    private fun setChickenPiecesAdapter(productModel: ProductDetailsModel) {
        if (!productModel.chickenPieces.isNullOrEmpty()) {
            chickenPiecesAdapter = ChickenPiecesAdapter(
                this,
                ProductMealDetailsChickenPiecesListener(productModel, this)
            )
            productModel.chickenPieces!![0].isSelected = true
            chickenPiecesAdapter!!.selectedPosition = 0
            setSpicyAdapter(productModel, "", 0)
            chickenPiecesAdapter?.chickenPiecesList?.addAll(productModel.chickenPieces!!)
            concatenatedAdapter.addAdapter(chickenPiecesAdapter!!)
        }
        // With neither sandwiches nor chicken pieces, both the spicy section and the "customize
        // each item" title are hidden.
        if (productModel.chickenPieces.isNullOrEmpty() && productModel.sandwiches.isNullOrEmpty()) {
            dataBinding.spicyLayout.root.hide()
            dataBinding.concatenatedLayout.optionNameTv.hide()
        }
    }

    /**
     * Biscuits have no quantity limit here and are not part of the validation or the extra price.
     */
    private fun setBiscuitsAdapter(productModel: ProductDetailsModel) {
        if (!productModel.biscuits.isNullOrEmpty()) {
            dataBinding.biscuitsLayout.optionNameTv.text = getString(R.string.Biscuits)
            biscuitesAdapter = BiscuitesAdapter(
                this,
                ProductMealDetailsBiscuitsListener()
            )
            biscuitesAdapter.biscuitList.addAll(productModel.biscuits!!)
            dataBinding.biscuitsLayout.optionRv.adapter = biscuitesAdapter
            dataBinding.biscuitsLayout.divider.show()
        } else {
            dataBinding.biscuitsLayout.root.visibility = View.GONE
        }
    }

    /**
     * Requires a non-null sandwiches list and an in-range position, as the !! and get calls
     * require. A sandwich with null or empty ingredients hides the section. Otherwise the title is
     * built as "Ingredients for  <name> (position+1)", so position 0 shows "(1)", and a new
     * adapter replaces the previous one.
     */
    internal fun setIngredientsAdapter(productModel: ProductDetailsModel, position: Int) {
        if (productModel.sandwiches?.get(position)!!.ingredients == null || productModel.sandwiches?.get(
                position
            )!!.ingredients!!.isEmpty()
        ) {
            dataBinding.ingredientsLayout.root.visibility = View.GONE
        } else {
            dataBinding.ingredientsLayout.root.visibility = View.VISIBLE
            dataBinding.ingredientsLayout.optionNameTv.text =
                "${getString(R.string.Ingredients)} ${getString(R.string.for_)}  ${
                    productModel.sandwiches!![position].name
                } (${position + 1})"
            ingredientsAdapter = IngredientsMealAdapter(this)
            ingredientsAdapter.ingredientList.addAll(productModel.sandwiches!![position].ingredients!!)
            dataBinding.ingredientsLayout.optionRv.adapter = ingredientsAdapter
        }
    }

    /**
     * type "Sandwich" reads the sandwiches list, and any other value reads chickenPieces. The
     * section shows only when the item at position has hasSpicy, and the new adapter starts from
     * that item's current isSpicy.
     */
    internal fun setSpicyAdapter(
        productModel: ProductDetailsModel,
        type: String,
        position: Int
    ) {
        if (type == "Sandwich") {
            // Whether the spicy section shows is decided by the hasSpicy of the item at position,
            // and the adapter is built for that item.
            if (productModel.sandwiches!![position].hasSpicy) {
                dataBinding.spicyLayout.root.visibility = View.VISIBLE
                // Locale.ROOT keeps lowercase() from applying device-specific casing rules to the
                // OR label.
                dataBinding.spicyLayout.optionNameTv.text = "${getString(R.string.Regular)} ${getString(R.string.OR).lowercase(Locale.ROOT)} ${getString(R.string.Spicy)}"
                spicySandwichAdapter = SpicySandwichAdapter(
                    this,
                    productModel.sandwiches!![position],
                    productModel.sandwiches!![position].isSpicy
                )
                dataBinding.spicyLayout.optionRv.adapter = spicySandwichAdapter
            } else {
                dataBinding.spicyLayout.root.visibility = View.GONE
            }
        } else {
            if (productModel.chickenPieces!![position].hasSpicy) {
                dataBinding.spicyLayout.root.visibility = View.VISIBLE
                dataBinding.spicyLayout.optionNameTv.text = "${getString(R.string.Regular)} ${getString(R.string.OR).lowercase(Locale.ROOT)} ${getString(R.string.Spicy)}"
                spicyChickenAdapter = SpicyChickenAdapter(
                    this,
                    productModel.chickenPieces!![position],
                    productModel.chickenPieces!![position].isSpicy
                )
                dataBinding.spicyLayout.optionRv.adapter = spicyChickenAdapter
            } else {
                dataBinding.spicyLayout.root.visibility = View.GONE
            }
        }
    }

    /**
     * Editing: the saved model from "PRODUCT_DATE" is posted straight into the LiveData, the reset
     * button is hidden and the button reads "update". postValue dispatches later on the main
     * thread, so the observer registered afterwards in init still receives it. Otherwise a request
     * is sent with Branch (the stored branch id, default "") and Combo (the PRODUCT_ID extra,
     * default "").
     */
    private fun getProductDetails() {
        if (recivedBundle!!.containsKey("EDIT")) {
            dataBinding.resetBtn.hide()
            cartViewModel.getCart()
            dataBinding.addToCartBtn.text = getString(R.string.update_product)
            mainViewModel.productDetailsModelResponseModelMutableLiveData.postValue(
                GeneralResponse(
                    recivedBundle!!.get("PRODUCT_DATE") as ProductDetailsModel, null,"","","",""
                )
            )
        } else {
            val map = HashMap<String, String>()
            map["Branch"] =
                CommonUtil.getDataFromSharedPrefWithDefault("BRANCH_ID", "")
            map["Combo"] = recivedBundle!!.getString("PRODUCT_ID", "")
            mainViewModel.getProductComboDetails(map)
            addProgressBar()
        }
    }

    private fun setToolBar() {
        // Back closes this screen without saving any choices.
        dataBinding.toolbar.backImg.setOnClickListener {
            finish()
        }
        dataBinding.toolbar.cartImg.setOnClickListener {
        }
    }

    /**
     * The extra price is totalled before storing, so the stored model carries it. Editing replaces
     * the cart entry at PRODUCT_POSITION_IN_CART. A new combo gets quantity 1, counted as spicy
     * when hasSpicy is set and as normal otherwise, plus the coupon flags requested by the bundle.
     */
    private fun addComboToCart(productModel: ProductDetailsModel) {
        calculateExtraPrice(productModel)
        if (recivedBundle!!.containsKey("EDIT")) {
            cartViewModel.updateProductAtPosition(
                recivedBundle!!.getInt("PRODUCT_POSITION_IN_CART"),
                productModel
            )
        } else {
            if (productModel.hasSpicy) {
                productModel.quantitySpicy = 1
            } else {
                productModel.quantityNormal = 1
            }
            if (recivedBundle!!.containsKey("IS_COUPON"))productModel.isCoupon=true
            if (recivedBundle!!.containsKey("IS_List_COUPON")){
                productModel.isListCoupon=true
                // A list coupon also sets the global Config.listCoupon, besides the flag on the
                // model.
                Config.listCoupon=true
            }
            cartViewModel.addComboToCart(productModel)
        }
    }

    /**
     * Restarts from 0.0 and adds every positive localTotalPrice: ingredients of all sandwiches,
     * then sauces, sides, drinks and add-ons. Zero or negative prices are skipped. Example: one
     * ingredient at 1.5, one sauce at 0.0 and one drink at 2.0 give extraPrice 3.5.
     */
    private fun calculateExtraPrice(productModel: ProductDetailsModel) {
        productModel.extraPrice = 0.0
        productModel.sandwiches?.forEach { sandwiches ->
            sandwiches.ingredients?.forEach { ingredients ->
                if (ingredients.localTotalPrice > 0.0) productModel.extraPrice =
                    productModel.extraPrice.plus(ingredients.localTotalPrice)
            }
        }
        if (!productModel.sauces.isNullOrEmpty()) {
            productModel.sauces?.forEach { sauces ->
                if (sauces.localTotalPrice > 0.0) productModel.extraPrice =
                    productModel.extraPrice.plus(sauces.localTotalPrice)
            }
        }
        if (!productModel.sides.isNullOrEmpty()) {
            productModel.sides?.forEach { sides ->
                if (sides.localTotalPrice > 0.0) productModel.extraPrice =
                    productModel.extraPrice.plus(sides.localTotalPrice)
            }
        }
        if (!productModel.drinks.isNullOrEmpty()) {
            productModel.drinks?.forEach { drinks ->
                if (drinks.localTotalPrice > 0.0) productModel.extraPrice =
                    productModel.extraPrice.plus(drinks.localTotalPrice)
            }
        }

        if (!productModel.addons.isNullOrEmpty()) {
            productModel.addons?.forEach { addons ->
                if (addons.localTotalPrice > 0.0) productModel.extraPrice =
                    productModel.extraPrice.plus(addons.localTotalPrice)
            }
        }
    }

    // Picks the plural or singular label
    private fun ifCondition(condition: Boolean, result1: String, result2: String): String {
        // Callers pass the plural label first, so a condition such as max > 1 picks result1.
        return if (!condition) result2 else result1
    }

    override fun getViewModel() {

    }
}
