/*
 * Robolectric tests of the saved-addresses screen that opens when delivery is picked on home. Each
 * test signs in or enters as a guest, taps the first order-type item, and lets the order-type
 * screen get past its delayed tab click. It then waits until MyAddressesFragment is the primary
 * fragment. The tests check the preselected address and the proceed path, the prompt to clear the
 * cart, the prompts for an empty list with the add-address dialog, and a guest's address. Outcomes
 * are read from shared preferences, Paper and GuestModeHandler, and resetGuest clears the guest
 * state after each test.
 */
package com.sytatia.texaschicken.ui.fragments.type

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.Chip
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.dialogs.AddAddressDialog
import com.sytatia.texaschicken.ui.fragments.main.home.HomeFragment
import com.sytatia.texaschicken.utils.CommonUtil
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class MyAddressesFragmentTest : AppTest() {

    @Before
    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @After
    fun resetGuest() = GuestModeHandler.resetGuestHandler()

    /** Taps the delivery tab on home and returns its saved-addresses screen. */
    private fun delivery(main: MainActivity): Pair<OrderTypeActivity, MyAddressesFragment> {
        // Item 0 of the home order-type list leads here, and the tests then expect ORDER_TYPE_ID
        // "0".
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        (host.childFragmentManager.fragments.first() as HomeFragment).dataBinding.orderTypeRv.click(0)
        val orderType = next(OrderTypeActivity::class.java)
        // The screen clicks its preselected tab 200 ms after it opens, which opens the tab's screen anew.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val nav = orderType.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The fragment is read only after this wait, so the test gets the instance made by the
        // delayed tab click and not the one it replaced.
        idleUntil { nav.childFragmentManager.primaryNavigationFragment is MyAddressesFragment }
        return orderType to nav.childFragmentManager.primaryNavigationFragment as MyAddressesFragment
    }

    /**
     * Reads the message of the newest dialog, so call it only after the click that opened that
     * dialog.
     */
    private fun alertText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView).text.toString()

    private fun AddAddressDialog.fill(building: String, reach: String) {
        // Waits until the dialog has both a city id and an area id before typing, so the save
        // sends both.
        idleUntil { cityId.isNotEmpty() && areaId.isNotEmpty() }
        buildNoEt.setText(building)
        flatNoEt.setText("4")
        floorNoEt.setText("2")
        howToReachEt.setText(reach)
        // Choosing the office chip is why the saved address and the stored tag read "Office" later
        // on.
        findViewById<Chip>(R.id.office_chip).performClick()
        saveBtn.performClick()
    }

    @Test
    fun deliveryProceedsWithTheFirstSavedAddress() {
        val (orderType, addresses) = delivery(signIn())
        val list = addresses.addressesAdapter
        // With one address in the list, it is expected to come preselected, so proceed needs no
        // tap on it first.
        idleUntil { list.addressesList.size == 1 }
        assertTrue(list.addressesList[0].isSelected)
        addresses.dataBinding.proceedBtn.performClick()
        idleUntil { orderType.isFinishing }
        // "0" is the delivery order type, and the three location keys are all taken from that
        // first address.
        assertEquals("0", CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID"))
        assertEquals(list.addressesList[0].id.toString(), CommonUtil.getDataFromSharedPref("DELIVERY_LOCATION_ID"))
        assertEquals("Home", CommonUtil.getDataFromSharedPref("DELIVERY_LOCATION_TAG"))
        assertEquals("Gulf Road", CommonUtil.getDataFromSharedPref("LOCATION_NAME"))
    }

    @Test
    fun deliveryWithItemsInTheCartAsksToClearItAndYesEmptiesIt() {
        val main = signIn()
        // Putting something in the cart before picking delivery is what makes proceed ask to clear
        // it.
        addToCart()
        val (orderType, addresses) = delivery(main)
        idleUntil { addresses.addressesAdapter.addressesList.size == 1 }
        addresses.dataBinding.proceedBtn.performClick()
        assertEquals(orderType.getString(R.string.Your_cart_will_be_cleared), alertText())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes_btn).performClick()
        idleUntil { orderType.isFinishing }
        assertEquals("0", CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID"))
        // Yes removes the PRODUCT_CART record completely, so Paper's read gives null and not an
        // empty list.
        assertEquals(null, Paper.book().read<ArrayList<Any>>("PRODUCT_CART"))
    }

    /** Saudi Arabia needs no map location, so "add address" opens the dialog and the server saves it. */
    @Test
    fun noAddressAsksForOneAndTheDialogSavesItOnTheServer() {
        val (orderType, addresses) = delivery(signIn(country = 1))
        idleUntil { addresses.dataBinding.addressesTv.text.isNotEmpty() }
        assertEquals(orderType.getString(R.string.There_are_no_saved_addresses), addresses.dataBinding.addressesTv.text.toString())
        addresses.dataBinding.proceedBtn.performClick()
        assertEquals(orderType.getString(R.string.you_have_to_select_address_first), alertText())

        addresses.dataBinding.addAddress.performClick()
        val dialog = addresses.dialog
        assertTrue(dialog.isShowing)
        dialog.buildNoEt.setText("9")
        // The form is refused while only the building is filled; fill then retries with every
        // field set.
        dialog.saveBtn.performClick()
        assertEquals(orderType.getString(R.string.this_field_is_required), dialog.flatNoEt.error.toString())
        dialog.fill("9", "Olaya Street tower")

        val list = addresses.addressesAdapter
        idleUntil { list.addressesList.size == 1 }
        val saved = list.addressesList[0]
        // Area and block both read Olaya, and the landmark holds the chosen chip's label, as
        // returned by the server's save.
        assertEquals(listOf("Olaya", "Riyadh", "9", "Olaya Street tower", "Olaya", "Office"),
            listOf(saved.areaName, saved.cityName, saved.building, saved.street, saved.Block, saved.landmark))
        assertTrue(saved.isSelected)
    }

    /** A guest's address stays on the phone; the server only checks that its area is served. */
    @Test
    fun guestAddressIsKeptOnThePhoneAndUsedForDelivery() {
        board(1).dataBinding.guestTv.performClick()
        val (orderType, addresses) = delivery(next(MainActivity::class.java))
        val dialog = addresses.dialog
        // For a guest with no saved address, the dialog opens on its own, so the test waits for it
        // instead of clicking add.
        idleUntil { dialog.isShowing }
        dialog.saveBtn.performClick()
        assertEquals(orderType.getString(R.string.this_field_is_required), dialog.buildNoEt.error.toString())
        // Dismissing the dialog leaves the list empty, so proceed can be checked with no address
        // at all.
        dialog.dismiss()
        addresses.dataBinding.proceedBtn.performClick()
        assertEquals(orderType.getString(R.string.you_have_to_select_address_first), alertText())

        addresses.dataBinding.addAddress.performClick()
        // The dialog captured above is the same object that opens again after add is clicked.
        dialog.fill("7", "Behind the mall")
        idleUntil { orderType.isFinishing }
        // GuestModeHandler keeps the guest's address as a map keyed by field name, and resetGuest
        // empties it after the test.
        assertEquals("4", GuestModeHandler.addressDto!!["AreaID"])
        assertEquals("1", CommonUtil.getDataFromSharedPref("DELIVERY_LOCATION_ID"))
        assertEquals("Office", CommonUtil.getDataFromSharedPref("DELIVERY_LOCATION_TAG"))
        assertEquals("Behind the mall", CommonUtil.getDataFromSharedPref("LOCATION_NAME"))
    }
}
