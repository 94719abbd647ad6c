/*
 * Lets the user choose a delivery point on a Google map in four ways: a GPS fix, a tap on the map,
 * a saved address or a Places search. Each way clears the map, drops a marker, stores the point in
 * latLng and turns it into address text. Next (or proceed) sends the point to validateCoordinates,
 * and the reply fills the AddAddressDialog with city and area ids and shows it. The dialog hands
 * back the address through addAddress. Guests then check order-type availability and go on to
 * proceedAction, while signed-in users save the address, reload the list and leave the screen. The
 * shared state is latLng, dialog and the adapter's selectedPosition, and each must be set before
 * the callbacks that read it run.
 */
package com.sytatia.texaschicken.ui.fragments.type.delivery

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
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
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.data.models.OrderTypeEnum
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.FragmentDeliveryTypeBinding
import com.sytatia.texaschicken.ui.activities.my_addresses.EditMapAddressActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.adapters.AddressesAdapter
import com.sytatia.texaschicken.ui.base.BaseFragment
import com.sytatia.texaschicken.ui.dialogs.AddAddressDialog
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.AndroidApplication
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.SingleShotLocationProvider
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import com.sytatia.texaschicken.utils.extension.errorMsgToast
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DeliveryTypeFragment : BaseFragment<FragmentDeliveryTypeBinding>(), DeliveryView {

    /**
     * Holds only the latest reverse-geocoding coroutine, because each getLocationName call
     * replaces it.
     */
    private var job: Job? = null
    /**
     * Rebuilt on every next press, and it must exist before the coordinate reply or addAddress
     * arrives, since both use it.
     */
    lateinit var dialog: AddAddressDialog
    val TAG = "DeliveryTypeFragment"
    val mainViewModel: MainViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    lateinit var map: GoogleMap
    lateinit var addressesAdapter: AddressesAdapter
    /**
     * The point last chosen by any of the four ways; it stays unset until one of them has run.
     */
    lateinit var latLng: LatLng
    /**
     * For guests, the address map from the dialog, kept until availability allows it to be handed
     * to GuestModeHandler.
     */
    var dtoForGuest: HashMap<String, String> = HashMap()

    override fun init(savedInstanceState: Bundle?) {
        // Guests have no saved addresses, so the card that lists them is hidden.
        if (GuestModeHandler.isGuest()) {
            dataBinding.addressesCard.hide()
        }
        (activity as OrderTypeActivity).setToolbarTitle(getString(R.string.Delivery))
        // The map arrives asynchronously. The Places listener below uses map, which is only set
        // once this callback has run.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)
        dataBinding.currentLocationImg.setOnClickListener {
            getCurrentLocation()
        }

        placesAutoComplete()

        dataBinding.nextImg.setOnClickListener {
            // The text is filled only after a chosen point has been geocoded, so an empty field
            // means no point has been resolved yet.
            if (dataBinding.currentLocationTv.text.isNullOrEmpty()) {
                dataBinding.currentLocationTv.error =
                    getString(R.string.please_enable_GPS) + " " + getString(R.string.Try_again)
                dataBinding.currentLocationTv.requestFocus()
                return@setOnClickListener

            }
            // Built now but shown only after the server returns city and area ids for these
            // coordinates.
            dialog = AddAddressDialog(
                requireContext(),
                (activity as OrderTypeActivity).generalDataModel,
                this,
                dataBinding.currentLocationTv.text.toString(),
                latLng.latitude.toString(),
                latLng.longitude.toString(), true
            )
            (activity as? OrderTypeActivity)?.addProgressBar()
            // The coordinates and the stored country id are sent for validation, and the answer
            // lands in the validateCoordinates observer.
            val dto = HashMap<String, String>().also {
                it["CountryID"] = CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID")
                it["Latitude"] = latLng.latitude.toString()
                it["Longitude"] = latLng.longitude.toString()
            }
            mainViewModel.validateCoordinates(dto)
        }
        cartViewModel.loadCartSize()
        // Reuses the next flow through performClick, so both buttons run the same empty-text
        // check.
        dataBinding.proceedBtn.setOnClickListener {
            dataBinding.nextImg.performClick()
        }

    }


    /**
     * Stores the map, asks for a GPS fix, then wires map taps and the saved-address list.
     */
    private val callback = OnMapReadyCallback { googleMap ->
        map = googleMap
        getCurrentLocation()

        // A tap replaces any marker with one at the tapped point and keeps the current zoom.
        map.setOnMapClickListener {
            map.clear()
            val clickedLocation = LatLng(it.latitude, it.longitude)
            map.addMarker(
                MarkerOptions().position(clickedLocation).title(getString(R.string.Current_location))
            )
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    clickedLocation,
                    map.cameraPosition.zoom
                )
            )
            latLng = it
            getLocationName(it.latitude, it.longitude)
        }

        // The adapter is created only once the map exists, so choosing an address can always move
        // the marker.
        addressesAdapter =
            AddressesAdapter(
                requireContext(),
                object : AddressesAdapter.OnItemClick {
                    override fun onAddressSelected(latLng: LatLng) {
                        map.clear()
                        map.addMarker(
                            MarkerOptions().position(latLng)
                                .title(getString(R.string.Current_location))
                        )
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                map.cameraPosition.zoom
                            )
                        )

                        // The name is qualified because the parameter shadows the field of the
                        // same name.
                        this@DeliveryTypeFragment.latLng = latLng
                        getLocationName(latLng.latitude, latLng.longitude)
                    }
                },
                false, {
                    // Yes opens EditMapAddressActivity with the address at selectedPosition,
                    // serialized under Config.ADDRESS_MODEL.
                    YesNoDialog(requireContext(),
                        "alert.json",
                        getString(R.string.Your_address_needs_update),
                        object : YesNoDialog.OnClick {
                            override fun onYesClicked() {
                                val bundle = Bundle()
                                bundle.putSerializable(
                                    Config.ADDRESS_MODEL,
                                    addressesAdapter.addressesList[addressesAdapter.selectedPosition]
                                )
                                goToActivity(EditMapAddressActivity::class.java, bundle)
                            }

                            override fun onNoClicked() {}
                        },
                        false,
                        getString(R.string.Yes),
                        getString(R.string.No)).show()
                },
                false

            )

        dataBinding.addressRv.adapter = addressesAdapter
        // The list is asked for once its adapter exists.
        mainViewModel.getAddresses()
    }

    override fun setObservers() {
        // After a new address is saved, the list is reloaded and the screen is left through back
        // navigation.
        mainViewModel.addAddressResponseModelMutableLiveData.observe(this) {
            mainViewModel.getAddresses()
            requireActivity().onBackPressed()
        }


        // A reply with results carries CityID and AreaID as strings, which are set on the dialog
        // from the last next press before it is shown. Without results, the server message is
        // shown if there is one.
        mainViewModel.validateCoordinatesResponseModelMutableLiveData.observe(this) {
            (activity as? OrderTypeActivity)?.hideProgressBar()
            if (it.results != null) {
                dialog.cityId = it.results.get("CityID").asString
                dialog.areaId = it.results.get("AreaID").asString
                dialog.show()
            } else {
                it.resonseMessage?.let { errorMsg(it) }
            }
        }
        mainViewModel.addressResponseModelMutableLiveData.observe(this)
        {
            (activity as? OrderTypeActivity)?.hideProgressBar()
            // The list is replaced, not merged. Example: three saved addresses hide addressesCard
            // and preselect index 0, while an empty reply hides only addressesTv.
            addressesAdapter.addressesList.clear()
            if (it.results != null) {
                addressesAdapter.addressesList.addAll(it.results)
            }

            if (addressesAdapter.addressesList.isEmpty()) {
                dataBinding.addressesTv.visibility = View.GONE
            } else {
                dataBinding.addressesCard.visibility = View.GONE
                // Preselecting index 0 gives proceedAction and the update prompt a valid index
                // into the list.
                addressesAdapter.addressesList[0].isSelected = true
                addressesAdapter.selectedPosition = 0
            }
            addressesAdapter.notifyDataSetChanged()

        }
        cartViewModel.orderTypeAvailabilityResponseModelMutableLiveData.observe(this)
        {
            (activity as? OrderTypeActivity)?.hideProgressBar()
            // A response without `results` shows the server's message.
            it.results?.let {

                // Three outcomes. When canProceed and mustApporve are both set, the message is
                // shown and the flow goes on only from the alert's callback. When only canProceed
                // is set, it goes on at once. Otherwise only the message is shown. Both paths that
                // go on store dtoForGuest first.
                if (it.canProceed && it.mustApporve) {


                    errorMsgAlert(it.message, null, {
                        GuestModeHandler.setAddress(dtoForGuest)
                        proceedAction()
                    })

                } else if (it.canProceed) {
                    GuestModeHandler.setAddress(dtoForGuest)
                    proceedAction()
                } else
                    errorMsgAlert(it.message)
            } ?: errorMsgAlert(it.resonseMessage)
        }

        // Any mainViewModel error clears the progress bar, so a failed request does not leave it
        // shown.
        mainViewModel.errorMessage.observe(this) {
            (activity as? OrderTypeActivity)?.hideProgressBar()

            errorMsgAlert(it)
        }
    }

    /**
     * Clears any stored branch, then records the order-type position, order type id "0" and the
     * delivery address name, id and tag, before telling the activity to proceed and finishing it.
     */
    private fun proceedAction() {
        CommonUtil.removeDataFromSharedPref("BRANCH_ID")
        CommonUtil.removeDataFromSharedPref("BRANCH_NAME")

        CommonUtil.addToSharedPref(
            "ORDER_TYPE_SELECTED_POSITION",
            (activity as? OrderTypeActivity)?.typesAdapter?.selectedPosition.toString()
        )

        CommonUtil.addToSharedPref("ORDER_TYPE_ID", "0")
        if (GuestModeHandler.isGuest()) {
            // Guests take the address map kept by GuestModeHandler, using "instructions" as the
            // name, "Landmark" as the tag and a fixed id of "1".
            CommonUtil.addToSharedPref("LOCATION_NAME", GuestModeHandler.addressDto?.get("instructions").toString())
            CommonUtil.addToSharedPref(
                "DELIVERY_LOCATION_ID",
                "1"
            )
            CommonUtil.addToSharedPref(
                "DELIVERY_LOCATION_TAG",
                GuestModeHandler.addressDto?.get("Landmark").toString()
            )

        } else {
            // Signed-in users take the address at selectedPosition, which is set to 0 each time
            // the list loads.
            CommonUtil.addToSharedPref(
                "LOCATION_NAME",
                addressesAdapter.addressesList[addressesAdapter.selectedPosition].street
            )
            CommonUtil.addToSharedPref(
                "DELIVERY_LOCATION_ID",
                addressesAdapter.addressesList[addressesAdapter.selectedPosition].id.toString()
            )
            CommonUtil.addToSharedPref(
                "DELIVERY_LOCATION_TAG",
                addressesAdapter.addressesList[addressesAdapter.selectedPosition].landmark
            )

        }

        (activity as OrderTypeActivity).setOnProceed()

        requireActivity().finish()

    }

    /**
     * Geocodes on Dispatchers.Default and posts the text back on Main. Example: two quick taps
     * start two jobs, and job then refers only to the second.
     */
    private fun getLocationName(lat: Double, lng: Double) {
        try {
            job = CoroutineScope(Dispatchers.Default).launch {

                val address =
                    CommonUtil.getCompleteAddressString(requireContext(), lat, lng)

                withContext(Dispatchers.Main) {
                    dataBinding.currentLocationTv.text = address
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Starts Places with the maps key from resources and asks the autocomplete widget for only the
     * id, location and name of a place.
     */
    private fun placesAutoComplete() {
        val apiKey = getString(R.string.google_maps_key)

        Places.initialize(AndroidApplication.appContext!!, apiKey)

        // Create a new PlacesClient instance
        Places.createClient(requireContext())

        // Initialize the AutocompleteSupportFragment.
        val autocompleteFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment

        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(
            listOf(
                Place.Field.ID,
                Place.Field.LAT_LNG,
                Place.Field.NAME
            )
        )

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            // A search result is handled like a tap: marker, camera at the current zoom, latLng
            // set and the name geocoded. LAT_LNG is among the requested fields above.
            override fun onPlaceSelected(place: Place) {
                Log.i(TAG, "Place: ${place.name}, ${place.id} , ${place.latLng}")
                map.clear()
                map.addMarker(
                    MarkerOptions().position(place.latLng)
                        .title(getString(R.string.Current_location))
                )
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        place.latLng,
                        map.cameraPosition.zoom
                    )
                )
                this@DeliveryTypeFragment.latLng = place.latLng
                getLocationName(
                    place.latLng.latitude, place.latLng.longitude
                )
                Log.i(TAG, "Place: ${place.name}, ${place.id} , ${place.latLng}")

            }

            // Errors from the search widget are ignored.
            override fun onError(status: Status) {
            }
        })
    }


    // function to find the current location of user.
    private fun getCurrentLocation() {
        (activity as? OrderTypeActivity)?.addProgressBar()
        // The progress bar is hidden before the isAdded check, so it is cleared even when a fix is
        // dropped.
        SingleShotLocationProvider.requestSingleUpdate(
            requireContext(),
            object : SingleShotLocationProvider.LocationCallback {
                override fun onNewLocationAvailable(location: SingleShotLocationProvider.GPSCoordinates?) {
                    (activity as? OrderTypeActivity)?.hideProgressBar()
                    // A fix that arrives after the user has left the screen is dropped.
                    if (!isAdded) return
                    if (location != null) {
                        map.clear()
                        latLng = LatLng(location.latitude, location.longitude)
                        map.addMarker(
                            MarkerOptions().position(
                                latLng
                            ).title(getString(R.string.Current_location))
                        )
                        // A GPS fix zooms to a fixed level of 12, while taps, searches and list
                        // choices keep the current zoom.
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0f))
                        getLocationName(location.latitude, location.longitude)
                    } else {
                        // A null fix is taken to mean location is unavailable, and the user is
                        // asked to enable GPS.
                        errorMsgToast(getString(R.string.please_enable_GPS))
                    }

                }
            }
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_delivery_type
    }

    /**
     * Stops a pending geocode from writing to the view after the screen is paused, but only the
     * most recent one.
     */
    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    /**
     * This is the DeliveryView callback, and this fragment is passed to AddAddressDialog as that
     * view. Guests save nothing on the server and only check delivery availability for the area.
     * Example: an areaID of "15" sends AreaID 15, while a missing or non-numeric value sends 0.
     * OrderType is the enum ordinal, so reordering OrderTypeEnum changes the number sent.
     */
    override fun addAddress(dto: HashMap<String, String>) {
        dialog.dismiss()

        if (GuestModeHandler.isGuest()) {

            val body = HashMap<String, Int?>().apply {
                this["OrderType"] = OrderTypeEnum.Delivery.ordinal
                this["AreaID"] = dto["areaID"].toString().toIntOrNull()?: 0
            }
            cartViewModel.checkOrderTypeAvailability(body)
            dtoForGuest = dto
            return
        }


        (activity as OrderTypeActivity).addProgressBar()
        // For signed-in users, the add-address observer then reloads the list and navigates back.
        mainViewModel.createAddress(dto)
    }

    /**
     * Hides any progress bar still shown by a pending request before the view goes away.
     */
    override fun onDestroyView() {
        (activity as? OrderTypeActivity)?.hideProgressBar()
        super.onDestroyView()
    }
}
