/*
 * Lets the user pick a take-away branch on a map screen and saves the choice before closing the
 * host activity. Once the map is ready, one location fix is requested. The fix fills a city
 * spinner from the activity's general data, and the chosen city fills a branch spinner sorted by
 * distance. Choosing a branch sets the branch ID and location, shows its details and moves a
 * marker. Proceed asks the cart view model whether take-away is available; the observer may then
 * confirm, offer to clear the cart, and finally store the choice in shared preferences.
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
import com.sytatia.texaschicken.databinding.FragmentTakeAwayBinding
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

@AndroidEntryPoint
class TakeAwayFragment : Hilt_TakeAwayFragment() {

    /**
     * Set only in the map-ready callback; code that can run earlier must check
     * ::map.isInitialized, as the provider receiver does.
     */
    lateinit var map: GoogleMap
    /**
     * (0.0, 0.0) stands for no fix yet: setBranchSpinner tests latitude == 0.0 to leave distances
     * off the list, and distances are measured from this point until a fix arrives.
     */
    var currentLocation = LatLng(0.0, 0.0)
    /** The selected branch's location, null until a branch is selected. */
    var branchLocation: LatLng? = null
    /**
     * Empty until a city is selected; requestCurrentLocation uses this to decide between building
     * the city spinner and only refreshing the branch list.
     */
    var cityId = ""
    /**
     * 0 means no branch; the observer refuses to proceed on 0, and an empty branch list resets it
     * to 0.
     */
    var branchId = 0
    /**
     * Assigned in init, registered in onResume and unregistered in onPause; reading it before init
     * has run would throw for an uninitialised lateinit.
     */
    lateinit var br: BroadcastReceiver
    /**
     * Matches broadcasts sent when location providers are enabled or disabled.
     */
    val filter: IntentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
    private val cartViewModel: CartViewModel by viewModels()

    /**
     * The direction listener is attached here, so map is always initialised when it is clicked.
     */
    private val callback = OnMapReadyCallback {
        map = it
        map.isMyLocationEnabled = true
        requestCurrentLocation()
        map.uiSettings.isMapToolbarEnabled = false


        dataBinding.direction.setOnClickListener {
            (activity as? OrderTypeActivity)?.let {
                // Directions lead to the selected branch, or to the camera centre while none is
                // selected.
                val destinationLatlng = branchLocation ?: map.cameraPosition.target
                // currentLocation is still (0.0, 0.0) if no fix has arrived.
                it.openMapNavigation(currentLocation,destinationLatlng)
            }
        }
    }


    override fun getLayoutRes() = R.layout.fragment_take_away

    /**
     * Shows the progress bar, which is hidden later by setCitySpinner, by a failed fix or by the
     * availability response.
     */
    override fun init(savedInstanceState: Bundle?) {

        (activity as? OrderTypeActivity)?.addProgressBar()
        (activity as OrderTypeActivity).setToolbarTitle(getString(R.string.Takeaway))

        // The cast throws if R.id.map is not a SupportMapFragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(callback)

        // The observer reads cartSize.value with !!, so a value must be loaded before an
        // availability response arrives.
        cartViewModel.loadCartSize()

        // Only sends the request; the outcome is handled by the observer in setObservers.
        dataBinding.proceedBtn.setOnClickListener {
            val requestMap = HashMap<String, Int?>()
            // The ordinal follows the declaration order of OrderTypeEnum, so reordering that enum
            // changes the value sent.
            requestMap["OrderType"] = OrderTypeEnum.TakeAway.ordinal
            // Sent even when 0; the no-branch case is rejected only after the response.
            requestMap["BranchID"] = branchId
            cartViewModel.checkOrderTypeAvailability(requestMap)
        }

        // A new location is requested only when the receiver reports true and the map is ready;
        // before that, the map callback asks for it.
        br = LocationProviderChangedReceiver {
            if (it && ::map.isInitialized)
                requestCurrentLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so provider changes while paused trigger no location
        // request.
        requireActivity().registerReceiver(br, filter)
    }

    override fun onPause() {
        // Unregisters the same receiver registered in onResume; the two calls must stay paired.
        requireActivity().unregisterReceiver(br)
        super.onPause()

    }

    /**
     * Three outcomes: canProceed with mustApporve shows the result message and continues from its
     * callback; canProceed alone continues at once; anything else shows an error. Continuing
     * rejects branch 0, then asks before clearing a non-empty cart when the current country
     * requires an order type, otherwise calls proceedAction.
     */
    override fun setObservers() {
        cartViewModel.orderTypeAvailabilityResponseModelMutableLiveData.observe(this) { response ->
            (activity as? OrderTypeActivity)?.hideProgressBar()
            // results!! is non-null here because canProceed == true already required results.
            if (response.results?.canProceed == true && response.results!!.mustApporve) {
                errorMsgAlert(response.results!!.message) {
                    if (branchId == 0) {
                        errorMsgAlert(getString(R.string.There_is_no_restaurant_in_your_area))
                        return@errorMsgAlert
                    }
                    // Same checks as the plain canProceed branch below, but run only after the
                    // user dismisses the approval message.
                    if (cartViewModel.cartSize.value!! > 0 && (requireActivity() as OrderTypeActivity).generalDataModel.currentCountry.orderTypeRequired) {
                        // Yes drops the cart and proceeds; No finishes the activity without saving
                        // a choice.
                        YesNoDialog(requireContext(),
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
                        // Returns so proceedAction runs only from the dialog.
                        return@errorMsgAlert
                    }
                    proceedAction()
                }
            }else if (response.results?.canProceed == true) {

                if (branchId == 0) {
                    errorMsgAlert(getString(R.string.There_is_no_restaurant_in_your_area))
                    return@observe
                }
                // cartSize.value!! throws if the cart size has not been loaded yet.
                if (cartViewModel.cartSize.value!! > 0 && (requireActivity() as OrderTypeActivity).generalDataModel.currentCountry.orderTypeRequired) {
                    YesNoDialog(requireContext(),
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
                    // Returns so proceedAction runs only from the dialog.
                    return@observe
                }
                proceedAction()
            } else {
                // Falls back to resonseMessage when results or its message is null.
                errorMsgAlert(response.results?.message ?: response.resonseMessage) {

                }
            }
        }
    }

    /**
     * Clears the saved delivery location, then records the take-away choice; LOCATION_NAME is
     * removed and then written again with the branch address text.
     */
    private fun proceedAction() {
        CommonUtil.removeDataFromSharedPref("DELIVERY_LOCATION_ID")
        CommonUtil.removeDataFromSharedPref("DELIVERY_LOCATION_TAG")
        CommonUtil.removeDataFromSharedPref("LOCATION_NAME")
        // If the activity or its adapter is missing, the saved value is the string "null".
        CommonUtil.addToSharedPref(
            "ORDER_TYPE_SELECTED_POSITION",
            (activity as? OrderTypeActivity)?.typesAdapter?.selectedPosition.toString()
        )

        // A fixed "2", independent of the enum ordinal sent to availability check.
        CommonUtil.addToSharedPref("ORDER_TYPE_ID", "2")
        CommonUtil.addToSharedPref(
            "LOCATION_NAME", dataBinding.branchLocationTv.text.toString()
        )
        CommonUtil.addToSharedPref("BRANCH_NAME", dataBinding.branchNameTv.text.toString())
        CommonUtil.addToSharedPref("BRANCH_ID", branchId.toString())
        (activity as OrderTypeActivity).setOnProceed()
        activity?.finish()
    }

    /**
     * Builds parallel name and ID lists in the same order, so a spinner position picks the
     * matching ID. With no general data or no cities both lists stay empty and the spinner has no
     * items.
     */
    private fun setCitySpinner() {
        (activity as? OrderTypeActivity)?.hideProgressBar()
        val itemsStringArray = ArrayList<String>()
        val citiesIds = ArrayList<String>()
        (activity as? OrderTypeActivity)?.let {
            it.generalDataModel?.let { generalDataModel ->
                generalDataModel.cities?.let { cities ->
                    if (cities.isNotEmpty()) {
                        for (branch in cities) {
                            itemsStringArray.add(branch.name)
                            citiesIds.add(branch.ID.toString())

                        }
                    }
                }
            }
        }

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.city_spinner_item,
            itemsStringArray
        )


        dataBinding.citySpinner.setAdapter(adapter)
        // Selecting a city stores its ID and rebuilds the branch spinner for it.
        dataBinding.citySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                cityId = citiesIds[pos]
                setBranchSpinner(citiesIds[pos])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }


        }
    }

    /**
     * First writes a distance from currentLocation into each branch of the city, changing the
     * shared model, then sorts all branches by distance and keeps the take-away-enabled ones of
     * that city. The four lists are filled together, so a spinner position indexes each of them.
     * Example: branch A at 3.2 and B at 1.5 gives B first, shown as "B 1.5 " followed by the KM
     * string.
     */
    private fun setBranchSpinner(cityId: String) {
        val branchesLatLng = ArrayList<LatLng>()
        val itemsStringArray = ArrayList<String>()
        val branchesIds = ArrayList<Int>()
        val branchesFiltered = ArrayList<GeneralDataModel.Branche>()

        (requireActivity() as OrderTypeActivity).generalDataModel.branches.forEach {
            if (it.cityID.toString() == cityId)
                it.distance =
                    calculationByDistance(
                        currentLocation,
                        LatLng(it.latyitude, it.longitude)
                    )
        }

        (requireActivity() as OrderTypeActivity).generalDataModel.branches.sortedBy { it.distance }
            .filter { it.enableTakeAway }.forEach { branch ->

                if (branch.cityID.toString() == cityId) {

                    // no location fix yet, so the distance is meaningless
                    if (currentLocation.latitude == 0.0)
                        itemsStringArray.add(
                            branch.name
                        )
                    else
                        itemsStringArray.add(
                            branch.name + " " + branch.distance + " " + getString(R.string.KM)
                        )
                    branchesIds.add(branch.ID)
                    branchesLatLng.add(LatLng(branch.latyitude, branch.longitude))
                    branchesFiltered.add(branch)
                }

            }

        // No branch to offer: clear the selection and hide the details, so proceeding reports that
        // no restaurant is in the area.
        if (itemsStringArray.isEmpty()) {
            branchId = 0
            errorMsgAlert(getString(R.string.There_is_no_restaurant_in_your_area))
            dataBinding.branchNameTv.text = ""
            dataBinding.branchLocationTv.text = ""
            dataBinding.fromTv.text = ""
            dataBinding.toTv.text = ""
            dataBinding.branchCard.visibility = View.GONE
            dataBinding.openDailyTv.visibility = View.GONE
            dataBinding.dineInAtTv.visibility = View.GONE
            dataBinding.direction.hide()
        } else {
            dataBinding.branchCard.visibility = View.VISIBLE
            dataBinding.openDailyTv.visibility = View.VISIBLE
            dataBinding.dineInAtTv.visibility = View.VISIBLE
            dataBinding.direction.show()
        }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.city_spinner_item,
            itemsStringArray
        )

        dataBinding.branchSpinner.setAdapter(adapter)
        dataBinding.branchSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                // pos indexes the parallel lists built above.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {

                    branchId = branchesIds[pos]
                    branchLocation = branchesLatLng[pos]
                    // The plain name, which proceedAction saves as the branch name.
                    dataBinding.branchNameTv.text = branchesFiltered[pos].name
                    dataBinding.branchLocationTv.text = branchesFiltered[pos].lineDescription
                    dataBinding.fromTv.text =
                        "${getString(R.string.From)} ${convertDateToAAFormat(branchesFiltered[pos].openingHours)}"
                    dataBinding.toTv.text =
                        " ${getString(R.string.To)} ${convertDateToAAFormat(branchesFiltered[pos].closingHours)}"
                    // Map work is wrapped so any failure, such as an uninitialised map, leaves the
                    // text already set in place.
                    try {
                        // Removes the previous marker so only the selected branch is marked.
                        map.clear()
                        map.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    branchesLatLng[pos].latitude,
                                    branchesLatLng[pos].longitude
                                )
                            ).title(getString(R.string.Branch_address))
                        )

                        // Zoom 12 matches the zoom used for the current location.
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    branchesLatLng[pos].latitude,
                                    branchesLatLng[pos].longitude
                                ), 12f
                            )
                        )
                    } catch (ex: Exception){}
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
    }

    /**
     * Asks for a single fix. On success it stores the fix, centres the camera at zoom 12 and
     * builds the city spinner or, once a city is chosen, refreshes the branch list with new
     * distances. On null it hides progress, asks for GPS and still builds the city spinner, so
     * branches are listed without distances.
     */
    private fun requestCurrentLocation() {
        SingleShotLocationProvider.requestSingleUpdate(requireContext(),
            object : SingleShotLocationProvider.LocationCallback {
                override fun onNewLocationAvailable(location: SingleShotLocationProvider.GPSCoordinates?) {
                    // A fix that arrives after the user has left the screen is dropped.
                    if (!isAdded) return
                    if (location != null) {
                        currentLocation = LatLng(location.latitude, location.longitude)
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                currentLocation,
                                12f
                            )
                        )

                        // cityId becomes non-empty only after a city has been selected.
                        if (cityId.isEmpty())
                            setCitySpinner()
                        else
                            setBranchSpinner(cityId)

                    } else {

                        (activity as? OrderTypeActivity)?.hideProgressBar()
                        errorMsgToast(getString(R.string.please_enable_GPS))
                        setCitySpinner()
                    }
                }
            })
    }
}
