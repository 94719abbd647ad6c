/*
 * Starts a password reset for an email address. A filled, valid email leads to a reCAPTCHA check.
 * Its token is stored on AuthViewModel before resetPassword is called with the email. Observers on
 * the reset response and on errorMessage both hide the progress bar. On success, the server's
 * message appears in a dialog and through successrMsg, and cancelling the dialog closes the
 * screen.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.viewmodel.AuthViewModel
import com.sytatia.texaschicken.databinding.ActivityForgetPasswordBinding
import com.sytatia.texaschicken.ui.helper.RecaptchaHelper
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.isValidEmail
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.successrMsg
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>()  {
     lateinit var authViewModel: AuthViewModel
  override fun getViewModel() {
      authViewModel =  ViewModelProvider(this).get(AuthViewModel::class.java)   }

   override fun getLayoutRes():Int{
      return R.layout.activity_forget_password
   }
   override fun init(savedInstanceState: Bundle?) {

      dataBinding.backImg.setOnClickListener {
         finish()
      }
      dataBinding.resetBtn.setOnClickListener {
         // This clears any bar left from a previous tap before validation can return early.
         hideProgressBar()
         if (isEmptyEditText(dataBinding.userEmailEt)) return@setOnClickListener
         if (!isValidEmail(dataBinding.userEmailEt.text.toString())){
            dataBinding.userEmailEt.error=getString(R.string.please_enter_valid_email)
            dataBinding.userEmailEt.requestFocus()
            return@setOnClickListener
         }
         // The reset request is sent only with a reCAPTCHA token; a failed check closes the screen.
         RecaptchaHelper().init(this, { token ->
            authViewModel.RC_Token = token
            // The progress bar appears only after a token arrives, so the reCAPTCHA step itself
            // runs without it.
            addProgressBar()
            authViewModel.resetPassword(dataBinding.userEmailEt.text.toString())
         }, {
            finish()
         })
      }
      authViewModel.resetPasswordResponseModelMutableLiveData.observe(this) {
         hideProgressBar()
         // Only cancelling the dialog finishes the activity; the success message is also shown
         // right below.
         CommonUtil.successDialogue(this, "email.json",it.resonseMessage.toString(),getString(R.string.OK),0)
            .setOnCancelListener {
               finish()
            }

         successrMsg(it.resonseMessage.toString())
      };authViewModel.errorMessage.observe(this){
         hideProgressBar()
         errorMsg(it)
      }
   }
}
