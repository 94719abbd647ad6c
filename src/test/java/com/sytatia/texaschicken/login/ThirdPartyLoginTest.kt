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

class ThirdPartyLoginTest : AppTest() {

    @After
    fun clearAccounts() {
        System.clearProperty("facebook.account")
    }

    /** Like next(), passing over other intents the app started meanwhile. */
    private fun <T : Activity> nextOf(type: Class<T>): T {
        var started: Intent? = null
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
        assertEquals("Finn Berg", b.firstNameEt.text.toString())
        b.userPhoneEt.setText("12345")
        b.confirmBtn.performClick()
        assertEquals(profile.getString(R.string.Phone_number_not_valid), b.userPhoneEt.error?.toString())
        b.userPhoneEt.setText("99123456")
        b.termsBox.isChecked = true
        b.confirmBtn.performClick()
        assertEquals(profile.getString(R.string.please_approve_all_conditions), b.ageBox.error?.toString())
        assertTrue(b.ageBox.isFocused)
        idleUntil { profile.authViewModel.RC_Token.isNotEmpty() }
        b.ageBox.isChecked = true
        b.box3.isChecked = true
        b.confirmBtn.performClick()
        nextOf(MainActivity::class.java)
        assertEquals("true", CommonUtil.getDataFromSharedPref("IS_LOGGING"))
    }
}
