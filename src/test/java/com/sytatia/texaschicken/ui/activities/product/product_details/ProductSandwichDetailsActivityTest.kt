/*
 * Tests the sandwich details screen for product 20, row 1 of category 0. Choosing size, spice and
 * extras sets the cart line's price. Reopening that line from the cart edits it in place. Reset
 * asks before restarting the screen. price waits for the cart list and reads row 0's price without
 * its trailing unit.
 */
package com.sytatia.texaschicken.ui.activities.product.product_details

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ProductSandwichDetailsActivityTest : AppTest() {

    /** The chicken sandwich's details, opened with its customize button in the Chicken category. */
    private fun sandwich(): ProductSandwichDetailsActivity {
        category(0).dataBinding.productRv.item<View>(1, R.id.customize_btn).performClick()
        val details = next(ProductSandwichDetailsActivity::class.java)
        idleUntil { details.dataBinding.ingredientsLayout.optionRv.adapter?.itemCount == 4 }
        return details
    }

    private fun CartActivity.price(): String {
        idleUntil { (dataBinding.cartProductsRv.adapter?.itemCount ?: 0) > 0 }
        return dataBinding.cartProductsRv.item<TextView>(0, R.id.product_price_tv).text.toString().substringBefore(" ")
    }

    @Test
    fun sizeSpicyAndExtrasPriceTheLineAndEditingReplacesIt() {
        val details = sandwich()
        // Size row 1 is large, spicy row 0 is spicy, and ingredient row 3 adds one cheese.
        details.dataBinding.sizeLayout.optionRv.click(1)
        details.dataBinding.spicyLayout.optionRv.click(0)
        details.dataBinding.ingredientsLayout.optionRv.item<View>(3, R.id.plus_tv).performClick()
        details.dataBinding.addToCartBtn.performClick()
        val cart = reach(CartActivity::class.java)
        // Large 1.750 with one cheese at 0.200.
        assertEquals("1.95", cart.price())
        // The product name ends with the chosen spice in parentheses.
        assertTrue(cart.dataBinding.cartProductsRv.item<TextView>(0, R.id.product_name_tv).text.endsWith("( Spicy)"))

        // The customization view on the cart row reopens the details in edit mode: the button
        // reads update and reset is hidden.
        cart.dataBinding.cartProductsRv.item<View>(0, R.id.product_customization).performClick()
        val edit = next(ProductSandwichDetailsActivity::class.java)
        idleUntil { edit.dataBinding.sizeLayout.optionRv.adapter != null }
        assertEquals(edit.getString(R.string.update_product), edit.dataBinding.addToCartBtn.text.toString())
        assertEquals(View.GONE, edit.dataBinding.resetBtn.visibility)
        edit.dataBinding.sizeLayout.optionRv.click(0)
        edit.dataBinding.addToCartBtn.performClick()
        // Switching back to size 0 gives 1.45, still with cheese. The single line is replaced, not
        // added, and it stays spicy.
        assertEquals("1.45", reach(CartActivity::class.java).price())
        val line = Paper.book().read<ArrayList<ProductDetailsModel>>("PRODUCT_CART")!!.single()
        assertEquals(1, line.quantitySpicy)
    }

    @Test
    fun resetAsksFirstThenReopensTheProduct() {
        val details = sandwich()
        details.dataBinding.resetBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes_btn).performClick()
        // Confirming finishes this screen and starts a new one with PRODUCT_ID "20", the same
        // product.
        assertTrue(details.isFinishing)
        assertEquals("20", started(ProductSandwichDetailsActivity::class.java).getStringExtra("PRODUCT_ID"))
    }
}
