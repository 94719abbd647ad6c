/*
 * Shows the user's saved addresses and lets them edit one. Each resume asks mainViewModel for the
 * address list, and its LiveData observer fills AddressesAdapter or shows an empty-state view.
 * Tapping an address does one of two things. If the current country requires a location, the
 * address model goes to EditMapAddressActivity. Otherwise an AddAddressDialog opens, filled with
 * that address. The dialog calls back through the DeliveryView addAddress method, which adds the
 * selected address's id and calls updateAddress. The adapter's selectedPosition and the dialog
 * field are shared between the tap handler and that callback.
 */
package com.sytatia.texaschicken.ui.activities.my_addresses

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.ActivityMyAddressesBinding
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.adapters.AddressesAdapter
import com.sytatia.texaschicken.ui.base.BaseActivity
import com.sytatia.texaschicken.ui.dialogs.AddAddressDialog
import com.sytatia.texaschicken.ui.fragments.type.delivery.DeliveryView
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.addEmptyState
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class MyAddressesActivity : BaseActivity<ActivityMyAddressesBinding>(), DeliveryView {

    val mainViewModel by viewModels<MainViewModel>()
    /**
     * Parsed once, on first access, from the JSON stored under the given shared-preference key;
     * the non-null assertion makes that first access throw if parsing yields null.
     */
    val generalDataModel: GeneralDataModel by lazy {
        Gson().fromJson(
            CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE"),
            GeneralDataModel::class.java
        )!!
    }
    lateinit var addressesAdapter: AddressesAdapter
    /**
     * Assigned only in the non-map branch of the tap handler, and addAddress reads it, so
     * addAddress relies on that branch having run first.
     */
    lateinit var dialog: AddAddressDialog
    /**
     * Remembers the empty-state view currently attached to the root, so it can be removed before a
     * new one is added or when results arrive.
     */
    private var emptyState: View? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_addresses
    }

    override fun getViewModel() {
    }

    override fun init(savedInstanceState: Bundle?) {
        dataBinding.backImg.setOnClickListener {
            finish()
        }

        addProgressBar()
        // The callback receives only the tapped coordinates; every other field is read from
        // addressesList at the adapter's selectedPosition.
        addressesAdapter = AddressesAdapter(this, object : AddressesAdapter.OnItemClick {
            override fun onAddressSelected(latLng: LatLng) {
                // When the country requires a location, the whole address model is sent as a
                // Serializable under Config.ADDRESS_MODEL, and the dialog is not used.
                if (generalDataModel.currentCountry.addressLocationRequired) {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        Config.ADDRESS_MODEL,
                        addressesAdapter.addressesList[addressesAdapter.selectedPosition]
                    )
                    goToActivity(EditMapAddressActivity::class.java, bundle)
                } else {
                    dialog = AddAddressDialog(
                        this@MyAddressesActivity,
                        generalDataModel,
                        this@MyAddressesActivity,
                        "",
                        latLng.latitude.toString(),
                        latLng.longitude.toString()
                    )
                    dialog.show()
                    dialog.buildNoEt.setText(addressesAdapter.addressesList[addressesAdapter.selectedPosition].building)
                    dialog.floorNoEt.setText(addressesAdapter.addressesList[addressesAdapter.selectedPosition].floor)
                    dialog.flatNoEt.setText(addressesAdapter.addressesList[addressesAdapter.selectedPosition].apartment)
                    dialog.howToReachEt.setText(addressesAdapter.addressesList[addressesAdapter.selectedPosition].instructions)
                    // Zone and street are filled only when the stored country code id equals "11";
                    // a null zone becomes an empty string.
                    if (CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID") == "11") {
                        dialog.zoneEt.setText(addressesAdapter.addressesList[addressesAdapter.selectedPosition].zone ?: "")
                        dialog.streetEt.setText(addressesAdapter.addressesList[addressesAdapter.selectedPosition].street)
                    }
                    // The position is the index in generalDataModel.cities of the first city whose
                    // ID equals the address's cityID.
                    dialog.citySpinner
                        .setSelection(
                            generalDataModel.cities.indexOf(generalDataModel.cities.firstOrNull {
                                it.ID == addressesAdapter.addressesList[addressesAdapter.selectedPosition].cityID
                            })
                        )
                    // Landmark labels (English or Arabic) mapped to the matching chip
                    when (addressesAdapter.addressesList[addressesAdapter.selectedPosition].landmark) {
                        "المكتب" -> {
                            dialog.findViewById<Chip>(R.id.office_chip).isChecked = true
                        }
                        "المنزل" -> {
                            dialog.findViewById<Chip>(R.id.home_chip).isChecked = true
                        }
                        "الفندق" -> {
                            dialog.findViewById<Chip>(R.id.hotel_chip).isChecked = true
                        }
                        "Office" -> {
                            dialog.findViewById<Chip>(R.id.office_chip).isChecked = true

                        }
                        "Home" -> {
                            dialog.findViewById<Chip>(R.id.home_chip).isChecked = true
                        }
                        "Hotel" -> {
                            dialog.findViewById<Chip>(R.id.hotel_chip).isChecked = true
                        }
                        else -> {
                            dialog.findViewById<Chip>(R.id.other_chip).isChecked = true
                        }
                    }
                    // The area is selected after a 500 ms delay, and the spinner is updated back
                    // on the main thread. areaIds holds strings, so the numeric areaID is compared
                    // through toString.
                    GlobalScope.launch {
                        delay(500)
                        withContext(Dispatchers.Main) {
                            dialog.areaSpinner
                                .setSelection(dialog.areaIds.indexOf(dialog.areaIds.firstOrNull {
                                    it == addressesAdapter.addressesList[addressesAdapter.selectedPosition].areaID.toString()
                                }))
                        }
                    }
                }
            }
        }, true)
        dataBinding.addressRv.adapter = addressesAdapter
        // Each response hides the progress bar and clears the list first, so old entries never mix
        // with new ones. Non-empty results also hide the not-found text and detach the empty-state
        // view before the items are added.
        mainViewModel.addressResponseModelMutableLiveData.observe(this) {
            hideProgressBar()
            addressesAdapter.addressesList.clear()
            if (!it.results.isNullOrEmpty()) {
                dataBinding.notFoundTv.hide()
                emptyState?.let { (dataBinding.root as ConstraintLayout).removeView(it) }

                addressesAdapter.addressesList.addAll(it.results)
                addressesAdapter.notifyDataSetChanged()
            } else {
                // The adapter is notified even when there are no results, so the cleared list is
                // redrawn before the empty state appears.
                addressesAdapter.notifyDataSetChanged()
                handleEmptyState()
            }
        }
        // Errors also hide the progress bar, so a failed load or update does not leave it
        // spinning.
        mainViewModel.errorMessage.observe(this) {
            hideProgressBar()
            errorMsg(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded every time the screen returns to the foreground, including when the
        // map editor closes.
        mainViewModel.getAddresses()
    }

    /**
     * Any earlier empty-state view is removed first, so repeated empty responses do not stack
     * views. The new view is added with -1 for width and height, which is MATCH_PARENT, and is
     * stored in emptyState. Its action closes this screen and opens OrderTypeActivity on tab 0.
     */
    private fun handleEmptyState() {
        emptyState?.let { (dataBinding.root as ConstraintLayout).removeView(it) }
        (dataBinding.root as ConstraintLayout).addView(
            addEmptyState(
                this,
                R.drawable.address_empty_ic,
                getString(R.string.There_are_no_saved_addresses),
                "",
                getString(R.string._add_new_address),
                true
            ) {
                finish()
                goToActivity(OrderTypeActivity::class.java, bundleOf("TAB_POSITION" to 0))
            }.also { emptyState = it },
            -1,
            -1
        )
    }

    /**
     * The dialog passes its form fields here. The id of the address at selectedPosition is added
     * under "ID", so updateAddress knows which saved address to change. The progress bar stays
     * visible until the next address or error emission hides it.
     */
    override fun addAddress(dto: HashMap<String, String>) {
        dialog.dismiss()
        addProgressBar()
        dto["ID"] = addressesAdapter.addressesList[addressesAdapter.selectedPosition].id.toString()
        mainViewModel.updateAddress(dto)

    }
}
