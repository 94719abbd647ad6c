/*
 * Lets a user change their password. The old, new and repeated password fields are checked in
 * order before AuthViewModel.changePassword is called with the old and new values. Two observers
 * registered in init finish the round trip: a change response hides the progress bar and shows a
 * success message, and any errorMessage hides it and shows that text. init reads the lateinit
 * authViewModel, so getViewModel must already have run.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.viewmodel.AuthViewModel
import com.sytatia.texaschicken.databinding.ActivityChangePasswordBinding
import com.sytatia.texaschicken.utils.isValidPassword
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.successrMsg
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {
    private lateinit var authViewModel: AuthViewModel
    override fun getViewModel() {
        authViewModel =  ViewModelProvider(this).get(AuthViewModel::class.java)
    }
    override fun getLayoutRes(): Int{
        return R.layout.activity_change_password
    }
    override fun init(savedInstanceState: Bundle?) {
        dataBinding.backImg.setOnClickListener {
            finish()
        }
        dataBinding.saveBtn.setOnClickListener {
            // Any bar left from an earlier attempt is cleared first, so a rejected field never
            // leaves a spinner showing.
            hideProgressBar()
            if (isEmptyEditText(dataBinding.oldPasswordEt)) return@setOnClickListener
            if (isEmptyEditText(dataBinding.newPasswordEt)) return@setOnClickListener
            // The new password must meet the same rule as isValidPassword. Errors are shown one
            // field at a time, top to bottom.
            if (!isValidPassword(dataBinding.newPasswordEt.text.toString())){
                dataBinding.newPasswordEt.error =getString(R.string.password_must_contain_Uppercase_letter_and_Number_Symbol)
                dataBinding.newPasswordEt.requestFocus()
                return@setOnClickListener
            }
            if (isEmptyEditText(dataBinding.reNewPasswordEt)) return@setOnClickListener
            // The comparison is on exact strings, so any difference in case or spacing counts as a
            // mismatch.
            if(dataBinding.reNewPasswordEt.text.toString()!=dataBinding.newPasswordEt.text.toString()) {
                dataBinding.reNewPasswordEt.error =getString(R.string.Password_not_matching)
                dataBinding.reNewPasswordEt.requestFocus()
                return@setOnClickListener
            }
            // The bar is shown only once every check has passed, right before the request goes
            // out.
            addProgressBar()
            authViewModel.changePassword(dataBinding.oldPasswordEt.text.toString(),
                dataBinding.newPasswordEt.text.toString())
        }

        // The response content is ignored, and the screen stays open after success.
        authViewModel.changePasswordResponseModelMutableLiveData.observe(this) {
            hideProgressBar()
            successrMsg(getString(R.string.Password_changed_successfully))
        };authViewModel.errorMessage.observe(this){
            hideProgressBar()
            errorMsg(it)
        }

    }
}
