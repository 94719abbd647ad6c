/*
 * Feeds ACTION_VIEW links to the splash screen and checks where each one lands. Product and combo
 * paths put the order-type screen above main, passing the id and a combo flag as string extras.
 * Links with no path or no id fall back to main. A coupon link waits for sign-in, and main then
 * opens on the coupon destination.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.auth.boarding.BoardingActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SplashDeepLinkTest : AppTest() {

    @Before
    fun grantLocation() {
        // Both location permissions are granted before each test, so no test here depends on a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test
    fun productAndComboLinksOpenTheOrderTypeScreenFirst() {
        val link = view("https://app.example/product/20")
        val app = RuntimeEnvironment.getApplication()
        // Confirms that the manifest sends this link to the splash screen, so the later launches
        // match what the system would do with it.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        signIn().finish()
        launch(SplashActivity::class.java, link)
        // Main is started first, under the order-type screen (the started ones come back last first).
        val product = started(OrderTypeActivity::class.java)
        started(MainActivity::class.java)
        assertEquals("20", product.getStringExtra("PRODUCT_ID"))
        // IS_COMBO is a string extra rather than a boolean: "false" for the product path and
        // "true" for the combo path.
        assertEquals("false", product.getStringExtra("IS_COMBO"))
        // The default of -1 makes a missing TAB_POSITION fail this check instead of passing as 0.
        assertEquals(0, product.getIntExtra("TAB_POSITION", -1))

        launch(SplashActivity::class.java, view("https://app.example/combo/100"))
        val combo = started(OrderTypeActivity::class.java)
        started(MainActivity::class.java)
        assertEquals("100", combo.getStringExtra("PRODUCT_ID"))
        assertEquals("true", combo.getStringExtra("IS_COMBO"))
    }

    @Test
    fun linksWithoutAPathOrAProductIdOpenMain() {
        signIn().finish()
        // Both the bare host and "/product" with no id fall through to main.
        listOf("https://app.example", "https://app.example/product").forEach {
            launch(SplashActivity::class.java, view(it))
            started(MainActivity::class.java)
        }
    }

    @Test
    fun couponLinkOpensRewardsAndLinksWaitForSignIn() {
        launch(SplashActivity::class.java, view("https://app.example/coupon/7"))
        // Before sign-in the coupon link still ends at boarding; after sign-in the same link
        // reaches main.
        next(BoardingActivity::class.java)
        signIn().finish()
        launch(SplashActivity::class.java, view("https://app.example/coupon/7"))
        val main = next(MainActivity::class.java)
        // Main must then move its nav controller to the coupon destination, and the wait gives
        // that navigation time to happen after launch.
        idleUntil { main.navController.currentDestination?.id == R.id.nav_coupon }
    }
}
