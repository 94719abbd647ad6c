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
import com.sytatia.texaschicken.data.models.OrderTypeEnum
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.databinding.FragmentDineInBinding
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.base.BaseFragment
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.LocationProviderChangedReceiver
import com.sytatia.texaschicken.utils.SingleShotLocationProvider
import com.sytatia.texaschicken.utils.calculationByDistance
import com.sytatia.texaschicken.utils.convertDateToAAFormat
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import com.sytatia.texaschicken.utils.extension.errorMsgToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dine-in's counterpart of TakeAwayFragment, with the same flow and messages: map and my-location,
 * city then branch spinners (branches with enableDineIn, by distance once there is a fix), hours,
 * directions; proceed checks OrderType 3 with the branch, then saves it as the dine-in branch.
 */
@AndroidEntryPoint
class DineInFragment : BaseFragment<FragmentDineInBinding>() {

    lateinit var map: GoogleMap
    /** A latitude of 0.0 means no location fix yet, so branches are listed without a distance. */
    var currentLocation = LatLng(0.0, 0.0)
    /** The selected branch's location, null until a branch is selected. */
    var branchLocation: LatLng? = null
    var cityId = ""
    /** 0 means no branch: none chosen yet, or none for dine-in in the city. */
    var branchId = 0
    lateinit var br: BroadcastReceiver
    val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
    private val cartViewModel: CartViewModel by viewModels()

    private val callback = OnMapReadyCallback {
        map = it
        map.isMyLocationEnabled = true
        requestCurrentLocation()
        map.uiSettings.isMapToolbarEnabled = false
        // Directions lead to the selected branch, or to the camera centre while none is selected.
        dataBinding.direction.setOnClickListener {
            (activity as? OrderTypeActivity)?.openMapNavigation(currentLocation, branchLocation ?: map.cameraPosition.target)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_dine_in

    override fun init(savedInstanceState: Bundle?) {
        (activity as? OrderTypeActivity)?.addProgressBar()
        (activity as OrderTypeActivity).setToolbarTitle(getString(R.string.DineIn))
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(callback)
        cartViewModel.loadCartSize()
        dataBinding.proceedBtn.setOnClickListener {
            cartViewModel.checkOrderTypeAvailability(
                hashMapOf("OrderType" to OrderTypeEnum.DineIn.ordinal, "BranchID" to branchId)
            )
        }
        // Before the map is ready, its callback asks for the location itself.
        br = LocationProviderChangedReceiver { if (it && ::map.isInitialized) requestCurrentLocation() }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiver(br, filter)
    }

    override fun onPause() {
        requireActivity().unregisterReceiver(br)
        super.onPause()
    }

    override fun setObservers() {
        cartViewModel.orderTypeAvailabilityResponseModelMutableLiveData.observe(this) { response ->
            (activity as? OrderTypeActivity)?.hideProgressBar()
            val result = response.results
            // When approval is needed the message comes first, and the checks run once it is closed.
            // A response without results shows the server's message.
            if (result?.canProceed == true && result.mustApporve) errorMsgAlert(result.message) { checkAndProceed() }
            else if (result?.canProceed == true) checkAndProceed()
            else errorMsgAlert(result?.message ?: response.resonseMessage) {}
        }
    }

    /** A non-empty cart must be cleared when the country requires an order type; No closes the screen. */
    private fun checkAndProceed() {
        if (branchId == 0) {
            errorMsgAlert(getString(R.string.There_is_no_restaurant_in_your_area))
            return
        }
        if (cartViewModel.cartSize.value!! > 0 && (requireActivity() as OrderTypeActivity).generalDataModel.currentCountry.orderTypeRequired) {
            YesNoDialog(requireContext(), "alert.json", getString(R.string.Your_cart_will_be_cleared),
                object : YesNoDialog.OnClick {
                    override fun onYesClicked() {
                        cartViewModel.dropCart()
                        proceedAction()
                    }

                    override fun onNoClicked() {
                        requireActivity().finish()
                    }
                }).show()
            return
        }
        proceedAction()
    }

    private fun proceedAction() {
        OrderTypeEnum.DineIn.generalType(
            OrderTypeEnum.DineIn.ordinal.toString(),
            (activity as? OrderTypeActivity)?.typesAdapter?.selectedPosition.toString(),
            branchId.toString(),
            dataBinding.branchLocationTv.text.toString(),
            dataBinding.branchNameTv.text.toString()
        )
        (activity as OrderTypeActivity).setOnProceed()
        activity?.finish()
    }

    private fun setCitySpinner() {
        (activity as? OrderTypeActivity)?.hideProgressBar()
        val cities = (activity as? OrderTypeActivity)?.generalDataModel?.cities.orEmpty()
        dataBinding.citySpinner.adapter =
            ArrayAdapter(requireContext(), R.layout.city_spinner_item, cities.map { it.name })
        dataBinding.citySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Remembered so that a later location fix rebuilds only the branch list.
                cityId = cities[pos].ID.toString()
                setBranchSpinner(cityId)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setBranchSpinner(cityId: String) {
        val branches = (requireActivity() as OrderTypeActivity).generalDataModel.branches
            .filter { it.cityID.toString() == cityId }
        branches.forEach { it.distance = calculationByDistance(currentLocation, LatLng(it.latyitude, it.longitude)) }
        val dineInBranches = branches.sortedBy { it.distance }.filter { it.enableDineIn }
        val names = dineInBranches.map {
            if (currentLocation.latitude == 0.0) it.name else it.name + " " + it.distance + " " + getString(R.string.KM)
        }
        val found = names.isNotEmpty()
        if (!found) {
            branchId = 0
            errorMsgAlert(getString(R.string.There_is_no_restaurant_in_your_area))
            dataBinding.branchNameTv.text = ""
            dataBinding.branchLocationTv.text = ""
            dataBinding.fromTv.text = ""
            dataBinding.toTv.text = ""
        }
        val visibility = if (found) View.VISIBLE else View.GONE
        dataBinding.branchCard.visibility = visibility
        dataBinding.openDailyTv.visibility = visibility
        dataBinding.dineInAtTv.visibility = visibility
        dataBinding.direction.visibility = visibility

        dataBinding.branchSpinner.adapter = ArrayAdapter(requireContext(), R.layout.city_spinner_item, names)
        dataBinding.branchSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                val branch = dineInBranches[pos]
                branchId = branch.ID
                branchLocation = LatLng(branch.latyitude, branch.longitude)
                // The plain name, which proceedAction saves as the branch name.
                dataBinding.branchNameTv.text = branch.name
                dataBinding.branchLocationTv.text = branch.lineDescription
                dataBinding.fromTv.text = "${getString(R.string.From)} ${convertDateToAAFormat(branch.openingHours)}"
                dataBinding.toTv.text = " ${getString(R.string.To)} ${convertDateToAAFormat(branch.closingHours)}"
                // The map exists only after its callback; a selection before that leaves just the texts.
                try {
                    val position = LatLng(branch.latyitude, branch.longitude)
                    map.clear()
                    map.addMarker(MarkerOptions().position(position).title(getString(R.string.Branch_address)))
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 12f))
                } catch (ex: Exception) {
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun requestCurrentLocation() {
        SingleShotLocationProvider.requestSingleUpdate(requireContext(),
            object : SingleShotLocationProvider.LocationCallback {
                override fun onNewLocationAvailable(location: SingleShotLocationProvider.GPSCoordinates?) {
                    // A fix that arrives after the user has left the screen is dropped.
                    if (!isAdded) return
                    if (location != null) {
                        currentLocation = LatLng(location.latitude, location.longitude)
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 12f))
                        // The first fix builds the city list; later fixes only refresh the distances.
                        if (cityId.isEmpty()) setCitySpinner() else setBranchSpinner(cityId)
                    } else {
                        (activity as? OrderTypeActivity)?.hideProgressBar()
                        // Without a fix the cities are still listed, to choose by hand.
                        errorMsgToast(getString(R.string.please_enable_GPS))
                        setCitySpinner()
                    }
                }
            })
    }
}
