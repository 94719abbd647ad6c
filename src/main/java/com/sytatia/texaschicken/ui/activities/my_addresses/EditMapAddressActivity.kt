/*
 * Lets the user move a saved address to a new point on a map, then edit its details and save it.
 * init reads the AddressModel from the received bundle and asks for the map. The map callback
 * places a marker at the saved coordinates or at a GPS fix. Map taps, Places autocomplete picks
 * and the location button each set latLng and start a reverse-geocoding lookup that fills
 * currentLocationTv. The next button builds an AddAddressDialog and asks the view model to
 * validate the point. The validation observer fills and shows the dialog, which calls addAddress
 * to send the update.
 */
package com.sytatia.texaschicken.ui.activities.my_addresses

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.AddressModel
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.ui.dialogs.AddAddressDialog
import com.sytatia.texaschicken.ui.fragments.type.delivery.DeliveryView
import com.sytatia.texaschicken.utils.AndroidApplication
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.SingleShotLocationProvider
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import com.sytatia.texaschicken.utils.extension.errorMsgToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class EditMapAddressActivity : Hilt_EditMapAddressActivity(), DeliveryView {

    /**
     * Built once, on first access, from the JSON kept in shared preferences; the !! makes a null
     * parse throw here rather than later.
     */
    val generalDataModel: GeneralDataModel by lazy {
        val data = CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE")
        Gson().fromJson(data, GeneralDataModel::class.java)!!
    }

    lateinit var map: GoogleMap
    lateinit var addressModel: AddressModel
    lateinit var dialog: AddAddressDialog
    /**
     * The chosen point, written by map taps, place picks, saved coordinates and GPS fixes, and
     * read when the next button builds the dialog and the validation request.
     */
    lateinit var latLng: LatLng

    val mainViewModel: MainViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()

    /**
     * Holds the reverse-geocoding lookup still running, if any.
     */
    private var job: Job? = null

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        val bundle = recivedBundle
        // The bundle must carry an AddressModel under Config.ADDRESS_MODEL. A missing one makes
        // the cast yield null, and the !! then throws.
        addressModel = (bundle?.getSerializable(Config.ADDRESS_MODEL) as AddressModel?)!!
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)
        dataBinding.currentLocationImg.setOnClickListener {
            getCurrentLocation()
        }
        dataBinding.backImg.setOnClickListener {
            finish()
        }
        placesAutoComplete()

        dataBinding.nextImg.setOnClickListener {
            // An empty location text means no address has been resolved yet, so validation is not
            // started.
            if (dataBinding.currentLocationTv.text.isNullOrEmpty()) {
                dataBinding.currentLocationTv.error =
                    "${getString(R.string.please_enable_GPS)} ${
                        getString(R.string.Try_again)
                    }"
                dataBinding.currentLocationTv.requestFocus()
                return@setOnClickListener
            }
            // The dialog is built before validation so the validation observer can fill in its
            // city and area. Passing this activity as the DeliveryView is what lets the dialog
            // call addAddress back.
            dialog = AddAddressDialog(
                this@EditMapAddressActivity, generalDataModel, this@EditMapAddressActivity,
                dataBinding.currentLocationTv.text.toString(),
                latLng.latitude.toString(),
                latLng.longitude.toString(),
                true
            )
            addProgressBar()
            // The request sends the country id from shared preferences plus the chosen coordinates
            // as strings.
            val map = HashMap<String, String>()
            map["CountryID"] = CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID")
            map["Latitude"] = latLng.latitude.toString()
            map["Longitude"] = latLng.longitude.toString()
            mainViewModel.validateCoordinates(map)
        }


        cartViewModel.loadCartSize()
        dataBinding.proceedBtn.setOnClickListener {
            // Routes the proceed button through nextImg's handler, so both buttons share one check
            // and one request.
            dataBinding.nextImg.performClick()

        }
    }

    @SuppressLint("SetTextI18n")
    override fun setObservers() {

        mainViewModel.addAddressResponseModelMutableLiveData.observe(this)
        {
            // Each time this LiveData emits, the address list is reloaded and the screen is
            // closed.
            mainViewModel.getAddresses()
            onBackPressed()
        }

        mainViewModel.validateCoordinatesResponseModelMutableLiveData.observe(this)
        {
            hideProgressBar()

            // Non-null results mean the point was accepted. They are read as a JsonObject whose
            // CityID and AreaID are taken as strings.
            if (it.results != null) {

                val cityId = (it.results as JsonObject).get("CityID").asString
                dialog.cityId = cityId
                val areaId = (it.results as JsonObject).get("AreaID").asString
                dialog.areaId = areaId
                dialog.show()

                // The text fields start from the saved address, and the directions field starts
                // from the resolved location text.
                dialog.buildNoEt.setText(addressModel.building)
                dialog.floorNoEt.setText(addressModel.floor)
                dialog.flatNoEt.setText(addressModel.apartment)
                dialog.howToReachEt.setText(dataBinding.currentLocationTv.text.toString())

                // Selects the first city whose ID equals the saved cityID. For example, with
                // cities [3, 7, 9] and cityID 7, the index is 1. With no match, firstOrNull gives
                // null and indexOf returns -1.
                dialog.citySpinner.setSelection(generalDataModel.cities.indexOf(generalDataModel.cities.firstOrNull { it.ID == addressModel.cityID }))

                // The area spinner is filled after the dialog is shown, so its selection is set a little later
                MainScope().launch {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        // areaIds holds strings, so the saved areaID is turned into text before it
                        // is compared. For example, areaIds ["4", "12"] and areaID 12 give index
                        // 1.
                        dialog.areaSpinner.setSelection(dialog.areaIds.indexOf(dialog.areaIds.firstOrNull { it == addressModel.areaID.toString() }))
                    }
                }

                return@observe
            }
            // Shows the response message only on the failure path, when there are no results.
            it.resonseMessage?.let { message -> errorMsg(message) }
            hideProgressBar()
        }

        // Any error from the view model clears the progress bar and shows an alert.
        mainViewModel.errorMessage.observe(this)
        {
            hideProgressBar()
            errorMsgAlert(it)
        }
    }

    private fun getLocationName(latitude: Double, longitude: Double) {
        try {
            // Reverse geocoding runs on Dispatchers.Default, and only the text update goes back to
            // Main. An earlier lookup still running is cancelled, so only the most recent one sets
            // the text; it is kept in job, for onPause to cancel.
            job?.cancel()
            job = CoroutineScope(Dispatchers.Default).launch {
                // The resolved text goes into currentLocationTv, which the next button checks
                // before it goes on.
                val result = CommonUtil.getCompleteAddressString(this@EditMapAddressActivity, latitude, longitude)
                withContext(Dispatchers.Main) { dataBinding.currentLocationTv.setText(result) }
            }
        } catch (e: Exception) {

        }
    }

    private fun placesAutoComplete() {
        // Initialize the SDK
        Places.initialize(AndroidApplication.appContext!!, getString(R.string.google_maps_key))

        Places.createClient(this)

        // Initialize the AutocompleteSupportFragment.
        val autocompleteFragment = supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        // Only the ID, location and name are requested, and only the location is used when a place
        // is picked.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.NAME))
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                map.clear()
                map.addMarker(MarkerOptions().position(place.latLng).title(getString(R.string.Current_location)))
                // Keeps the user's current zoom, whereas saved and GPS positions use a fixed zoom
                // of 12.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(place.latLng, map.cameraPosition.zoom))
                latLng = place.latLng
                getLocationName(place.latLng.latitude, place.latLng.longitude)
            }

            override fun onError(status: Status) {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setAddressLocation(addressModel: AddressModel) {
        map.clear()
        // A latitude of exactly 0 counts as no saved coordinates, so the device location is used.
        if (addressModel.latitude == 0.0) {
            getCurrentLocation()
        } else {
            // A saved point gets a marker, zoom 12 and a lookup, so the location text is filled
            // without any user action.
            latLng = LatLng(addressModel.latitude, addressModel.longitude)
            map.addMarker(MarkerOptions().position(latLng).title(""))
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
            getLocationName(addressModel.latitude, addressModel.longitude)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        // The progress bar stays up until the single location callback arrives, and both of its
        // branches hide it.
        addProgressBar()
        SingleShotLocationProvider.requestSingleUpdate(this,
            object : SingleShotLocationProvider.LocationCallback {
                override fun onNewLocationAvailable(location: SingleShotLocationProvider.GPSCoordinates?) {
                    hideProgressBar()
                    if (location != null) {
                        map.clear()
                        latLng = LatLng(location.latitude, location.longitude)
                        map.addMarker(MarkerOptions().position(latLng).title(getString(R.string.Current_location)))
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
                        getLocationName(location.latitude, location.longitude)
                    } else {
                        // Without a fix, latLng and the map are left as they were.
                        errorMsgToast(getString(R.string.please_enable_GPS))
                    }
                }
            })
    }

    /**
     * map is assigned first because setAddressLocation and the click listener both draw on it.
     */
    private val callback = OnMapReadyCallback { googleMap ->
        map = googleMap
        setAddressLocation(addressModel)
        map.setOnMapClickListener { point ->
            // Clears the previously touched position
            map.clear()
            val position = LatLng(point.latitude, point.longitude)

            // Creating a marker at the touched position
            map.addMarker(MarkerOptions().position(position).title(getString(R.string.Current_location)))

            // Animating to the touched position
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, map.cameraPosition.zoom))
            // latLng takes the tapped point, so the next button validates the position the marker
            // shows.
            latLng = point
            getLocationName(point.latitude, point.longitude)
        }
    }

    override fun addAddress(dto: HashMap<String, String>) {
        // The dialog's field map gets the ID of the address being edited before it goes to
        // updateWithLocation. The outcome arrives through the observers set in setObservers.
        dialog.dismiss()
        addProgressBar()
        dto["ID"] = addressModel.id.toString()
        mainViewModel.updateWithLocation(dto)

    }

    override fun getViewModel() {
    }

    override fun onPause() {
        super.onPause()
        // Cancelling stops a lookup from writing the location text while the screen is paused. The
        // text keeps its last value.
        job?.cancel()
    }

    override fun getLayoutRes(): Int {
        // This layout supplies the map and autocomplete fragments and the views that init wires
        // up.
        return R.layout.activity_edit_map_address
    }
}
