/*
 * Tests the main screen's drawer: profile details, the two settings switches saved on the server,
 * calling support, keeping the cart across a recreate, logging out and the guest drawer. It also
 * covers the web pages for terms, privacy and about, and the notifications list. Location
 * permissions are granted before each test. The local started() polls the application's started
 * intents until one appears. notifications() opens the notification fragment through the drawer
 * and returns it once the nav host holds it.
 */
package com.sytatia.texaschicken.ui.activities.main

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.login.LoginActivity
import com.sytatia.texaschicken.ui.activities.auth.SplashActivity
import com.sytatia.texaschicken.ui.activities.auth.boarding.BoardingActivity
import com.sytatia.texaschicken.ui.activities.web_view.WebviewActivity
import com.sytatia.texaschicken.ui.adapters.NotificationAdapter
import com.sytatia.texaschicken.ui.fragments.main.notifications.NotificationFragment
import com.sytatia.texaschicken.utils.CommonUtil
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    @Before
    fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * The settings switches and the log out / log in entry live in the nav view's first header.
     */
    private fun header(main: MainActivity) = main.dataBinding.navView.getHeaderView(0)

    /**
     * A no-argument variant that polls nextStartedActivity until an intent appears. That intent is
     * consumed, so a second call waits for the next start.
     */
    private fun started(): Intent {
        var intent: Intent? = null
        idleUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun drawerShowsProfileAndSettingsSwitchesAreSavedOnServer() {
        val main = signIn()
        idleUntil { main.dataBinding.nameTv.text.toString() == "Demo" }
        assertEquals("demo@example.test", main.dataBinding.emailTv.text.toString())
        assertEquals("Kuwait", main.dataBinding.countryNameTv.text.toString())
        // The cart counter stays hidden for a signed-in user whose cart is empty.
        assertEquals(View.GONE, main.dataBinding.appBarMain.cartCounterTv.visibility)
        main.dataBinding.settingImg.performClick()
        assertEquals(View.VISIBLE, header(main).visibility)
        val notifications = header(main).findViewById<CheckBox>(R.id.notification_check_btn)
        val marketing = header(main).findViewById<CheckBox>(R.id.marketing_check_btn)
        // Notifications start checked. settle() lets any late update land before marketing is read
        // as unchecked.
        idleUntil { notifications.isChecked }
        settle()
        assertFalse(marketing.isChecked)
        // Each switch is sent, then the profile is fetched again from the server.
        val profile = main.mainViewModel.userResponseModelMutableLiveData
        marketing.performClick()
        // Marketing becomes true first; after the notifications click, the refetched profile shows
        // notifications off.
        idleUntil { profile.value?.results?.subscribedMarketing == true }
        settle()
        notifications.performClick()
        idleUntil { profile.value?.results?.subscribedNotifications == false }
        // A fresh main screen reads the saved settings back: marketing on, notifications off.
        val again = launch(MainActivity::class.java).get()
        idleUntil { header(again).findViewById<CheckBox>(R.id.marketing_check_btn).isChecked }
        assertFalse(header(again).findViewById<CheckBox>(R.id.notification_check_btn).isChecked)
    }

    @Test
    fun callSupportDialsTheCallCentre() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = signIn()
        assertEquals(main.getString(R.string.Call_Support) + "\n1800000", main.dataBinding.phoneTv.text.toString())
        main.dataBinding.phoneTv.performClick()
        val call = started()
        assertEquals(Intent.ACTION_CALL, call.action)
        // The dial intent's data keeps a space after "tel:", exactly as the screen builds it.
        assertEquals("tel: 1800000", call.data.toString())
        // The call needs no location permission.
        shadowOf(RuntimeEnvironment.getApplication())
            .denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        main.dataBinding.phoneTv.performClick()
        assertEquals(Intent.ACTION_CALL, started().action)
    }

    @Test
    fun rotatingTheMainScreenKeepsTheCart() {
        signIn()
        addToCart()
        // Recreating main must not drop the cart stored in Paper under PRODUCT_CART, which still
        // has one line.
        launch(MainActivity::class.java).recreate()
        assertEquals(1, Paper.book().read<List<*>>("PRODUCT_CART")?.size)
    }

    @Test
    fun logOutClearsEverythingAndRestartsAtSplash() {
        val main = signIn()
        val logOut = header(main).findViewById<TextView>(R.id.log_out_tv)
        assertEquals(main.getString(R.string.Log_out), logOut.text.toString())
        // Logging out finishes main and empties the sign-in flag and the token; splash and then
        // boarding follow.
        logOut.performClick()
        assertTrue(main.isFinishing)
        assertEquals("", CommonUtil.getDataFromSharedPref("IS_LOGGING"))
        assertEquals("", CommonUtil.getDataFromSharedPref("ACCESS_TOKEN"))
        next(SplashActivity::class.java)
        next(BoardingActivity::class.java)
    }

    @Test
    fun guestDrawerHidesAccountItemsAndItsLogInOpensLogin() {
        board().dataBinding.guestTv.performClick()
        val main = next(MainActivity::class.java)
        // For a guest, the same header entry reads Log in, and the account-only drawer rows are
        // gone.
        val logIn = header(main).findViewById<TextView>(R.id.log_out_tv)
        assertEquals(main.getString(R.string.Log_in), logIn.text.toString())
        assertEquals(View.GONE, main.dataBinding.myOrdersTv.visibility)
        assertEquals(View.GONE, main.dataBinding.notificationTv.visibility)
        // The login card finishes main and opens the login screen.
        main.dataBinding.loginCard.performClick()
        assertTrue(main.isFinishing)
        next(LoginActivity::class.java)
    }

    @Test
    fun termsPrivacyAndAboutOpenTheirOwnPages() {
        val main = signIn()
        listOf(
            Triple(main.dataBinding.termsTv, R.string.Terms_Condition, "/pages/terms"),
            Triple(main.dataBinding.privacyTv, R.string.PrivacyPolicy, "/pages/privacy"),
            Triple(main.dataBinding.aboutUsTv, R.string.Anout_us, "/pages/about")
        ).forEach { (row, title, page) ->
            row.performClick()
            val web = next(WebviewActivity::class.java)
            assertEquals(main.getString(title), web.dataBinding.toolbar.titleTv.text.toString())
            assertEquals(server.url().trimEnd('/') + page, shadowOf(web.dataBinding.webView).lastLoadedUrl)
        }
    }

    /** Opens Notifications from the drawer. */
    private fun notifications(main: MainActivity): NotificationFragment {
        main.dataBinding.notificationTv.performClick()
        idleUntil { main.navController.currentDestination?.id == R.id.nav_notification }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // Waits for the fragment itself, not only the destination, before returning it.
        idleUntil { host.childFragmentManager.fragments.firstOrNull() is NotificationFragment }
        return host.childFragmentManager.fragments.first() as NotificationFragment
    }

    @Test
    fun notificationsFromTheDrawerListTheUsersNotifications() {
        val main = signIn()
        val rv = notifications(main).notificationAdapter
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.notification_rv)
        // Both rows must be bound before their titles are read. Only the set of titles is checked,
        // not their order.
        idleUntil { rv.itemCount >= 2 && list.findViewHolderForAdapterPosition(1) != null }
        val titles = (0 until 2).map {
            (list.findViewHolderForAdapterPosition(it) as NotificationAdapter.ViewHolder).binding.titleTv.text.toString()
        }
        assertEquals(setOf("Welcome", "New coupon"), titles.toSet())
    }

    @Test
    fun notificationsAreListedOnceWhenTheirViewIsMadeAgain() {
        val main = signIn()
        val fragment = notifications(main)
        idleUntil { fragment.notificationAdapter.itemCount >= 2 }
        val shown = fragment.notificationAdapter.notificationList.map { it.id }
        // Detaching and reattaching rebuilds the fragment's view. The list must keep the same ids
        // in the same order, with nothing added twice.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        settle()
        assertEquals(shown, fragment.notificationAdapter.notificationList.map { it.id })
    }

    @Test
    fun notificationsThatCannotLoadSaySo() {
        val main = signIn()
        settle()
        // The server is stopped after sign-in has settled, so opening notifications shows the
        // connection-error snackbar, and the list ends at full opacity.
        server.stop()
        val shown = snackbars(main)
        notifications(main)
        idleUntil { shown.contains(main.getString(R.string.msg_error_connection)) }
        assertEquals(1f, main.findViewById<View>(R.id.notification_rv).alpha)
    }
}
