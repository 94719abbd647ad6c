/*
 * Shows a picker of order types (delivery, dine-in, carhop, drive-thru, takeaway) and opens the
 * matching screen inside an embedded navigation host. The tab list comes either from a coupon's
 * allowed types in the received bundle or from the current country's enable flags, both read
 * against the general data cached in shared preferences. Setup installs the navigation graph,
 * fills the adapter, and after a short delay clicks the preselected tab so its destination opens.
 * Location permission is requested on every resume, and setOnProceed later decides, from the
 * bundle keys, which result to set or which product screen to open.
 */
package com.sytatia.texaschicken.ui.activities.order_type

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.TypeModel
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.activities.product.ProductsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductMealDetailsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.adapters.TypesAdapter
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.goToActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderTypeActivity : Hilt_OrderTypeActivity() {

    lateinit var typesAdapter: TypesAdapter

    private val orderTypes = arrayListOf<TypeModel>()
    /**
     * Parsed once, on first access, from the JSON stored under "GENERAL_DATA_MODE"; if Gson yields
     * null, the non-null assertion throws on that first access.
     */
    val generalDataModel: GeneralDataModel by lazy {
        Gson().fromJson(
            CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE"), GeneralDataModel::class.java
        )!!
    }

    /**
     * Setting up the list must come first, because it installs the navigation graph that the tab
     * clicks navigate within.
     */
    override fun init(savedInstanceState: Bundle?) {

        setUpRecycerView()
        setUpToolBar()

    }


    private fun setUpRecycerView() {
        // The coupon's own type flags are used only when the bundle carries COUPON_ID and no
        // third-party delivery list is set; in every other case the country's enable flags decide.
        if (recivedBundle!=null && recivedBundle!!.containsKey("COUPON_ID")
            && (generalDataModel.deliveryThirdParty == null ||generalDataModel.deliveryThirdParty!!.isEmpty())
        ){
            // COUPON_TYPES is read by fixed index (0 delivery, 1 dine-in, 2 carhop, 3 drive-thru,
            // 4 takeaway), so the array must hold at least five entries; the tab order matches the
            // country branch below.
            if (recivedBundle!!.getBooleanArray("COUPON_TYPES")!![0]) {
                orderTypes.add(
                    TypeModel(
                        getString(R.string.Delivery),
                        R.drawable.ic_delivery,
                        0
                    )
                )
            }
            if (recivedBundle!!.getBooleanArray("COUPON_TYPES")!![1]) {
                orderTypes.add(
                    TypeModel(
                        getString(R.string.DineIn),
                        R.drawable.ic_dine_in,
                        3
                    )
                )
            }
            if (recivedBundle!!.getBooleanArray("COUPON_TYPES")!![2]) {
                orderTypes.add(
                    TypeModel(
                        getString(R.string.Carhop),
                        R.drawable.ic_carhop,
                        5
                    )
                )
            }
            if (recivedBundle!!.getBooleanArray("COUPON_TYPES")!![3]) {
                orderTypes.add(
                    TypeModel(
                        getString(R.string.Drive_thru),
                        R.drawable.ic_drive_thru,
                        4
                    )
                )
            }
            if (recivedBundle!!.getBooleanArray("COUPON_TYPES")!![4]) {
                orderTypes.add(
                    TypeModel(
                        getString(R.string.Takeaway),
                        R.drawable.ic_takeaway,
                        2
                    )
                )
            }
        }else{
            if (generalDataModel.currentCountry.enableDelivery) {
                orderTypes.add(
                    TypeModel(
                        getString(R.string.Delivery),
                        R.drawable.ic_delivery,
                        0
                    )
                )
            }
            if (generalDataModel.currentCountry.enableDineIn) {
                orderTypes.add(
                    TypeModel(
                        getString(R.string.DineIn),
                        R.drawable.ic_dine_in,
                        3
                    )
                )
            }
            if (generalDataModel.currentCountry.enableCurbside) {
                orderTypes.add(
                    TypeModel(
                        getString(R.string.Carhop),
                        R.drawable.ic_carhop,
                        5
                    )
                )
            }
            if (generalDataModel.currentCountry.enableDriveThru) {
                orderTypes.add(
                    TypeModel(
                        getString(R.string.Drive_thru),
                        R.drawable.ic_drive_thru,
                        4
                    )
                )
            }
            if (generalDataModel.currentCountry.enableTakeAway) {
                orderTypes.add(
                    TypeModel(
                        getString(R.string.Takeaway),
                        R.drawable.ic_takeaway,
                        2
                    )
                )
            }
        }

        // getInt returns 0 for a missing key, so the lastIndex fallback applies only when the
        // bundle itself is null. Example: third-party delivery set, no bundle, three types gives
        // index 2. An empty type list makes this indexing throw.
        if (generalDataModel.deliveryThirdParty == null || generalDataModel.deliveryThirdParty!!.isEmpty())
            orderTypes[recivedBundle?.getInt("TAB_POSITION") ?: 0].isSelected = true
        else
            orderTypes[recivedBundle?.getInt("TAB_POSITION") ?: orderTypes.lastIndex].isSelected = true
        // The graph is installed before any tab click can call navigate on the controller.
        setNavigationGraph()
        // The callback gets the clicked position and picks the destination by comparing the tab's
        // name with the localized strings, so the names must stay exactly those from getString.
        typesAdapter = TypesAdapter(true, this){
            when(orderTypes[it].name){
                getString(R.string.Delivery)->{
                    navController.navigate(R.id.myAddressesFragment)
                }
                getString(R.string.DineIn)->{
                    navController.navigate(R.id.nav_dine_in)
                }
                getString(R.string.Carhop)->{
                    navController.navigate(R.id.nav_carhop)
                }
                getString(R.string.Drive_thru)->{
                    navController.navigate(R.id.nav_drive_thru)
                }
                getString(R.string.Takeaway)->{
                    navController.navigate(R.id.nav_take_away)
                }
            }
        }
        typesAdapter.typeModel.addAll(orderTypes)
        // Uses the same position rule as the isSelected flag above, so the adapter's highlight
        // agrees with the model.
        typesAdapter.selectedPosition = if (generalDataModel.deliveryThirdParty == null || generalDataModel.deliveryThirdParty!!.isEmpty())
            recivedBundle?.getInt("TAB_POSITION") ?: 0 else
            recivedBundle?.getInt("TAB_POSITION") ?: orderTypes.lastIndex

        dataBinding.rv.adapter = typesAdapter

        // Give the list time to lay out before clicking the preselected tab
        MainScope().launch {
            // If the row is not yet laid out after the delay, findViewHolderForAdapterPosition
            // returns null and no click happens, so no destination opens until the user taps.
            delay(200)
            if (generalDataModel.deliveryThirdParty == null || generalDataModel.deliveryThirdParty!!.isEmpty())
                // The defaults passed to getInt here mirror the selection rule: 0 without
                // third-party delivery, otherwise the last tab.
                dataBinding.rv.findViewHolderForAdapterPosition(recivedBundle?.getInt("TAB_POSITION",0) ?: 0)?.itemView?.performClick()
            else
                dataBinding.rv.findViewHolderForAdapterPosition(recivedBundle?.getInt("TAB_POSITION",orderTypes.size-1) ?: orderTypes.lastIndex)?.itemView?.performClick()
        }
    }

    fun setToolbarTitle(text: String) {
        dataBinding.toolbar.titleTv.text = text
    }

    override fun onResume() {
        super.onResume()
        // Asked on every resume; a denial calls reqPermissions again from onDenied, so the request
        // repeats until the permissions are granted.
        reqPermissions()
    }

    private fun setUpToolBar() {
        dataBinding.toolbar.backImg.setOnClickListener { onBackPressed() }
        // goToActivity is an extension from the project's utilities.
        dataBinding.toolbar.cartImg.setOnClickListener { goToActivity(CartActivity::class.java) }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_order_type
    }

    override fun getViewModel() {

    }

    private fun reqPermissions() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val rationale = getString(R.string.Please_provide_location_permission)
        val options = Permissions.Options()
            .setSettingsDialogTitle(getString(R.string.Alert))
        Permissions.check(this, permissions, rationale, options, object : PermissionHandler() {
            override fun onGranted() {
            }

            override fun onDenied(context: Context?, deniedPermissions: ArrayList<String?>?) {
                reqPermissions()
            }
        })
    }

    /**
     * Only the nav_delivery_type destination steps back inside the graph; from any other
     * destination back leaves the activity.
     */
    override fun onBackPressed() {
        if (navController.currentDestination?.id == R.id.nav_delivery_type)
            navController.navigateUp()
        else finish()
    }

    /**
     * Looks up the same NavHostFragment that setNavigationGraph configures, and is first used only
     * after that graph is set.
     */
    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    /** set navigation component graph to current activity  */
    private fun setNavigationGraph() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.order_type_navigation)
        navController.graph = graph
    }

    /**
     * The checks are independent, so one bundle can trigger several of them, for example setting
     * RESULT_OK and opening a product screen. This method does not finish the activity itself.
     */
    internal fun setOnProceed(){
        if (recivedBundle!=null && recivedBundle!!.containsKey("COUPON_ID")) {
            setResult(Activity.RESULT_OK, Intent())
            // Stores the coupon id in shared preferences so later screens can read it.
            CommonUtil.addToSharedPref("COUPON_ID",recivedBundle?.getString("COUPON_ID"))
        }
        if (recivedBundle!=null && recivedBundle!!.containsKey("CART")) {
            setResult(Activity.RESULT_OK, Intent())
        }
        if (recivedBundle!=null && recivedBundle!!.containsKey("CATEGORY_ID")) {
            goToActivity(ProductsActivity::class.java,recivedBundle)
        }
        if (recivedBundle!=null && recivedBundle!!.containsKey("IS_COMBO")) {
            // The flag is stored as a string; toBoolean is true only for "true" ignoring case, and
            // a null string gives false, which opens the sandwich details screen.
            if (recivedBundle?.getString("IS_COMBO").toBoolean())
            goToActivity(ProductMealDetailsActivity::class.java,recivedBundle)
            else
                goToActivity(ProductSandwichDetailsActivity::class.java,recivedBundle)
        }
    }
    /**
     * Opens Google Maps directions through an ACTION_VIEW intent whose saddr and daddr are
     * "latitude,longitude" pairs for the current and branch locations.
     */
    fun openMapNavigation(currentLocation:LatLng,branchLocation:LatLng) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "http://maps.google.com/maps?saddr=" + currentLocation.latitude + "," + currentLocation.longitude + "&daddr=" + branchLocation.latitude + "," + branchLocation.longitude
                )
            )
        )
    }
}
