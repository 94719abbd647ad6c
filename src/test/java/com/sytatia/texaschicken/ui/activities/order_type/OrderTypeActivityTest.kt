/*
 * Exercises the order-type screen, whose tabs each show one order type's fragment inside a
 * NavHostFragment. Each test runs from a category or order-type click on home, through branch
 * choice, to the products screen. orderTypeFromCategory sets up location, signs in, launches the
 * screen and keeps its controller in orderTypeScreen. pickType then opens a tab and waits for its
 * map, and fix feeds a simulated location to both the network and GPS providers. Outcomes are read
 * from shared preferences (ORDER_TYPE_ID, BRANCH_ID, SLOT_ID), the Paper cart book, the latest
 * dialog's text and the data of the next started activity.
 */
package com.sytatia.texaschicken.ui.activities.order_type

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.databinding.OptionItemBinding
import com.sytatia.texaschicken.databinding.ProductItemBinding
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.activities.product.ProductsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.fragments.main.home.HomeFragment
import com.sytatia.texaschicken.ui.fragments.type.CarhopFragment
import com.sytatia.texaschicken.ui.fragments.type.DineInFragment
import com.sytatia.texaschicken.ui.fragments.type.DiveThruFragment
import com.sytatia.texaschicken.ui.fragments.type.MyAddressesFragment
import com.sytatia.texaschicken.ui.fragments.type.QrScannerFragment
import com.sytatia.texaschicken.ui.fragments.type.TakeAwayFragment
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class OrderTypeActivityTest : AppTest() {

    /**
     * A RecyclerView only holds view holders for laid-out positions, so the row is scrolled into
     * view and waited on first. The binding is then cast to B unchecked, so a wrong B fails where
     * the caller uses it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> RecyclerView.binding(pos: Int): B {
        scrollToPosition(pos)
        idleUntil { findViewHolderForAdapterPosition(pos) != null }
        return (findViewHolderForAdapterPosition(pos) as BaseViewHolder<*>).binding as B
    }

    /**
     * Pushes the same fix to both the network and GPS providers, timestamped with the current
     * time, so whichever provider the screen listens to receives it.
     */
    private fun fix(lat: Double, lng: Double) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER))
            shadowOf(lm).simulateLocation(Location(provider).apply {
                latitude = lat; longitude = lng; time = System.currentTimeMillis()
            })
    }

    /**
     * Set only by orderTypeFromCategory. A test that opens the screen another way must not read
     * it, or it throws UninitializedPropertyAccessException.
     */
    private lateinit var orderTypeScreen: ActivityController<OrderTypeActivity>

    /** Signs in and opens the first category from home, which asks for an order type first. */
    private fun orderTypeFromCategory(): OrderTypeActivity {
        // Location is granted and the network provider enabled before sign-in, so both are in
        // place when the screens first ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val main = signIn()
        val home = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        // Opening category 0 does not show products yet. It starts the order-type screen, and that
        // started intent is then launched through a controller.
        home.dataBinding.categoryRv.click(0)
        orderTypeScreen = launch(OrderTypeActivity::class.java, started(OrderTypeActivity::class.java))
        return orderTypeScreen.get()
    }

    private fun OrderTypeActivity.fragment() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun countryTypesAreTabsAndDeliveryOpensSavedAddresses() {
        val orderType = orderTypeFromCategory()
        // The tabs follow the order the country's types arrive in, not ascending ids. Delivery, id
        // 0, comes first, so its tab is the one open after launch.
        assertEquals(listOf(0, 3, 5, 4, 2), orderType.typesAdapter.typeModel.map { it.id })
        idleUntil { orderType.fragment() is MyAddressesFragment }
    }

    /** Chooses take-away at the branch nearest to a fix in Sharq and proceeds to the category's products. */
    private fun takeAwayProducts(): ProductsActivity {
        // Reading map throws until the fragment has set it; runCatching turns that into false, so
        // the wait ends once the map is ready.
        val takeAway = orderTypeFromCategory().pickType<TakeAwayFragment>(2) { runCatching { it.map }.isSuccess }
        idleUntil { takeAway.dataBinding.citySpinner.adapter != null }
        // branchId stays 0 until a branch near the Sharq fix from pickType is chosen.
        idleUntil { takeAway.branchId != 0 }
        // The name text starts with the branch name; substringBefore keeps its first word, e.g.
        // "Sharq" from "Sharq ...".
        assertEquals("Sharq", takeAway.dataBinding.branchNameTv.text.toString().substringBefore(" "))
        takeAway.dataBinding.proceedBtn.performClick()
        val products = next(ProductsActivity::class.java)
        // Proceeding stores the type and branch as strings, take-away "2" and branch "1", before
        // products open.
        assertEquals("2", CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID"))
        assertEquals("1", CommonUtil.getDataFromSharedPref("BRANCH_ID"))
        idleUntil { products.dataBinding.productRv.adapter!!.itemCount > 0 }
        return products
    }

    @Test
    fun takeAwayThenCustomizedSandwichReachesTheCart() {
        val products = takeAwayProducts()
        val rv = products.dataBinding.productRv
        // Row 1's customize button opens the sandwich details. Its ingredients list is ready once
        // it holds four options.
        rv.binding<ProductItemBinding>(1).customizeBtn.performClick()
        val details = next(ProductSandwichDetailsActivity::class.java)
        val ingredients = details.dataBinding.ingredientsLayout.optionRv
        idleUntil { ingredients.adapter?.itemCount == 4 }
        val lettuce = ingredients.binding<OptionItemBinding>(0)
        repeat(3) { lettuce.plusTv.performClick() }
        details.dataBinding.addToCartBtn.performClick()
        next(CartActivity::class.java)
        // The cart is read straight from Paper storage. single() also fails the test unless
        // exactly one line was written.
        val line = Paper.book().read<ArrayList<ProductDetailsModel>>("PRODUCT_CART")!!.single()
        assertEquals(20, line.ID)
        assertEquals(0.2, line.extraPrice, 1e-9)
    }

    @Test
    fun searchNeedsThreeLettersAndShowsNotFound() {
        val products = takeAwayProducts()
        val rv = products.dataBinding.productRv
        // "zzq" is three letters and matches nothing, so the not-found text and its animation
        // appear and the list is empty.
        products.dataBinding.include.searchEt.setText("zzq")
        idleUntil { products.dataBinding.notFoundTv.visibility == android.view.View.VISIBLE }
        assertEquals(products.getString(R.string.No_products_found), products.dataBinding.notFoundTv.text.toString())
        idleUntil { products.dataBinding.notFoundLottie.composition != null }
        assertEquals(0, rv.adapter!!.itemCount)
        // The two-letter query comes on the way to the full word, as in real typing. Only the
        // state after "sandwich" is checked: results shown and the not-found text gone.
        products.dataBinding.include.searchEt.setText("sa")
        products.dataBinding.include.searchEt.setText("sandwich")
        idleUntil { rv.adapter!!.itemCount > 0 }
        assertEquals(android.view.View.GONE, products.dataBinding.notFoundTv.visibility)
    }

    /**
     * Tests in this file expect an empty string for a key not saved yet, e.g. ORDER_TYPE_ID before
     * proceeding.
     */
    private fun pref(key: String) = CommonUtil.getDataFromSharedPref(key)

    /**
     * Gives the text of the latest dialog's textView. The ?. chain yields null before any dialog
     * exists, so idleUntil can poll it from the start.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.textView)?.text?.toString()

    /** Opens the tab of order type [id] (unless it is open already) and gives its fragment once its map is ready, with a fix in Sharq unless not [locate]. */
    private inline fun <reified F : Fragment> OrderTypeActivity.pickType(id: Int, locate: Boolean = true, crossinline mapReady: (F) -> Boolean): F {
        // Lets 300 ms of main-looper time pass first, so the screen's delayed click on its
        // preselected tab has already run. Otherwise that click could reopen a tab after this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Clicks only when another tab is open. The click goes to the index of the first type
        // whose id matches.
        if (fragment() !is F) dataBinding.rv.click(typesAdapter.typeModel.indexOfFirst { it.id == id })
        idleUntil { fragment() is F && mapReady(fragment() as F) }
        // The Sharq fix, 29.38,47.99, is given only after the map is ready; with locate = false no
        // fix is sent.
        if (locate) fix(29.38, 47.99)
        return fragment() as F
    }

    @Test
    fun driveThruGivesDirectionsAndABusyBranchAsksApprovalBeforeProceeding() {
        val orderType = orderTypeFromCategory()
        val driveThru = orderType.pickType<DiveThruFragment>(4) { runCatching { it.map }.isSuccess }
        val b = driveThru.dataBinding
        // Three drive-thru branches load and branch 1 is picked first for the Sharq fix. Spinner
        // position 1 then selects branch 5, shown as Dasman.
        idleUntil { b.branchSpinner.adapter?.count == 3 && driveThru.branchId == 1 }
        b.branchSpinner.setSelection(1)
        idleUntil { driveThru.branchId == 5 }
        assertEquals("Dasman", b.branchNameTv.text.toString())
        // The camera is moved elsewhere before asking for directions. The URL still starts at the
        // device fix (29.38,47.99) and ends at the branch (29.3925,48.001), so the camera's centre
        // plays no part.
        driveThru.map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(29.0, 48.5), 9f))
        b.direction.performClick()
        assertEquals("http://maps.google.com/maps?saddr=29.38,47.99&daddr=29.3925,48.001",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        b.proceedBtn.performClick()
        // A busy branch asks for approval first. Until yes is pressed, nothing is saved and
        // ORDER_TYPE_ID still reads empty.
        idleUntil { dialogText() == "Dasman branch is busy now, so your order may take longer than usual." }
        assertEquals("", pref("ORDER_TYPE_ID"))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes_btn).performClick()
        next(ProductsActivity::class.java)
        assertEquals("4", pref("ORDER_TYPE_ID"))
        assertEquals("5", pref("BRANCH_ID"))
    }

    @Test
    fun driveThruInACityWithoutOneFindsNoRestaurantAndTheServerRefuses() {
        val orderType = orderTypeFromCategory()
        val driveThru = orderType.pickType<DiveThruFragment>(4) { runCatching { it.map }.isSuccess }
        idleUntil { driveThru.branchId == 1 }
        // City position 1 has no drive-thru branch, so the no-restaurant alert shows and branchId
        // falls back to 0.
        driveThru.dataBinding.citySpinner.setSelection(1)
        idleUntil { dialogText() == orderType.getString(R.string.There_is_no_restaurant_in_your_area) }
        assertEquals(0, driveThru.branchId)
        // Proceeding with branch 0 still brings the server's refusal text. Pressing yes only
        // dismisses it, and the screen stays open with nothing saved.
        driveThru.dataBinding.proceedBtn.performClick()
        idleUntil { dialogText() == "Please select a branch" }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes_btn).performClick()
        assertFalse(orderType.isFinishing)
        assertEquals("", pref("ORDER_TYPE_ID"))
    }

    @Test
    fun changingTypeWithItemsInTheCartAsksToClearItAndNoKeepsEverything() {
        // Same setup as orderTypeFromCategory, except a product goes into the cart before the
        // order type is opened from home's order-type list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val main = signIn()
        addToCart()
        val home = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        // Row 3 of home's order-type list opens the order-type screen directly, with no category
        // in between.
        home.dataBinding.orderTypeRv.click(3)
        val orderType = reach(OrderTypeActivity::class.java)
        val driveThru = orderType.pickType<DiveThruFragment>(4) { runCatching { it.map }.isSuccess }
        idleUntil { driveThru.branchId == 1 }
        driveThru.dataBinding.proceedBtn.performClick()
        // With items in the cart, proceeding with another type asks to clear the cart. Choosing no
        // finishes the screen and keeps both the earlier type "2" and the single cart line.
        idleUntil { dialogText() == orderType.getString(R.string.Your_cart_will_be_cleared) }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.no_btn).performClick()
        assertTrue(orderType.isFinishing)
        assertEquals("2", pref("ORDER_TYPE_ID"))
        assertEquals(1, Paper.book().read<ArrayList<ProductDetailsModel>>("PRODUCT_CART")!!.size)
    }

    @Test
    fun dineInSavesTheOnlyDineInBranch() {
        val orderType = orderTypeFromCategory()
        val dineIn = orderType.pickType<DineInFragment>(3) { runCatching { it.map }.isSuccess }
        idleUntil { dineIn.branchId == 1 }
        // Only one dine-in branch exists, so the spinner has one entry and branch 1 is chosen
        // without any selection.
        assertEquals(1, dineIn.dataBinding.branchSpinner.adapter.count)
        dineIn.dataBinding.proceedBtn.performClick()
        next(ProductsActivity::class.java)
        assertEquals("3", pref("ORDER_TYPE_ID"))
        assertEquals("1", pref("BRANCH_ID"))
        // Position 1 is dine-in's index in the tab order 0, 3, 5, 4, 2.
        assertEquals("1", pref("ORDER_TYPE_SELECTED_POSITION"))
    }

    @Test
    fun carhopGivesDirectionsToTheBranchAndKeepsThePlateNumberAsTheSlot() {
        val orderType = orderTypeFromCategory()
        val carhop = orderType.pickType<CarhopFragment>(5) { runCatching { it.map }.isSuccess }
        // Carhop keeps branchId as a String, unlike the Int in the drive-thru and dine-in
        // fragments, hence "1" and "0" in these checks.
        idleUntil { carhop.branchId == "1" }
        carhop.map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(29.0, 48.5), 9f))
        carhop.dataBinding.direction.performClick()
        assertEquals("http://maps.google.com/maps?saddr=29.38,47.99&daddr=29.3856,47.994",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        // The typed plate number is saved as SLOT_ID exactly as entered, here "P-42".
        carhop.dataBinding.platNoEt.setText("P-42")
        carhop.dataBinding.proceedBtn.performClick()
        next(ProductsActivity::class.java)
        assertEquals("5", pref("ORDER_TYPE_ID"))
        assertEquals("P-42", pref("SLOT_ID"))
        assertEquals("1", pref("BRANCH_ID"))
    }

    @Test
    fun carhopInACityWithoutCurbsideForgetsTheBranchPickedBefore() {
        val orderType = orderTypeFromCategory()
        val carhop = orderType.pickType<CarhopFragment>(5) { runCatching { it.map }.isSuccess }
        idleUntil { carhop.branchId == "1" }
        // Branch 2 is picked first, so the later "0" shows that the city change clears an earlier
        // choice rather than leaving the first default.
        carhop.dataBinding.branchSpinner.setSelection(1)
        idleUntil { carhop.branchId == "2" }
        carhop.dataBinding.citySpinner.setSelection(1)
        idleUntil { dialogText() == orderType.getString(R.string.There_is_no_restaurant_in_your_area) }
        assertEquals("0", carhop.branchId)
        carhop.dataBinding.proceedBtn.performClick()
        idleUntil { dialogText() == "Please select a branch" }
        assertEquals("", pref("ORDER_TYPE_ID"))
    }

    @Test
    fun leavingBranchTabsBeforeTheirLocationArrivesClosesQuietly() {
        val orderType = orderTypeFromCategory()
        orderType.pickType<TakeAwayFragment>(2, locate = false) { runCatching { it.map }.isSuccess }
        orderType.pickType<DineInFragment>(3, locate = false) { runCatching { it.map }.isSuccess }
        orderType.pickType<DiveThruFragment>(4, locate = false) { runCatching { it.map }.isSuccess }
        orderType.pickType<CarhopFragment>(5, locate = false) { runCatching { it.map }.isSuccess }
        orderType.onBackPressed()
        // Uses the controller kept by orderTypeFromCategory to take the activity through pause,
        // stop and destroy.
        orderTypeScreen.pause().stop().destroy()
        fix(29.38, 47.99)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Renders text as a 200x200 QR bitmap, pixel by pixel, from the zxing BitMatrix, with set bits
     * black. The bitmap is passed straight to the scanner's decodeFrame, so no camera is needed.
     */
    private fun qr(text: String): Bitmap {
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        return Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 200) for (y in 0 until 200) setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
        }
    }

    @Test
    fun carhopQrCodeGivesSlotAndBranchAndTextWithoutACommaIsIgnored() {
        // Camera is granted as well as location so the scanner fragment can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val orderType = orderTypeFromCategory()
        val carhop = orderType.pickType<CarhopFragment>(5) { runCatching { it.map }.isSuccess }
        carhop.dataBinding.scanQrBtn.performClick()
        idleUntil { orderType.fragment() is QrScannerFragment }
        val scanner = (orderType.fragment() as QrScannerFragment).dataBinding.scannerView.codeScanner!!
        // Text with no comma decodes but is not acted on: after 500 ms the screen is still open.
        assertEquals("TABLE 7", scanner.decodeFrame(qr("TABLE 7"))!!.text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(orderType.isFinishing)
        // "ID=12,Location1" saves slot "12", branch "1" and the name "Sharq", then opens products.
        scanner.decodeFrame(qr("ID=12,Location1"))
        next(ProductsActivity::class.java)
        assertEquals("12", pref("SLOT_ID"))
        assertEquals("1", pref("BRANCH_ID"))
        assertEquals("Sharq", pref("BRANCH_NAME"))
    }
}
