/*
 * Shows the details of one past order on an invoice screen. init reads an OrderHistoryModel from
 * the incoming bundle, and setUpInvoiceDetails fills the header and fee fields. init then turns
 * every combo and then every product into a row triple. Each triple holds a display title, a
 * (size, total, basket quantity) triple, and category groups built by getComboCategoryItemDetails
 * and its sandwich, chicken and drink helpers. The finished list goes to
 * InvoiceDetailsItemAdapter, so rows appear with combos first and then products, and each row's
 * groups appear in the order the helpers are called.
 */
package com.sytatia.texaschicken.ui.activities.invoice

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.OrderHistoryModel
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.databinding.ActivityInvoiceDetailsBinding
import com.sytatia.texaschicken.ui.activities.track_order.TrackOrderActivity
import com.sytatia.texaschicken.ui.adapters.invoice_details.InvoiceDetailsItemAdapter
import com.sytatia.texaschicken.ui.helper.BasicActivity
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.convertDateToAAFormat
import com.sytatia.texaschicken.utils.convertDateToHumanFormat
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hide

class InvoiceDetailsActivity : BasicActivity<ActivityInvoiceDetailsBinding>() {
    val TAG = "InvoiceDetailsActivity"
    /**
     * Set at the start of init. Every other method reads it, so none of them may run before init
     * assigns it.
     */
    lateinit var orderHistoryModel: OrderHistoryModel
    // Item title, (size, total, basket quantity), category details
    val triples: ArrayList<Triple<String , Triple<String,String,Int>,ArrayList<Pair<String,ArrayList<Pair<String,String>>>>>> = arrayListOf()
    override fun init(savedInstanceState: Bundle?) {
        // The cast is a plain `as`, so the caller must put an OrderHistoryModel under
        // "ORDER_HISTORY_MODEL". Without it the null result cannot be cast and init throws.
        orderHistoryModel = recivedBundle?.getSerializable("ORDER_HISTORY_MODEL") as OrderHistoryModel
        dataBinding.toolbar.cartImg.hide()
        dataBinding.toolbar.backImg.setOnClickListener { finish() }
        // The progress bar stays up while the header and row list are built, and is hidden once
        // the adapter is attached.
        addProgressBar()
           // Runs after orderHistoryModel is assigned because every field it fills reads that
           // model.
           setUpInvoiceDetails()
        // TrackOrderActivity gets the order number under "ORDER_ID" and a flag telling it that it
        // was opened from this screen.
        dataBinding.trackBtn.setOnClickListener {
                val bnd = bundleOf()
                bnd.putString("ORDER_ID",orderHistoryModel.orderNumber)
                bnd.putBoolean("IS_FROM_INVOICE_DETAILS",true)
                goToActivity(TrackOrderActivity::class.java, bnd)
        }
        dataBinding.toolbar.titleTv.text = getString(R.string.Invoice_details)
        // The title uses the combined quantity, so 2 normal and 1 spicy gives "3x " plus the combo
        // name. The third value is the quantityNormal of the basket combo with the same ID. If
        // that lookup throws, the coupon's combos are searched instead, and a missing match gives
        // 0.
        orderHistoryModel.combos.forEach{
            val item = it
            triples.add(
                Triple(
                    (it.quantityNormal + it.quantitySpicy).toString() + "x " + it.comboName,
                    Triple(it.sizeName.toString(), it.total.toString(),
                        try {
                            (orderHistoryModel.pasket.combos.find { combo -> combo.ID ==  item.ID})?.quantityNormal?:0
                        } catch (e: Exception) {
                            (orderHistoryModel.pasket?.coupon?.combos?.find { combo -> combo.ID ==  item.ID})?.quantityNormal?:0
                        }
                    ),
                    getComboCategoryItemDetails(item)
                )
            )
        }
        // A product with any spicy quantity gets the Spicy label appended. For example, 1 normal
        // and 2 spicy gives "3x Name (Spicy )". The basket lookup matches the product ID in the
        // basket's products and falls back to the coupon's products in the same way as combos.
        orderHistoryModel.products.forEach {
            val item = it
            var productName: String
            if (it.quantitySpicy > 0){
                productName = (it.quantityNormal + it.quantitySpicy).toString() + "x " + it.productName + " (" + getString(R.string.Spicy) + " )"
            }else{
                productName = (it.quantityNormal + it.quantitySpicy).toString() + "x " + it.productName
            }
            triples.add(
                Triple(
                    productName,
                    Triple(it.sizeName.toString(), it.total.toString(),
                         try {
                            (orderHistoryModel.pasket?.products?.find { product -> product.ID ==  item.ID})?.quantityNormal?:0
                        } catch (e: Exception) {
                            (orderHistoryModel.pasket?.coupon?.products?.find { product -> product.ID ==  item.ID})?.quantityNormal?:0
                        }
                    ),
                    getComboCategoryItemDetails(item))
            )
        }
        // The adapter receives the filled triples list itself, after both loops have added their
        // rows.
        dataBinding.rv.adapter = InvoiceDetailsItemAdapter(this,triples)
            hideProgressBar()
    }

    private fun setUpInvoiceDetails() {
        val generalData = Gson().fromJson(CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE") , GeneralDataModel::class.java)
        dataBinding.orderNumTv.text = orderHistoryModel.orderNumber
        dataBinding.orderDateTv.text = orderHistoryModel.orderDate.convertDateToHumanFormat()
        dataBinding.paymentMethodTv.text = orderHistoryModel.paymentMethodName
        // An order type that getOrderType does not recognise yields an empty label, so only "
        // (branch)" is shown.
        dataBinding.orderTypeTv.text = getOrderType(orderHistoryModel.orderType) + " (" + orderHistoryModel.branchName + ")"
        calculateTotalItems(orderHistoryModel)
        dataBinding.orderItemsTv.text = calculateTotalItems(orderHistoryModel).toString()
        // A null or empty pickup date hides both the label and the value. Otherwise the date is
        // reformatted, and the !! cannot fail because the string was just checked.
        if (orderHistoryModel.orderPickUpDate.isNullOrEmpty()){
            dataBinding.orderPickupTimeTv.hide()
            dataBinding.orderPickupTime.hide()
        }else{
            dataBinding.orderPickupTimeTv.text = orderHistoryModel.orderPickUpDate!!.convertDateToAAFormat()
        }
        // A null or empty status list also falls back to New_Request.
        dataBinding.orderStatusTv.text = if (orderHistoryModel.orderStatus.isNullOrEmpty()){
            getString(R.string.New_Request)
        }else{
            // Shows the name of the last status flagged IsCompleted; with none completed yet the
            // order is still a new request.
            orderHistoryModel.orderStatus.lastOrNull { it.isCompleted }?.name ?: getString(R.string.New_Request)
        }

        // Each amount is shown as its raw value followed by a space and the currency code read
        // from shared preferences at that moment.
        dataBinding.invoiceSection.subTotalTv.text = "${orderHistoryModel.subTotal} ${CommonUtil.getDataFromSharedPref(
            "CURRENCY_CODE")}"
        dataBinding.invoiceSection.taxFeesTv.text = "${orderHistoryModel.tax} ${CommonUtil.getDataFromSharedPref(
            "CURRENCY_CODE")}"
        dataBinding.invoiceSection.deliveryFeesTv.text = "${orderHistoryModel.deliveryCharge} ${CommonUtil.getDataFromSharedPref(
            "CURRENCY_CODE")}"
        dataBinding.invoiceSection.discountTv.text = "${orderHistoryModel.discount} ${CommonUtil.getDataFromSharedPref(
            "CURRENCY_CODE")}"
        dataBinding.invoiceSection.totalFeesTv.text = "${orderHistoryModel.total} ${CommonUtil.getDataFromSharedPref(
            "CURRENCY_CODE")}"

    }
    /**
     * Adds normal and spicy quantities across the top-level combos and products only. For example,
     * a combo with 2+1 and a product with 1+0 give 4. Sub-items such as drinks or sides are not
     * counted.
     */
    private fun calculateTotalItems(orderHistoryModel: OrderHistoryModel): Int {
        var itemCount = 0
        orderHistoryModel.combos.forEach {
            itemCount += (it.quantityNormal +it.quantitySpicy)
        }
        orderHistoryModel.products.forEach {
            itemCount+= (it.quantityNormal +it.quantitySpicy)

        }
        return itemCount
    }

    /**
     * when takes the first matching branch, so Config.DELIVERY is compared before the literal "1".
     * Both "1" and any unmatched value return the empty string.
     */
    private fun getOrderType(orderType: String):String {

        var orderName = ""
        when (orderType){
            Config.DELIVERY -> orderName = getString(R.string.Delivery)
            "1" -> orderName = ""
            Config.TAKE_AWAY -> orderName = getString(R.string.Takeaway)
            Config.DINE_IN -> orderName = getString(R.string.DineIn)
            Config.DRIVE_THRU -> orderName = getString(R.string.Drive_thru)
            Config.Carhop -> orderName = getString(R.string.Carhop)
        }

        return orderName
    }
    /**
     * Builds the category groups for one item in a fixed order: sandwiches or bare ingredients,
     * chicken pieces, drinks, biscuits, sides, sauces. Biscuits list every entry. Sides and sauces
     * skip zero quantities but still add their header, so a group can be empty. A null sub-item
     * total is shown as "0".
     */
    private fun getComboCategoryItemDetails(
        item: ProductDetailsModel,

    ): ArrayList<Pair<String, ArrayList<Pair<String, String>>>> {
        val cateogryItems: ArrayList<Pair<String, ArrayList<Pair<String, String>>>> = arrayListOf()
            handleSandwichesInvoice(item, cateogryItems)
            // The chicken helper is only reached when the list is non-null, which lets it take the
            // list as a non-null parameter.
            item.chickenPieces?.let { handleChickenInvoice(item, it, cateogryItems) }
            handleDrinksInvoice(item, cateogryItems)
            if (!item.biscuits.isNullOrEmpty()){
                val subItemDetails: ArrayList<Pair<String, String>> = arrayListOf()
                item.biscuits?.forEach {
                    val subItemQuantityName =
                        it.quantityNormal.toString() + "x " + it.productName
                    val subItemTotal = it.total ?: 0
                    subItemDetails.add(Pair(subItemQuantityName, subItemTotal.toString()))
                }
                cateogryItems.add(Pair(getString(R.string.Biscuits), subItemDetails))
            }
            if (!item.sides.isNullOrEmpty()){
                val subItemDetails: ArrayList<Pair<String, String>> = arrayListOf()
                item.sides?.forEach {
                    if (it.quantityNormal > 0) {
                        val subItemQuantityName =
                            it.quantityNormal.toString() + "x " + it.productName
                        val subItemTotal = it.total ?: 0
                        subItemDetails.add(Pair(subItemQuantityName, subItemTotal.toString()))
                    }
                }
                cateogryItems.add(Pair(getString(R.string.Sides), subItemDetails))
            }
            if (!item.sauces.isNullOrEmpty()){
                val subItemDetails: ArrayList<Pair<String, String>> = arrayListOf()
                item.sauces?.forEach {
                    if (it.quantityNormal > 0) {
                        val subItemQuantityName =
                            it.quantityNormal.toString() + "x " + it.productName
                        val subItemTotal = it.total ?: 0
                        subItemDetails.add(Pair(subItemQuantityName, subItemTotal.toString()))
                    }
                }
            cateogryItems.add(Pair(getString(R.string.Sauces), subItemDetails))
            }
        return cateogryItems

    }

    /**
     * Adds one Drinks group listing every drink, including those with quantity 0, as "Nx name"
     * with its total, or "0" when the total is null. Nothing is added for a null or empty list.
     */
    private fun handleDrinksInvoice(
        item: ProductDetailsModel,
        invoiceCategoryItemDetails: ArrayList<Pair<String, ArrayList<Pair<String, String>>>>
    ) {
        if (!item.drinks.isNullOrEmpty()){
            val subItemDetails: ArrayList<Pair<String, String>> = arrayListOf()
            item.drinks?.forEach {
                val subItemQuantityName =
                    it.quantityNormal.toString() + "x " + it.productName
                val subItemTotal = it.total ?: 0
                subItemDetails.add(Pair(subItemQuantityName, subItemTotal.toString()))
            }
            invoiceCategoryItemDetails.add(Pair(getString(R.string.Drinks), subItemDetails))
        }
    }

    /**
     * Adds one group per chicken piece, headed by the piece's name. Each group has two lines with
     * empty prices, one for regular and one for spicy. Both lines appear even when a count is
     * zero, so 2 regular and 0 spicy gives "2x Regular" and "0x Spicy".
     */
    private fun handleChickenInvoice(
        item: ProductDetailsModel,
        chickenPieces: ArrayList<ProductDetailsModel.ChickenPiece>,
        invoiceCategoryItemDetails: ArrayList<Pair<String, ArrayList<Pair<String, String>>>>
    ) {
        if (!item.chickenPieces.isNullOrEmpty() ){
            chickenPieces.forEach {
                val subItemDetails: ArrayList<Pair<String, String>> = arrayListOf()
                val subItemQuantityNormalName =
                    it.quantityNormal.toString() + "x " + getString(R.string.Regular)
                subItemDetails.add(Pair(subItemQuantityNormalName, ""))
                val subItemQuantitySpicyName =
                    it.quantitySpicy.toString() + "x " + getString(R.string.Spicy)
                subItemDetails.add(Pair(subItemQuantitySpicyName, ""))
                invoiceCategoryItemDetails.add(Pair(it.productName, subItemDetails))
            }
        }
    }

    /**
     * When the item has sandwiches, each sandwich becomes its own group of ingredients with a
     * nonzero quantity. The item's own ingredients are used only when there are no sandwiches, and
     * they then form a single Ingredients group.
     */
    private fun handleSandwichesInvoice(
        item: ProductDetailsModel,
        invoiceCategoryItemDetails: ArrayList<Pair<String, ArrayList<Pair<String, String>>>>
    ) {
        if (!item.sandwiches.isNullOrEmpty()) {
            item.sandwiches?.forEach {
                // Each sandwich gets its own ingredient list
                val subItemDetails: ArrayList<Pair<String, String>> = arrayListOf()
                it.ingredients?.forEach {
                    if (it.quantityNormal > 0) {
                        val subItemQuantityName =
                            it.quantityNormal.toString() + "x " + it.ingredientName
                        val subItemTotal = it.total
                        subItemDetails.add(Pair(subItemQuantityName, subItemTotal.toString()))
                    }
                }
                // The label is Regular whenever quantityNormal is above 0, so a sandwich with both
                // normal and spicy quantities is labelled Regular. Spicy is shown only when the
                // normal quantity is 0.
                val size: String = if (it.quantityNormal > 0) {
                    getString(R.string.Regular)
                } else {
                    getString(R.string.Spicy)
                }
                // The header reads like "Name (Regular) Ingredients". The group is added even when
                // no ingredient had a nonzero quantity.
                invoiceCategoryItemDetails.add(
                    Pair(
                        it.productName + " (" + size + ") " + getString(R.string.Ingredients),
                        subItemDetails
                    )
                )
            }
        } else if (!item.ingredients.isNullOrEmpty()) {
            val subItemDetails: ArrayList<Pair<String, String>> = arrayListOf()
            item.ingredients?.forEach {
                if (it.quantityNormal > 0) {
                    val subItemQuantityName =
                        it.quantityNormal.toString() + "x " + it.ingredientName
                    val subItemTotal = it.total
                    subItemDetails.add(Pair(subItemQuantityName, subItemTotal.toString()))
                }
            }
            invoiceCategoryItemDetails.add(Pair(getString(R.string.Ingredients), subItemDetails))
        }

    }

    /**
     * No view model is set up. The screen reads only the bundle and shared preferences.
     */
    override fun getViewModel() {}
    override fun getLayoutRes() = R.layout.activity_invoice_details
}
