/*
 * Checks the product list of category 0. Quick add animates a copy of the image and writes one
 * unit to the Paper cart. The star adds and removes a favourite on the server. An empty products
 * response shows the not-found state. Server state is read back through favourites.
 */
package com.sytatia.texaschicken.ui.activities.product

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductsActivityTest : AppTest() {

    /**
     * Fetches the favourites from the API as a JSON array and keeps each object's ID as an Int.
     */
    private fun favourites() = api("Favorite/en/1/Retrieve").asJsonArray.map { it.asJsonObject["ID"].asInt }

    @Test
    fun quickAddFliesTheImageToTheCartAndAddsOneUnit() {
        val products = category(0)
        val decor = products.window.decorView as ViewGroup
        val views = decor.childCount
        val image = products.dataBinding.productRv.item<ImageView>(0, R.id.product_img)
        products.dataBinding.productRv.item<View>(0, R.id.add_btn).performClick()
        // The round copy flies over the window while the row's image is hidden, and both end with the flight.
        assertEquals(views + 1, decor.childCount)
        assertEquals(View.INVISIBLE, image.visibility)
        idleUntil { image.visibility == View.VISIBLE }
        assertEquals(views, decor.childCount)
        idleUntil { products.dataBinding.include.cartCounterTv.text.toString() == "1" }
        val line = Paper.book().read<ArrayList<ProductDetailsModel>>("PRODUCT_CART")!!.single()
        assertEquals(10, line.ID)
        // Quick add puts in one unit of either kind, normal or spicy, so only their sum is
        // checked.
        assertEquals(1, line.quantityNormal + line.quantitySpicy)
        assertEquals(View.VISIBLE, products.dataBinding.checkoutTv.visibility)
    }

    @Test
    fun starAddsAndRemovesTheFavouriteOnTheServer() {
        val products = category(0)
        val star = products.dataBinding.productRv.item<ImageView>(1, R.id.fav_img)
        star.performClick()
        // Row 1's star marks product 20. The first tap adds it to the server's favourites and the
        // second removes it.
        idleUntil { favourites() == listOf(20) }
        star.performClick()
        idleUntil { favourites().isEmpty() }
    }
    @Test
    fun productsAnswerWithoutResultsShowsNotFound() {
        val products = category(0)
        // Sets the view model's LiveData with null data directly. setValue reaches active
        // observers at once on the main thread, so the checks below need no waiting.
        products.mainViewModel.productsModelResponseModelMutableLiveData.value = GeneralResponse(null, null, "", "", "", "")
        assertEquals(View.VISIBLE, products.dataBinding.notFoundTv.visibility)
        assertEquals(0, products.dataBinding.productRv.adapter!!.itemCount)
    }
}
