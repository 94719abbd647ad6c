/*
 * Handles any exception by finishing the checkout activity and discarding the exception.
 */
package com.sytatia.texaschicken.ui.activities.cart

class CheckOutFailureHandler(
    private val activity: CheckOutActivity
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        activity.finish()
    }
}
