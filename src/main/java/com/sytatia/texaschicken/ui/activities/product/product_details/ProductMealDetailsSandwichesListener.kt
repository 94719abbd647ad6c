/*
 * For sandwich picks, clears any chosen chicken piece, hides the ingredients and spicy layouts,
 * then rebuilds the ingredients and the spicy options for the chosen sandwich.
 */
package com.sytatia.texaschicken.ui.activities.product.product_details

import android.view.View
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.ui.adapters.product_adpters.SandwichesAdapter

class ProductMealDetailsSandwichesListener(
    val model: ProductDetailsModel,
    val activity: ProductMealDetailsActivity
) : SandwichesAdapter.OnitemClick {
    override fun onSandwichSelected(position: Int) {

        // The null and -1 checks guard the index; -1 marks that no chicken piece is chosen.
        if (!model.chickenPieces.isNullOrEmpty() && (activity.chickenPiecesAdapter != null && activity.chickenPiecesAdapter!!.selectedPosition != -1)) {

            activity.chickenPiecesAdapter!!.chickenPiecesList[activity.chickenPiecesAdapter!!.selectedPosition]
                .isSelected = false
        }
        activity.dataBinding.ingredientsLayout.root.visibility = View.GONE
        activity.dataBinding.spicyLayout.root.visibility = View.GONE
        activity.setIngredientsAdapter(model, position)

        // Ingredients are rebuilt first, then the spicy options with the "Sandwich" label and the
        // same position.
        activity.setSpicyAdapter(model, "Sandwich", position)

    }
}
