/*
 * Lets the user pick a delivery address, or shows third-party delivery links when the current
 * country lists any. When the user proceeds, the fragment checks the cart and asks cartViewModel
 * whether delivery is available; the availability observer then calls proceedAction, which saves
 * the choice to shared preferences and finishes the host activity. Registered users choose from
 * the server's saved addresses, loaded by mainViewModel. Guests instead enter one address through
 * AddAddressDialog, which is held in GuestModeHandler. init runs the setup and asks for the
 * addresses, setObservers creates the dialog and subscribes to results, and both read
 * generalDataModel from the host OrderTypeActivity.
 */
package com.sytatia.texaschicken.ui.fragments.type

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.data.models.OrderTypeEnum
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.FragmentMyAddressesBinding
import com.sytatia.texaschicken.ui.activities.my_addresses.EditMapAddressActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.adapters.AddressesAdapter
import com.sytatia.texaschicken.ui.adapters.AggregatorsAdapter
import com.sytatia.texaschicken.ui.base.BaseFragment
import com.sytatia.texaschicken.ui.dialogs.AddAddressDialog
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.ui.fragments.type.delivery.DeliveryView
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hide
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements DeliveryView so that AddAddressDialog can hand a new address back through addAddress.
 */
@AndroidEntryPoint
class MyAddressesFragment : BaseFragment<FragmentMyAddressesBinding>(), DeliveryView {
    val mainViewModel: MainViewModel by viewModels()
    val cartViewModel: CartViewModel by viewModels()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_my_addresses
    }

    lateinit var addressesAdapter: AddressesAdapter
    /**
     * Set only in initAddAddressDialog, which setObservers calls, so every dialog.show() or
     * dismiss() depends on setObservers having run first.
     */
    lateinit var dialog: AddAddressDialog
    lateinit var latLng: LatLng
    /**
     * Loads the cart size early because the proceed click reads cartSize.value to decide whether
     * to warn about clearing the cart.
     */
    override fun init(savedInstanceState: Bundle?) {
        cartViewModel.loadCartSize()
        (activity as OrderTypeActivity).setToolbarTitle(getString(R.string.Delivery))

        dataBinding.addAddress.setOnClickListener {
            // Countries that require a location send the user to the delivery-type screen to place
            // a point, while other countries use the plain address dialog.
            if ((requireActivity() as OrderTypeActivity).generalDataModel.currentCountry.addressLocationRequired) {
                findNavController().navigate(
                    MyAddressesFragmentDirections.actionMyAddressesFragmentToNavDeliveryType()
                )
            } else {
                dialog.show()
            }
        }


        // The adapter reports the tapped address and, through updateAddress, the index of an
        // address that must be edited before use.
        addressesAdapter = AddressesAdapter(
            requireContext(),
            object : AddressesAdapter.OnItemClick {
                override fun onAddressSelected(latLng: LatLng) {
                    this@MyAddressesFragment.latLng = latLng
                }
            },
            updateAddress = { i ->
                YesNoDialog(
                    requireContext(),
                    "alert.json",
                    getString(R.string.Your_address_needs_update),
                    object : YesNoDialog.OnClick {
                        override fun onYesClicked() {
                            // Hands the address at the tapped index to EditMapAddressActivity
                            // under Config.ADDRESS_MODEL so it can be fixed there.
                            val args = Bundle()
                            args.putSerializable(
                                Config.ADDRESS_MODEL,
                                addressesAdapter.addressesList[i]
                            )
                            goToActivity(EditMapAddressActivity::class.java, args)
                        }

                        override fun onNoClicked() {
                        }

                    },
                    false,
                    yesText = getString(R.string.Yes),
                    noText = getString(R.string.No)
                ).show()
            },
            isLatLngRequired = (requireActivity() as OrderTypeActivity).generalDataModel.currentCountry.addressLocationRequired
        )

        // In third-party mode the fragment's own address controls are hidden and the list is
        // filled with aggregator links, and tapping an entry opens its URI with ACTION_VIEW.
        if (!(requireActivity() as OrderTypeActivity).generalDataModel.deliveryThirdParty.isNullOrEmpty()) {
            dataBinding.addressesTv.hide()
            dataBinding.addAddress.hide()
            dataBinding.proceedBtn.hide()
            dataBinding.addressRv.adapter = AggregatorsAdapter(requireContext()) { s ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(s)))
            }.apply {
                this.aggregatorsList.clear()
                this.aggregatorsList.addAll(
                    (requireActivity() as OrderTypeActivity).generalDataModel.deliveryThirdParty!!
                )
                notifyDataSetChanged()
            }
        } else {
            // Registered users see a progress bar, which the addresses observer hides. Guests have
            // no saved list, so the addresses card is hidden.
            if (!GuestModeHandler.isGuest())
                (activity as? OrderTypeActivity)?.addProgressBar()
            else
                dataBinding.addressesCard.hide()
            dataBinding.addressRv.adapter = addressesAdapter
        }

        // Guests must already have an address stored in GuestModeHandler, and registered users
        // need at least one saved address, before anything else happens.
        dataBinding.proceedBtn.setOnClickListener {
           if (GuestModeHandler.isGuest()) {
               if (GuestModeHandler.addressDto == null) {
                   errorMsgAlert(getString(R.string.you_have_to_select_address_first))
                   return@setOnClickListener
               }
           } else {
               if (addressesAdapter.addressesList.isEmpty()) {
                   errorMsgAlert(getString(R.string.you_have_to_select_address_first))
                   return@setOnClickListener
               }
           }
            // If the cart holds items and the country requires an order type, the user must agree
            // to empty the cart. Choosing No closes the activity without going on.
            if ((cartViewModel.cartSize.value!! > 0 && (requireActivity() as OrderTypeActivity).generalDataModel.currentCountry.orderTypeRequired)) {
                YesNoDialog(requireContext(), "alert.json",
                    getString(R.string.Your_cart_will_be_cleared),
                    object : YesNoDialog.OnClick {
                        override fun onYesClicked() {
                            cartViewModel.dropCart()
                            handlePreProceed()
                        }

                        override fun onNoClicked() {
                            requireActivity().finish()
                        }

                    }).show()
            } else {
                handlePreProceed()
            }
        }
        mainViewModel.getAddresses()
    }

    /**
     * Builds the availability request. OrderType is the ordinal of Delivery, joined by AreaID for
     * guests or by the selected address's id for registered users. A value that is not numeric
     * becomes 0: an AreaID of "12" gives 12, and a missing addressDto gives "null", which also
     * gives 0.
     */
    fun handlePreProceed() {
        if (GuestModeHandler.isGuest()) {
            val hashMap = HashMap<String, Int?>()
            hashMap["OrderType"] = OrderTypeEnum.Delivery.ordinal
            hashMap["AreaID"] =
                GuestModeHandler.addressDto?.get("AreaID").toString().toIntOrNull() ?: 0

            cartViewModel.checkOrderTypeAvailability(hashMap)
        } else {
            val hashMap = HashMap<String, Int?>()
            hashMap["OrderType"] = OrderTypeEnum.Delivery.ordinal
            hashMap["AddressID"] =
                addressesAdapter.addressesList[addressesAdapter.selectedPosition].id.toString()
                    .toIntOrNull() ?: 0

            cartViewModel.checkOrderTypeAvailability(hashMap)
        }
    }

    /**
     * Passes this fragment as the DeliveryView callback, then checks straight away whether a guest
     * needs to be asked for an address.
     */
    private fun initAddAddressDialog() {
        dialog = AddAddressDialog(
            requireContext(),
            (activity as OrderTypeActivity).generalDataModel,
            this,
            "",
            "0",
            "0"
        )

        handleGuest()
    }

    private fun handleGuest() {
        // Runs only for guests with no third-party list. They have no saved addresses, so they are
        // prompted at once through the map screen or the dialog, whichever the country calls for.
        if ((requireActivity() as OrderTypeActivity).generalDataModel.deliveryThirdParty.isNullOrEmpty() && GuestModeHandler.isGuest()) {
            if ((requireActivity() as OrderTypeActivity).generalDataModel.currentCountry.addressLocationRequired) {
                findNavController().navigate(
                    MyAddressesFragmentDirections.actionMyAddressesFragmentToNavDeliveryType()
                )
            } else {
                dialog.show()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The dialog is created first because handleGuest and the add-address click both show it. The
     * availability observer is registered for every user.
     */
    override fun setObservers() {
        initAddAddressDialog()

        cartViewModel.orderTypeAvailabilityResponseModelMutableLiveData.observe(this) {

            // When approval is required, the message is shown first and proceedAction runs only
            // from its callback. A plain canProceed proceeds at once, and anything else just shows
            // the message, the server's own when the response has no results.
            if (it?.results?.canProceed == true && it.results.mustApporve) {
                errorMsgAlert(it.results.message) {
                    proceedAction()
                }
            } else if (it.results?.canProceed == true) {
                proceedAction()
            } else {
                errorMsgAlert(it.results?.message ?: it.resonseMessage)
            }
        }
        // Guests skip the address observers because their address comes from the dialog and not
        // from the server.
        if (GuestModeHandler.isGuest()) {
            (activity as? OrderTypeActivity)?.hideProgressBar()
            return
        }
        // Reloads the list after an address is created, which sends the new address through the
        // observer below.
        mainViewModel.addAddressResponseModelMutableLiveData.observe(this) {
            mainViewModel.getAddresses()
        }

        mainViewModel.addressResponseModelMutableLiveData.observe(
            this
        ) {
            (activity as? OrderTypeActivity)?.hideProgressBar()
            // Clears and refills the list on each response so that no stale entries remain. The
            // first address is marked selected and its index is stored, because handlePreProceed
            // and proceedAction read the address at selectedPosition.
            addressesAdapter.addressesList.clear()
            if (it.results != null) {
                addressesAdapter.addressesList.addAll(it.results!!)
            }
            if (addressesAdapter.addressesList.isEmpty()) {
                dataBinding.addressesTv.text = getString(R.string.There_are_no_saved_addresses)
            } else {
                dataBinding.addressesTv.text = getString(R.string.Saved_addresses)
                dataBinding.addressesCard.visibility = View.VISIBLE
                addressesAdapter.addressesList[0]!!.isSelected = true
                addressesAdapter.selectedPosition = 0
            }
            addressesAdapter.notifyDataSetChanged()
        }


        mainViewModel.errorMessage.observe(this) {
            errorMsgAlert(it)
        }
    }

    /**
     * Clears any stored branch and saves the order-type position, ORDER_TYPE_ID "0" and the
     * delivery location, then lets the activity continue and closes it. If typesAdapter is
     * unavailable, the position is saved as the text "null".
     */
    fun proceedAction() {
        CommonUtil.removeDataFromSharedPref("BRANCH_ID")
        CommonUtil.removeDataFromSharedPref("BRANCH_NAME")
        CommonUtil.addToSharedPref(
            "ORDER_TYPE_SELECTED_POSITION",
            (activity as? OrderTypeActivity)?.typesAdapter?.selectedPosition.toString()
        )
        CommonUtil.addToSharedPref(
            "ORDER_TYPE_ID",
            "0"
        )
        // Guests have no server address id, so a fixed id of "1" is saved together with the
        // Landmark entry from the guest address.
        if (GuestModeHandler.isGuest()) {
            CommonUtil.addToSharedPref(
                "DELIVERY_LOCATION_ID",
                "1"
            )
            CommonUtil.addToSharedPref(
                "DELIVERY_LOCATION_TAG",
                GuestModeHandler.addressDto?.get("Landmark").toString()
            )
        } else {
            // Registered users' street, id and landmark all come from the address at
            // selectedPosition, which the addresses observer sets to 0.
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
     * Called by AddAddressDialog. Guests keep the address locally, and performClick runs the
     * proceed checks again, which now pass. Registered users see a progress bar while
     * createAddress runs, and its response makes the list reload.
     */
    override fun addAddress(dto: HashMap<String, String>) {
        dialog.dismiss()
        if (GuestModeHandler.isGuest()) {
            GuestModeHandler.setAddress(dto)
            dataBinding.proceedBtn.performClick()
            return
        }
        (activity as OrderTypeActivity).addProgressBar()
        mainViewModel.createAddress(dto)
    }
}
