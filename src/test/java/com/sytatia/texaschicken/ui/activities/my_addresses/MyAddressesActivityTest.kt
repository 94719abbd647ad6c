/*
 * Drives the saved-addresses screen end to end. Each test signs in, opens the screen from the
 * drawer header and then edits one address, either on the map edit screen or in the add-address
 * dialog. The @Before hook grants both location permissions so the map and current-location text
 * can fill in. Results are read from the screen's adapter list after the save. The first test
 * pauses and resumes the screen's controller before waiting for the list to show the new area.
 */
package com.sytatia.texaschicken.ui.activities.my_addresses

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.databinding.ActivityMyAddressesBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.dialogs.AddAddressDialog
import com.sytatia.texaschicken.ui.fragments.type.MyAddressesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class MyAddressesActivityTest : AppTest() {

    /**
     * Runs before every test and grants fine and coarse location to the shadow application, so any
     * screen that checks these permissions finds them granted.
     */
    @Before
    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Saved addresses from the drawer. */
    private fun savedAddresses(main: MainActivity): ActivityController<MyAddressesActivity> {
        // The header view at index 0 holds the saved-addresses entry. Clicking it only records a
        // started intent, so the next line takes that intent and launches the activity through a
        // controller that the caller can pause and resume.
        main.dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.saved_addresses_tv).performClick()
        return launch(MyAddressesActivity::class.java, started(MyAddressesActivity::class.java))
    }

    /**
     * Reaches the address RecyclerView through the activity's data binding, cast to the concrete
     * binding class. If the layout's binding type changes, this cast throws ClassCastException.
     */
    private val MyAddressesActivity.list get() = (dataBinding as ActivityMyAddressesBinding).addressRv

    @Test
    fun addressIsMovedOnTheMapAndUpdatedOnTheServer() {
        val screen = savedAddresses(signIn())
        val rv = screen.get().list
        // Exactly one saved address must be listed before row 0 is clicked; that click opens the
        // map edit screen.
        idleUntil { rv.adapter!!.itemCount == 1 }
        rv.click(0)
        val edit = next(EditMapAddressActivity::class.java)
        // The first location must be shown before the map click. That way the later check for text
        // starting with 29.336 can only be met by the click, not by the initial fix.
        idleUntil { edit.dataBinding.currentLocationTv.text.isNotEmpty() }
        // Calls the map's click listener directly instead of touching the map. The
        // current-location text then starts with the latitude, 29.336.
        edit.map.onMapClickListener!!.onMapClick(LatLng(29.336, 48.069))
        idleUntil { edit.dataBinding.currentLocationTv.text.startsWith("29.336") }
        edit.dataBinding.proceedBtn.performClick()
        // Proceeding opens the address dialog. The test waits until it is showing and its area id
        // reads "2", the area the test expects for the clicked point.
        idleUntil { edit.dialog.isShowing && edit.dialog.areaId == "2" }
        assertEquals("12", edit.dialog.buildNoEt.text.toString())
        assertFalse(edit.dialog.citySpinner.isEnabled)
        edit.dialog.floorNoEt.setText("5")
        edit.dialog.saveBtn.performClick()
        idleUntil { edit.isFinishing }

        // Pausing and resuming the screen makes the list show the saved change. The same
        // RecyclerView is still counted, so one row means the address was updated, not added a
        // second time.
        screen.pause().resume()
        idleUntil { screen.get().addressesAdapter.addressesList.firstOrNull()?.areaName == "Salmiya" }
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("5", screen.get().addressesAdapter.addressesList[0].floor)
    }

    /** Saudi Arabia needs no map location: an empty list shows no add button, and an address saved from delivery is edited in the dialog. */
    @Test
    fun emptyListThenAnAddressFromDeliveryIsUpdatedInTheDialog() {
        val main = signIn(country = 1)
        val empty = savedAddresses(main).get()
        // The empty state is ready once a view with id btn exists; the check below tests its
        // visibility, not its presence.
        idleUntil { empty.findViewById<Button>(R.id.btn) != null }
        assertEquals(View.GONE, empty.findViewById<Button>(R.id.btn).visibility)
        empty.finish()
        // Home's delivery tab opens the order-type screen the same way.
        val orderType = launch(OrderTypeActivity::class.java,
            Intent(main, OrderTypeActivity::class.java).putExtra("TAB_POSITION", 0)).get()
        // The screen clicks its preselected tab 200 ms after it opens, which opens the tab's screen anew.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The nav host's primary navigation fragment is the open tab's screen. Polling for a
        // MyAddressesFragment covers the reopen caused by the delayed tab click.
        val nav = orderType.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { nav.childFragmentManager.primaryNavigationFragment is MyAddressesFragment }
        val delivery = nav.childFragmentManager.primaryNavigationFragment as MyAddressesFragment
        // Add address opens the fragment's dialog. City and area ids start empty and fill in
        // later, so the fields are set only after both are present.
        delivery.dataBinding.addAddress.performClick()
        with(delivery.dialog) {
            idleUntil { cityId.isNotEmpty() && areaId.isNotEmpty() }
            buildNoEt.setText("9"); flatNoEt.setText("4"); floorNoEt.setText("2"); howToReachEt.setText("Olaya Street")
            // The office chip is checked again later, when the same address is reopened from saved
            // addresses.
            findViewById<Chip>(R.id.office_chip).performClick()
            saveBtn.performClick()
        }
        idleUntil { delivery.addressesAdapter.addressesList.size == 1 }

        // Opening saved addresses from the same main activity now lists the address saved from
        // delivery.
        val screen = savedAddresses(main).get()
        idleUntil { screen.list.adapter!!.itemCount == 1 }
        screen.list.click(0)
        // In this country, clicking a row shows an AddAddressDialog instead of the map screen, so
        // the latest dialog is cast to that type.
        val dialog = ShadowDialog.getLatestDialog() as AddAddressDialog
        assertEquals("9", dialog.buildNoEt.text.toString())
        assertEquals("Olaya Street", dialog.howToReachEt.text.toString())
        assertTrue(dialog.findViewById<Chip>(R.id.office_chip).isChecked)
        dialog.buildNoEt.setText("10")
        // The area id fills in after the dialog opens, so saving waits until it reads "4".
        idleUntil { dialog.areaId == "4" }
        dialog.saveBtn.performClick()
        // The update replaces the entry: building reads "10" and the list still holds one address.
        idleUntil { screen.addressesAdapter.addressesList.firstOrNull()?.building == "10" }
        assertEquals(1, screen.addressesAdapter.addressesList.size)
    }
}
