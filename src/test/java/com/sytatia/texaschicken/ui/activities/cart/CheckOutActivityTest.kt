/*
 * Runs checkout end to end against the test server: a cash order followed by rating and tracking,
 * and an online payment that fails and then succeeds through the payment web page. It also covers
 * a guest future order whose time the server checks, and Google Pay being unavailable. cartWith
 * builds the cart first. Tests wait until the payment methods have loaded, and most also wait
 * until the view model reports a valid date and time. The success dialog is found among all shown
 * dialogs by its enjoy_tv view, whose text ends with the order number. The guest handler is reset
 * after each test.
 */
package com.sytatia.texaschicken.ui.activities.cart

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.TimePicker
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.activities.track_order.TrackOrderActivity
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sytatia.texaschicken.ui.activities.web_view.InvoiceWebActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.LocalDate
import org.robolectric.shadows.ShadowToast

class CheckOutActivityTest : AppTest() {

    @After
    fun forgetGuest() = GuestModeHandler.resetGuestHandler()

    /** Signs in (or has signed in), picks takeaway at [branch] as the order-type screen stores it, adds product [id] from its details screen. */
    private fun cartWith(id: String = "20", branch: Pair<String, String> = "1" to "Sharq", user: () -> Unit = { signIn() }): CartActivity {
        user()
        return addToCart(id, "BRANCH_ID" to branch.first, "BRANCH_NAME" to branch.second)
    }

    /**
     * Returns the latest dialog only while it is showing, so a dismissed dialog reads as null.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun cashOrderShowsNumberRatesAndViewsOrder() {
        val cart = cartWith()
        cart.dataBinding.placeOrderTv.performClick()
        val checkout = reach(CheckOutActivity::class.java)
        // Placing the order is held back until the methods have loaded and the date and time are
        // valid.
        idleUntil { (checkout.dataBinding.paymentMethodRv.adapter?.itemCount ?: 0) > 0 && checkout.cartViewModel.validDateTime }
        // take(5) compares only "1.31 ", the amount plus the space after it, and ignores the rest
        // of the label.
        assertEquals("1.31 ", checkout.dataBinding.invoiceSection.totalFeesTv.text.toString().take(5))
        checkout.dataBinding.placeOrderTv.performClick()
        idleUntil { dialog()?.findViewById<RatingBar>(R.id.rating) != null }
        val rate = dialog()!!
        // Saving with no stars shows the please-add-rate toast; after setting 4 stars, saving
        // shows the thank-you toast.
        rate.findViewById<Button>(R.id.save_btn).performClick()
        assertEquals(checkout.getString(R.string.Please_add_rate), ShadowToast.getTextOfLatestToast())
        rate.findViewById<RatingBar>(R.id.rating).rating = 4f
        rate.findViewById<Button>(R.id.save_btn).performClick()
        assertEquals(checkout.getString(R.string.Thank_You), ShadowToast.getTextOfLatestToast())
        val shown = snackbars(checkout)
        // Rating order id "1" directly through the view model produces a not-found snackbar.
        checkout.cartViewModel.addRate("1", 8)
        idleUntil { "Order #1 was not found" in shown }
        val success = ShadowDialog.getShownDialogs().first { it.findViewById<TextView>(R.id.enjoy_tv) != null }
        // The order number is the last space-separated word of the success text.
        val number = success.findViewById<TextView>(R.id.enjoy_tv).text.trim().split(" ").last()
        success.findViewById<Button>(R.id.viewOrder_btn).performClick()
        val track = reach(TrackOrderActivity::class.java)
        assertEquals(number, track.intent.getStringExtra("ORDER_ID"))
        // Once loaded, the tracking list for this order holds four rows.
        idleUntil { (track.dataBinding.rv.adapter?.itemCount ?: 0) == 4 }
    }

    /** Sends the payment page's form as the user's tap on its Pay or Cancel button would. */
    private fun submitPaymentPage(url: String, result: String) {
        // Posts result=fail or result=success to the URL the web view loaded and requires HTTP
        // 200; the test then waits for the app's reaction.
        val c = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("result=$result".toByteArray()) }
        check(c.responseCode == 200)
    }

    @Test
    fun onlinePaymentFailsThenIsPaidOnRetry() {
        val cart = cartWith()
        cart.dataBinding.placeOrderTv.performClick()
        val checkout = reach(CheckOutActivity::class.java)
        // Position 1 is the second payment method, KNET in the list the Google Pay test checks.
        // Its holder must be bound before it can be clicked.
        idleUntil { checkout.dataBinding.paymentMethodRv.findViewHolderForAdapterPosition(1) != null && checkout.cartViewModel.validDateTime }
        checkout.dataBinding.paymentMethodRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The same checkout is paid twice, first failing and then succeeding.
        for (result in listOf("fail", "success")) {
            checkout.dataBinding.placeOrderTv.performClick()
            val web = reach(InvoiceWebActivity::class.java)
            submitPaymentPage(shadowOf(web.dataBinding.webView).lastLoadedUrl, result)
            if (result == "fail") {
                // A failed payment shows a retry dialog. Confirming it finishes the web screen and
                // leaves checkout ready for the next attempt.
                idleUntil { dialog()?.findViewById<TextView>(R.id.textView)?.text == web.getString(R.string.Payment_Failed_Please_try_again) }
                dialog()!!.findViewById<Button>(R.id.yes_btn).performClick()
                assertTrue(web.isFinishing)
            } else {
                idleUntil { web.isFinishing }
                // The web screen's result code and intent are passed back to checkout by hand,
                // playing what Android would deliver on return.
                shadowOf(checkout).receiveResult(web.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
                val success = ShadowDialog.getShownDialogs().first { it.findViewById<TextView>(R.id.enjoy_tv) != null }
                // The paid order's number, 100002, ends the success text, followed by a newline.
                assertTrue(success.findViewById<TextView>(R.id.enjoy_tv).text.endsWith(" 100002\n"))
            }
        }
    }

    /** Sets the time picker the screen shows to [hour]:[minute] and confirms it. */
    private fun pickTime(hour: Int, minute: Int) {
        // Waits for an AlertDialog whose content view is a TimePicker, then sets its hour and
        // minute and presses the positive button.
        idleUntil { (dialog() as? AlertDialog)?.let { shadowOf(it).view is TimePicker } == true }
        val picker = dialog() as AlertDialog
        (shadowOf(picker).view as TimePicker).apply { this.hour = hour; this.minute = minute }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun guestFutureOrderTimeIsCheckedByTheServerBeforeOrdering() {
        // The trailing lambda replaces signIn with the guest path, and the cart uses branch "2",
        // Salmiya.
        val cart = cartWith(branch = "2" to "Salmiya") {
            board().dataBinding.guestTv.performClick()
            reach(MainActivity::class.java)
        }
        cart.dataBinding.placeOrderTv.performClick()
        val info = dialog()!!
        info.findViewById<EditText>(R.id.name_et).setText("Guest")
        info.findViewById<EditText>(R.id.phone_et).setText("55123456")
        info.findViewById<EditText>(R.id.email_et).setText("guest@example.test")
        info.findViewById<Button>(R.id.save_btn).performClick()
        val checkout = reach(CheckOutActivity::class.java)
        val shown = snackbars(checkout)
        idleUntil { (checkout.dataBinding.paymentMethodRv.adapter?.itemCount ?: 0) > 0 }
        val dt = checkout.dataBinding.dateTimeLayout
        dt.futureOrderTv.performClick()
        dt.selectDateTv.performClick()
        val tomorrow = LocalDate.now().plusDays(1)
        (dialog() as DatePickerDialog).apply {
            // DatePickerDialog months are zero-based, which is why monthValue - 1 is passed.
            updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Midnight falls outside the branch hours shown in the snackbar, so the next order attempt
        // is refused with a pick-a-valid-date dialog.
        pickTime(0, 0)
        idleUntil { shown.lastOrNull() == "Salmiya branch is open from 10:00 to 23:00" }
        checkout.dataBinding.placeOrderTv.performClick()
        idleUntil { dialog()?.findViewById<TextView>(R.id.textView)?.text == checkout.getString(R.string.Please_pickup_a_valid_order_date) }
        dialog()!!.findViewById<Button>(R.id.yes_btn).performClick()
        dt.selectTimeTv.performClick()
        // 12:00 tomorrow falls within those hours, and orderDate then holds the date followed by
        // "T12:00:00".
        pickTime(12, 0)
        idleUntil { checkout.cartViewModel.validDateTime }
        assertEquals("${tomorrow}T12:00:00", checkout.cartViewModel.orderDate)
        checkout.dataBinding.placeOrderTv.performClick()
        idleUntil { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.enjoy_tv) != null } }
    }

    @Test
    fun googlePayNotReadyLeavesTheOrderOnCheckout() {
        val cart = cartWith()
        cart.dataBinding.placeOrderTv.performClick()
        val checkout = reach(CheckOutActivity::class.java)
        val methods = checkout.dataBinding.paymentMethodRv
        idleUntil { (methods.adapter?.itemCount ?: 0) > 0 && checkout.cartViewModel.validDateTime }
        assertEquals(listOf("Cash", "KNET", "Google Pay"), checkout.paymentAdapter.getPaymentList().map { it.name })
        methods.click(2)
        checkout.dataBinding.placeOrderTv.performClick()
        // The failure is seen only in the log under the tag CheckOutActivity. The checkout
        // response is still present, but no payment web screen starts and no success dialog
        // appears.
        idleUntil { ShadowLog.getLogsForTag("CheckOutActivity").any { it.msg == "RESULT_ERROR - >Google Pay is not available" } }
        assertNotNull(checkout.cartViewModel.checkOutResponseModelMutableLiveData.value?.results)
        // Drains every started intent by calling nextStartedActivity until it returns null, then
        // checks that none of them was the payment web screen.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component!!.className }
        assertTrue(started.none { it == InvoiceWebActivity::class.java.name })
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView>(R.id.enjoy_tv) != null })
    }
}
