/*
 * Drives account sign-up: signUp validates the form in a fixed order, fills a string map and
 * passes it to AuthViewModel.register, and LiveData observers set up in init react to the results.
 * authViewModel is lateinit and is assigned in getViewModel, so that must run before init observes
 * it or sets the reCAPTCHA token. When registration succeeds, the token and login flag are stored.
 * The screen then either uploads a profile image and opens OTP verification, or goes straight to
 * MainActivity. The stored country settings decide which confirmation checkboxes are shown, and
 * signUp only checks the visible ones.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.viewmodel.AuthViewModel
import com.sytatia.texaschicken.databinding.ActivitySignupBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.web_view.WebviewActivity
import com.sytatia.texaschicken.ui.helper.RecaptchaHelper
import com.sytatia.texaschicken.ui.helper.tracking.TrackHelperImp
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.isValidEmail
import com.sytatia.texaschicken.utils.isValidPassword
import com.sytatia.texaschicken.utils.numberValidator
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hideKeyboard
import com.sytatia.texaschicken.utils.extension.isEmptyEditText
import com.sytatia.texaschicken.utils.extension.successrMsg
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@AndroidEntryPoint
class SignupActivity : BaseActivity<ActivitySignupBinding>() {
    /**
     * Reused on every sign-up attempt; each call writes the same key set, so values from an
     * earlier attempt are always overwritten.
     */
    val map = hashMapOf<String, String>()
    lateinit var authViewModel: AuthViewModel
    private val myCalendar: Calendar = Calendar.getInstance()
    /**
     * An empty string means no profile image was chosen, which selects the direct-to-MainActivity
     * branch after registration.
     */
    private var imagePath = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_signup
    }

    override fun init(savedInstanceState: Bundle?) {
        // A successful check puts the token on the view model; a failed one closes the screen.
        RecaptchaHelper().init(this,
            onSuccess = {
                authViewModel.RC_Token = it
            },
            onFailure = {
                finish()
            })
        dataBinding.backImg.setOnClickListener {
            finish()
        }
        dataBinding.signUpBtn.setOnClickListener {
            signUp()
        }
        // Both terms layouts open the same URL, read from the TERMS_WEB preference.
        dataBinding.termsLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WEBVIEW", CommonUtil.getDataFromSharedPref("TERMS_WEB"))
            goToActivity(this, WebviewActivity::class.java, bundle)
        }
        dataBinding.terms1Layout.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WEBVIEW", CommonUtil.getDataFromSharedPref("TERMS_WEB"))
            goToActivity(this, WebviewActivity::class.java, bundle)
        }
        dataBinding.privacyLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WEBVIEW", CommonUtil.getDataFromSharedPref("PRIVACY_WEB"))
            goToActivity(this, WebviewActivity::class.java, bundle)
        }
        // Hides the progress bar shown by signUp so a failed request leaves the form usable again.
        authViewModel.errorMessage.observe(this) {
            hideProgressBar()
            errorMsg(this, it)
        }
        authViewModel.registerResponseModelMutableLiveData.observe(this) {
            // results is stored as the access token and must be non-null here.
            CommonUtil.addToSharedPref("ACCESS_TOKEN", it.results!!)
            CommonUtil.addToSharedPref("IS_LOGGING", "true")
            // With an image, navigation waits for the upload observer, and the progress bar stays
            // visible until then.
            if (imagePath.isNotEmpty()) {
                uploadProfile()
            } else {
                // Finishing first removes sign-up from the back stack, so Back from MainActivity
                // does not return here.
                finish()
                goToActivity(this, MainActivity::class.java)
                hideProgressBar()
                TrackHelperImp.registrationCompleted(this)
            }
        }
        // After the upload succeeds, the user goes to OTP verification instead of MainActivity.
        authViewModel.uploadProfileResponseModelMutableLiveData.observe(this) {
            goToActivity(this, OTPVerificationActivity::class.java)
            hideProgressBar()
            successrMsg(
                this,
                it.results!!
            )
        }
    }

    private fun uploadProfile() {
        val file = File(imagePath)

        // Only an existing file is sent, as a multipart part named img that carries the file's own
        // name.
        if (file.exists()) {
            val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            val body = MultipartBody.Part.createFormData("img", file.name, requestFile)
            authViewModel.uploadProfileImage(body)
        }
    }

    override fun getViewModel() {
        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        // Each disabled flag hides its checkbox, and signUp then skips it. For example, with
        // enableAgeConfirmation false, ageBox is GONE and an unchecked age box does not block
        // sign-up.
        val countryData = Gson().fromJson(CommonUtil.getDataFromSharedPref("CURRENT_COUNTRY"),GeneralDataModel.CurrentCountry::class.java)
        if (!countryData.enableAgeConfirmation) {
            dataBinding.ageBox.visibility = View.GONE
        }
        if (!countryData.enableOrderNotificationConfirmation) {
            dataBinding.box3.visibility = View.GONE
        }
        if (!countryData.enableMarketingConfirmation) {
            dataBinding.box4.visibility = View.GONE
        }
        if (!countryData.enableMarketingConfirmation) {
            dataBinding.box5.visibility = View.GONE
        }
    }


    /**
     * Checks run in order: first name, password empty and format, email empty, phone empty, email
     * format, phone format, then the checkboxes. The first failure returns before any request is
     * made.
     */
    private fun signUp() {
        hideKeyboard(this)
        if (dataBinding.firstNameEt.isEmptyEditText())
            return
        if (dataBinding.passwordEt.isEmptyEditText())
            return
        if (!dataBinding.passwordEt.text.toString().isValidPassword()) {
            dataBinding.passwordEt.error = getString(
                R.string.password_must_contain_Uppercase_letter_and_Number_Symbol
            )
            dataBinding.passwordEt.requestFocus()
            return
        }
        if (dataBinding.emailEt.isEmptyEditText())
            return
        if (dataBinding.phoneNumEt.isEmptyEditText())
            return
        if (!dataBinding.emailEt.text.toString().isValidEmail()) {
            dataBinding.emailEt.error = getString(R.string.Email_is_not_valid)
            dataBinding.emailEt.requestFocus()
            return
        }
        if (!numberValidator(this, dataBinding.phoneNumEt.text.toString())) {
            dataBinding.phoneNumEt.error = getString(R.string.Phone_number_not_valid)
            dataBinding.phoneNumEt.requestFocus()
            return
        }
        // A box only blocks sign-up when it is both visible and unchecked.
        if (dataBinding.termsBox.visibility == View.VISIBLE && !dataBinding.termsBox.isChecked) {
            dataBinding.termsBox.error =
                getString(R.string.please_approve_all_conditions)
            dataBinding.termsBox.requestFocus()
            return
        }
        if (dataBinding.ageBox.visibility == View.VISIBLE && !dataBinding.ageBox.isChecked) {
            // Reaching this check means termsBox passed, so its earlier error is cleared before
            // the next box's error is set.
            dataBinding.termsBox.error = null
            dataBinding.ageBox.error =
                getString(R.string.please_approve_all_conditions)
            dataBinding.ageBox.requestFocus()
            return
        }
        if (dataBinding.box3.visibility == View.VISIBLE && !dataBinding.box3.isChecked) {
            dataBinding.ageBox.error = null
            dataBinding.box3.error =
                getString(R.string.please_approve_all_conditions)
            dataBinding.box3.requestFocus()
            return
        }
        // All checks passed; this clears any error left on box3 from an earlier attempt.
        dataBinding.box3.error = null
        addProgressBar()
        // lastname, birthdate and gender are always sent as empty strings, because this form does
        // not collect them.
        map["Country"] = CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID")
        map["email"] = dataBinding.emailEt.text.toString()
        map["password"] = dataBinding.passwordEt.text.toString()
        map["firstname"] = dataBinding.firstNameEt.text.toString()
        map["lastname"] = ""
        map["Phone"] = dataBinding.phoneNumEt.text.toString()
        map["birthdate"] = ""
        map["gender"] = ""
        // The device's ANDROID_ID is sent as DeviceToken.
        val  deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        map["DeviceToken"] = deviceId
        // Booleans are sent as "true" or "false" strings; a hidden box still sends its checked
        // state.
        map["SubscribedMarketing"] = dataBinding.box4.isChecked.toString()
        map["SubscribedNotifications"] = dataBinding.box5.isChecked.toString()
        authViewModel.register(map)
    }
}
