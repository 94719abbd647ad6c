/*
 * Scans a QR code for curbside ordering, parses a slot id and a branch id from its text, and
 * stores them with the branch name in shared preferences before finishing the hosting
 * OrderTypeActivity. The decode callback writes simpleText, which the availability observer and
 * proceedAction read later. With a non-empty cart in a country that requires an order type, a
 * yes/no dialog decides whether the cart is dropped. Otherwise the server's availability reply,
 * handled in setObservers, decides whether to proceed. The camera is released on pause and
 * restarted on resume.
 */
package com.sytatia.texaschicken.ui.fragments.type

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.OrderTypeEnum
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.databinding.FragmentQrScannerBinding
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.base.BaseFragment
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QrScannerFragment : BaseFragment<FragmentQrScannerBinding>() {
    override fun getLayoutRes(): Int  = R.layout.fragment_qr_scanner

    override fun init(savedInstanceState: Bundle?) {
        setupScanner()
        // Fills cartSize, which the decode callback reads with !!, so a value must be loaded
        // before a code is decoded.
        cartViewModel.loadCartSize()
        dataBinding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private val cartViewModel by viewModels<CartViewModel>()

    override fun setObservers() {
        cartViewModel.orderTypeAvailabilityResponseModelMutableLiveData.observe(this) {

            // When approval is required, the message is shown first and saving happens only from
            // the alert's callback.
            if(it.results?.canProceed == true && it.results!!.mustApporve){
                errorMsgAlert(it.results!!.message){
                    proceedAction(
                        simpleText.split(",")[1],
                        (requireActivity() as OrderTypeActivity).generalDataModel.branches.find { branch -> branch.ID.toString() == simpleText.split(",")[1] }?.name ?: "",
                        simpleText.split(",")[0]
                    )
                }
            }
            else if(it.results?.canProceed == true){
                // The branch name comes from matching each branch ID, as text, against the second
                // part of simpleText. It falls back to "" when no branch matches.
                proceedAction(
                    simpleText.split(",")[1],
                    (requireActivity() as OrderTypeActivity).generalDataModel.branches.find { branch -> branch.ID.toString() == simpleText.split(",")[1] }?.name ?: "",
                    simpleText.split(",")[0]
                )
            }
            else{
                // A reply without results shows the server's message. The alert's OK starts the
                // stopped preview again, so another code can be scanned.
                errorMsgAlert(it.results?.message ?: it.resonseMessage) { codeScanner?.startPreview() }
            }

        }
    }

    private var codeScanner: CodeScanner? = null

    private fun setupScanner(){
        // Keeps one scanner per fragment instance, so a repeated init does not attach a second
        // scanner to the same view.
        if(codeScanner==null) {
            codeScanner = CodeScanner(requireContext(), dataBinding.scannerView)
            codeScanner!!.decodeCallback = DecodeCallback {
                requireActivity().runOnUiThread {
                    // scanned text is expected as "<slot id>,<branch id>"
                    simpleText = it.text.lowercase().replace("id=","").replace("location","")

                    // Example: "ID=12,Location7" is lowercased to "id=12,location7", then stripped
                    // to "12,7", giving slot "12" and branch "7". Text without a comma is ignored
                    // and scanning continues: a decoded code stops the preview, so it is started
                    // again.
                    if (simpleText.split(",").size > 1) {
                        // This cart check runs before any server call.
                        if( cartViewModel.cartSize.value!! > 0 && (requireActivity() as OrderTypeActivity).generalDataModel.currentCountry.orderTypeRequired){
                            YesNoDialog(
                              requireContext(),"alert.json",
                                getString(R.string.Your_cart_will_be_cleared),
                                object : YesNoDialog.OnClick {
                                    override fun onYesClicked() {
                                        // Yes drops the cart and proceeds at once, without the
                                        // availability request made in the else branch.
                                        cartViewModel.dropCart()
                                        proceedAction(
                                            simpleText.split(",")[1],
                                            (requireActivity() as OrderTypeActivity).generalDataModel.branches.find { branch -> branch.ID.toString() == simpleText.split(",")[1] }?.name ?: "",
                                            simpleText.split(",")[0]
                                        )
                                    }

                                    override fun onNoClicked() {
                                        // No closes the activity without storing any selection.
                                        requireActivity().finish()
                                    }
                                }).show()

                        }
                        else {
                            // A branch id that is not numeric is sent as 0. OrderType is sent as
                            // the enum ordinal, so reordering OrderTypeEnum changes the value
                            // sent.
                            cartViewModel.checkOrderTypeAvailability(hashMapOf(
                                    "OrderType" to OrderTypeEnum.Curbside.ordinal,
                                    "BranchID" to (simpleText.split(",")[1].toIntOrNull() ?: 0)
                            ))
                        }
                    } else codeScanner?.startPreview()
                }
            }
            codeScanner!!.startPreview()
        }
    }
    override fun onPause() {
        // Frees the camera while the fragment is paused. onResume restarts the preview on the same
        // scanner instance.
        codeScanner?.releaseResources()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        codeScanner?.startPreview()
    }
    var simpleText = ""

    /**
     * Parameter order differs from the scanned text. Callers pass part [1] as branchId and part
     * [0] as slotId.
     */
    fun proceedAction(branchId :String,branchName:String,slotId:String){
            // The delivery keys are removed before the curbside values are written, so only the
            // scanned branch stays stored as the location.
            CommonUtil.removeDataFromSharedPref("DELIVERY_LOCATION_ID")
            CommonUtil.removeDataFromSharedPref("DELIVERY_LOCATION_TAG")
            CommonUtil.removeDataFromSharedPref("LOCATION_NAME")
            val activity = activity as? OrderTypeActivity
            val selectedPosition: Int? = activity?.typesAdapter?.selectedPosition
            // selectedPosition is null when the activity or adapter is missing, and toString then
            // stores the text "null".
            CommonUtil.addToSharedPref("ORDER_TYPE_SELECTED_POSITION", selectedPosition.toString())
            CommonUtil.addToSharedPref("ORDER_TYPE_ID", "5")
            CommonUtil.addToSharedPref(
                "LOCATION_NAME",
                getString(R.string.Your_car) + " - " + branchName
            )
            CommonUtil.addToSharedPref(
                "BRANCH_NAME", branchName
            )
            CommonUtil.addToSharedPref(Config.SLOT_ID,slotId)
            CommonUtil.addToSharedPref("BRANCH_ID", branchId)
            (activity as OrderTypeActivity).setOnProceed()
            requireActivity().finish()
    }
}
