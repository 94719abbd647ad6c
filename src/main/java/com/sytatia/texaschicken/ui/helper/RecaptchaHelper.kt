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

    companion object {
        // The app's reCAPTCHA site key is not in the source or its resources.
        private const val SITE_KEY = "RECAPTCHA_SITE_KEY"
    }
}
