package com.sytatia.texaschicken.ui.activities.cart

import android.app.Dialog
import android.content.Intent
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.activities.track_order.TrackOrderActivity
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sytatia.texaschicken.ui.activities.web_view.InvoiceWebActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class CheckOutActivityTest : AppTest() {

    /** The next screen of [type] the app starts, created; others it starts meanwhile (the permission request over Main) are passed by. */
    /** Signs in, picks takeaway at the first branch as the order-type screen stores it, adds product [id] from its details screen. */
    private fun cartWith(id: String = "20"): CartActivity {
        signIn()
        mapOf("ORDER_TYPE_ID" to "2", "BRANCH_ID" to "1", "BRANCH_NAME" to "Sharq", "LOCATION_NAME" to "Gulf Road, Sharq")
            .forEach { (k, v) -> CommonUtil.addToSharedPref(k, v) }
        val details = launch(ProductSandwichDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ProductSandwichDetailsActivity::class.java).putExtra("PRODUCT_ID", id)).get()
        idleUntil { details.dataBinding.toolbar.titleTv.text.isNotEmpty() }
        details.dataBinding.addToCartBtn.performClick()
        val cart = reach(CartActivity::class.java)
        idleUntil { cart.dataBinding.invoiceSection.totalFeesTv.text.isNotEmpty() }
        return cart
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    @Test
    fun cashOrderShowsNumberRatesAndViewsOrder() {
        val cart = cartWith()
        cart.dataBinding.placeOrderTv.performClick()
        val checkout = reach(CheckOutActivity::class.java)
        idleUntil { (checkout.dataBinding.paymentMethodRv.adapter?.itemCount ?: 0) > 0 }
        assertEquals("1.31 ", checkout.dataBinding.invoiceSection.totalFeesTv.text.toString().take(5))
        checkout.dataBinding.placeOrderTv.performClick()
        idleUntil { dialog()?.findViewById<RatingBar>(R.id.rating) != null }
        val rate = dialog()!!
        rate.findViewById<Button>(R.id.save_btn).performClick()
        assertEquals(checkout.getString(R.string.Please_add_rate), ShadowToast.getTextOfLatestToast())
        rate.findViewById<RatingBar>(R.id.rating).rating = 4f
        rate.findViewById<Button>(R.id.save_btn).performClick()
        assertEquals(checkout.getString(R.string.Thank_You), ShadowToast.getTextOfLatestToast())
        val success = ShadowDialog.getShownDialogs().first { it.findViewById<TextView>(R.id.enjoy_tv) != null }
        val number = success.findViewById<TextView>(R.id.enjoy_tv).text.trim().split(" ").last()
        success.findViewById<Button>(R.id.viewOrder_btn).performClick()
        val track = reach(TrackOrderActivity::class.java)
        assertEquals(number, track.intent.getStringExtra("ORDER_ID"))
        idleUntil { (track.dataBinding.rv.adapter?.itemCount ?: 0) == 4 }
    }

    /** Sends the payment page's form as the user's tap on its Pay or Cancel button would. */
    private fun submitPaymentPage(url: String, result: String) {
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
        idleUntil { checkout.dataBinding.paymentMethodRv.findViewHolderForAdapterPosition(1) != null }
        checkout.dataBinding.paymentMethodRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        for (result in listOf("fail", "success")) {
            checkout.dataBinding.placeOrderTv.performClick()
            val web = reach(InvoiceWebActivity::class.java)
            submitPaymentPage(shadowOf(web.dataBinding.webView).lastLoadedUrl, result)
            if (result == "fail") {
                idleUntil { dialog()?.findViewById<TextView>(R.id.textView)?.text == web.getString(R.string.Payment_Failed_Please_try_again) }
                dialog()!!.findViewById<Button>(R.id.yes_btn).performClick()
                assertTrue(web.isFinishing)
            } else {
                idleUntil { web.isFinishing }
                shadowOf(checkout).receiveResult(web.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
                val success = ShadowDialog.getShownDialogs().first { it.findViewById<TextView>(R.id.enjoy_tv) != null }
                assertTrue(success.findViewById<TextView>(R.id.enjoy_tv).text.endsWith(" 100002\n"))
            }
        }
    }
}
