/*
 * When a chicken-piece option is picked, clears any chosen sandwich, hides the ingredients and
 * spicy sections, then asks the activity to rebuild the spicy options for that position.
 */
package com.sytatia.texaschicken.ui.activities.product.product_details

import android.view.View
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.ui.adapters.product_adpters.ChickenPiecesAdapter
import com.sytatia.texaschicken.utils.extension.hide

class ProductMealDetailsChickenPiecesListener(
    val model: ProductDetailsModel,
    val activity: ProductMealDetailsActivity
) : ChickenPiecesAdapter.OnitemClick {
    override fun onChickenSelected(position: Int) {
        // Only the sandwich item's flag is reset here, and -1 means no sandwich was chosen, so
        // there is nothing to clear.
        if (!model.sandwiches.isNullOrEmpty() && (activity.sandwichesAdapter != null && activity.sandwichesAdapter!!.selectedPosition != -1)) {
            activity.sandwichesAdapter!!.sandwicheList[activity.sandwichesAdapter!!.selectedPosition]
                .isSelected = false
        }

        // Both layouts are hidden before setSpicyAdapter runs, so neither stays visible from the
        // previous pick unless the activity shows it again.
        activity.dataBinding.ingredientsLayout.root.hide()
        activity.dataBinding.spicyLayout.root.visibility = View.GONE

        activity.setSpicyAdapter(
            model,
            "",
            position
        )
    }
}
