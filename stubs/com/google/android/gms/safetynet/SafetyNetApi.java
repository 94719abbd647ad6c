// Stand-in for SafetyNet's reCAPTCHA API types: the reCAPTCHA service can't be had here.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
    /** A passed reCAPTCHA: the token to send to the backend. */
    final class RecaptchaTokenResponse {
        private final String tokenResult;

        RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
