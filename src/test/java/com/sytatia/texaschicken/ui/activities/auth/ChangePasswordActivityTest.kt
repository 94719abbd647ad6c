/*
 * Opens ChangePasswordActivity from the main screen's drawer header after signIn and walks its
 * rules in order: a weak new password, a mismatched repeat, a wrong current password, then
 * success.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.view.View
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ChangePasswordActivityTest : AppTest() {

    @Test
    fun oldPasswordIsCheckedAndTheNewOneSaved() {
        signIn().dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.change_pass_tv).performClick()
        val change = next(ChangePasswordActivity::class.java)
        val b = change.dataBinding
        val shown = snackbars(change)
        fun snackbar() = shown.lastOrNull()
        b.oldPasswordEt.setText("demo1234")
        b.newPasswordEt.setText("fresh123")
        // fresh123 has no uppercase letter or symbol, so it is refused on the device before
        // anything is sent.
        b.saveBtn.performClick()
        assertEquals(change.getString(R.string.password_must_contain_Uppercase_letter_and_Number_Symbol), b.newPasswordEt.error?.toString())
        b.oldPasswordEt.setText("Wrong@123")
        b.newPasswordEt.setText("Fresh@123")
        b.reNewPasswordEt.setText("Fresh@124")
        b.saveBtn.performClick()
        // The repeated password differs from the new one by a single character.
        assertEquals(change.getString(R.string.Password_not_matching), b.reNewPasswordEt.error?.toString())
        b.reNewPasswordEt.setText("Fresh@123")
        b.saveBtn.performClick()
        // The fields now pass the local checks; the server rejects the old password, and its
        // message is shown.
        idleUntil { snackbar() == "Your current password is incorrect" }
        b.oldPasswordEt.setText("Demo@1234")
        b.saveBtn.performClick()
        idleUntil { snackbar() == change.getString(R.string.Password_changed_successfully) }
    }
}
