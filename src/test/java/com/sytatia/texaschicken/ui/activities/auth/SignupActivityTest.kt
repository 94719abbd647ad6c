/*
 * Drives SignupActivity opened from the login board and waits for RC_Token before any click. One
 * test signs up and reaches MainActivity. The other feeds inputs that break one rule at a time and
 * reads the error that the field shows.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.widget.EditText
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class SignupActivityTest : AppTest() {

    private fun open(): SignupActivity {
        board().dataBinding.SignUpLayout.performClick()
        val signup = next(SignupActivity::class.java)
        idleUntil { signup.authViewModel.RC_Token.isNotEmpty() }
        return signup
    }

    /**
     * Sets the four text fields; the name is always Sam.
     */
    private fun SignupActivity.fill(password: String, email: String, phone: String) = with(dataBinding) {
        firstNameEt.setText("Sam")
        passwordEt.setText(password)
        emailEt.setText(email)
        phoneNumEt.setText(phone)
    }

    @Test
    fun signUpOpensMain() {
        val signup = open()
        signup.fill("Secret@1", "sam@example.test", "99123456")
        listOf(signup.dataBinding.termsBox, signup.dataBinding.ageBox, signup.dataBinding.box3).forEach { it.isChecked = true }
        signup.dataBinding.signUpBtn.performClick()
        next(MainActivity::class.java)
        assertEquals("true", CommonUtil.getDataFromSharedPref("IS_LOGGING"))
    }

    @Test
    fun eachRuleRefusesWithItsMessage() {
        val signup = open()
        val b = signup.dataBinding
        // Clears the field's error first, so a message left from an earlier click cannot satisfy
        // the check.
        fun refused(field: EditText, message: Int) {
            field.error = null
            b.signUpBtn.performClick()
            assertEquals(signup.getString(message), field.error?.toString())
        }
        // Each fill breaks exactly one rule: a password with no uppercase letter, digit or symbol,
        // an email without @, or a five-digit phone number.
        signup.fill("secret", "sam@example.test", "99123456")
        refused(b.passwordEt, R.string.password_must_contain_Uppercase_letter_and_Number_Symbol)
        signup.fill("Secret@1", "abc", "99123456")
        refused(b.emailEt, R.string.Email_is_not_valid)
        signup.fill("Secret@1", "sam@example.test", "12345")
        refused(b.phoneNumEt, R.string.Phone_number_not_valid)
        signup.fill("Secret@1", "sam@example.test", "99123456")
        // With all fields valid but no box ticked, the terms box gets the error; once it is
        // ticked, the age box gets it.
        b.signUpBtn.performClick()
        assertEquals(signup.getString(R.string.please_approve_all_conditions), b.termsBox.error?.toString())
        b.termsBox.isChecked = true
        b.signUpBtn.performClick()
        assertEquals(signup.getString(R.string.please_approve_all_conditions), b.ageBox.error?.toString())
    }
}
