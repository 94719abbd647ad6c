/*
 * Runs the sign-in screen: email and password login, guest login, Google sign-in and Facebook
 * sign-in, each of which first gets a reCAPTCHA token and stores it on AuthViewModel before making
 * its request. Results come back through the view model's LiveData observers and its block-flag
 * flow. On success, the access token is saved to shared preferences and the task is replaced by
 * MainActivity. The isGoogleLogin and isfaceBook flags, together with account and faceBookBundle,
 * are state shared with the error observer. That observer uses them to send a failed third-party
 * login to SendOTPActivity with the user's profile, so each entry point must set the flags before
 * its response arrives.
 */
package com.sytatia.texaschicken.login

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.data.viewmodel.AuthViewModel
import com.sytatia.texaschicken.databinding.ActivityLoginBinding
import com.sytatia.texaschicken.ui.activities.auth.ForgetPasswordActivity
import com.sytatia.texaschicken.ui.activities.auth.SendOTPActivity
import com.sytatia.texaschicken.ui.activities.auth.SignupActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.ui.helper.RecaptchaHelper
import com.sytatia.texaschicken.ui.helper.tracking.TrackHelperImp
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hideKeyboard
import com.sytatia.texaschicken.utils.isValidEmail
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    val TAG: String = "LoginActivity"

    /**
     * Assigned only in getViewModel; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authViewModel: AuthViewModel
    override val layoutRes: Int
        get() = R.layout.activity_login

    override fun getViewModel() {

        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
    }

    /**
     * Holds the last Google account returned by handleSignInResult; the error observer reads its
     * names, email and id to prefill the OTP screen.
     */
    var account: GoogleSignInAccount? = null
    /**
     * These two flags tell the error observer which login path produced the error; every entry
     * point sets both explicitly.
     */
    var isGoogleLogin: Boolean = false
    var isfaceBook: Boolean = false

    /**
     * Filled by getFaceBookUserData and reused across attempts; each key is overwritten on the
     * next Facebook login.
     */
    val faceBookBundle = Bundle()

    override fun init(savedInstanceState: Bundle?) {
        // Clears guest mode each time the screen is set up; only the guest-login observer sets it
        // back to true.
        GuestModeHandler.isGuest = false
        dataBinding.SignUpLayout.setOnClickListener {
            goToActivity(SignupActivity::class.java)
        }
        dataBinding.backImg.setOnClickListener {
            finish()
        }
        viewPassword()
        setGoogleSignIn()
        setFaceBookLogin()
        dataBinding.loginBtn.setOnClickListener {
            // Both flags are cleared so that an error from this path shows its message instead of
            // redirecting to the OTP screen.
            RecaptchaHelper().init(this, onSuccess = { rcToken ->
                authViewModel.RC_Token = rcToken
                isGoogleLogin = false
                isfaceBook = false
                login()
            }, onFailure = {})
        }

        // Any non-guest login success (password, Google or Facebook) ends here; results!! throws
        // if the response has no results. finishAffinity clears the back stack, so Back cannot
        // return to this screen, and the tracking call after it still runs because finishing is
        // not immediate.
        authViewModel.loginResponseModelMutableLiveData.observe(this) { it ->
            hideProgressBar()
            CommonUtil.addToSharedPref("ACCESS_TOKEN", it.results!!.token)
            CommonUtil.addToSharedPref("IS_LOGGING", "true")
            hideProgressBar()
            goToActivity(MainActivity::class.java)
            finishAffinity()
            TrackHelperImp.loginCompleted(this)
        }

        // Guest success stores the token but not IS_LOGGING, and marks the session as guest.
        authViewModel.loginGuestResponseModelMutableLiveData.observe(this) {
            hideProgressBar()
            CommonUtil.addToSharedPref("ACCESS_TOKEN", it.results!!.token)
            GuestModeHandler.isGuest = true
            goToActivity(MainActivity::class.java)
            finishAffinity()
        }
        // Errors are routed by the path flags: a Google or Facebook login that the server rejects
        // continues to OTP registration with the provider's profile, and only password or guest
        // errors show the message.
        authViewModel.errorMessage.observe(this) {
            if (isGoogleLogin && account != null) {
                val bundle = Bundle()
                bundle.putString("FIRST_NAME", account!!.givenName)
                bundle.putString("LAST_NAME", account!!.familyName)
                bundle.putString("EMAIL", account!!.email)
                bundle.putString("THIRD_PARTY_ID", account!!.id)
                goToActivity(
                    SendOTPActivity::class.java, bundle
                )
            } else if (isfaceBook) {
                goToActivity(
                    SendOTPActivity::class.java, faceBookBundle
                )
            } else {
                errorMsg(it)
            }
            hideProgressBar()
        }

        dataBinding.forgetPasswordTv.setOnClickListener {
            goToActivity(ForgetPasswordActivity::class.java)
        }

        dataBinding.guestTv.setOnClickListener {
            RecaptchaHelper().init(this, onSuccess = { rcToken ->
                authViewModel.RC_Token = rcToken
                addProgressBar()
                authViewModel.loginAsGuest()
            }, onFailure = {})
        }
        // Collection is suspended while the activity is not resumed, and collectLatest drops
        // handling of an older value when a newer one arrives.
        lifecycleScope.launchWhenResumed {
            authViewModel.showBlockDialog.collectLatest {
                if (it) {
                    hideProgressBar()
                    // The message embeds the remaining block time in minutes; both button
                    // callbacks are empty, so the dialog only informs.
                    YesNoDialog(
                        this@LoginActivity, "alert.json", getString(
                            R.string.you_are_blocked_message,

                            authViewModel.getBlockTimeByMinutes()
                        ), object : YesNoDialog.OnClick {
                            override fun onYesClicked() {
                            }

                            override fun onNoClicked() {
                            }
                        }, true
                    ).show()
                }
            }
        }

    }

    /**
     * Validation stops at the first failure, in this order: empty username, malformed email, empty
     * password. The progress bar appears only once all three pass.
     */
    fun login() {
        if (isEmptyEditText(dataBinding.userNameEt)) return
        if (!isValidEmail(dataBinding.userNameEt.text.toString())) {
            dataBinding.userNameEt.error = getString(R.string.Email_is_not_valid)
            dataBinding.userNameEt.requestFocus()
            return
        }
        if (isEmptyEditText(dataBinding.passwordEt)) return

        addProgressBar()

        // The stored Firebase token is sent along with the credentials.
        authViewModel.login(
            dataBinding.userNameEt.text.toString(),
            dataBinding.passwordEt.text.toString(),
            CommonUtil.getDataFromSharedPref("FIREBASE_TOKEN")
        )

        hideKeyboard()
    }

    /**
     * Hold-to-reveal: the password shows as plain text while the eye is pressed and is masked
     * again on release.
     */
    private fun viewPassword() {
        dataBinding.eyeImg.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Returning true for ACTION_DOWN is what makes the view receive the later
                // ACTION_UP; the cursor is moved to the end because changing inputType resets the
                // selection.
                MotionEvent.ACTION_DOWN -> {
                    dataBinding.passwordEt.inputType = InputType.TYPE_CLASS_TEXT
                    dataBinding.passwordEt.setSelection(dataBinding.passwordEt.text.length)
                    true
                }
                MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_UP -> {
                    dataBinding.passwordEt.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    dataBinding.passwordEt.setSelection(dataBinding.passwordEt.text.length)
                    false

                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * One client is built per screen and reused on every click; request code 200 links the
     * launched intent to onActivityResult.
     */
    private fun setGoogleSignIn() {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        dataBinding.googleImg.setOnClickListener {
            RecaptchaHelper().init(this, onSuccess = { rcToken ->
                authViewModel.RC_Token = rcToken
                val signInIntent = mGoogleSignInClient.signInIntent
                startActivityForResult(signInIntent, 200);
            }, onFailure = {})

        }

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            // The Task returned from this call is always completed, no need to attach a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * The flags are set before getResult, so a later server error is routed to the OTP screen for
     * Google. If getResult throws ApiException, the failure is only logged and no request is made.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            isGoogleLogin = true
            isfaceBook = false
            account = completedTask.getResult(ApiException::class.java)
            val id = "${account!!.id}"
            val fcmToken = CommonUtil.getDataFromSharedPref("FIREBASE_TOKEN")
            val email = account!!.email.toString()
            authViewModel.loginWithThirdParty(id, fcmToken, email)
            addProgressBar()
        } catch (e: ApiException) {
            Log.w("TAG", "signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * The visible Facebook icon drives the hidden LoginButton: logging out first forces a fresh
     * login dialog, and the flags are set before the asynchronous callback can fire.
     */
    private fun setFaceBookLogin() {
        dataBinding.facebookImg.setOnClickListener {


            RecaptchaHelper().init(this, onSuccess = { rcToken ->
                authViewModel.RC_Token = rcToken
                LoginManager.getInstance().logOut()
                dataBinding.loginButton.performClick()
                isfaceBook = true
                isGoogleLogin = false
            }, onFailure = {})
        }

        val callbackManager: CallbackManager = CallbackManager.Factory.create()
        val loginButton = findViewById<LoginButton>(R.id.login_button)
        // Requesting the email permission is what lets the Graph response include the email field.
        loginButton.setReadPermissions(listOf("email"))
        loginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                getFaceBookUserData(loginResult.accessToken)
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
                Log.e("facebook", "onError: $exception")
                Log.e("facebook", "onError: ${exception.message}")
            }
        })
    }

    /**
     * Fetches the profile with the given token and then logs in with the id and email. The name is
     * split on spaces, so "Ana Lopez" gives FIRST_NAME "Ana" and LAST_NAME "Lopez". A one-word
     * name throws IndexOutOfBoundsException, which the empty catch swallows, so no login request
     * is sent.
     */
    fun getFaceBookUserData(accessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(

            accessToken,
        ) { `object`, response ->
            addProgressBar()
            try {
                faceBookBundle.putString("FIRST_NAME", `object`!!.getString("name").split(" ")[0])
                faceBookBundle.putString("LAST_NAME", `object`!!.getString("name").split(" ")[1])
                faceBookBundle.putString("EMAIL", `object`!!.getString("email"))
                faceBookBundle.putString("THIRD_PARTY_ID", `object`!!.getString("id"))

                val id = `object`.getString("id")
                val fcmToken = CommonUtil.getDataFromSharedPref("FIREBASE_TOKEN")
                val email = `object`.getString("email")
                authViewModel.loginWithThirdParty(id, fcmToken, email)
            } catch (e: Exception) {
            }
        }
        val parameters = Bundle()
        // Limits the /me response to these fields; only id, name and email are read.
        parameters.putString("fields", "id,name,email,gender,birthday")
        request.setParameters(parameters)
        request.executeAsync()
    }
}
