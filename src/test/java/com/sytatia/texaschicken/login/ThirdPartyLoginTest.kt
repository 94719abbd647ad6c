/*
 * Covers Facebook and Google sign-in leading to SendOTPActivity, where the account's profile is
 * completed before MainActivity opens. The account is given through the system properties
 * facebook.account and google.account as a comma list of id, email, first name and last name, set
 * in each test and cleared after it. nextOf waits for one screen and discards other started
 * intents. The profile tests wait for RC_Token before the final confirm.
 */
package com.sytatia.texaschicken.login

import android.app.Activity
import android.content.Intent
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.auth.SendOTPActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

class ThirdPartyLoginTest : AppTest() {

    @After
    fun clearAccounts() {
        System.clearProperty("facebook.account")
        System.clearProperty("google.account")
    }

    /** Like next(), passing over other intents the app started meanwhile. */
    private fun <T : Activity> nextOf(type: Class<T>): T {
        var started: Intent? = null
        // Each check takes an intent off the started queue, so intents for other screens are
        // consumed and lost; the loop stops at the first one for type.
        idleUntil {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started?.component?.className == type.name
        }
        return launch(type, started).get()
    }

    @Test
    fun facebookAccountCompletesItsProfileWhichRefusesABadPhoneAndUncheckedBoxes() {
        System.setProperty("facebook.account", "fb-9,finn@example.test,Finn,Berg")
        board().dataBinding.facebookImg.performClick()
        val profile = next(SendOTPActivity::class.java)
        val b = profile.dataBinding
        // The first and last names from the property are joined in the first-name field.
        assertEquals("Finn Berg", b.firstNameEt.text.toString())
        b.userPhoneEt.setText("12345")
        b.confirmBtn.performClick()
        // Five digits are refused at once, with no waiting, so the check happens on the click
        // itself.
        assertEquals(profile.getString(R.string.Phone_number_not_valid), b.userPhoneEt.error?.toString())
        b.userPhoneEt.setText("99123456")
        b.termsBox.isChecked = true
        b.confirmBtn.performClick()
        // With only the terms box ticked, the age box is the first unchecked one, so it gets both
        // the error and the focus.
        assertEquals(profile.getString(R.string.please_approve_all_conditions), b.ageBox.error?.toString())
        assertTrue(b.ageBox.isFocused)
        idleUntil { profile.authViewModel.RC_Token.isNotEmpty() }
        b.ageBox.isChecked = true
        b.box3.isChecked = true
        b.confirmBtn.performClick()
        nextOf(MainActivity::class.java)
        assertEquals("true", CommonUtil.getDataFromSharedPref("IS_LOGGING"))
    }

    @Test
    fun aProfileRefusedOnceAndSentAgainOpensMainOnce() {
        System.setProperty("facebook.account", "fb-8,demo@example.test,Dana,Lee")
        board().dataBinding.facebookImg.performClick()
        val profile = next(SendOTPActivity::class.java)
        val b = profile.dataBinding
        val shown = snackbars(profile)
        b.userPhoneEt.setText("99123458")
        listOf(b.termsBox, b.ageBox, b.box3).forEach { it.isChecked = true }
        idleUntil { profile.authViewModel.RC_Token.isNotEmpty() }
        b.confirmBtn.performClick()
        // The email already belongs to the demo account, so the server refuses the profile; only
        // the email is changed before it is sent again.
        idleUntil { shown.lastOrNull() == "An account with this email already exists" }
        b.emailEt.setText("dana@example.test")
        b.confirmBtn.performClick()
        nextOf(MainActivity::class.java)
        settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains whatever else was started after settling; generateSequence stops at the first
        // null, and none of these intents may open MainActivity a second time.
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun googleAccountSignsInAndCompletesItsProfile() {
        System.setProperty("google.account", "g-7,gina@example.test,Gina,Ross")
        val login = board()
        login.dataBinding.googleImg.performClick()
        // Every screen started so far is in the for-result list too (request code -1): the sign-in one is asked with 200.
        var request: ShadowActivity.IntentForResult? = null
        idleUntil { request = shadowOf(login).nextStartedActivityForResult; request?.requestCode == 200 }
        // The sign-in screen answers with the account it was started for.
        shadowOf(login).receiveResult(request!!.intent, Activity.RESULT_OK, request!!.intent)
        // After the sign-in result, the Google flow reaches the same profile screen as the
        // Facebook one.
        val profile = nextOf(SendOTPActivity::class.java)
        val b = profile.dataBinding
        assertEquals("Gina Ross", b.firstNameEt.text.toString())
        b.userPhoneEt.setText("99123457")
        b.termsBox.isChecked = true
        b.ageBox.isChecked = true
        b.box3.isChecked = true
        idleUntil { profile.authViewModel.RC_Token.isNotEmpty() }
        b.confirmBtn.performClick()
        nextOf(MainActivity::class.java)
        assertEquals("true", CommonUtil.getDataFromSharedPref("IS_LOGGING"))
    }
}
