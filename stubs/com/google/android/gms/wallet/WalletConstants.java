// Stand-in for Google Pay's WalletConstants: Google Pay is a payment service, not served here; this stand-in never pays.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
