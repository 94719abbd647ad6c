/*
 * Shows a contact form that sends a subject, a message and a reCAPTCHA token to the view model.
 * The token is fetched once when the screen starts, and its callback stores it in a field that the
 * send button reads later. A click checks both fields, builds the request map and calls the view
 * model. The observers then show a toast and go back on success, or show an alert on error.
 */
package com.sytatia.texaschicken.ui.fragments.main.contact_us

import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.FragmentContactUsBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.base.BaseFragment
import com.sytatia.texaschicken.ui.helper.RecaptchaHelper
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class ContactUsFragment : BaseFragment<FragmentContactUsBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_contact_us
    }

    val mainViewModel by viewModels<MainViewModel>()


    override fun init(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).setToolBarTitle(getString(R.string.Contact_us))
        dataBinding.sendBtn.setOnClickListener {

            // The title is checked first and returns early, so an empty message is flagged only
            // after the title is filled.
            if (isEmptyEditText(dataBinding.messageTitle)) {
                return@setOnClickListener
            }
            if (isEmptyEditText(dataBinding.message)) {
                return@setOnClickListener
            }
            // The values are read at click time. The token is whatever the success callback last
            // stored.
            mainViewModel.sendFeedBack(
                HashMap<String, String>().apply {
                    put(
                        "Subject",
                        "${dataBinding.messageTitle.text}"
                    )
                    put(
                        "Message",
                        "${dataBinding.message.text}"
                    )
                    put(
                        "RC_Token",
                        RC_Token
                    )
                }
            )
        }
        initializeRecaptchaHelper()
    }

    /**
     * Written only by the reCAPTCHA success callback and read when the map is built.
     */
    var RC_Token : String = ""

    private fun initializeRecaptchaHelper() {
        val recaptcha = RecaptchaHelper()
        // If reCAPTCHA fails, the screen is closed with navigateUp and the form is never sent.
        recaptcha.init(
            requireActivity(),
            { token: String ->
                RC_Token = token
            },
            {
                // Failure callback
                findNavController().navigateUp()
            }
        )

    }

    override fun setObservers() {
        // The form closes only once the server has taken the message; on an error it stays filled.
        mainViewModel.feedBackMutableLiveData.observe(this) {
            Toast.makeText(
                requireContext(),
                getString(R.string.Message_Sent_Successfully),
                Toast.LENGTH_LONG
            ).show()
            findNavController().navigateUp()
        }
        mainViewModel.errorMessage.observe(this) {
            // The fields are not cleared here, so the user can resend the same text.
            errorMsgAlert(it)
        }
    }

    /**
     * The text is trimmed first, so input such as "   " counts as empty and gets the
     * required-field error and focus.
     */
    fun isEmptyEditText(editText: EditText): Boolean {
        val text = editText.text.toString().trim()
        return if (text.isEmpty()) {
            editText.error = getString(R.string.this_field_is_required)
            editText.requestFocus()
            true
        } else {
            false
        }
    }
}
