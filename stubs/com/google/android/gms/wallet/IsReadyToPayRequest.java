// Stand-in for Google Pay's IsReadyToPayRequest: Google Pay is a payment service, not served here; this stand-in never pays.
package com.google.android.gms.wallet;

/** The request, kept as the JSON text it was made from. */
public final class IsReadyToPayRequest {
    final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        if (json == null) {
            throw new NullPointerException("isReadyToPayRequestJson cannot be null");
        }
        return new IsReadyToPayRequest(json);
    }
}
