/*
 * Runs the profile screen: it fills the fields from shared preferences, switches at once into edit
 * mode and, on save, checks the name and phone before sending a field map to
 * AuthViewModel.updateProfile. Tapping the avatar asks for camera permission, opens an
 * oval-cropping image picker, shows the picked image and uploads it as a multipart part. The view
 * model's LiveData results close the progress bar that updateProfile opens, then show a toast or
 * an error. The gender field is shared state: the spinner listener writes it and updateProfile
 * reads it.
 */
package com.sytatia.texaschicken.ui.fragments.main.profile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.drjacky.imagepicker.ImagePicker
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.viewmodel.AuthViewModel
import com.sytatia.texaschicken.databinding.FragmentProfileBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@AndroidEntryPoint
class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    private val authViewModel: AuthViewModel by viewModels()
    private val myCalendar = Calendar.getInstance()
    /**
     * Holds the path of the last picked image. While it names no existing file, uploadProfile
     * sends nothing.
     */
    private var imagePath = ""
    /**
     * Encodes the spinner choice: "" for position 0, "0" for position 1 and "1" for any later
     * position. It is sent unchanged as the "gender" field.
     */
    var gender: String = ""
    override fun getLayoutRes(): Int {
        return R.layout.fragment_profile
    }

    /**
     * Takes the region from the first two characters of the stored "CURRENCY_ISO_CODE", so a
     * stored "USD" gives "US". The stored value needs at least two characters, since only
     * NumberParseException is caught.
     */
    private fun numberValidator(number: String): Boolean {
        return try {
            val phoneNumberUtil: PhoneNumberUtil =
                PhoneNumberUtil.createInstance(requireContext())
            val number: Phonenumber.PhoneNumber = phoneNumberUtil.parse(
                number,
                CommonUtil.getDataFromSharedPref("CURRENCY_ISO_CODE").substring(0, 2)
            )
            // A number that parses but is not valid for that region, for example one belonging to
            // another country, still gives false.
            phoneNumberUtil.isValidNumberForRegion(
                number,
                CommonUtil.getDataFromSharedPref("CURRENCY_ISO_CODE").substring(0, 2)
            )
        } catch (e: NumberParseException) {
            false
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).setToolBarTitle(
            getString(
                R.string.My_profile
            )
        )

        dataBinding.firstNameEt.setText(CommonUtil.getDataFromSharedPref("FIRST_NAME"))
        dataBinding.emailEt.setText(CommonUtil.getDataFromSharedPref("EMAIL"))
        dataBinding.phoneEt.setText(CommonUtil.getDataFromSharedPref("PHONE"))
        // This overwrites the email set two lines above with the stored value, or an empty string
        // when nothing is stored.
        dataBinding.emailEt.setText(
            CommonUtil.getDataFromSharedPrefWithDefault(
                "EMAIL",
                ""
            )
        )
        // If the stored image is missing or fails to load, the logo holder is shown instead.
        Glide.with(this).load(CommonUtil.getDataFromSharedPref("IMAGE"))
            .apply(RequestOptions.circleCropTransform()).error(R.drawable.logo_holder_ic)
            .placeholder(R.drawable.logo_holder_ic)
            .into(dataBinding.avatarImg)
        // The emitted value is not used. Any emission counts as success.
        authViewModel.updateProfileResponseModelMutableLiveData.observe(this) {
            (requireActivity() as MainActivity).hideProgressBar()
            Toast.makeText(
                requireContext(),
                getString(R.string.Profile_updated_successfully),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Errors also hide the progress bar, so the bar opened by updateProfile closes on either
        // outcome.
        authViewModel.errorMessage.observe(this) {
            (requireActivity() as MainActivity).hideProgressBar()
            errorMsg(it)
        }

        dataBinding.editTv.setOnClickListener { editProfile() }
        // The listener must be set before this call. Clicking straight away runs editProfile, so
        // the screen always opens in edit mode.
        dataBinding.editTv.performClick()
        dataBinding.saveBtn.setOnClickListener { updateProfile() }
    }


    /**
     * Turns on editing: it swaps the edit label for the save button, makes the name and phone
     * editable, and enables avatar taps and the gender spinner.
     */
    private fun editProfile() {
        dataBinding.editTv.hide()
        dataBinding.saveBtn.show()
        setFocusable(dataBinding.firstNameEt)
        dataBinding.emailEt.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.lightGrey1
            )
        )
        // The avatar responds to taps only after this line, so image picking is tied to edit mode.
        dataBinding.avatarImg.setOnClickListener { cameraPermission() }
        dataBinding.genderEt.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.lightGrey1
            )
        )
        dataBinding.genderSpinner.show()
        // Resets the spinner to the first entry, which leaves gender as "" until the user picks
        // something else.
        setSpinner(0)
        setFocusable(dataBinding.phoneEt)
        setDatePicker()
    }

    /**
     * Makes the field editable by touch and shades it as editable.
     */
    private fun setFocusable(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.lightGrey1
            )
        )
    }

    override fun setObservers() {
    }

    private fun imagePicker() {

        // The dialog builds the crop intent and hands it to launcher. The result then arrives in
        // the launcher callback.
        ImagePicker.with(requireActivity())
            .crop()
            .cropOval()

            .createIntentFromDialog { launcher.launch(it) }
    }

    private fun cameraPermission() {
        // Only CAMERA is requested. When it is granted the picker opens; when it is denied nothing
        // happens.
        Permissions.check(requireContext(),
            arrayOf(Manifest.permission.CAMERA), getString(
                R.string.please_provide_some_permission
            ),
            Permissions.Options()
                .setRationaleDialogTitle("")
                .setSettingsDialogTitle(""),
            object : PermissionHandler() {
                override fun onGranted() {
                    imagePicker()
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                }
            })
    }

    /**
     * Registered as a property so that it exists when the fragment is created, which
     * registerForActivityResult requires.
     */
    private val launcher =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        )
        { information ->
            if (information.resultCode == Activity.RESULT_OK) {
                // Throws if a successful result carries no URI. The same applies to a null path on
                // the next line.
                val uri = information.data?.data!!
                imagePath = CommonUtil.getRealPath(requireContext(), uri)!!
                Glide.with(this).load(File(imagePath)).apply(RequestOptions.circleCropTransform())
                    .into(dataBinding.avatarImg)
                // Removes the padding so the picked photo fills the whole avatar view.
                dataBinding.avatarImg.setPadding(0, 0, 0, 0)

            }
            // Runs on every result, including a cancelled one. After a cancel, imagePath still
            // holds any earlier pick, so that file is sent again.
            uploadProfile()
        }

    private fun uploadProfile() {
        val file = File(imagePath)
        if (file.exists()) {
            val requestBody: RequestBody =
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            // The server receives the image under the form field "img", using the file's own name.
            val partImage = MultipartBody.Part.createFormData("img", file.name, requestBody)
            authViewModel.uploadProfileImage(partImage)
        }

    }



    /**
     * Checks stop at the first failure, in this order: name, phone, then phone validity. The
     * progress bar appears only when all checks pass, and lastname and birthdate are always sent
     * empty.
     */
    private fun updateProfile() {
        if (isEmptyEditText(dataBinding.firstNameEt))
            return
        if (isEmptyEditText(dataBinding.phoneEt))
            return
        if (!numberValidator(dataBinding.phoneEt.text.toString())) {
            dataBinding.phoneEt.error = getString(R.string.Phone_number_not_valid)
            dataBinding.phoneEt.requestFocus()
            return
        }
        (requireActivity() as MainActivity).addProgressBar()
        val map = HashMap<String, String>()
        map.put("email", dataBinding.emailEt.text.toString())
        map.put("firstname", dataBinding.firstNameEt.text.toString())
        map.put("lastname", "")
        map.put("Phone", dataBinding.phoneEt.text.toString())
        map.put("gender", gender)
        map.put("birthdate", "")
        authViewModel.updateProfile(map)

    }


    /**
     * Whitespace-only text counts as empty. The field gets an error and focus, and the method
     * returns true.
     */
    private fun isEmptyEditText(editText: EditText): Boolean {
        if (editText.text.toString().trim().isEmpty()) {
            editText.error = getString(R.string.this_field_is_required)
            editText.requestFocus()
            return true
        }
        return false
    }



    /**
     * Each call replaces both the adapter and the listener. When the selection set at the end is
     * reported, the listener updates gender.
     */
    private fun setSpinner(selection: Int) {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.gender)
        )
        dataBinding.genderSpinner.adapter = adapter
        dataBinding.genderSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The first entry means no gender chosen
                when (position) {
                    0 -> {
                        gender = ""
                    }
                    1 -> {
                        gender = "0"
                    }
                    else -> {
                        gender = "1"
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }


        }
        dataBinding.genderSpinner.setSelection(selection)

    }


    private fun setDatePicker() {
    }
}
