/*
 * Reacts to the yes/no dialog: yes closes this meal details screen and opens
 * ProductMealDetailsActivity again with the bundle it received; no does nothing.
 */
package com.sytatia.texaschicken.ui.activities.product.product_details

import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.extension.goToActivity

class ProductMealDetailsDialogListener(val activity: ProductMealDetailsActivity) :
    YesNoDialog.OnClick {
    override fun onYesClicked() {
        activity.apply {
            finish()
            goToActivity(
                activity = activity,
                activityName = ProductMealDetailsActivity::class.java,
                bundle = recivedBundle
            )
        }
    }

    override fun onNoClicked() {

    }
}
