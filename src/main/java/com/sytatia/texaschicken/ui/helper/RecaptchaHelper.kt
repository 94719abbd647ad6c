package com.sytatia.texaschicken.ui.helper

import android.app.Activity
import com.google.android.gms.safetynet.SafetyNet

/**
 * Gets a reCAPTCHA token for the requests that need one (RC_Token).
 */
class RecaptchaHelper {

    /**
     * onSuccess gets the token; a failed check, or one that gives no token, goes to onFailure.
     */
    fun init(activity: Activity, onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {
        SafetyNet.getClient(activity).verifyWithRecaptcha(SITE_KEY)
            .addOnSuccessListener { response ->
                val token = response.tokenResult
                if (token.isNullOrEmpty()) onFailure(IllegalStateException("reCAPTCHA gave no token"))
                else onSuccess(token)
            }
            .addOnFailureListener { onFailure(it) }
    }

    /**
     * The screens name the two callbacks in five other ways. Kotlin cannot overload on parameter
     * names alone (the same parameter types conflict), so each name is an optional parameter
     * here, handed on to init above; a callback left out does nothing.
     */
    fun init(
        activity: Activity,
        onVerify: ((String) -> Unit)? = null,
        onFailed: ((Exception) -> Unit)? = null,
        onTokenSuccess: ((String) -> Unit)? = null,
        onTokenFail: ((Exception) -> Unit)? = null,
        successCallback: ((String) -> Unit)? = null,
        failureCallback: ((Exception) -> Unit)? = null,
        onRecaptchaSuccess: ((String) -> Unit)? = null,
        onRecaptchaFailure: ((Exception) -> Unit)? = null,
        onTokenCreated: ((String) -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ) = init(
        activity,
        onSuccess = onVerify ?: onTokenSuccess ?: successCallback ?: onRecaptchaSuccess
        ?: onTokenCreated ?: {},
        onFailure = onFailed ?: onTokenFail ?: failureCallback ?: onRecaptchaFailure
        ?: onError ?: {}
    )

    companion object {
        // The app's reCAPTCHA site key is not in the source or its resources.
        private const val SITE_KEY = "RECAPTCHA_SITE_KEY"
    }
}
