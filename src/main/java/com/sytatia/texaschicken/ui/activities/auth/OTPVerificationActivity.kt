/*
 * Runs the code-entry step of sign-in. A 60-second countdown shows the seconds left and then
 * offers a resend link. Confirm sends a 6-character code to AuthViewModel.verifyOtp. Two LiveData
 * observers handle the reply: success marks the user as logged in and opens MainActivity, and an
 * error shows the message. getViewModel must assign authViewModel before init runs, because init
 * reads it at once to register the observers.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.viewmodel.AuthViewModel
import com.sytatia.texaschicken.databinding.ActivityOtpverificationBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hideKeyboard
import com.sytatia.texaschicken.utils.extension.show
import com.sytatia.texaschicken.utils.extension.successrMsg
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OTPVerificationActivity : Hilt_OTPVerificationActivity<ActivityOtpverificationBinding>() {

    lateinit var authViewModel: AuthViewModel
    /**
     * Kept in a field so onDestroy can cancel it. It stays null until init starts the timer.
     */
    private var timer: CountDownTimer? = null

    override fun init(savedInstanceState: Bundle?) {
        // Runs 60 s, ticking every second. Minutes are always shown as 00 and seconds as (ms /
        // 1000) % 60, so 45300 ms left shows "00:45". It stops when the screen is destroyed.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                dataBinding.didntTv.text = getString(R.string.The_code_will_be_sent_within) + " " +
                        String.format(
                            "%02d:%02d",
                            0,
                            (millisUntilFinished / 1000) % 60
                        )
            }

            // Replaces the countdown text with a prompt and reveals the resend link. The countdown
            // does not restart after a resend.
            override fun onFinish() {
                dataBinding.reSendTv.text = getString(R.string.Resend_new_code)
                dataBinding.didntTv.text = getString(R.string.Didnt_received_any_code_)
                dataBinding.reSendTv.show()
                // Each tap asks the view model to resend and shows the success toast right away,
                // without waiting for a server result. It then blanks the text and padding so the
                // link no longer takes visible space.
                dataBinding.reSendTv.setOnClickListener {
                    authViewModel.reSendOtp()
                    successrMsg(getString(R.string.Otp_send_successfully))
                    dataBinding.reSendTv.text = ""
                    dataBinding.reSendTv.setPadding(0, 0, 0, 0)

                }
            }
        }.start()

        dataBinding.backImg.setOnClickListener { finish() }
        dataBinding.clearTv.setOnClickListener { dataBinding.firstPinView.setText("") }

        dataBinding.confirmBtn.setOnClickListener {
            // Any length other than exactly 6 is ignored with no message. The !! throws if the
            // PinView text is null.
            if (dataBinding.firstPinView.text!!.length == 6) {
                hideKeyboard(); addProgressBar()
                authViewModel.verifyOtp(dataBinding.firstPinView.text.toString())
            }
        }

        // The emitted value itself is not read. finishAffinity clears this task's stack so that
        // Back cannot return to the auth screens.
        authViewModel.verifyOtpResponseModelMutableLiveData.observe(this, Observer {


            CommonUtil.addToSharedPref("IS_LOGGING", "true")
            hideProgressBar()
            goToActivity(MainActivity::class.java)
            finishAffinity()
        })
        // Hides the progress bar so the user can correct the code and tap confirm again.
        authViewModel.errorMessage.observe(this, Observer {
            hideProgressBar()
            errorMsg(it)
        })


    }

    override fun getViewModel() {
        authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
    }

    override fun getLayoutRes() = R.layout.activity_otpverification

    override fun onDestroy() {
        super.onDestroy()
        // Stops any later onTick or onFinish from writing to the binding of a destroyed screen.
        timer?.cancel()
    }
}
