/*
 * Completes a third-party sign-up. It pre-fills name and email from the incoming bundle, checks
 * the fields, the phone number and each visible consent box in order, then posts the form map
 * through AuthViewModel.registerWithThirdParty. A success stores the returned token and the login
 * flag, opens MainActivity and records a tracking event, and an error shows the message.
 * getViewModel reads the stored current country to hide the notification and marketing boxes, and
 * it touches dataBinding, so the binding must exist before it runs. A reCAPTCHA helper stores its
 * token on the view model and closes the screen if it fails.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.viewmodel.AuthViewModel
import com.sytatia.texaschicken.databinding.ActivitySendOtpactivityBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.web_view.WebviewActivity
import com.sytatia.texaschicken.ui.helper.RecaptchaHelper
import com.sytatia.texaschicken.ui.helper.tracking.TrackHelperImp
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

@AndroidEntryPoint
class SendOTPActivity : Hilt_SendOTPActivity<ActivitySendOtpactivityBinding>() {

    lateinit var authViewModel: AuthViewModel
    /**
     * Reused on every submit. The same keys are overwritten each time, so values from an earlier
     * tap do not remain.
     */
    val map = HashMap<String, String>()

    /**
     * The region is the first two letters of the stored currency code, for example "USD" gives
     * "US". A stored value shorter than two characters throws StringIndexOutOfBoundsException,
     * which this catch does not handle.
     */
    private fun numberValidator(number: String): Boolean {
        return try {
            val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(this)
            val phoneNumber = phoneNumberUtil.parse(
                number,
                CommonUtil.getDataFromSharedPref("CURRENCY_ISO_CODE").substring(0, 2)
            )
            // Parsing alone accepts many numbers, so this second check also rejects a well-formed
            // number that belongs to another region.
            phoneNumberUtil.isValidNumberForRegion(
                phoneNumber,
                CommonUtil.getDataFromSharedPref("CURRENCY_ISO_CODE").substring(0, 2)
            )
        } catch (e: NumberParseException) {
            false
        }

    }

    override fun init(savedInstanceState: Bundle?) {
        dataBinding.backImg.setOnClickListener {
            finish()
        }
        // Both links open the same web view and differ only in the stored URL passed under
        // "WEBVIEW".
        dataBinding.terms1Layout.setOnClickListener {
            goToActivity(
                WebviewActivity::class.java,
                Bundle().apply { putString("WEBVIEW", CommonUtil.getDataFromSharedPref("TERMS_WEB")) })
        }
        dataBinding.privacyLayout.setOnClickListener {
            goToActivity(
                WebviewActivity::class.java,
                Bundle().apply { putString("WEBVIEW", CommonUtil.getDataFromSharedPref("PRIVACY_WEB")) })
        }
        // The !! means the screen needs a bundle of extras. The field shows first and last name
        // joined by a space.
        dataBinding.firstNameEt.setText(
            "${getRecivedBundle()!!.getString("FIRST_NAME", "")} ${getRecivedBundle()!!
                .getString("LAST_NAME", "")}"
        )

        val email = getRecivedBundle()!!.getString("EMAIL", "")
        // The field becomes editable only when no email arrived, so the user can type one.
        // Otherwise the layout's own settings apply.
        if (email.isEmpty()) {
            dataBinding.emailEt.isFocusable = true
            dataBinding.emailEt.isEnabled = true
            dataBinding.emailEt.isFocusableInTouchMode = true
        }

        dataBinding.emailEt.setText(getRecivedBundle()!!.getString("EMAIL", ""))
        // The checks run in order and stop at the first failure. Each consent check clears the
        // error of the box before it, so an old error stays until a later check is reached.
        dataBinding.confirmBtn.setOnClickListener {
            hideKeyboard()
            if (isEmptyEditText(dataBinding.firstNameEt)) return@setOnClickListener
            if (isEmptyEditText(dataBinding.emailEt)) return@setOnClickListener
            if (isEmptyEditText(dataBinding.userPhoneEt)) return@setOnClickListener
            if (!numberValidator(dataBinding.userPhoneEt.text.toString())) {
                dataBinding.userPhoneEt.error = getString(R.string.Phone_number_not_valid)
                dataBinding.userPhoneEt.requestFocus()
                return@setOnClickListener
            }
            // A hidden box is skipped. In this file only box3 and box4 are hidden, by
            // getViewModel.
            if (dataBinding.termsBox.visibility == View.VISIBLE && !dataBinding.termsBox.isChecked) {
                dataBinding.termsBox.error = getString(R.string.please_approve_all_conditions)
                dataBinding.termsBox.requestFocus()
                return@setOnClickListener
            }
            if (dataBinding.ageBox.visibility == View.VISIBLE && !dataBinding.ageBox.isChecked) {
                dataBinding.termsBox.error = null
                dataBinding.ageBox.error = getString(R.string.please_approve_all_conditions)
                dataBinding.ageBox.requestFocus()
                return@setOnClickListener
            }
            if (dataBinding.box3.visibility == View.VISIBLE && !dataBinding.box3.isChecked) {
                dataBinding.ageBox.error = null
                dataBinding.box3.error = getString(R.string.please_approve_all_conditions)
                dataBinding.box3.requestFocus()
                return@setOnClickListener
            }

            dataBinding.box3.error = null
            // Removes any indicator left from an earlier tap before adding a new one.
            hideProgressBar()
            addProgressBar()
            map["Country"] = CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID")
            map["email"] = dataBinding.emailEt.text.toString()
            map["ThirdPartyID"] = getRecivedBundle()!!.getString("THIRD_PARTY_ID", "")
            // firstname takes the whole name field, first and last name joined, while lastname
            // comes from the bundle and ignores any edit.
            map["firstname"] = dataBinding.firstNameEt.text.toString()
            map["lastname"] = getRecivedBundle()!!.getString("LAST_NAME", "")
            map["Phone"] = dataBinding.userPhoneEt.text.toString()
            map["birthdate"] = ""
            map["gender"] = ""
            // The Android ID is sent as the device token.
            map["DeviceToken"] = Settings.Secure.getString(
                this.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // The consent flags are sent as the strings "true" or "false". A hidden box is sent as
            // unchecked unless it was checked before it was hidden.
            map["SubscribedNotifications"] = dataBinding.box3.isChecked.toString()
            map["SubscribedMarketing"] = dataBinding.box4.isChecked.toString()
            authViewModel.registerWithThirdParty(map)
            // An earlier tap's observer is dropped, so a success navigates and is tracked once.
            authViewModel.registerResponseModelMutableLiveData.removeObservers(this)
            authViewModel.registerResponseModelMutableLiveData.observe(this, Observer {

                // results must be non-null, or the !! throws.
                CommonUtil.addToSharedPref("ACCESS_TOKEN", it.results!!)
                CommonUtil.addToSharedPref("IS_LOGGING", "true")
                hideProgressBar()
                goToActivity(MainActivity::class.java)
                TrackHelperImp.registrationCompleted(this)
            })
        }
        // Registered once in init, unlike the success observer that each tap registers again.
        authViewModel.errorMessage.observe(this, Observer {
            hideProgressBar()
            errorMsg(it)
        })
        val recaptchaHelper = RecaptchaHelper()
        // A failed check closes the screen. A submit made before onSuccess sends whatever RC_Token
        // already holds.
        recaptchaHelper.init(
            this, onSuccess = {
                authViewModel.RC_Token = it
            },
            onFailure = {
                finish()
            }
        )
    }

    override fun getViewModel() {
        authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        // A stored value that parses to null makes the property read below throw.
        val currentCountry = Gson().fromJson(
            CommonUtil.getDataFromSharedPref("CURRENT_COUNTRY"),
            GeneralDataModel.CurrentCountry::class.java
        )
        if (!currentCountry.enableOrderNotificationConfirmation) {
            dataBinding.box3.visibility = View.GONE; }
        if (!currentCountry.enableMarketingConfirmation) {
            dataBinding.box4.visibility = View.GONE; }

    }

    override fun getLayoutRes() = R.layout.activity_send_otpactivity
}
