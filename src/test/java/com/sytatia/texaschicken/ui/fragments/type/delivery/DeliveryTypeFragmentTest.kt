/*
 * Robolectric tests of the map screen where a new delivery address is chosen. A signed-in user
 * reaches it through the add button of the saved-addresses screen, while a guest lands on it
 * directly. A point comes from a faked fix or a tapped map, and Next opens the address dialog with
 * its city locked. Saving then either stores the address on the server and returns to the list,
 * or, for a guest, keeps it on the phone and closes the order-type screen. One test checks that
 * Next without a location and Proceed outside the zone both stop the flow.
 */
package com.sytatia.texaschicken.ui.fragments.type.delivery

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.dialogs.AddAddressDialog
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.ui.fragments.main.home.HomeFragment
import com.sytatia.texaschicken.ui.fragments.type.MyAddressesFragment
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class DeliveryTypeFragmentTest : AppTest() {

    @After
    fun resetGuest() = GuestModeHandler.resetGuestHandler()

    /**
     * Permission and the network provider are set up only where a test calls this, so the tests
     * that skip it run with no location at all.
     */
    private fun grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    }

    private fun fix(lat: Double, lng: Double) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both providers get the same point, so the fix arrives whichever one the screen listens
        // to.
        for (provider in listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER))
            shadowOf(lm).simulateLocation(Location(provider).apply {
                latitude = lat; longitude = lng; time = System.currentTimeMillis()
            })
    }

    private fun OrderTypeActivity.fragment() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** Taps the delivery tab on home. */
    private fun delivery(main: MainActivity): OrderTypeActivity {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        (host.childFragmentManager.fragments.first() as HomeFragment).dataBinding.orderTypeRv.click(0)
        val orderType = reach(OrderTypeActivity::class.java)
        // The screen clicks its preselected tab 200 ms after it opens, which opens the tab's screen anew.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return orderType
    }

    /** The map screen, once its map is ready. */
    private fun OrderTypeActivity.map(): DeliveryTypeFragment {
        idleUntil { fragment() is DeliveryTypeFragment }
        val map = fragment() as DeliveryTypeFragment
        // Reading map throws until the screen sets it, and runCatching turns that into a false
        // check.
        idleUntil { runCatching { map.map }.isSuccess }
        return map
    }

    private fun DeliveryTypeFragment.tap(lat: Double, lng: Double) {
        // Calls the screen's own map-click listener directly with the given point, standing in for
        // a user's tap.
        map.onMapClickListener!!.onMapClick(LatLng(lat, lng))
        idleUntil { dataBinding.currentLocationTv.text.isNotEmpty() }
    }

    /** Next on the map: the server places the point, and the address dialog opens with its city locked. */
    private fun DeliveryTypeFragment.addressDialog(): AddAddressDialog {
        dataBinding.nextImg.performClick()
        // Also waits for the area list, so the city and area ids that callers check are already
        // set.
        idleUntil { dialog.isShowing && dialog.areaSpinner.adapter != null }
        assertFalse(dialog.citySpinner.isEnabled)
        dialog.buildNoEt.setText("5")
        dialog.flatNoEt.setText("1")
        dialog.floorNoEt.setText("2")
        dialog.howToReachEt.setText("Blue gate")
        return dialog
    }

    @Test
    fun signedInGpsFixBecomesASavedAddress() {
        grantLocation()
        val orderType = delivery(signIn())
        idleUntil { orderType.fragment() is MyAddressesFragment }
        (orderType.fragment() as MyAddressesFragment).dataBinding.addAddress.performClick()
        val map = orderType.map()
        fix(29.336, 48.069)
        idleUntil { map.dataBinding.currentLocationTv.text.isNotEmpty() }
        val dialog = map.addressDialog()
        // single() fails the test unless the content view holds exactly one ProgressBar, and GONE
        // shows that loading has ended before the save.
        val progress = orderType.findViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<ProgressBar>().single()
        assertEquals(View.GONE, progress.visibility)
        // The fix at 29.336, 48.069 is expected to fall in city 1, area 2, which the saved list
        // later names Salmiya.
        assertEquals("1", dialog.cityId)
        assertEquals("2", dialog.areaId)
        dialog.saveBtn.performClick()

        // After saving, the saved-addresses screen may not be primary yet, so a failed cast counts
        // as not ready. The one address the account already had plus the new one makes two.
        idleUntil { runCatching { (orderType.fragment() as MyAddressesFragment).addressesAdapter.addressesList.size == 2 }.getOrDefault(false) }
        val added = (orderType.fragment() as MyAddressesFragment).addressesAdapter.addressesList.single { it.areaName == "Salmiya" }
        assertEquals(29.336, added.latitude, 1e-9)
        assertEquals("Blue gate", added.instructions)
    }

    @Test
    fun withoutALocationOrOutsideTheZoneItDoesNotGoOn() {
        val orderType = delivery(signIn())
        idleUntil { orderType.fragment() is MyAddressesFragment }
        (orderType.fragment() as MyAddressesFragment).dataBinding.addAddress.performClick()
        val map = orderType.map()
        // No permission was granted here, so there is no fix, and Next puts an error on the
        // address line instead of opening the dialog.
        map.dataBinding.nextImg.performClick()
        assertEquals(orderType.getString(R.string.please_enable_GPS) + " " + orderType.getString(R.string.Try_again),
            map.dataBinding.currentLocationTv.error.toString())

        // The test expects this point to lie outside the delivery zone.
        map.tap(25.0, 45.0)
        map.dataBinding.proceedBtn.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is YesNoDialog }
        assertEquals("Sorry, we don't deliver to this location yet",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView).text.toString())
        assertFalse(map.dialog.isShowing)
    }

    @Test
    fun guestPointIsCheckedByAreaAndKeptOnThePhone() {
        board().dataBinding.guestTv.performClick()
        // Guests reach the map screen straight away, with no saved-addresses step as in the
        // signed-in tests.
        val orderType = delivery(next(MainActivity::class.java))
        val map = orderType.map()
        map.tap(29.386, 47.996)
        map.addressDialog().saveBtn.performClick()
        idleUntil { orderType.isFinishing }
        // The tapped point at 29.386, 47.996 is expected to fall in area 1, and it is kept in
        // GuestModeHandler rather than on the server.
        assertEquals("1", GuestModeHandler.addressDto!!["AreaID"])
        assertEquals("0", CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID"))
        assertEquals("1", CommonUtil.getDataFromSharedPref("DELIVERY_LOCATION_ID"))
        assertEquals("Blue gate", CommonUtil.getDataFromSharedPref("LOCATION_NAME"))
    }
}
