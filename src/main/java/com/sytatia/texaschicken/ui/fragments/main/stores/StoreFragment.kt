/*
 * Shows the branches from cached general data on a Google map, with a city spinner and a branch
 * spinner, and opens Google Maps directions from the device position to the chosen branch. init
 * requests the map asynchronously, and the map-ready callback asks for one location fix. The first
 * fix, or a failed one, fills the city spinner. Later fixes rebuild the branch list of the chosen
 * city, sorted by distance. Picking a branch fills the details card and moves the camera. The
 * fields currentLocation, branchLocation, cityId, branchId and branchesNames are shared by these
 * callbacks.
 */
package com.sytatia.texaschicken.ui.fragments.main.stores

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.databinding.FragmentStoreBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.helper.BasicFragment
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.LocationProviderChangedReceiver
import com.sytatia.texaschicken.utils.SingleShotLocationProvider
import com.sytatia.texaschicken.utils.calculationByDistance
import com.sytatia.texaschicken.utils.convertDateToAAFormat
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import com.sytatia.texaschicken.utils.extension.errorMsgToast

class StoreFragment : BasicFragment<FragmentStoreBinding>() {
    /**
     * Assigned in init and registered in onResume, so it must be set before the fragment resumes.
     */
    lateinit var br: BroadcastReceiver
    var branchId = 0
    lateinit var map: GoogleMap
    /**
     * (0,0) means no fix yet: setBranchSpinner then leaves distances out of branch names, and the
     * directions URL would use 0,0 as its start.
     */
    var currentLocation = LatLng(0.0, 0.0)
    /**
     * Set when a branch is selected; both direction buttons use it as the destination.
     */
    var branchLocation = LatLng(0.0, 0.0)
    /**
     * Stays empty until a city is chosen; requestCurrentLocation checks this to choose between
     * building the city spinner and refreshing branches.
     */
    var cityId = ""
    /**
     * Parsed once at construction from the JSON stored under this shared-preferences key; the !!
     * throws if parsing yields null.
     */
    val generalDataModel: GeneralDataModel = Gson().fromJson(
        CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE"),
        GeneralDataModel::class.java
    )!!

    private val callback = OnMapReadyCallback { googleMap ->

        map = googleMap
        // Needs location permission already granted, since the Maps API throws a SecurityException
        // otherwise.
        map.isMyLocationEnabled = true

        // Called only after map is assigned, because the location result clears the map and adds
        // markers to it.
        requestCurrentLocation()
        map.uiSettings.isMapToolbarEnabled = false


        // Builds a maps URL such as saddr=30.1,31.2&daddr=30.05,31.25 from the current and
        // selected branch coordinates.
        dataBinding.direction.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://maps.google.com/maps?saddr=" + currentLocation.latitude + "," +
                                "" + currentLocation.longitude + "" + "&daddr=" + branchLocation.latitude + "," + branchLocation.longitude + ""
                    )
                )
            )
        }

        // Marker titles are bare branch names, while spinner entries may carry a distance suffix,
        // so contains is used to find the first matching entry; indexOfFirst gives -1 when nothing
        // matches, and any exception is swallowed.
        map.setOnMarkerClickListener {
            try {
                //Select the branch in branchSpinner that matches the clicked marker
                dataBinding.branchSpinner.setSelection(
                    branchesNames.indexOfFirst { s ->
                        s.contains(
                            it.title ?: ""
                        )
                    }
                )
            } catch (e: Exception) {
            }
            // Returning true consumes the click, so the map skips its default centering and info
            // window.
            true
        }

    }
    /**
     * Replaced on every setBranchSpinner call; its positions line up with that method's IDs,
     * coordinates and sorted-branch lists.
     */
    var branchesNames: ArrayList<String> = arrayListOf()
    val filter = IntentFilter("android.location.PROVIDERS_CHANGED")
    override fun init(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).addProgressBar()
        (requireActivity() as MainActivity).setToolBarTitle(getString(R.string.Our_branches))

        // Throws if the layout has no fragment with id map.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(callback)

        dataBinding.proceedBtn.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://maps.google.com/maps?saddr=" + currentLocation.latitude + "," +
                                "" + currentLocation.longitude + "" + "&daddr=" + branchLocation.latitude + "," + branchLocation.longitude + ""
                    )
                )
            )
        }
        // Requests a fresh fix only when the receiver passes true.
        br = LocationProviderChangedReceiver {
            if (it) {
                requestCurrentLocation()
            }
        }
    }

    /**
     * Runs once a location result arrives, with or without a fix. City names and IDs are filled in
     * the same order, so a spinner position indexes both.
     */
    private fun setCitySpinner() {

        (requireActivity() as MainActivity).hideProgressBar()

        val cities: ArrayList<String> = arrayListOf()
        val citiesIds: ArrayList<String> = arrayListOf()

        generalDataModel.cities.forEach {
            cities.add(it.name)
            citiesIds.add(it.ID.toString())
        }
        val adapter = ArrayAdapter(requireContext(), R.layout.city_spinner_item, cities)
        dataBinding.citySpinner.adapter = adapter
        dataBinding.citySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Android usually reports the initial position as selected once the adapter is
                    // set, so the first city's branches load without a tap.
                    cityId = citiesIds[position]
                    map.clear()
                    setBranchSpinner(citiesIds[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun setBranchSpinner(cityId: String) {

        branchesNames = arrayListOf()
        val branchesLatLng: ArrayList<LatLng> = arrayListOf()
        val branchesIds: ArrayList<Int> = arrayListOf()
        val branchesSorted: ArrayList<GeneralDataModel.Branche> = arrayListOf()


        // First pass: stores each branch's distance from currentLocation on the model object and
        // adds a marker titled with its name.
        generalDataModel.branches.forEach {
            if (it.cityID.toString() == cityId) {
                it.distance = calculationByDistance(
                    currentLocation, LatLng(
                        it.latyitude,
                        it.longitude
                    )
                )
                //Add a marker for the branch on the map
                map.addMarker(
                    MarkerOptions()
                        .position(LatLng(it.latyitude, it.longitude))
                        .title(it.name)
                )
            }
        }

        // Second pass sorts by those distances, nearest first, and keeps only this city's
        // branches, so all four lists share one order.
        generalDataModel.branches.sortedBy {
            it.distance
        }.forEach {

            if (it.cityID.toString() == cityId) {

                // A latitude of 0.0 is taken as no fix; otherwise a name becomes, for example,
                // "Downtown 3.2 KM".
                if (currentLocation.latitude == 0.0) {
                    branchesNames.add(it.name)
                } else {
                    branchesNames.add(
                        it.name + " " + it.distance + " " + getString(R.string.KM)
                    )
                }

                branchesIds.add(it.ID)
                branchesLatLng.add(LatLng(it.latyitude, it.longitude))
                branchesSorted.add(it)
            }
        }

        //No restaurants are in this location
        if (branchesNames.isEmpty()) {
            // An empty adapter fires no selection, so branchId and the card fields are reset here
            // instead.
            branchId = 0
            errorMsgAlert(getString(R.string.There_is_no_restaurant_in_your_area))
            dataBinding.branchNameTv.text = ""
            dataBinding.branchLocationTv.text = ""
            dataBinding.fromTv.text = ""
            dataBinding.toTv.text = ""
            dataBinding.branchCard.visibility = View.GONE
            dataBinding.openDailyTv.visibility = View.GONE
        } else {
            dataBinding.branchCard.visibility = View.VISIBLE
            dataBinding.openDailyTv.visibility = View.VISIBLE
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.city_spinner_item, branchesNames)
        dataBinding.branchSpinner.adapter = adapter
        dataBinding.branchSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position indexes the four parallel lists built above.
                    branchId = branchesIds[position]
                    dataBinding.branchNameTv.text = branchesNames[position]
                    dataBinding.branchLocationTv.text = branchesSorted[position].lineDescription
                    dataBinding.fromTv.text =
                        getString(R.string.From) + " " + convertDateToAAFormat(branchesSorted[position].openingHours)
                    dataBinding.toTv.text =
                        " " + getString(R.string.To) + " " + convertDateToAAFormat(branchesSorted[position].closingHours)

                    try {
                        // Updated before the camera moves at zoom 12, so the direction buttons
                        // target the newly chosen branch.
                        branchLocation = LatLng(branchesLatLng[position].latitude, branchesLatLng[position].longitude)
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(branchLocation, 12f))
                    }catch (e:Exception){
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * Asks for one location update and handles the result in the callback below.
     */
    private fun requestCurrentLocation() {
        SingleShotLocationProvider.requestSingleUpdate(requireContext(),
            object : SingleShotLocationProvider.LocationCallback {
                override fun onNewLocationAvailable(location: SingleShotLocationProvider.GPSCoordinates?) {
                    //If location is known, store it and refresh the spinners
                    if (location != null) {
                        currentLocation = LatLng(
                            location.latitude,
                            location.longitude
                        )
                        // The first fix fills the city spinner; later fixes, such as those from
                        // the provider receiver, keep the chosen city and re-sort its branches by
                        // the new distances.
                        if (cityId.isEmpty()) {
                            setCitySpinner()
                        } else {
                            map.clear()
                            setBranchSpinner(cityId)
                        }
                    } else {
                        // currentLocation keeps its previous value, so distances stay as they
                        // were, or are hidden if no fix ever arrived.
                        errorMsgToast(getString(R.string.please_enable_GPS))
                        setCitySpinner()
                    }
                }
            })
    }

    override fun setObservers() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_store
    }

    override fun onResume() {
        super.onResume()
        // Registered only while the fragment is resumed; this must pair with the unregister in
        // onPause, since unregistering a receiver that is not registered throws.
        requireActivity().registerReceiver(br, filter)
    }
    override fun onPause() {
        requireActivity().unregisterReceiver(br)
        super.onPause()
    }
}
