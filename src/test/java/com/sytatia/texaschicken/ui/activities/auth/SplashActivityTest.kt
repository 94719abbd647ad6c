/*
 * Drives the splash screen through three outcomes: with nothing stored it leads to boarding, and
 * with a stored sign-in it leads to the main screen. When the backend reports a newer Android
 * version, it keeps the user on a required-update dialog.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.widget.TextView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.auth.boarding.BoardingActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : AppTest() {

    @Test
    fun freshStartOpensBoarding() {
        launch(SplashActivity::class.java)
        next(BoardingActivity::class.java)
    }

    @Test
    fun signedInStartOpensMain() {
        signIn().finish()
        // Checks what the splash reads before it decides: the sign-in flag is stored in shared
        // preferences as the string "true".
        assertEquals("true", CommonUtil.getDataFromSharedPref("IS_LOGGING"))
        launch(SplashActivity::class.java)
        reach(MainActivity::class.java)
    }

    @Test
    fun newerVersionShowsRequiredUpdateThatCannotBeDismissed() {
        // Set before launch, so the version the splash receives is newer than the app's. The
        // dialog appears only after that check returns, which is why the test waits.
        System.setProperty("backend.androidVersion", "158")
        val splash = launch(SplashActivity::class.java).get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(splash.getString(R.string.there_is_a_required_update), dialog.findViewById<TextView>(R.id.textView).text)
        // Pressing back must neither dismiss the dialog nor finish the splash, so the update
        // cannot be skipped.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        assertFalse(splash.isFinishing)
    }
}
