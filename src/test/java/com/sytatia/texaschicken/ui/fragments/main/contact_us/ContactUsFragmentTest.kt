/*
 * Tests the Contact us form reached from the drawer. contactUs waits until the fragment holds a
 * reCAPTCHA token, then returns the form's binding. The first test goes through the required-field
 * errors, title first and then message, to the success toast and a return home. The second stops
 * the server so the send fails, and the form keeps both its destination and its text.
 */
package com.sytatia.texaschicken.ui.fragments.main.contact_us

import android.view.View
import android.widget.TextView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.databinding.FragmentContactUsBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ContactUsFragmentTest : AppTest() {

    /** Opens Contact us from the drawer once its reCAPTCHA token is in. */
    private fun contactUs(main: MainActivity): FragmentContactUsBinding {
        main.dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.contact_us_tv).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        // The as? cast keeps the poll from throwing while another destination is still the primary
        // fragment.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ContactUsFragment)?.RC_Token?.isNotEmpty() == true }
        return (host.childFragmentManager.primaryNavigationFragment as ContactUsFragment).dataBinding
    }

    @Test
    fun titleAndMessageAreRequiredThenTheMessageIsSent() {
        val main = signIn()
        val form = contactUs(main)
        // Each click reports only the first empty field, so the message error appears only after a
        // title is entered.
        form.sendBtn.performClick()
        assertEquals(main.getString(R.string.this_field_is_required), form.messageTitle.error?.toString())
        form.messageTitle.setText("Late order")
        form.sendBtn.performClick()
        assertEquals(main.getString(R.string.this_field_is_required), form.message.error?.toString())
        form.message.setText("My order came cold.")
        form.sendBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.Message_Sent_Successfully) }
        idleUntil { main.navController.currentDestination?.id == R.id.nav_home }
    }

    @Test
    fun aMessageThatCannotBeSentStaysOnTheFormWithTheError() {
        val main = signIn()
        val form = contactUs(main)
        form.messageTitle.setText("Late order")
        form.message.setText("My order came cold.")
        // Pending work settles first, so that only the send request finds the server stopped.
        settle()
        server.stop()
        form.sendBtn.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.textView)?.text?.toString() == main.getString(R.string.msg_error_connection) }
        // No toast at all: the failure shows the connection-error dialog instead of the success
        // toast.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.contactUsFragment, main.navController.currentDestination?.id)
        assertEquals("My order came cold.", form.message.text.toString())
    }
}
