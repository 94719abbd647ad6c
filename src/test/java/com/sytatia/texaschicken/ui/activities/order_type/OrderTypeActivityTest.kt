package com.sytatia.texaschicken.ui.activities.order_type

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.databinding.OptionItemBinding
import com.sytatia.texaschicken.databinding.ProductItemBinding
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.activities.product.ProductsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.fragments.main.home.HomeFragment
import com.sytatia.texaschicken.ui.fragments.type.MyAddressesFragment
import com.sytatia.texaschicken.ui.fragments.type.TakeAwayFragment
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class OrderTypeActivityTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    private fun <B> RecyclerView.binding(pos: Int): B {
        scrollToPosition(pos)
        idleUntil { findViewHolderForAdapterPosition(pos) != null }
        return (findViewHolderForAdapterPosition(pos) as BaseViewHolder<*>).binding as B
    }

    private fun fix(lat: Double, lng: Double) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER))
            shadowOf(lm).simulateLocation(Location(provider).apply {
                latitude = lat; longitude = lng; time = System.currentTimeMillis()
            })
    }

    /** Signs in and opens the first category from home, which asks for an order type first. */
    private fun orderTypeFromCategory(): OrderTypeActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val main = signIn()
        val home = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        home.dataBinding.categoryRv.click(0)
        return next(OrderTypeActivity::class.java)
    }

    private fun OrderTypeActivity.fragment() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun countryTypesAreTabsAndDeliveryOpensSavedAddresses() {
        val orderType = orderTypeFromCategory()
        assertEquals(listOf(0, 3, 5, 4, 2), orderType.typesAdapter.typeModel.map { it.id })
        idleUntil { orderType.fragment() is MyAddressesFragment }
    }

    /** Chooses take-away at the branch nearest to a fix in Sharq and proceeds to the category's products. */
    private fun takeAwayProducts(): ProductsActivity {
        val orderType = orderTypeFromCategory()
        orderType.dataBinding.rv.click(orderType.typesAdapter.typeModel.indexOfFirst { it.id == 2 })
        idleUntil { orderType.fragment() is TakeAwayFragment }
        val takeAway = orderType.fragment() as TakeAwayFragment
        idleUntil { runCatching { takeAway.map }.isSuccess }
        fix(29.38, 47.99)
        idleUntil { takeAway.dataBinding.citySpinner.adapter != null }
        idleUntil { takeAway.branchId != 0 }
        assertEquals("Sharq", takeAway.dataBinding.branchNameTv.text.toString().substringBefore(" "))
        takeAway.dataBinding.proceedBtn.performClick()
        val products = next(ProductsActivity::class.java)
        assertEquals("2", CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID"))
        assertEquals("1", CommonUtil.getDataFromSharedPref("BRANCH_ID"))
        idleUntil { products.dataBinding.productRv.adapter!!.itemCount > 0 }
        return products
    }

    @Test
    fun takeAwayThenCustomizedSandwichReachesTheCart() {
        val products = takeAwayProducts()
        val rv = products.dataBinding.productRv
        rv.binding<ProductItemBinding>(1).customizeBtn.performClick()
        val details = next(ProductSandwichDetailsActivity::class.java)
        val ingredients = details.dataBinding.ingredientsLayout.optionRv
        idleUntil { ingredients.adapter?.itemCount == 4 }
        val lettuce = ingredients.binding<OptionItemBinding>(0)
        repeat(3) { lettuce.plusTv.performClick() }
        details.dataBinding.addToCartBtn.performClick()
        next(CartActivity::class.java)
        val line = Paper.book().read<ArrayList<ProductDetailsModel>>("PRODUCT_CART")!!.single()
        assertEquals(20, line.ID)
        assertEquals(0.2, line.extraPrice, 1e-9)
    }

    @Test
    fun searchNeedsThreeLettersAndShowsNotFound() {
        val products = takeAwayProducts()
        val rv = products.dataBinding.productRv
        products.dataBinding.include.searchEt.setText("zzq")
        idleUntil { products.dataBinding.notFoundTv.visibility == android.view.View.VISIBLE }
        assertEquals(0, rv.adapter!!.itemCount)
        products.dataBinding.include.searchEt.setText("sa")
        products.dataBinding.include.searchEt.setText("sandwich")
        idleUntil { rv.adapter!!.itemCount > 0 }
        assertEquals(android.view.View.GONE, products.dataBinding.notFoundTv.visibility)
    }
}
