/*
 * Reports each screen event as one debug line through Timber under the TrackHelper tag: every
 * public method passes a fixed event name to log, and the context arguments go unread.
 */
package com.sytatia.texaschicken.ui.helper.tracking

import android.content.Context
import timber.log.Timber

/**
 * The analytics events the screens report. No analytics service is available, so each event is
 * only logged.
 */
object TrackHelperImp {
    private const val TAG = "TrackHelper"

    fun activateApp(context: Context) = log("activate_app")

    fun loginCompleted(context: Context) = log("login_completed")

    fun registrationCompleted(context: Context) = log("registration_completed")

    fun contentView(context: Context) = log("content_view")

    fun addToWishlist(context: Context) = log("add_to_wishlist")

    fun addToCart(context: Context) = log("add_to_cart")

    fun addPaymentInfo(context: Context) = log("add_payment_info")

    fun checkout(context: Context, total: Double, currency: String) =
        log("checkout", "total=$total currency=$currency")

    fun purchase(context: Context, amount: Double, currency: String) =
        log("purchase", "amount=$amount currency=$currency")

    /**
     * The line reads "event params", e.g. "checkout total=12.5 currency=EGP"; events without
     * params end in a space.
     */
    private fun log(event: String, params: String = "") =
        Timber.tag(TAG).d("%s %s", event, params)
}
