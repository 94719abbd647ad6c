// Stand-in for Google Pay's PaymentDataRequest: Google Pay is a payment service, not served here; this stand-in never pays.
package com.google.android.gms.wallet;

/** The request, kept as the JSON text it was made from. */
public final class PaymentDataRequest {
    final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        if (json == null) {
            throw new NullPointerException("paymentDataRequestJson cannot be null");
        }
        return new PaymentDataRequest(json);
    }
}
