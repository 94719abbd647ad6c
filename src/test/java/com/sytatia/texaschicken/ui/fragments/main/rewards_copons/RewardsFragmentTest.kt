/*
 * Tests the rewards and coupons screen opened from the drawer, and the coupon flows it starts.
 * rewards() also checks the tutorial web page opened on the first visit. It then waits for the
 * second reward row and the points text. Collecting a reward goes through two dialogs and a
 * snackbar, and redeeming leads to OrderTypeActivity. There, takeAway() picks take-away from a
 * simulated location and passes the result back to MainActivity. The coupon state kept in Config
 * statics is reset after each test.
 */
package com.sytatia.texaschicken.ui.fragments.main.rewards_copons

import android.widget.Button
import android.widget.TextView
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.activities.web_view.WebviewActivity
import com.sytatia.texaschicken.ui.adapters.RewardAdapter
import com.sytatia.texaschicken.ui.fragments.main.rewards_copons.history.HistoryFragment
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.sytatia.texaschicken.data.di.RetrofitModule
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.repository.Repository
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.activities.cart.CheckOutActivity
import com.sytatia.texaschicken.ui.activities.product.ProductsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.fragments.main.rewards_copons.coupon_details.CouponDetailsFragment
import com.sytatia.texaschicken.ui.fragments.type.TakeAwayFragment
import com.sytatia.texaschicken.utils.Config
import io.paperdb.Paper
import kotlinx.coroutines.runBlocking

class RewardsFragmentTest : AppTest() {

    /** Opens rewards from the drawer; the first visit also opens the tutorial page. */
    private fun rewards(main: MainActivity): RewardsFragment {
        main.dataBinding.rewardOrderTv.performClick()
        // The tutorial opens as a WebviewActivity whose WEBVIEW url ends with pages/rewards.
        assertTrue(reach(WebviewActivity::class.java).intent.getStringExtra("WEBVIEW")!!.endsWith("pages/rewards"))
        val f = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.last() as RewardsFragment
        // The wait needs row 1 bound and the points text non-empty before any row is clicked.
        idleUntil { f.dataBinding.rv.findViewHolderForAdapterPosition(1) != null && f.dataBinding.pointsLayout.pointsTv.text.isNotEmpty() }
        return f
    }

    /**
     * answer(true) presses yes_btn in the latest dialog; answer(false) presses no_btn.
     */
    private fun answer(yes: Boolean) = ShadowDialog.getLatestDialog().findViewById<Button>(if (yes) R.id.yes_btn else R.id.no_btn).performClick()

    /**
     * Config fields are static and outlive a single test. These values clear the applied coupon
     * and set isCounterAvailable back to true.
     */
    @After
    fun forgetCoupon() {
        Config.COUPON_Name = ""
        Config.COUPON_Img = ""
        Config.listCoupon = false
        Config.isCounterAvailable = true
    }

    /** Signs in with location granted, as the take-away map needs a fix. */
    private fun signInWithLocation(): MainActivity {
        // Permissions and an enabled network provider are set before signIn, so the screens
        // started later can get a location fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        return signIn()
    }

    /** On the order-type screen the coupon opened, takes away from the branch nearest Sharq; its result goes back to Main. */
    private fun takeAway(main: MainActivity): OrderTypeActivity {
        val type = reach(OrderTypeActivity::class.java)
        val host = (type.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        // The screen clicks its first tab itself 200 ms after it opens; the user's choice comes after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The take-away row is found by type id 2, not by a fixed position.
        type.dataBinding.rv.click(type.typesAdapter.typeModel.indexOfFirst { it.id == 2 })
        idleUntil { host.primaryNavigationFragment is TakeAwayFragment }
        val takeAway = host.primaryNavigationFragment as TakeAwayFragment
        // Reading map throws until the map is ready; runCatching turns that into a failed result,
        // and the test waits for success.
        idleUntil { runCatching { takeAway.map }.isSuccess }
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // The same point is sent through both the network and GPS providers with the current time,
        // so either listener receives a fresh fix.
        for (provider in listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER))
            shadowOf(lm).simulateLocation(Location(provider).apply {
                latitude = 29.38; longitude = 47.99; time = System.currentTimeMillis()
            })
        // branchId changes from 0 once a branch has been chosen for that point.
        idleUntil { takeAway.branchId != 0 }
        takeAway.dataBinding.proceedBtn.performClick()
        idleUntil { type.isFinishing }
        // The finished activity's result code and intent are handed to MainActivity through
        // receiveResult.
        shadowOf(main).receiveResult(type.intent, shadowOf(type).resultCode, shadowOf(type).resultIntent)
        return type
    }

    /** Collects the reward at [position] and redeems the coupon it gives at once. */
    private fun redeemReward(main: MainActivity, position: Int) {
        val f = rewards(main)
        // The snackbar list is taken before the click, so it holds only the snackbars from this
        // collect.
        val shown = snackbars(main)
        f.dataBinding.rv.click(position)
        // The first yes confirms the collect. Once a second dialog shows with the success
        // snackbar, the next yes redeems the coupon and goes on to take-away.
        answer(true)
        idleUntil { ShadowDialog.getLatestDialog().isShowing && shown.isNotEmpty() }
        assertEquals(listOf(main.getString(R.string.Reward_applied_succesfully)), shown.toList())
        answer(true)
        takeAway(main)
    }

    @Test
    fun freeItemCouponOpensItsProductAsACoupon() {
        val main = signInWithLocation()
        // Reward 0 gives a free-item coupon that opens product 30 with IS_COUPON "true".
        redeemReward(main, 0)
        val details = reach(ProductSandwichDetailsActivity::class.java)
        assertEquals("30", details.intent.getStringExtra("PRODUCT_ID"))
        assertEquals("true", details.intent.getStringExtra("IS_COUPON"))
    }

    @Test
    fun discountCouponOpensTheProductListAsACoupon() {
        val main = signInWithLocation()
        // Reward 2 gives a coupon that opens the product list with COUPON_TYPE_ID "1".
        redeemReward(main, 2)
        val products = reach(ProductsActivity::class.java)
        assertEquals("true", products.intent.getStringExtra("IS_COUPON"))
        assertEquals("1", products.intent.getStringExtra("COUPON_TYPE_ID"))
    }

    @Test
    fun rewardsShowTierPointsAndCollectUntilPointsRunOut() {
        val main = signIn()
        val f = rewards(main)
        // The account starts at 600 points at the Silver level.
        assertEquals("600 " + main.getString(R.string.Points), f.dataBinding.pointsLayout.pointsTv.text)
        assertEquals("Silver", f.dataBinding.pointsLayout.levelTv.text)
        val shown = snackbars(main)
        // Row 1 is collected twice. Each round expects one more success snackbar and then declines
        // to redeem. After that the points reach 0, so row 0 gives You_dont_have_enough_points.
        repeat(2) {
            f.dataBinding.rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            answer(true)
            idleUntil { ShadowDialog.getLatestDialog().isShowing && shown.size > it }
            assertEquals(List(it + 1) { main.getString(R.string.Reward_applied_succesfully) }, shown.toList())
            answer(false)
        }
        idleUntil { f.dataBinding.pointsLayout.pointsTv.text.startsWith("0 ") }
        f.dataBinding.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { shown.lastOrNull() == main.getString(R.string.You_dont_have_enough_points) }
        // Filter 1 leaves a single reward worth 200 points.
        f.dataBinding.filterRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(200), (f.dataBinding.rv.adapter as RewardAdapter).rewardModels.map { it.points })
        f.dataBinding.pointsLayout.historyTv.performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager
        idleUntil { host.fragments.last() is HistoryFragment }
        val h = host.fragments.last() as HistoryFragment
        // History holds three entries with 600 consumed. Tab 2 keeps the two deductions (isAdd
        // false), and tab 1 keeps the one addition, the welcome bonus.
        idleUntil { h.rewardHistoryAdapter.list.size == 3 && h.dataBinding.consumedLayout.pointsTv.text == "600" }
        h.dataBinding.filterTabs.getTabAt(2)!!.select()
        assertEquals(listOf(false, false), h.rewardHistoryAdapter.list.map { it.isAdd })
        h.dataBinding.filterTabs.getTabAt(1)!!.select()
        assertEquals("Welcome bonus", h.rewardHistoryAdapter.list.single().details)
    }

    /**
     * Returns the product ids of the cart that Paper stores under PRODUCT_CART, or an empty list
     * when nothing is stored.
     */
    private fun cart() = Paper.book().read<ArrayList<ProductDetailsModel>>("PRODUCT_CART").orEmpty().map { it.ID }

    /** Redeems the first coupon, which has options, for take-away and gives its details screen once loaded. */
    private fun couponDetails(main: MainActivity): Pair<OrderTypeActivity, CouponDetailsFragment> {
        val f = rewards(main)
        // dealsCard is clicked before row 0, which is the coupon with options.
        f.dataBinding.dealsCard.performClick()
        f.dataBinding.rv.click(0)
        answer(true)
        val type = takeAway(main)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager
        idleUntil { host.fragments.last() is CouponDetailsFragment }
        val d = host.fragments.last() as CouponDetailsFragment
        // The screen is ready once it has one option tab and three rows in its list.
        idleUntil { d.dataBinding.optionTabs.tabCount == 1 && (d.dataBinding.rv.adapter?.itemCount ?: 0) == 3 }
        return type to d
    }

    @Test
    fun couponDetailsMadeAgainKeepTheirTabAndAddNothingMore() {
        val main = signInWithLocation()
        val d = couponDetails(main).second
        // Row 1's add button puts product 31 in the cart.
        d.dataBinding.rv.item<View>(1, R.id.add_btn).performClick()
        idleUntil { cart() == listOf(31) }
        // Detaching and attaching rebuild the view on the same fragment. The tab count must stay 1
        // and the cart must stay [31].
        d.parentFragmentManager.beginTransaction().detach(d).commitNow()
        d.parentFragmentManager.beginTransaction().attach(d).commitNow()
        settle()
        assertEquals(1, d.dataBinding.optionTabs.tabCount)
        assertEquals(listOf(31), cart())
    }

    @Test
    fun couponWithOptionsIsPickedPerTabAndCarriedIntoTheOrder() {
        val main = signInWithLocation()
        val (type, d) = couponDetails(main)
        // The COUPON_ID saved in shared preferences is the one OrderTypeActivity was opened with.
        assertEquals(CommonUtil.getDataFromSharedPref("COUPON_ID"), type.intent.getStringExtra("COUPON_ID"))
        val couponId = CommonUtil.getDataFromSharedPref("COUPON_ID")
        assertTrue(couponId.isNotEmpty())
        assertEquals("Sides & Drinks", d.dataBinding.optionTabs.getTabAt(0)!!.text)
        // Row 1 gives [31], then row 0 gives [30] rather than [31, 30], so the coupon holds one
        // free item at a time.
        for ((row, id) in listOf(1 to 31, 0 to 30)) {
            d.dataBinding.rv.scrollToPosition(row)
            idleUntil { d.dataBinding.rv.findViewHolderForAdapterPosition(row) != null }
            d.dataBinding.rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.add_btn).performClick()
            idleUntil { cart() == listOf(id) }
        }
        assertEquals(View.VISIBLE, d.dataBinding.checkoutTv.visibility)
        d.dataBinding.checkoutTv.performClick()
        val cart = reach(CartActivity::class.java)
        idleUntil { cart.dataBinding.invoiceSection.totalFeesTv.text.isNotEmpty() }
        assertEquals("Pick a free side", cart.dataBinding.couponLayout.pointsTv.text.toString())
        // The coupon asks for an order of 1 KD: a suggested fries brings the free one's order up to it.
        idleUntil { cart.dataBinding.suggestedRv.findViewHolderForAdapterPosition(0) != null }
        cart.dataBinding.suggestedRv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.add_btn).performClick()
        // Adding the suggested fries makes the subtotal 1.00 (0.50 each for two items), and the
        // discount of 0.50 covers the free one.
        idleUntil { cart.dataBinding.invoiceSection.subTotalTv.text.startsWith("1.00") && cart.dataBinding.invoiceSection.discountTv.text.startsWith("0.50") }
        cart.dataBinding.placeOrderTv.performClick()
        val checkout = reach(CheckOutActivity::class.java)
        idleUntil { (checkout.dataBinding.paymentMethodRv.adapter?.itemCount ?: 0) > 0 && checkout.cartViewModel.validDateTime }
        checkout.dataBinding.placeOrderTv.performClick()
        idleUntil { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.enjoy_tv) != null } }
        // The order is read back through Repository.getOrderHistory inside runBlocking. Exactly
        // one result must carry a coupon, with an ID equal to COUPON_ID and Fries as its only
        // product.
        val order = runBlocking { Repository(RetrofitModule.apiService()).getOrderHistory() }.body()!!.results!!.mapNotNull { it.coupon }.single()
        assertEquals(couponId, order.ID)
        assertEquals(listOf("Fries"), order.products.map { it.productName })
    }
}
