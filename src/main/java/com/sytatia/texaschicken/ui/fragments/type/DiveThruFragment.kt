/*
 * Lets the user choose a city and a drive-thru branch on a map, then asks the server whether a
 * drive-thru order can be placed at that branch, and on approval saves the choice to shared
 * preferences and closes the host activity. Once the map is ready, the fragment asks for one
 * location fix. That result, or its absence, fills the city spinner. Picking a city rebuilds the
 * branch spinner, and picking a branch sets branchId, branchLocation, the text fields and the map
 * marker. The proceed button sends a request to CartViewModel, whose LiveData reply setObservers
 * handles. While the fragment is resumed, a location-provider receiver asks for a new fix when
 * location is switched on.
 */
package com.sytatia.texaschicken.ui.fragments.type

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.OrderTypeEnum
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.databinding.FragmentDiveThruBinding
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.LocationProviderChangedReceiver
import com.sytatia.texaschicken.utils.SingleShotLocationProvider
import com.sytatia.texaschicken.utils.calculationByDistance
import com.sytatia.texaschicken.utils.convertDateToAAFormat
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import com.sytatia.texaschicken.utils.extension.errorMsgToast
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * AndroidEntryPoint : for dependency injection with hilt
 *
 */

@AndroidEntryPoint
class DiveThruFragment : Hilt_DiveThruFragment() {


    var cityId: String = ""
    /**
     * Holds 0 while no branch is selected, and is reset to 0 when the chosen city has no
     * drive-thru branch. The observer refuses to proceed while it is 0, and proceedAction saves it
     * as BRANCH_ID.
     */
    var branchId: Int =0
    val cartViewModel: CartViewModel by viewModels()

    /**
     * Assigned in init; onResume registers it and onPause unregisters it, so it must be assigned
     * before the first onResume.
     */
    lateinit var br: BroadcastReceiver
    /**
     * Matches the system broadcast sent when a location provider is turned on or off.
     */
    val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
    /**
     * Assigned only in the map-ready callback. The receiver checks isInitialized before asking for
     * a location, and requestCurrentLocation is only reached after the map has been assigned.
     */
    lateinit var map: GoogleMap

    override fun getLayoutRes() = R.layout.fragment_dive_thru


    override fun init(savedInstanceState: Bundle?) {
        (activity as OrderTypeActivity).setToolbarTitle(this.getString(R.string.Drive_thru))
        // The !! throws if the layout has no SupportMapFragment with this id.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(callback)
        // Loads cartSize, which the observer later reads with !!, so it must have a value before a
        // response arrives.
        cartViewModel.loadCartSize()


        dataBinding.proceedBtn.setOnClickListener {
            // OrderType is the enum's ordinal. BranchID can still be 0 here, because that case is
            // only rejected when the response comes back.
            val params = hashMapOf<String, Int?>(
                "OrderType" to OrderTypeEnum.DriveThru.ordinal,
                "BranchID" to branchId
            )
            // The reply arrives through orderTypeAvailabilityResponseModelMutableLiveData, handled
            // in setObservers.
            cartViewModel.checkOrderTypeAvailability(params)
        }

        // Before the map is ready, its callback asks for the location itself.
        br = LocationProviderChangedReceiver { isLocationEnable ->
            if (isLocationEnable && ::map.isInitialized)
                requestCurrentLocation()

        }


    }


    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the receiver is active only while the fragment
        // is resumed.
        requireActivity().registerReceiver(br,filter)
    }
    override fun onPause() {
        requireActivity().unregisterReceiver(br)
        super.onPause()
    }

    /**
     * Removes the delivery-location keys, then writes the drive-thru selection. LOCATION_NAME is
     * removed and then written again with the branch address.
     */
    fun proceedAction(){
        CommonUtil.removeDataFromSharedPref("DELIVERY_LOCATION_ID")
        CommonUtil.removeDataFromSharedPref("DELIVERY_LOCATION_TAG")
        CommonUtil.removeDataFromSharedPref("LOCATION_NAME")

        // If the activity is not an OrderTypeActivity, the nullable chain makes toString() store
        // the text "null".
        CommonUtil.addToSharedPref(
            "ORDER_TYPE_SELECTED_POSITION",
            (activity as? OrderTypeActivity)?.typesAdapter?.selectedPosition.toString()
        )
        CommonUtil.addToSharedPref(
            "ORDER_TYPE_ID",
            "4"
        )
        // Holds the selected branch's lineDescription, set by the branch spinner listener.
        CommonUtil.addToSharedPref(
            "LOCATION_NAME",
            dataBinding.branchLocationTv.text.toString()
        )
        CommonUtil.addToSharedPref(
            "BRANCH_NAME",
            dataBinding.branchNameTv.text.toString()
        )
        // Saved as text, so it reads "0" if no branch was selected.
        CommonUtil.addToSharedPref(
            "BRANCH_ID",
            "$branchId"
        )

        (activity as OrderTypeActivity).setOnProceed()
        // Runs after setOnProceed, so the activity reacts to the proceed before it closes.
        requireActivity().finish()
    }

    /**
     * Handles three cases. If the order can proceed but needs approval, the server message is
     * shown first and the checks run in its dismiss callback. If it can proceed without approval,
     * the checks run at once. Otherwise an error is shown. In both proceed cases a missing branch
     * is rejected, and a non-empty cart in a country where orderTypeRequired is set needs a
     * confirmation that clears the cart.
     */
    override fun setObservers() {
        cartViewModel.orderTypeAvailabilityResponseModelMutableLiveData.observe(this) {

            // canProceed is compared with true, so a null result falls through to the else branch.
            if (it.results?.canProceed == true && it.results!!.mustApporve) {
                errorMsgAlert(it.results!!.message) {
                    if (branchId == 0){
                        errorMsgAlert(getString(R.string.There_is_no_restaurant_in_your_area))
                        return@errorMsgAlert

                    }
                    // Throws if cartSize has no value yet. Only a positive size together with
                    // orderTypeRequired triggers the confirmation; every other case goes straight
                    // to proceedAction.
                    if (cartViewModel.cartSize.value!!>0 && (requireActivity() as OrderTypeActivity).generalDataModel.currentCountry.orderTypeRequired) {
                        YesNoDialog(
                            requireContext(),
                            "alert.json",
                            getString(R.string.Your_cart_will_be_cleared),
                            object : YesNoDialog.OnClick {
                                override fun onYesClicked() {

                                    // The cart is dropped before the selection is saved and the
                                    // activity closes.
                                    cartViewModel.dropCart()

                                    proceedAction()

                                }

                                // Declining closes the activity without saving any selection.
                                override fun onNoClicked() {
                                    requireActivity().finish()
                                }

                            }).show()
                    } else
                        proceedAction()

                }
            } else {

                if (it.results?.canProceed == true) {
                    if (branchId == 0){
                        errorMsgAlert(getString(R.string.There_is_no_restaurant_in_your_area))
                        return@observe

                    }
                    if (cartViewModel.cartSize.value!!>0 && (requireActivity() as OrderTypeActivity).generalDataModel.currentCountry.orderTypeRequired) {
                        YesNoDialog(
                            requireContext(),
                            "alert.json",
                            getString(R.string.Your_cart_will_be_cleared),
                            object : YesNoDialog.OnClick {
                                override fun onYesClicked() {
                                    cartViewModel.dropCart()
                                    proceedAction()

                                }

                                override fun onNoClicked() {
                                    requireActivity().finish()
                                }

                            }).show()
                    } else
                        proceedAction()

                } else {

                    // Falls back to the top-level resonseMessage when results or its message is
                    // null.
                    errorMsgAlert(it.results?.message ?: it.resonseMessage) {

                    }
                }
            }
        }
    }



    /**
     * Stores the map before asking for a location, because the location callback moves this map's
     * camera.
     */
    private val callback = OnMapReadyCallback { googleMap ->
        map =googleMap
        requestCurrentLocation()

        // Hides the built-in toolbar the map shows when a marker is tapped.
        googleMap.uiSettings.isMapToolbarEnabled = false
        // Directions run from the device location to the selected branch, or to the camera target
        // while none is selected.
        dataBinding.direction.setOnClickListener {
            (activity as? OrderTypeActivity)?.openMapNavigation(currentLocation,branchLocation ?: map.cameraPosition.target)
        }
    }

    /**
     * Builds two parallel lists, names for display and IDs as strings, from the activity's city
     * list. They stay empty if the model or its cities are null. When the adapter is not empty,
     * the spinner's first selection fires onItemSelected, which builds the branches for the first
     * city. It runs again on every location result, which rebuilds both spinners.
     */
    private fun setCitySpinner() {


        val cities = arrayListOf<String>()
        val citiesIds = arrayListOf<String>()
        (requireActivity() as? OrderTypeActivity)?.apply {
            if (generalDataModel != null && generalDataModel!!.cities != null) {
                (generalDataModel!!.cities).forEach {
                    cities.add(it.name)
                    citiesIds.add(it.ID.toString())

                }
            }

        }


        val adapter: ArrayAdapter<*> =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.city_spinner_item,
                cities
            )
        dataBinding.citySpinner.adapter = adapter

        dataBinding.citySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // citiesIds runs in parallel with cities, so position maps the shown city name to its
                // ID.
                setBranchSpinner(citiesIds[position])

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }


    }
    /**
     * Works in two passes. The first sets distance from currentLocation for every branch in the
     * city. The second sorts all branches by distance in ascending order, keeps those with
     * enableDriveThru in the city, and fills four parallel lists that a spinner position indexes
     * together. For example, city branches at 5 and 2 km are listed with the 2 km branch first.
     */
    private fun setBranchSpinner(cityId: String) {

        val latLng = arrayListOf<LatLng>()
        val branches = arrayListOf<String>()
        val branchesId = arrayListOf<Int>()
        val branchesFilter = arrayListOf<GeneralDataModel.Branche>()


        (requireActivity() as OrderTypeActivity).apply {
            // The !! throws if the model has no branch list.
            generalDataModel.branches!!.forEach { branch ->



                if ( (branch.cityID.toString() == cityId)){
                    branch.distance = calculationByDistance(
                        this@DiveThruFragment.currentLocation,
                        LatLng(
                            branch.latyitude,
                            branch.longitude
                        )
                    )

                }


            }


            generalDataModel.branches.sortedBy { it.distance }.filter { it.enableDriveThru}.forEach { branch ->



                if ((branch.cityID.toString() == cityId)){
                    // A latitude of exactly 0.0 is the initial value of currentLocation and is
                    // read as "no fix", so only then is the name shown without a distance.
                    // Otherwise the label is the name, the distance and the KM string, joined by
                    // spaces.
                    if(this@DiveThruFragment.currentLocation.latitude!=0.0)
                        branches.add(
                            "${branch.name} ${branch.distance} ${this@DiveThruFragment.getString(
                                                R.string.KM
                                            )}")
                    else
                        branches.add(branch.name)

                    branchesId.add(branch.ID)
                    latLng.add(LatLng(
                        branch.latyitude,
                        branch.longitude
                    ))
                    branchesFilter.add(branch)


                }


            }
        }


        // With no branches the adapter is empty and no selection event fires, so the branch views
        // are cleared and hidden here.
        if (branches.isEmpty()){
            branchId = 0
            errorMsgAlert(getString(R.string.There_is_no_restaurant_in_your_area))

            dataBinding.branchNameTv.text =""
            dataBinding.branchLocationTv.text = ""
            dataBinding.fromTv.text = ""
            dataBinding.toTv.text =""


            dataBinding.branchCard.visibility = View.GONE
            dataBinding.openDailyTv.visibility = View.GONE
            dataBinding.dineInAtTv.visibility = View.GONE
            dataBinding.direction.hide()
        }else {
            dataBinding.branchCard.visibility = View.VISIBLE
            dataBinding.openDailyTv.visibility = View.VISIBLE
            dataBinding.dineInAtTv.visibility = View.VISIBLE
            dataBinding.direction.show()

        }






        val adapter: ArrayAdapter<*> =
            ArrayAdapter<String>(
                requireContext(),
                R.layout.city_spinner_item,
                branches
            )
        dataBinding.branchSpinner.adapter = adapter

        dataBinding.branchSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A position from this spinner indexes branchesId, latLng and branchesFilter
                // alike, because all three were filled in the same loop.
                this@DiveThruFragment.branchId = branchesId[position]
                // The direction button uses this as its destination.
                branchLocation = latLng[position]

                // The plain name, which proceedAction saves as the branch name.
                dataBinding.branchNameTv.text = branchesFilter[position].name
                dataBinding.branchLocationTv.text = branchesFilter[position].lineDescription
                // Both hours pass through convertDateToAAFormat before display. The "To" text
                // starts with a space.
                dataBinding.fromTv.text = "${this@DiveThruFragment.getString(R.string.From)} ${convertDateToAAFormat(branchesFilter[position].openingHours)}"
                dataBinding.toTv.text =" ${this@DiveThruFragment.getString(R.string.To)} ${convertDateToAAFormat(branchesFilter[position].closingHours)}"
                // Any exception from the map calls is ignored, and the text fields set above stay
                // updated.
                try {
                    // Removes the previous branch marker, so only the selected branch is marked.
                    map.clear()

                    map.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                latLng[position].latitude,
                                latLng[position].longitude
                            )
                        ).title(getString(R.string.Branch_address))
                    )

                    // Uses the same zoom level, 12, as the camera move to the device location.
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                latLng[position].latitude,
                                latLng[position].longitude
                            ), 12f
                        )
                    )
                }catch (ex: Exception){

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }


    }


    /**
     * Stays at (0,0) until a fix arrives. Distances, the label check and the navigation origin all
     * read it.
     */
    var currentLocation = LatLng(0.0,0.0)
    /** The selected branch's location, null until a branch is selected. */
    var branchLocation: LatLng? = null
    //--------------   GPS
    private fun requestCurrentLocation() {
        // Asks once for a location. With a fix, it stores the fix, centres the camera on it and
        // rebuilds the cities. With no fix, it hides the progress bar, still builds the cities so
        // branches appear without distances, and shows a toast asking the user to enable GPS.
        SingleShotLocationProvider.requestSingleUpdate(
            requireContext(),
            object : SingleShotLocationProvider.LocationCallback {
                override fun onNewLocationAvailable(location: SingleShotLocationProvider.GPSCoordinates?) {
                    // A fix that arrives after the user has left the screen is dropped.
                    if (!isAdded) return
                    if (location!= null){


                        currentLocation = LatLng(
                            location.latitude,
                            location.longitude
                        )
                        // Safe to use here without a check, because this method only runs after
                        // the map has been assigned.
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                this@DiveThruFragment.currentLocation,
                                12f
                            )
                        )

                        // Rebuilt after currentLocation changes, so the branch distances and their
                        // order reflect the new fix.
                        setCitySpinner()
                    }else{
                        (activity as? OrderTypeActivity)?.hideProgressBar()
                        setCitySpinner()

                        errorMsgToast(getString(R.string.please_enable_GPS))
                    }
                }
            })
    }



}
