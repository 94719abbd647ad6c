// Stand-in for Google Pay's PaymentData: Google Pay is a payment service, not served here; this stand-in never pays.
// Nothing here makes one: getFromIntent finds one only in an intent whose string extra
// EXTRA_PAYMENT_DATA holds the payment's JSON.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        if (data == null) return null;
        String json = data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
