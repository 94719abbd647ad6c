/*
 * Runs a privacy request form: it gets a reCAPTCHA token, checks the required fields, sends the
 * entries through AuthViewModel and reacts to the reply. The reCAPTCHA callbacks either store the
 * token in RC_Token or leave the screen. The spinner listener keeps index up to date. The send
 * button builds the request from the fields, index and RC_Token. The two LiveData observers end
 * the progress bar that the send button starts.
 */
package com.sytatia.texaschicken.ui.fragments.main.privacy_form

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.viewmodel.AuthViewModel
import com.sytatia.texaschicken.databinding.FragmentPrivacyFormBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.helper.RecaptchaHelper
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyFormFragment : BaseFragment<FragmentPrivacyFormBinding>() {


    override val layoutRes: Int
        get() = R.layout.fragment_privacy_form

    val authViewModel: AuthViewModel by viewModels()
    // 1-based position of the selected request type
    var index = 0
    /**
     * Set only by the reCAPTCHA onSuccess callback and sent as the "RC_Token" field; until that
     * callback runs it keeps its initial value.
     */
    var RC_Token = ""
    override fun init(savedInstanceState: Bundle?) {
        // If reCAPTCHA fails, the fragment pops itself off the navigation stack.
        RecaptchaHelper().init(
            requireActivity(),
            onSuccess = {
                RC_Token = it
            }, onFailure = {
                findNavController().navigateUp()
            })
        setSpinner()
        (requireActivity() as MainActivity).setToolBarTitle(getString(R.string.Privacy_request))
        dataBinding.sendBtn.setOnClickListener {
            // The checks stop at the first blank field, so only that field shows an error and
            // takes focus; notes are never required.
            if (isEmptyEditText(dataBinding.userNameEt)) return@setOnClickListener
            if (isEmptyEditText(dataBinding.phoneNumEt)) return@setOnClickListener
            if (isEmptyEditText(dataBinding.emailEt)) return@setOnClickListener
            if (isEmptyEditText(dataBinding.passwordEt)) return@setOnClickListener
            if (isEmptyEditText(dataBinding.ResidencyEt)) return@setOnClickListener
            (requireActivity() as MainActivity).addProgressBar()
            // "Option" carries index, so choosing the third item (position 2) sends "3".
            authViewModel.privacyRequest(
                hashMapOf(
                    "FirstName" to dataBinding.userNameEt.text.toString(),
                    "LastName" to dataBinding.userNameEt.text.toString(),
                    "Password" to dataBinding.passwordEt.text.toString(),
                    "Email" to dataBinding.emailEt.text.toString(),
                    "PhoneNumber" to dataBinding.phoneNumEt.text.toString(),
                    "ResidencyDetails" to dataBinding.ResidencyEt.text.toString(),
                    "Option" to index.toString(),
                    "Note" to dataBinding.notesEt.text.toString(),
                    "RC_Token" to RC_Token
                )
            )
        }
        // Observed with the fragment as lifecycle owner; the progress bar shown on send is hidden
        // here or in the error observer.
        authViewModel.privacyRequestResponseModelMutableLiveData.observe(this) {
            (requireActivity() as MainActivity).hideProgressBar()
            // A null result just navigates back; any other result is turned into a URI and opened
            // with an ACTION_VIEW intent.
            if (it.results == null) {
                this@PrivacyFormFragment.findNavController().navigateUp()
            } else {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(it.results.toString())
                    )
                )
            }
            // The success toast appears in both branches, after navigating back or after launching
            // the viewer.
            Toast.makeText(
                requireContext(),
                getString(R.string.Request_sent_successfully),
                Toast.LENGTH_SHORT
            ).show()
        }

        authViewModel.errorMessage.observe(this) {
            (requireActivity() as MainActivity).hideProgressBar()
            // A null error message is replaced by "error" before the alert is shown.
            errorMsgAlert(it ?: "error")
        }

    }

    override fun setObservers() {

    }

    private fun setSpinner() {
        val list = arrayListOf(
            getString(R.string.Dont_sell_my_data),
            getString(R.string.Receive_a_copy_of_my_data),
            getString(R.string.Delete_data),
            getString(R.string.Correct_my_data),
            getString(R.string.Access_my_data),
        )
        val adapter =
            ArrayAdapter(requireContext(), R.layout.city_spinner_item, list)
        dataBinding.spinner.adapter = adapter
        dataBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Converts the 0-based adapter position into the 1-based value sent as "Option".
                index = position + 1
                // Position 3 is the fourth list entry, "Correct my data"; only that choice shows
                // the notes card, for example index 4 with notes visible.
                if (position == 3) {
                    dataBinding.notesCard.show()
                } else
                    dataBinding.notesCard.hide()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun isEmptyEditText(editText: EditText): Boolean {
        // Trimming means input of only spaces counts as empty; besides returning true, it sets the
        // required-field error and moves focus to the field.
        if (editText.text.toString().trim().isEmpty()) {
            editText.error = getString(R.string.this_field_is_required)
            editText.requestFocus()
            return true
        }
        return false
    }
}
