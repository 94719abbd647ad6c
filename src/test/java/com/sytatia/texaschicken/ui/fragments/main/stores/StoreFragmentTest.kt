/*
 * Robolectric tests of the branches screen, reached by signing in and tapping the drawer's
 * branches entry. Location permission is granted before each test, and fixes are faked through the
 * shadow LocationManager. GPS is kept off, so the network provider alone decides whether location
 * is on.
 */
package com.sytatia.texaschicken.ui.fragments.main.stores

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class StoreFragmentTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val locations get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun grantLocation() = shadowOf(app)
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun network(on: Boolean) {
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
    }

    private fun fix(lat: Double, lng: Double) = shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
        // The fix carries the current time rather than the default time of zero.
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    })

    /** Signs in and opens the branches from the drawer; gives the screen once its map is ready. */
    private fun store(): StoreFragment {
        val main = signIn()
        main.dataBinding.BranchesTv.performClick()
        // The fragment is looked up again on each check, because the one on screen can change
        // while navigation is still settling.
        val current = { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.fragments.last() }
        // Reading map throws until the screen sets it, so runCatching turns that into false and
        // the wait goes on.
        idleUntil { (current() as? StoreFragment)?.let { runCatching { it.map }.isSuccess } == true }
        return current() as StoreFragment
    }

    @Test
    fun aMarkerTapSelectsItsBranchAndDirectionsLeadThere() {
        network(true)
        val store = store()
        fix(29.38, 47.99)
        idleUntil { store.branchId == 1 }
        assertEquals(listOf("Sharq", "Salmiya", "Dasman"), store.map.markers.map { it.title })
        // By the title list just asserted, marker index 1 is Salmiya, and tapping it moves the
        // selection from branch 1 to branch 2.
        store.map.onMarkerClickListener.onMarkerClick(store.map.markers[1])
        idleUntil { store.branchId == 2 }
        // The fix is about 5.1 km north and 7.9 km west of 29.334,48.071, so roughly 9.4 km away,
        // and the label shows 9 KM.
        assertEquals("Salmiya 9 KM", store.dataBinding.branchNameTv.text.toString())
        store.dataBinding.direction.performClick()
        assertEquals("http://maps.google.com/maps?saddr=29.38,47.99&daddr=29.334,48.071",
            shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun turningLocationOnFetchesAFixForTheDistances() {
        network(false)
        val store = store()
        idleUntil { store.branchId == 1 }
        // With the provider off, the screen toasts a request to enable location and shows the
        // branch name with no distance.
        assertEquals(app.getString(R.string.please_enable_GPS), ShadowToast.getTextOfLatestToast())
        assertEquals("Sharq", store.dataBinding.branchNameTv.text.toString())
        network(true) // Android broadcasts PROVIDERS_CHANGED
        shadowOf(Looper.getMainLooper()).idle()
        fix(29.38, 47.99)
        idleUntil { store.dataBinding.branchSpinner.adapter.getItem(0) == "Sharq 1 KM" }
    }
}
