/*
 * Tests My Orders: the empty state, the actions on a placed order's row, and reordering. Orders
 * come either from placeCashOrder, which goes through the cart, checkout and success-dialog
 * screens, or from direct api calls to the Checkout endpoint. current() reads the nav host's last
 * child, so each check first waits until that child is an OrderHistoryFragment with a bound first
 * row. Reorder asks for confirmation in a dialog, then opens CartActivity and writes the order's
 * type back into shared preferences. The tests check that type together with the cart contents.
 */
package com.sytatia.texaschicken.ui.fragments.main.order_history

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.activities.cart.CheckOutActivity
import com.sytatia.texaschicken.ui.activities.invoice.InvoiceDetailsActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.activities.track_order.TrackOrderActivity
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class OrderHistoryFragmentTest : AppTest() {

    /**
     * The last child is the newest fragment, and it is the destination only once the navigation
     * transaction has run, which is why callers wait on it.
     */
    private fun current(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.fragments.last()

    /**
     * This works only for a row that has a view holder; the !! throws if the row is not laid out.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    /** Places a carhop cash order (plate P-42 at the first branch, as the carhop screen stores it) for product 20 through the details, cart and checkout screens; gives the Main screen the success dialog opens. */
    private fun placeCashOrder(): MainActivity {
        // Product "20" goes to the cart with order type 5 and slot P-42 stored. Type 5 is the
        // value the reorder test later expects back.
        val cart = addToCart("20", "ORDER_TYPE_ID" to "5", "SLOT_ID" to "P-42")
        cart.dataBinding.placeOrderTv.performClick()
        val checkout = reach(CheckOutActivity::class.java)
        // Checkout is pressed only after the payment methods have loaded and
        // cartViewModel.validDateTime is true.
        idleUntil { (checkout.dataBinding.paymentMethodRv.adapter?.itemCount ?: 0) > 0 && checkout.cartViewModel.validDateTime }
        checkout.dataBinding.placeOrderTv.performClick()
        // The success dialog is picked as the shown dialog that holds enjoy_tv, not as the latest
        // dialog, since other dialogs may still be listed.
        idleUntil { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.enjoy_tv) != null } }
        ShadowDialog.getShownDialogs().first { it.findViewById<TextView>(R.id.enjoy_tv) != null }
            .findViewById<Button>(R.id.viewOrder_btn).performClick()
        // View order first reaches TrackOrderActivity, then MainActivity, which is returned to the
        // caller.
        reach(TrackOrderActivity::class.java)
        return reach(MainActivity::class.java)
    }

    @Test
    fun noOrdersShowsEmptyState() {
        val main = signIn()
        main.dataBinding.myOrdersTv.performClick()
        // Both conditions are waited on because the fragment can be current before its empty view
        // holds title_tv.
        idleUntil { current(main) is OrderHistoryFragment && current(main).view?.findViewById<TextView>(R.id.title_tv) != null }
        assertEquals(main.getString(R.string.No_Orders_Yet), current(main).view!!.findViewById<TextView>(R.id.title_tv).text)
    }

    @Test
    fun orderOpensTrackingInvoiceAndReorders() {
        signIn()
        val main = placeCashOrder()
        main.dataBinding.myOrdersTv.performClick()
        val orders = { (current(main) as OrderHistoryFragment).getDataBinding<com.sytatia.texaschicken.databinding.FragmentOrderHistoryBinding>().ordersRv }
        idleUntil { current(main) is OrderHistoryFragment && orders().findViewHolderForAdapterPosition(0) != null }
        // The first placed order shows number 100001 and a visible note on its row.
        assertEquals("100001", orders().row(0).findViewById<TextView>(R.id.order_num_tv).text)
        assertEquals(View.VISIBLE, orders().row(0).findViewById<TextView>(R.id.order_note_tv).visibility)
        orders().row(0).performClick()
        // Clicking the row tracks that order and passes its number as ORDER_ID.
        assertEquals("100001", reach(TrackOrderActivity::class.java).intent.getStringExtra("ORDER_ID"))
        orders().row(0).findViewById<Button>(R.id.order_summary_btn).performClick()
        val invoice = reach(InvoiceDetailsActivity::class.java)
        // startsWith checks only the amount and ignores anything after it.
        assertTrue(invoice.dataBinding.invoiceSection.totalFeesTv.text.startsWith("1.31"))
        invoice.dataBinding.trackBtn.performClick()
        reach(TrackOrderActivity::class.java)
        // The order type is cleared so that the check below shows the reorder writing it back from
        // the order: 5 for this carhop order.
        CommonUtil.removeDataFromSharedPref("ORDER_TYPE_ID")
        orders().row(0).findViewById<Button>(R.id.Reorder_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes_btn).performClick()
        val cart = reach(CartActivity::class.java)
        // The cart fills after it opens. Its single row is product 20, listed by name as Chicken
        // Sandwich.
        idleUntil { cart.cartAdapter.productsList.size == 1 }
        assertEquals("5", CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID"))
        assertEquals("Chicken Sandwich", cart.cartAdapter.productsList[0].name)
    }

    @Test
    fun deliveryReorderKeepsTheDeliveryTabForTheLocationRow() {
        val main = signIn()
        // The first saved address for country 1 is used to place a delivery order (OrderType "0")
        // directly through the API.
        val address = api("User/en/1/Address/Retrieve?CountryID=1").asJsonArray[0].asJsonObject["Id"].asString
        api("Order/en/1/Checkout", """{"OrderType":"0","AddressID":"$address","PaymentMethod":0,"Pasket":{"Products":[{"ID":30,"SizeID":301,"QuantityNormal":1}],"Combos":[]}}""")
        main.dataBinding.myOrdersTv.performClick()
        val orders = { (current(main) as OrderHistoryFragment).getDataBinding<com.sytatia.texaschicken.databinding.FragmentOrderHistoryBinding>().ordersRv }
        idleUntil { current(main) is OrderHistoryFragment && orders().findViewHolderForAdapterPosition(0) != null }
        orders().row(0).findViewById<Button>(R.id.Reorder_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes_btn).performClick()
        reach(CartActivity::class.java)
        // Reordering a delivery order stores both type "0" and selected position "0".
        assertEquals("0", CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID"))
        assertEquals("0", CommonUtil.getDataFromSharedPref("ORDER_TYPE_SELECTED_POSITION"))
    }

    @Test
    fun reorderingAMealTwiceKeepsItsSandwichSpicyChoice() {
        val main = signIn()
        val address = api("User/en/1/Address/Retrieve?CountryID=1").asJsonArray[0].asJsonObject["Id"].asString
        // A single meal, combo 101 with size 1011, containing one sandwich, one drink and one
        // side, each given by ProductID.
        api("Order/en/1/Checkout", """{"OrderType":"0","AddressID":"$address","PaymentMethod":0,"Pasket":{"Products":[],"Combos":[{"ID":101,"SizeID":1011,"QuantityNormal":1,"Sandwiches":[{"ID":2101,"ProductID":20,"QuantityNormal":1}],"Drinks":[{"ID":2301,"ProductID":40,"QuantityNormal":1}],"Sides":[{"ID":2401,"ProductID":30,"QuantityNormal":1}]}]}}""")
        main.dataBinding.myOrdersTv.performClick()
        val orders = { (current(main) as OrderHistoryFragment).getDataBinding<com.sytatia.texaschicken.databinding.FragmentOrderHistoryBinding>().ordersRv }
        idleUntil { current(main) is OrderHistoryFragment && orders().findViewHolderForAdapterPosition(0) != null }
        // Each round adds one more cart row, so the wait is for it + 1 rows: 1, then 2. The newest
        // row must keep hasSpicy both times. Finishing the cart returns to the list for the next
        // round.
        repeat(2) {
            orders().row(0).findViewById<Button>(R.id.Reorder_btn).performClick()
            ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes_btn).performClick()
            val cart = reach(CartActivity::class.java)
            idleUntil { cart.cartAdapter.productsList.size == it + 1 }
            assertTrue(cart.cartAdapter.productsList.last().sandwiches!![0].hasSpicy)
            cart.finish()
        }
    }
}
