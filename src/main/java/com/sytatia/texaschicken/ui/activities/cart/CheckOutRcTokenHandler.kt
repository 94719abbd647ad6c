/*
 * Handles a received RC token by storing it on the cart view model, then checks out the list only
 * when validDateTime holds, otherwise alerting for a valid date.
 */
package com.sytatia.texaschicken.ui.activities.cart

import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.utils.extension.errorMsgAlert

class CheckOutRcTokenHandler(
    private val activity: CheckOutActivity,
    private val list: ArrayList<ProductDetailsModel>
) : (String) -> Unit {
    override fun invoke(rcToken: String) {
        // The token is stored before the check, and it stays set even when the date is invalid.
        activity.cartViewModel.RC_Token = rcToken
        if (activity.cartViewModel.validDateTime)
          activity.checkOut(list)
        else activity.errorMsgAlert(
            activity.getString(R.string.Please_pickup_a_valid_order_date)
        )
    }
}
