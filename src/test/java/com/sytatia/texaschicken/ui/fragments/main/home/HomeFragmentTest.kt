/*
 * Drives the home screen of a signed-in MainActivity and checks where each of its links leads.
 * Every test first calls home(), which waits until the offer and category lists have items. The
 * tests then click rows and read the started intent or the nav destination. Whether ORDER_TYPE_ID
 * is stored in shared preferences decides the branch: without it, offers and order-type rows open
 * OrderTypeActivity and search shows a dialog; with it, they open product details and the product
 * list. The last-order card is checked against an order placed directly on the backend with OkHttp
 * before MainActivity is launched.
 */
package com.sytatia.texaschicken.ui.fragments.main.home

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.databinding.FragmentHomeBinding
import com.sytatia.texaschicken.login.LoginActivity
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.activities.product.ProductsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductMealDetailsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.adapters.home_adapter.BestSellerAdapter
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.EncryptionHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeFragmentTest : AppTest() {

    /**
     * Runs before each test, so the location permissions are already granted when the activities
     * start.
     */
    @Before
    fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The home screen of [main], once its sections have loaded. */
    private fun home(main: MainActivity): FragmentHomeBinding {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        // The cast works only while HomeFragment is the first child of the nav host; if another
        // fragment sits there, the cast throws.
        val home = (host.childFragmentManager.fragments.first() as HomeFragment).dataBinding
        // A null adapter counts as zero items, so this wait also covers adapters that have not
        // been set yet.
        idleUntil { (home.offerRv.adapter?.itemCount ?: 0) > 0 && (home.categoryRv.adapter?.itemCount ?: 0) > 0 }
        return home
    }

    @Test
    fun withoutAnOrderTypeLinksTabsAndSearchAskForOneFirst() {
        val main = signIn()
        val home = home(main)
        // These exact counts and the footer title tie the test to the data the screen is served.
        assertEquals(2, home.imageSlider.sliderAdapter.count)
        assertEquals(4, home.bestSellerRv.adapter!!.itemCount)
        assertEquals("Sides & Drinks", home.footerProducts.text.toString())
        assertTrue(home.footerProductsRv.adapter!!.itemCount > 0)

        // With no ORDER_TYPE_ID stored, the first offer goes to OrderTypeActivity instead of a
        // details screen. It carries the product id, IS_COMBO as the string "true" and tab 0.
        home.offerRv.click(0)
        val offer = started(OrderTypeActivity::class.java)
        assertEquals("101", offer.getStringExtra("PRODUCT_ID"))
        assertEquals("true", offer.getStringExtra("IS_COMBO"))
        assertEquals(0, offer.getIntExtra("TAB_POSITION", -1))

        // An order-type row passes its own position as TAB_POSITION, so row 2 gives 2.
        home.orderTypeRv.click(2)
        assertEquals(2, started(OrderTypeActivity::class.java).getIntExtra("TAB_POSITION", -1))

        // Without an order type, search animates the order-type list and shows the
        // Please_select_type_first dialog. The null nextStartedActivity checks that no activity
        // was started.
        home.searchEt.performClick()
        assertNotNull(home.orderTypeRv.animation)
        assertEquals(
            main.getString(R.string.Please_select_type_first),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView).text.toString()
        )
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // For a signed-in user the favourites shortcut stays in MainActivity and moves to
        // nav_favourites. guestFavouritesShortcutGoesToLogIn checks the guest case.
        home.favImg.performClick()
        assertEquals(R.id.nav_favourites, main.navController.currentDestination?.id)
    }

    @Test
    fun withAnOrderTypeLinksOpenTheMealOrProductAndSearchOpens() {
        val main = signIn()
        // The order type is stored before home() loads the screen, so the links below take the
        // direct path.
        CommonUtil.addToSharedPref("ORDER_TYPE_ID", "2")
        val home = home(main)

        // The same offer as in the test above now opens ProductMealDetailsActivity with id 101.
        home.offerRv.click(0)
        assertEquals("101", started(ProductMealDetailsActivity::class.java).getStringExtra("PRODUCT_ID"))

        val best = (home.bestSellerRv.adapter as BestSellerAdapter).list
        // The row is found by its DeepLinkPath, not by a fixed position. A "Product/<id>" path
        // must send everything after the first slash as PRODUCT_ID, so "Product/20" gives "20". If
        // no path matches, indexOfFirst gives -1.
        val product = best.indexOfFirst { it.DeepLinkPath.startsWith("Product/") }
        home.bestSellerRv.click(product)
        assertEquals(best[product].DeepLinkPath.substringAfter("/"),
            started(ProductSandwichDetailsActivity::class.java).getStringExtra("PRODUCT_ID"))

        // A footer product opens its details; added to the cart, it shows on the cart counter.
        home.footerProductsRv.click(0)
        val fries = next(ProductSandwichDetailsActivity::class.java)
        assertEquals("30", fries.intent.getStringExtra("PRODUCT_ID"))
        // Waits for the details root to become visible before pressing add to cart.
        idleUntil { fries.dataBinding.root.visibility == View.VISIBLE }
        fries.dataBinding.addToCartBtn.performClick()
        started(CartActivity::class.java)
        // The counter is read on a newly launched MainActivity, not on main. It shows "1" for the
        // single item added.
        val counter = launch(MainActivity::class.java).get().dataBinding.appBarMain.cartCounterTv
        idleUntil { counter.visibility == View.VISIBLE }
        assertEquals("1", counter.text.toString())

        // The first category passes CATEGORY_ID "1" to the product list.
        home.categoryRv.click(0)
        assertEquals("1", started(ProductsActivity::class.java).getStringExtra("CATEGORY_ID"))

        // With an order type, search opens ProductsActivity and passes the localized Search string
        // as the SEARCH extra.
        home.searchEt.performClick()
        assertEquals(main.getString(R.string.Search), started(ProductsActivity::class.java).getStringExtra("SEARCH"))
    }

    /** Places a takeaway order of fries and a 2pc meal for the signed-in user, on the backend. */
    private fun placeOrder(): String {
        // The body uses OrderType "2", BranchID "1" and PaymentMethod 0. "Pasket" holds one
        // product and one combo, each given by ID and SizeID.
        val body = """{"OrderType":"2","BranchID":"1","PaymentMethod":0,"Pasket":{"Products":[{"ID":30,"SizeID":301}],""" +
            """"Combos":[{"ID":100,"SizeID":1001}]}}"""
        // The stored access token is encrypted with EncryptionHelper.encryptAES, and its lines are
        // joined into one because a header value cannot hold a line break.
        val token = EncryptionHelper.encryptAES(CommonUtil.getDataFromSharedPref("ACCESS_TOKEN")).lines().joinToString("")
        // The path is appended straight to server.url(), so that url must end with a slash.
        val request = Request.Builder().url(server.url() + "api/V6/Order/en/1/Checkout").header("AccessToken", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            val answer = it.body!!.string()
            // On a failed response, check throws with the response body as its message, so the
            // backend's error appears in the test output.
            check(it.isSuccessful) { answer }
            // Results holds the order number as a string. The card's orderNumTv must later show
            // this same value.
            return com.google.gson.JsonParser.parseString(answer).asJsonObject["Results"].asString
        }
    }

    @Test
    fun lastOrderCardShowsTheOrderAndOpensMyOrders() {
        // The first MainActivity is finished, so the order exists before the MainActivity that
        // shows it is created.
        signIn().finish()
        val number = placeOrder()
        val main = launch(MainActivity::class.java).get()
        val card = home(main).orderHistoryItem
        // The card is not among the lists that home() waits for, so the test waits until the card
        // shows this order's number.
        idleUntil { card.orderNumTv.text.toString() == number }
        // The item names are joined by a line break, and two entries give "2 " followed by the
        // Items string.
        assertEquals("Fries\n2pc Meal", card.orderItemsTv.text.toString())
        assertEquals("2 " + main.getString(R.string.Items), card.orderItemsCountTv.text.toString())
        card.root.performClick()
        assertEquals(R.id.nav_order_history, main.navController.currentDestination?.id)
    }

    @Test
    fun guestFavouritesShortcutGoesToLogIn() {
        // The guest option on the board screen opens MainActivity.
        board().dataBinding.guestTv.performClick()
        val main = next(MainActivity::class.java)
        home(main).favImg.performClick()
        // For a guest, the shortcut finishes MainActivity and starts LoginActivity instead of
        // navigating.
        assertTrue(main.isFinishing)
        next(LoginActivity::class.java)
    }
}
