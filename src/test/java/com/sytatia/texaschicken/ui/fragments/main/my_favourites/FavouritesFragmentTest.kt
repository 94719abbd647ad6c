/*
 * Tests My Favourites in a signed-in MainActivity, with each favourite added through the api
 * helper before the screen opens. favourites() clicks the drawer entry and waits until the nav
 * host's primary fragment is a FavouritesFragment. The tests then press row buttons found by id
 * and check the cart counter, started intents, dialogs and the cart that Paper stores under
 * PRODUCT_CART. ORDER_TYPE_ID and BRANCH_ID in shared preferences decide whether adding goes
 * straight to the cart or to OrderTypeActivity first.
 */
package com.sytatia.texaschicken.ui.fragments.main.my_favourites

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.utils.CommonUtil
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class FavouritesFragmentTest : AppTest() {

    /** Opens My Favourites from the drawer. */
    private fun favourites(main: MainActivity): FavouritesFragment {
        main.dataBinding.myFavouriteTv.performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        // The navigation has not finished when the click returns, so the test waits for the
        // primary navigation fragment to change.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is FavouritesFragment }
        return host.childFragmentManager.primaryNavigationFragment as FavouritesFragment
    }

    @Test
    fun favouriteIsAddedToTheCartCustomizedAndRemovedAfterAsking() {
        val main = signIn()
        // Product 20 with ComboID 0 is added as a product favourite, not as a combo.
        api("Favorite/en/1/Add", """{"ProductID":20,"ComboID":0}""")
        val rv = favourites(main).dataBinding.favouriteRv
        idleUntil { rv.adapter?.itemCount == 1 }

        // Without an order type, adding asks for one first.
        rv.item<View>(0, R.id.add_btn).performClick()
        started(OrderTypeActivity::class.java)
        // Once both keys are set, the same add button puts the item straight into the cart. The
        // app bar counter in MainActivity then shows "1".
        CommonUtil.addToSharedPref("ORDER_TYPE_ID", "2")
        CommonUtil.addToSharedPref("BRANCH_ID", "1")
        rv.item<View>(0, R.id.add_btn).performClick()
        val counter = main.dataBinding.appBarMain.cartCounterTv
        idleUntil { counter.visibility == View.VISIBLE && counter.text.toString() == "1" }

        rv.item<View>(0, R.id.customize_btn).performClick()
        assertEquals("20", started(ProductSandwichDetailsActivity::class.java).getStringExtra("PRODUCT_ID"))

        // Removing asks first. Pressing no keeps the single row; pressing yes empties the list at
        // once, and the backend's Retrieve then returns an empty array.
        rv.item<View>(0, R.id.fav_img).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.no_btn).performClick()
        assertEquals(1, rv.adapter!!.itemCount)
        rv.item<View>(0, R.id.fav_img).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yes_btn).performClick()
        assertEquals(0, rv.adapter!!.itemCount)
        idleUntil { api("Favorite/en/1/Retrieve").asJsonArray.isEmpty }
    }

    @Test
    fun favouritesMadeAgainAddNothingMoreToTheCart() {
        val main = signIn()
        api("Favorite/en/1/Add", """{"ProductID":20,"ComboID":0}""")
        CommonUtil.addToSharedPref("ORDER_TYPE_ID", "2")
        CommonUtil.addToSharedPref("BRANCH_ID", "1")
        val fragment = favourites(main)
        // The wait reads the fragment's favouriteAdapter directly rather than the RecyclerView's
        // adapter.
        idleUntil { fragment.favouriteAdapter.itemCount == 1 }
        fragment.dataBinding.favouriteRv.item<View>(0, R.id.add_btn).performClick()
        val counter = main.dataBinding.appBarMain.cartCounterTv
        idleUntil { counter.text.toString() == "1" }
        // Detaching and attaching with commitNow rebuilds the view on the same fragment instance.
        // Paper must still hold one cart item afterwards, so setting the screen up again must not
        // repeat the add.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        settle()
        assertEquals(1, Paper.book().read<ArrayList<ProductDetailsModel>>("PRODUCT_CART").orEmpty().size)
    }

    @Test
    fun noFavouritesSaysSo() {
        val fragment = favourites(signIn())
        // title_tv is searched under the binding root and exists only once the empty view is
        // shown, hence the wait before reading it.
        idleUntil { fragment.dataBinding.root.findViewById<TextView>(R.id.title_tv) != null }
        assertEquals(fragment.getString(R.string.No_Favorites_Yet),
            fragment.dataBinding.root.findViewById<TextView>(R.id.title_tv).text.toString())
    }
}
