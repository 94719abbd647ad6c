/*
 * Lets the user pick a branch for a carhop (curbside) order and confirm it. When the map is ready,
 * one location request is made. Its result fills the city spinner, and picking a city fills a
 * branch spinner that shows only curbside-enabled branches, sorted by distance. Picking a branch
 * updates the card and the map marker. Proceed sends an availability check, and the observer may
 * ask to clear the cart before proceedAction saves the choice to shared preferences and closes the
 * activity. The map, currentLocation, branchId, branchName and branchLocation are shared between
 * these steps.
 */
package com.sytatia.texaschicken.ui.fragments.type

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.OrderTypeEnum
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.databinding.FragmentCarhopBinding
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.base.BaseFragment
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.SingleShotLocationProvider
import com.sytatia.texaschicken.utils.calculationByDistance
import com.sytatia.texaschicken.utils.convertDateToAAFormat
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import com.sytatia.texaschicken.utils.extension.errorMsgToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarhopFragment : BaseFragment<FragmentCarhopBinding>() {
    /**
     * Scoped to this fragment, so the cart size and the availability response come from this
     * fragment's own instance.
     */
    private val cartViewModel: CartViewModel by viewModels()

    override fun setObservers() {
        cartViewModel.orderTypeAvailabilityResponseModelMutableLiveData.observe(this) {
            // When the branch can take the order but needs approval, the message is shown first
            // and the flow continues only after the alert is acknowledged. A response without
            // results shows the server's message.
            if (it.results?.canProceed == true && it.results.mustApporve) {

                errorMsgAlert(it.results.message) {
                    val activity = requireActivity() as OrderTypeActivity
                    // cartSize is filled by loadCartSize in init, and the not-null assertion
                    // depends on that value being set by now. The cart is cleared only when it
                    // holds items and the current country requires an order type. Yes drops the
                    // cart and proceeds, while No closes the activity and leaves the cart as it
                    // is.
                    if (cartViewModel.cartSize.value!! > 0 && activity.generalDataModel.currentCountry.orderTypeRequired) {
                        YesNoDialog(requireContext(), lottieFile = "alert.json", text = getString(R.string.Your_cart_will_be_cleared), onClick = object : YesNoDialog.OnClick {
                            override fun onYesClicked() {
                                cartViewModel.dropCart()
                                proceedAction()
                            }

                            override fun onNoClicked() {
                                requireActivity().finish()
                            }
                        }).show()
                    } else {
                        proceedAction()
                    }
                }
            } else if (it.results?.canProceed == true) {
                // This follows the same cart-clearing rule as the approval branch, but it runs
                // straight away without showing a message first.
                val activity = requireActivity() as OrderTypeActivity
                if (cartViewModel.cartSize.value!! > 0 && activity.generalDataModel.currentCountry.orderTypeRequired) {
                    YesNoDialog(requireContext(), lottieFile = "alert.json", text = getString(R.string.Your_cart_will_be_cleared), onClick = object : YesNoDialog.OnClick {
                        override fun onYesClicked() {
                            cartViewModel.dropCart()
                            proceedAction()
                        }

                        override fun onNoClicked() {
                            requireActivity().finish()
                        }
                    }).show()
                } else {
                    proceedAction()
                }
            } else {
                // Covers a response whose results say it cannot proceed, as well as one with no
                // results. The results message is preferred when present, and no navigation
                // follows.
                errorMsgAlert(it.results?.message ?: it.resonseMessage) {
                    it.results?.mustApporve
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_carhop
    }

    /**
     * Stays "0" until a branch is selected and is reset to "0" when a city has no curbside
     * branches. Proceed sends it through toIntOrNull, so anything that isn't numeric is sent as 0.
     */
    var branchId = "0"
    var branchName = "0"
    override fun init(savedInstanceState: Bundle?) {
        val activity = (activity as OrderTypeActivity)
        activity.setToolbarTitle(getString(R.string.Carhop))
        // Starting the async map load begins the whole chain: map ready, then location, then
        // cities, then branches.
        val fragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        fragment.getMapAsync(callback)
        // Fills cartSize, which the availability observer reads before deciding whether to offer
        // clearing the cart.
        cartViewModel.loadCartSize()
        dataBinding.scanQrBtn.setOnClickListener {
            setUpCameraPermission()
        }
        dataBinding.proceedBtn.setOnClickListener {
            val map = HashMap<String, Int?>()
            // The enum ordinal is sent, so reordering the OrderTypeEnum entries would change the
            // number the server receives.
            map["OrderType"] = OrderTypeEnum.Curbside.ordinal
            map["BranchID"] = branchId.toIntOrNull() ?: 0
            cartViewModel.checkOrderTypeAvailability(map)
        }
    }

    /**
     * First removes the saved delivery location keys so that an earlier delivery choice does not
     * stay alongside the carhop one. It then stores the carhop selection, with the plate number
     * saved under Config.SLOT_ID. If the activity's adapter is unavailable, the saved position is
     * the string "null", because Kotlin's toString on null gives that. Finally the activity is
     * notified and finished.
     */
    private fun proceedAction() {
        CommonUtil.removeDataFromSharedPref("DELIVERY_LOCATION_ID")
        CommonUtil.removeDataFromSharedPref("DELIVERY_LOCATION_TAG")
        CommonUtil.removeDataFromSharedPref("LOCATION_NAME")
        CommonUtil.addToSharedPref(
            "ORDER_TYPE_SELECTED_POSITION",
            (activity as? OrderTypeActivity)?.typesAdapter?.selectedPosition.toString()
        )
        CommonUtil.addToSharedPref("ORDER_TYPE_ID", "5")
        CommonUtil.addToSharedPref(
            "LOCATION_NAME",
            "${getString(R.string.Your_car)} - $branchName"
        )
        CommonUtil.addToSharedPref("BRANCH_NAME", branchName)
        CommonUtil.addToSharedPref(
            Config.SLOT_ID, dataBinding.platNoEt.text.toString()
        )
        CommonUtil.addToSharedPref(
            "BRANCH_ID", branchId
        )
        (activity as OrderTypeActivity).setOnProceed()
        requireActivity().finish()
    }

    /**
     * City names and IDs are appended in the same order, so a spinner position indexes both lists.
     * Spinner reports its initial selection as well, so the first city's branches load without any
     * user action.
     */
    private fun setCitySpinner() {
        val citiesList = arrayListOf<String?>()
        val citiesIds = java.util.ArrayList<String>()
        (requireActivity() as OrderTypeActivity).generalDataModel?.cities?.forEach {
            citiesList.add(it.name)
            citiesIds.add(it.ID.toString())
        }
        val adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.city_spinner_item,
                citiesList
            )
        dataBinding.citySpinner.adapter = adapter
        dataBinding.citySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The city ID as a string, which setBranchSpinner compares against each branch's
                // cityID.toString().
                val areaId = citiesIds[position]
                setBranchSpinner(areaId)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun setBranchSpinner(areaId: String?) {
        val branchesLatLng = arrayListOf<LatLng>()
        val branchesList = arrayListOf<String>()
        val branchesIds = ArrayList<String>()
        val branchesFiltered = ArrayList<GeneralDataModel.Branche>()
        (requireActivity() as OrderTypeActivity).generalDataModel?.branches?.forEach {
            if (it.cityID.toString() == areaId)
                it.distance = calculationByDistance(
                    currentLocation,
                    LatLng(it.latyitude, it.longitude)
                )
        }
        (requireActivity() as OrderTypeActivity).generalDataModel?.branches?.sortedBy { it.distance }?.filter { it.enableCurbside == true }?.forEach {
            if (it.cityID.toString() == areaId) {
                // Distance is only shown once a real location fix is available
                if (currentLocation.latitude == 0.0) {
                    branchesList.add(it.name)
                } else {
                    branchesList.add(
                        "${it.name} ${it.distance} ${getString(
                            R.string.KM
                        )}"
                    )
                }
                branchesLatLng.add(LatLng(it.latyitude, it.longitude))
                branchesIds.add(it.ID.toString())
                branchesFiltered.add(it)
            }
        }
        // Resetting branchId and branchLocation makes Proceed send branch 0 and makes Directions
        // fall back to the camera target. The empty adapter leaves the branch spinner with nothing
        // to select.
        if (branchesList.isEmpty()) {
            branchId = "0"
            branchLocation = null
            errorMsgAlert(getString(R.string.There_is_no_restaurant_in_your_area))
            dataBinding.branchCard.visibility = View.GONE
            dataBinding.branchNameTv.text = ""
            dataBinding.branchLocationTv.text = ""
            dataBinding.fromTv.text = ""
            dataBinding.toTv.text = ""
            dataBinding.branchCard.visibility = View.GONE
            dataBinding.openDailyTv.visibility = View.GONE
            dataBinding.dineInAtTv.visibility = View.GONE
        } else {
            dataBinding.branchCard.visibility = View.VISIBLE
        }
        val adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.city_spinner_item,
                branchesList
            )

        dataBinding.branchSpinner.adapter = adapter
        dataBinding.branchSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // position indexes all four parallel lists built above.
                branchId = branchesIds[position]
                // The stored name is the plain branch name, without the distance the list shows.
                branchName = branchesFiltered[position].name
                branchLocation = branchesLatLng[position]
                // Shows the spinner label, which includes the distance once a location fix exists.
                dataBinding.branchNameTv.text = branchesList[position]
                dataBinding.branchLocationTv.text =
                    branchesFiltered[position].lineDescription
                dataBinding.fromTv.text =
                    "${getString(R.string.From)} ${convertDateToAAFormat(branchesFiltered[position].openingHours)}"
                dataBinding.toTv.text =
                    "${getString(R.string.To)} ${convertDateToAAFormat(branchesFiltered[position].closingHours)}"
                try {
                    // Clearing also removes the current-location marker, so only the branch marker
                    // remains. The text fields are set before this block, so an exception from the
                    // map calls is caught and ignored without undoing them.
                    map.clear()
                    map.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                branchesLatLng[position].latitude,
                                branchesLatLng[position].longitude
                            )
                        ).title(getString(R.string.Branch_address))
                    )
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                branchesLatLng[position].latitude,
                                branchesLatLng[position].longitude
                            ), 12f
                        )
                    )
                } catch (e: Exception) {
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Assigned in the map-ready callback before requestCurrentLocation is called, so the location
     * callback can use it.
     */
    lateinit var map: GoogleMap
    /**
     * (0,0) means no fix yet. setBranchSpinner checks latitude 0.0 to decide whether to show
     * distances.
     */
    var currentLocation = LatLng(0.0, 0.0)
    /** The selected branch's location, null until a branch is selected. */
    var branchLocation: LatLng? = null

    private val callback = OnMapReadyCallback { googleMap ->
        map = googleMap
        // Location is requested only after the map is assigned, because the location callback adds
        // a marker to it.
        requestCurrentLocation()
        map.uiSettings.isMapToolbarEnabled = false
        // Directions lead to the selected branch, or to the camera target while none is selected.
        dataBinding.direction.setOnClickListener {
            (activity as? OrderTypeActivity)?.openMapNavigation(
                currentLocation,
                branchLocation ?: map.cameraPosition.target
            )
        }

    }

    /**
     * Makes a single location request. Both outcomes call setCitySpinner, so the city list appears
     * even without a fix. On success the marker and camera move to the user at zoom 12. On null
     * the progress bar is hidden, a GPS prompt is shown, and currentLocation stays at (0,0).
     */
    private fun requestCurrentLocation() {
        SingleShotLocationProvider.requestSingleUpdate(
            requireContext(),
            object : SingleShotLocationProvider.LocationCallback {
                override fun onNewLocationAvailable(location: SingleShotLocationProvider.GPSCoordinates?) {
                    // A fix that arrives after the user has left the screen is dropped.
                    if (!isAdded) return
                    if (location != null) {
                        currentLocation = LatLng(location.latitude, location.longitude)
                        map.addMarker(
                            MarkerOptions().position(currentLocation)
                                .title(getString(R.string.Current_location))
                        )
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                currentLocation,
                                12f
                            )
                        )
                        setCitySpinner()
                    } else {
                        (activity as? OrderTypeActivity)?.hideProgressBar()
                        errorMsgToast(getString(R.string.please_enable_GPS))
                        setCitySpinner()
                    }
                }

            })
    }

    /**
     * Asks for the camera permission with empty dialog titles, and once it is granted, navigates
     * to the QR scanner. A denial does nothing.
     */
    private fun setUpCameraPermission() {
        Permissions.check(
            requireContext(),
            arrayOf(Manifest.permission.CAMERA),
            getString(R.string.please_provide_some_permission),
            Permissions.Options().setRationaleDialogTitle("").setSettingsDialogTitle(""),
            object : PermissionHandler() {
                override fun onGranted() {
                    findNavController().navigate(R.id.action_nav_carhop_to_qrScannerFragment)
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {

                }
            }
        )
    }
}
