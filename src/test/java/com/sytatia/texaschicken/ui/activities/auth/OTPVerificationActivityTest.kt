/*
 * Signs up a new account, then launches OTPVerificationActivity directly and checks the resend
 * path. The resend link must be visible once 61 seconds of main-looper time have passed, and a
 * resent code must be delivered. A wrong code is refused by the server, and the right one opens
 * MainActivity. Codes are read back from the backend's notifications through smsCodes.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.os.Looper
import android.view.View
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.RetrofitModule
import com.sytatia.texaschicken.data.repository.Repository
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signup never starts this screen (no picture is ever picked there), so it is opened after a sign-up. */
class OTPVerificationActivityTest : AppTest() {

    /**
     * Blocks on the repository call and keeps the last six characters of each notification titled
     * Verification code.
     */
    private fun smsCodes() = runBlocking { Repository(RetrofitModule.apiService()).getNotifications() }
        .body()!!.results!!.filter { it.title == "Verification code" }.map { it.message.takeLast(6) }

    /**
     * Granted before every test, so code that checks these permissions finds them held.
     */
    @Before
    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)

    @Test
    fun aResentCodeVerifiesThePhoneAndOpensMain() {
        board().dataBinding.SignUpLayout.performClick()
        val signup = next(SignupActivity::class.java)
        idleUntil { signup.authViewModel.RC_Token.isNotEmpty() }
        with(signup.dataBinding) {
            firstNameEt.setText("Sam"); passwordEt.setText("Secret@1")
            emailEt.setText("sam@example.test"); phoneNumEt.setText("99123456")
            listOf(termsBox, ageBox, box3).forEach { it.isChecked = true }
            signUpBtn.performClick()
        }
        next(MainActivity::class.java)
        val otp = launch(OTPVerificationActivity::class.java).get()
        val b = otp.dataBinding
        val shown = snackbars(otp)
        fun snackbar() = shown.lastOrNull()
        // Advances the main looper's clock instead of waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, b.reSendTv.visibility)
        b.reSendTv.performClick()
        idleUntil { snackbar() == otp.getString(R.string.Otp_send_successfully) }
        // Waits until two verification codes are listed, the resend having added one.
        idleUntil { smsCodes().size == 2 }
        val code = smsCodes().first()
        // Picks a code that cannot match: for a real code of 000000 it sends 111111, otherwise
        // 000000.
        b.firstPinView.setText(if (code == "000000") "111111" else "000000")
        b.confirmBtn.performClick()
        idleUntil { snackbar() == "The verification code is incorrect" }
        b.firstPinView.setText(code)
        b.confirmBtn.performClick()
        next(MainActivity::class.java)
    }
}
