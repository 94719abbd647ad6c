/*
 * Exercises the boarding screen: the country list and region tabs loaded from the server, and the
 * rule that Done needs a picked country. It also covers the language switch that reloads labels,
 * the privacy link, and the clear-cart prompt when a signed-in user changes country from the
 * drawer. A chosen country is written to shared preferences as its id, name and currency code.
 * Location permissions are granted before each test.
 */
package com.sytatia.texaschicken.ui.activities.auth.boarding

import android.widget.TextView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.auth.SplashActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.web_view.WebviewActivity
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class BoardingActivityTest : AppTest() {

    @Before
    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Reads the message of the most recent dialog. It throws if no dialog has been shown or if
     * that dialog has no R.id.textView.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView).text.toString()

    @Test
    fun doneWithACountrySavesItsCommonDataAndOpensLogIn() {
        board()
        // board() ends with the country whose id is "1", and its name and currency code are saved
        // with it, all as strings.
        assertEquals("1", CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"))
        assertEquals("Kuwait", CommonUtil.getDataFromSharedPref("COUNTRY_CODE_NAME"))
        assertEquals("KWD", CommonUtil.getDataFromSharedPref("CURRENCY_ISO_CODE"))
    }

    @Test
    fun privacyOpensTheRegionsPolicyWhicheverCountryIsPicked() {
        launch(SplashActivity::class.java)
        val boarding = next(BoardingActivity::class.java)
        val countries = boarding.dataBinding.countryRv
        // Waits for more than one row, so that position 1 exists to be clicked.
        idleUntil { countries.adapter!!.itemCount > 1 }
        countries.click(1)
        idleUntil { boarding.dataBinding.countryNameTv.text.isNotEmpty() }
        boarding.dataBinding.privacyTv.performClick()
        assertEquals(server.url().trimEnd('/') + "/pages/privacy", started(WebviewActivity::class.java).getStringExtra("WEBVIEW"))
    }

    @Test
    fun regionsAndLanguagesComeFromTheServerAndDoneNeedsACountry() {
        launch(SplashActivity::class.java)
        val boarding = next(BoardingActivity::class.java)
        val b = boarding.dataBinding
        idleUntil { b.countryRv.adapter!!.itemCount == 2 }
        assertEquals("Middle East", b.countryTabs.getTabAt(0)!!.text.toString())
        // Pressing Done with no country picked must show a dialog instead of moving on.
        b.doneTv.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Please select your country", dialogText())
        // Selecting tab 1 saves "ar" as appLanguage and reloads both the list and the tab titles.
        // The wait therefore needs two rows and a non-empty first tab title before the translated
        // Done label is read.
        b.langTabs.getTabAt(1)!!.select()
        idleUntil { b.countryRv.adapter!!.itemCount == 2 && !b.countryTabs.getTabAt(0)!!.text.isNullOrEmpty() }
        assertEquals("ar", CommonUtil.getDataFromSharedPref("appLanguage"))
        assertEquals("تأكيد", b.doneTv.text.toString())
    }

    @Test
    fun changingCountryFromTheDrawerAsksToClearTheCart() {
        val main = signIn()
        main.dataBinding.countryTv.performClick()
        val boarding = next(BoardingActivity::class.java)
        val countries = boarding.dataBinding.countryRv
        // The view holder must be bound, not only counted, before its item view can be clicked.
        idleUntil { countries.adapter!!.itemCount > 1 && countries.findViewHolderForAdapterPosition(1) != null }
        countries.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { boarding.dataBinding.countryNameTv.text.isNotEmpty() }
        boarding.dataBinding.doneTv.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Changing country while signed in warns that the cart will be cleared. Confirming with
        // yes returns to main, saves country "2" and finishes boarding.
        assertEquals(boarding.getString(R.string.Your_cart_will_be_cleared), dialogText())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes_btn).performClick()
        next(MainActivity::class.java)
        assertEquals("2", CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"))
        assertTrue(boarding.isFinishing)
    }
}
