/*
 * Writes the picked time into the checkout screen as HH:mm:00, then asks the activity to validate
 * the date and time.
 */
package com.sytatia.texaschicken.ui.activities.cart

class CheckOutTimePickerHandler(
    private val activity: CheckOutActivity
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        // For example, hour 9 and minute 5 give "09:05:00".
        activity.dataBinding.dateTimeLayout.selectTimeTv.text = "${String.format("%02d", hour)}:${
            (String.format("%02d", minute))
        }:00"

        activity.validateDateTime()
    }
}
