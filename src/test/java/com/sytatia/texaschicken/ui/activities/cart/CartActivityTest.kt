/*
 * Covers the cart screen for signed-in and guest users: changing quantities and the subtotal,
 * rejected and accepted promo codes, and emptying the cart. It also covers the guest contact check
 * before checkout, asking for an order type when none is stored, adding a suggested item, and
 * removing a coupon. Tests reach the cart through addToCart and read its first product row through
 * its view holder. The static promo and coupon fields in Config and the guest handler are reset
 * after each test, so none carries into the next.
 */
package com.sytatia.texaschicken.ui.activities.cart

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.activities.web_view.WebviewActivity
import com.sytatia.texaschicken.ui.fragments.main.rewards_copons.RewardsFragment
import io.paperdb.Paper
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class CartActivityTest : AppTest() {

    @After
    fun forgetStatics() {
        Config.promoCode = ""
        Config.COUPON_Name = ""
        Config.listCoupon = false
        GuestModeHandler.resetGuestHandler()
    }

    /**
     * Row 0 must already be bound; the !! throws if the list has no holder at position 0.
     */
    private fun CartActivity.row(): View = dataBinding.cartProductsRv.findViewHolderForAdapterPosition(0)!!.itemView

    @Test
    fun quantitiesPromoCodesAndRemovingTheLastLine() {
        signIn()
        val cart = addToCart()
        val b = cart.dataBinding
        // After minus the count reads 1, and plus brings it back to 2. The wait for a subtotal
        // starting with 2.50 lets the recalculation finish before the count is read.
        cart.row().findViewById<View>(R.id.minus_tv).performClick()
        assertEquals("1", cart.row().findViewById<TextView>(R.id.count_tv).text)
        cart.row().findViewById<View>(R.id.plus_tv).performClick()
        idleUntil { b.invoiceSection.subTotalTv.text.startsWith("2.50") }
        assertEquals("2", cart.row().findViewById<TextView>(R.id.count_tv).text)
        // Collects the snackbar texts shown from this point on, so the rejection message can be
        // matched.
        val shown = snackbars(cart)
        b.promoCodeEt.setText("NOPE")
        b.promoCodeBtn.performClick()
        idleUntil { shown.lastOrNull() == "Promo code NOPE is not valid" }
        // A rejected code is cleared from the field.
        assertEquals("", b.promoCodeEt.text.toString())
        // Settled before the second code is sent, so its result is not mixed with the first
        // attempt.
        settle()
        b.promoCodeEt.setText("SAVE10")
        b.promoCodeBtn.performClick()
        // SAVE10 takes 0.25 off the 2.50 subtotal, which is ten percent. The total starting with
        // 2.36 is then 2.25 plus whatever else the invoice adds.
        idleUntil { b.invoiceSection.discountTv.text.startsWith("0.25") }
        assertTrue(b.invoiceSection.totalFeesTv.text.startsWith("2.36"))
        cart.row().findViewById<View>(R.id.remove_img).performClick()
        // Removing the only line asks for confirmation. Once the cart is empty, a second dialog
        // says so, and confirming it finishes the cart.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes_btn).performClick()
        idleUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView)?.text == cart.getString(R.string.your_cart_is_empty) }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes_btn).performClick()
        idleUntil { cart.isFinishing }
    }

    @Test
    fun guestGivesValidNamePhoneAndEmailBeforeCheckout() {
        board().dataBinding.guestTv.performClick()
        reach(MainActivity::class.java)
        val cart = addToCart()
        cart.dataBinding.placeOrderTv.performClick()
        val d = ShadowDialog.getLatestDialog()
        // Destructuring takes the guest dialog's three fields in the order name, phone, email.
        val (name, phone, email) = listOf(R.id.name_et, R.id.phone_et, R.id.email_et).map { d.findViewById<EditText>(it) }
        d.findViewById<Button>(R.id.save_btn).performClick()
        // Save reports one field at a time: first an empty name, then the 3-digit phone, then an
        // email of just "guest". Only when all three pass does checkout open and the cart finish.
        assertEquals(cart.getString(R.string.this_field_is_required), name.error)
        name.setText("Guest"); phone.setText("123"); email.setText("guest@example.test")
        d.findViewById<Button>(R.id.save_btn).performClick()
        assertEquals(cart.getString(R.string.Phone_number_not_valid), phone.error)
        phone.setText("55123456"); email.setText("guest")
        d.findViewById<Button>(R.id.save_btn).performClick()
        assertEquals(cart.getString(R.string.Email_is_not_valid), email.error)
        email.setText("guest@example.test")
        d.findViewById<Button>(R.id.save_btn).performClick()
        reach(CheckOutActivity::class.java)
        assertTrue(cart.isFinishing)
    }

    @Test
    fun placingAnOrderWithoutAnOrderTypeAsksForOneThenGoesOn() {
        signIn()
        val cart = addToCart()
        // With no stored order type, placing the order starts the order-type screen with the CART
        // extra instead of checkout.
        CommonUtil.removeDataFromSharedPref("ORDER_TYPE_ID")
        cart.dataBinding.placeOrderTv.performClick()
        val request = started(OrderTypeActivity::class.java)
        assertTrue(request.hasExtra("CART"))
        CommonUtil.addToSharedPref("ORDER_TYPE_ID", "2")
        // Storing type "2" and returning RESULT_OK plays the order-type screen's reply, after
        // which the cart goes on to checkout.
        shadowOf(cart).receiveResult(request, android.app.Activity.RESULT_OK, null)
        reach(CheckOutActivity::class.java)
    }

    @Test
    fun suggestedItemIsAddedToTheCart() {
        signIn()
        val cart = addToCart()
        val suggested = cart.dataBinding.suggestedRv
        idleUntil { suggested.findViewHolderForAdapterPosition(0) != null }
        suggested.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.add_btn).performClick()
        // The suggested item joins as a second line, and a subtotal of 1.75 confirms the invoice
        // was recalculated with it.
        idleUntil { cart.cartAdapter.productsList.size == 2 && cart.dataBinding.invoiceSection.subTotalTv.text.startsWith("1.75") }
        assertEquals(listOf("Chicken Sandwich", "Fries"), cart.cartAdapter.productsList.map { it.name })
    }

    @Test
    fun removingTheCouponClearsItAndTheWholeCart() {
        val main = signIn()
        // The drawer's rewards entry opens a web page and the rewards fragment, which is the last
        // child of the nav host.
        main.dataBinding.rewardOrderTv.performClick()
        reach(WebviewActivity::class.java)
        val rewards = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.last() as RewardsFragment
        idleUntil { rewards.dataBinding.pointsLayout.pointsTv.text.isNotEmpty() }
        // Picking the first deal and confirming it starts the order-type screen, so the coupon
        // applies to the cart built next.
        rewards.dataBinding.dealsCard.performClick()
        rewards.dataBinding.rv.click(0)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes_btn).performClick()
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == OrderTypeActivity::class.java.name }
        val cart = addToCart()
        val coupon = cart.dataBinding.couponLayout
        assertEquals(View.VISIBLE, coupon.root.visibility)
        assertEquals("Pick a free side", coupon.pointsTv.text.toString())
        // While a coupon is in the cart, the promo code field is disabled.
        assertFalse(cart.dataBinding.promoCodeEt.isEnabled)
        coupon.removeImg.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes_btn).performClick()
        // Removing the coupon empties the whole cart: the screen finishes, COUPON_ID is set to
        // empty and the stored PRODUCT_CART entry is gone.
        assertTrue(cart.isFinishing)
        assertEquals("", CommonUtil.getDataFromSharedPref("COUPON_ID"))
        assertNull(Paper.book().read<Any>("PRODUCT_CART"))
    }
}
