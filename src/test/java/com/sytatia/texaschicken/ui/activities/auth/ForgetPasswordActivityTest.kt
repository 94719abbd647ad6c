/*
 * Walks the forgotten-password screen reached from the login board: a malformed address is refused
 * on the device, an unknown one gets the server's message, and a known one shows a confirmation
 * dialog whose button closes the screen.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.widget.TextView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ForgetPasswordActivityTest : AppTest() {

    @Test
    fun resetLinkIsSentForAKnownEmailAndRefusedOtherwise() {
        board().dataBinding.forgetPasswordTv.performClick()
        val forget = next(ForgetPasswordActivity::class.java)
        val b = forget.dataBinding
        val shown = snackbars(forget)
        b.userEmailEt.setText("abc")
        b.resetBtn.performClick()
        assertEquals(forget.getString(R.string.please_enter_valid_email), b.userEmailEt.error?.toString())
        b.userEmailEt.setText("nobody@example.test")
        b.resetBtn.performClick()
        // The server's answer arrives asynchronously, so the test waits for a snackbar before
        // reading it.
        idleUntil { shown.isNotEmpty() }
        assertEquals("No account was found with this email", shown.last())
        b.userEmailEt.setText("demo@example.test")
        b.resetBtn.performClick()
        // The dialog text names the address the link was sent to.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(
            "We have sent a link to reset your password to demo@example.test",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView).text.toString()
        )
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes_btn).performClick()
        // Confirming the dialog must finish the activity.
        idleUntil { forget.isFinishing }
    }
}
