/*
 * Handles biscuit picks from BiscuitesAdapter by doing nothing with the selected position.
 */
package com.sytatia.texaschicken.ui.activities.product.product_details

import com.sytatia.texaschicken.ui.adapters.product_adpters.BiscuitesAdapter

class ProductMealDetailsBiscuitsListener : BiscuitesAdapter.OnitemClick {
    override fun onBiscuiteSelected(position: Int) {
    }
}
