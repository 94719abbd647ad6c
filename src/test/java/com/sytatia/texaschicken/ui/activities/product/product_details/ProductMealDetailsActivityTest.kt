/*
 * Tests the meal details screen for the 2pc meal. Options are raised or lowered with the plus and
 * minus views in each option list's rows. Add to cart either writes a priced line to the Paper
 * cart or shows a single alert. refused returns that alert's text after checking that the screen
 * stayed open and the cart is still empty. Each limit test therefore compares the whole message:
 * one clause per broken limit, joined with " & ".
 */
package com.sytatia.texaschicken.ui.activities.product.product_details

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.adapters.product_adpters.DrinksAdapter
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ProductMealDetailsActivityTest : AppTest() {

    /** The 2pc meal's details, opened with its customize button in the Meals category. */
    private fun meal(): ProductMealDetailsActivity {
        category(1).dataBinding.productRv.item<View>(0, R.id.customize_btn).performClick()
        val meal = next(ProductMealDetailsActivity::class.java)
        // The screen counts as ready once the add-ons list shows its two options.
        idleUntil { meal.dataBinding.addsOnLayout.optionRv.adapter?.itemCount == 2 }
        return meal
    }

    /**
     * Clicks the plus view in the row at that adapter position, times times over; the default is
     * one click.
     */
    private fun RecyclerView.plus(position: Int, times: Int = 1) = repeat(times) { item<View>(position, R.id.plus_tv).performClick() }

    private fun RecyclerView.minus(position: Int) = item<View>(position, R.id.minus_tv).performClick()

    /** Adds the meal to the cart and returns the one alert it shows instead. */
    private fun ProductMealDetailsActivity.refused(): String {
        dataBinding.addToCartBtn.performClick()
        assertFalse(isFinishing)
        // Reads with an empty default, so a cart that was never written counts as empty rather
        // than null.
        assertTrue(Paper.book().read("PRODUCT_CART", ArrayList<ProductDetailsModel>())!!.isEmpty())
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textView).text.toString()
    }

    @Test
    fun largeMealWithSpicyPiecesAndExtrasReachesTheCartAtItsPrice() {
        val meal = meal()
        val b = meal.dataBinding
        // Size row 1 is large. One plus on spicy row 1 turns one of the pieces spicy, leaving 1
        // normal and 1 spicy as asserted below.
        b.sizeLayout.optionRv.click(1)
        b.spicyLayout.optionRv.plus(1)
        // Large allows a second side: coleslaw at 0.100; a second ranch past the one free sauce at 0.100.
        b.sidesLayout.optionRv.plus(1)
        b.sauceLayout.optionRv.plus(0)
        b.addToCartBtn.performClick()
        val cart = reach(CartActivity::class.java)
        idleUntil { (cart.dataBinding.cartProductsRv.adapter?.itemCount ?: 0) > 0 }
        // The price text ends with a unit after a space. substringBefore keeps only the number,
        // 2.95, which includes the two 0.100 extras.
        assertEquals("2.95", cart.dataBinding.cartProductsRv.item<TextView>(0, R.id.product_price_tv).text.toString().substringBefore(" "))
        val line = Paper.book().read<ArrayList<ProductDetailsModel>>("PRODUCT_CART")!!.single()
        assertEquals(100, line.ID)
        assertEquals(1, line.chickenPieces!![0].quantitySpicy)
        assertEquals(1, line.chickenPieces!![0].quantityNormal)
    }

    @Test
    fun belowTheSizeDefaultsSaysHowManyAreFree() {
        val meal = meal()
        val b = meal.dataBinding
        // Lowers sauce, drink and side each below the regular size's free amount. The message
        // lists them in the order sauce, drink, side.
        b.sauceLayout.optionRv.minus(0)
        b.drinksLayout.optionRv.minus(0)
        b.sidesLayout.optionRv.minus(0)
        assertEquals(
            "You can select 1 Sauces at least for free & You can select 1 Drink at least for free" +
                " & You can select 1 Side at least for free",
            meal.refused()
        )
    }

    @Test
    fun overTheSizeMaximumsSaysOnlyHowMany() {
        val meal = meal()
        val b = meal.dataBinding
        // Pushes sauces, drinks, sides and add-ons each past the size's maximum. The message names
        // each cap in that order: 3, 1, 1 and 2.
        b.sauceLayout.optionRv.plus(0, 2)
        b.sauceLayout.optionRv.plus(1)
        b.drinksLayout.optionRv.plus(1)
        b.sidesLayout.optionRv.plus(0)
        b.addsOnLayout.optionRv.plus(0, 2)
        b.addsOnLayout.optionRv.plus(1)
        assertEquals(
            "You can select only 3 Sauces & You can select only 1 Drink & You can select only 1 Side" +
                " & You can select only 2 Adds on",
            meal.refused()
        )
    }
    @Test
    fun swappedDrinkKeepsTheSizesFreeDrink() {
        val drinks = meal().dataBinding.drinksLayout.optionRv
        val adapter = drinks.adapter as DrinksAdapter
        // Drinks at 0.250 each; the regular size gives one free.
        adapter.drinkList.forEach { it.defaultPrice = 0.25 }
        drinks.minus(0)
        drinks.plus(1)
        assertEquals(0.0, adapter.drinkList[1].localTotalPrice, 0.0)
        drinks.plus(0)
        assertEquals(0.25, adapter.drinkList[0].localTotalPrice + adapter.drinkList[1].localTotalPrice, 1e-9)
    }
}
