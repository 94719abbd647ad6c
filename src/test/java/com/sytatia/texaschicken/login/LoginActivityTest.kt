/*
 * Drives the login screen obtained from board() against the test backend: a good sign-in, guest
 * entry, inputs refused on the device, and the block after repeated wrong passwords. Each test
 * clicks the bound views and waits with idleUntil for the result to arrive.
 */
package com.sytatia.texaschicken.login

import android.widget.TextView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LoginActivityTest : AppTest() {

    @Test
    fun signInStoresTheTokenAndOpensMain() {
        signIn()
        assertTrue(CommonUtil.getDataFromSharedPref("ACCESS_TOKEN").isNotEmpty())
        assertEquals("true", CommonUtil.getDataFromSharedPref("IS_LOGGING"))
    }

    @Test
    fun guestOpensMainWithoutSigningIn() {
        board().dataBinding.guestTv.performClick()
        next(MainActivity::class.java)
        assertTrue(GuestModeHandler.isGuest())
        // A guest still gets an access token, but IS_LOGGING stays empty, unlike a real sign-in
        // where it is "true".
        assertTrue(CommonUtil.getDataFromSharedPref("ACCESS_TOKEN").isNotEmpty())
        assertEquals("", CommonUtil.getDataFromSharedPref("IS_LOGGING"))
    }

    @Test
    fun refusedInputsSendNothing() {
        val login = board()
        val b = login.dataBinding
        b.loginBtn.performClick()
        idleUntil { b.userNameEt.error != null }
        assertEquals(login.getString(R.string.this_field_is_required), b.userNameEt.error)
        b.userNameEt.setText("abc")
        b.passwordEt.setText("Demo@1234")
        b.loginBtn.performClick()
        // An address without @ is refused with a different message, so the wait is on that exact
        // text.
        idleUntil { b.userNameEt.error == login.getString(R.string.Email_is_not_valid) }
        b.userNameEt.setText("demo@example.test")
        b.passwordEt.setText("")
        b.loginBtn.performClick()
        idleUntil { b.passwordEt.error != null }
        assertEquals(login.getString(R.string.this_field_is_required), b.passwordEt.error)
        // None of the three refused clicks reached the view model's try counter.
        assertEquals(0, login.authViewModel.loginTryCounter)
    }

    @Test
    fun wrongPasswordShowsTheServerMessageAndTheFourthAttemptIsBlocked() {
        val login = board()
        val b = login.dataBinding
        b.userNameEt.setText("demo@example.test")
        b.passwordEt.setText("Wrong@123")
        val shown = snackbars(login)
        // Each wrong attempt waits until the counter equals its number (1, then 2, then 3) and a
        // snackbar has appeared, so the clicks never overlap.
        for (attempt in 1..3) {
            b.loginBtn.performClick()
            idleUntil { login.authViewModel.loginTryCounter == attempt && shown.isNotEmpty() }
        }
        assertEquals("Email or password is incorrect", shown.last())
        b.passwordEt.setText("Demo@1234")
        // The fourth attempt is refused even with the right password, and the dialog shows the
        // 15-minute block length.
        b.loginBtn.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(
            login.getString(R.string.you_are_blocked_message, "15"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView).text.toString()
        )
        assertTrue(login.authViewModel.checkIsUserBlocked())
    }
}
