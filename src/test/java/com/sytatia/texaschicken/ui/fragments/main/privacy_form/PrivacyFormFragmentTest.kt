/*
 * Walks the privacy request form opened from the drawer header. The test waits for the fragment's
 * RC_Token, picks request types in the spinner, then sends with a missing, a wrong and a correct
 * password. The fragment's index is the spinner position plus one: position 4 gives 5. A wrong
 * password shows the error text in a dialog, and the correct one shows a success toast and returns
 * to nav_home.
 */
package com.sytatia.texaschicken.ui.fragments.main.privacy_form

import android.view.View
import android.widget.TextView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PrivacyFormFragmentTest : AppTest() {

    @Test
    fun requestNeedsEveryFieldAndTheAccountThenIsSent() {
        val main = signIn()
        main.dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.privacy_request_tv).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        // The as? cast and the safe calls give false while another fragment is shown or the token
        // is still empty, so nothing is filled in before the token exists.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? PrivacyFormFragment)?.RC_Token?.isNotEmpty() == true }
        val fragment = host.childFragmentManager.primaryNavigationFragment as PrivacyFormFragment
        val form = fragment.dataBinding
        assertEquals(5, form.spinner.adapter.count)
        assertEquals(main.getString(R.string.Access_my_data), form.spinner.adapter.getItem(4))
        // Position 3 shows the notes card. The test waits for that before moving to position 4.
        form.spinner.setSelection(3)
        idleUntil { form.notesCard.visibility == View.VISIBLE }
        form.spinner.setSelection(4)
        idleUntil { fragment.index == 5 }
        form.userNameEt.setText("Demo User")
        form.phoneNumEt.setText("55123456")
        form.emailEt.setText("demo@example.test")
        form.sendBtn.performClick()
        // The first send is tried without a password and only sets passwordEt's error. ResidencyEt
        // is filled in after that.
        assertEquals(main.getString(R.string.this_field_is_required), form.passwordEt.error?.toString())
        form.passwordEt.setText("Wrong@123")
        form.ResidencyEt.setText("Kuwait City")
        form.sendBtn.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Email or password is incorrect",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView).text.toString())
        form.passwordEt.setText("Demo@1234")
        form.sendBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.Request_sent_successfully) }
        idleUntil { main.navController.currentDestination?.id == R.id.nav_home }
    }
}
