/*
 * Collects a name, phone number and email in a full-width dialog anchored to the bottom of the
 * screen. Once all three pass validation, it stores them on GuestModeHandler and invokes the
 * saveClicked callback. onCreate sizes and places the window, then binds the views through
 * initView, then wires the save button. The button's checks run field by field through
 * isEmptyEditText and the phone and email validators, so initView must run before the listener
 * touches any view.
 */
package com.sytatia.texaschicken.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.utils.isValidEmail
import com.sytatia.texaschicken.utils.numberValidator

class AddUserInfoDialog(context: Context, val saveClicked: () -> Unit) : Dialog(context) {
    // -----------------widgets------------------------
    private lateinit var nameEt: EditText
    private lateinit var phoneEt: EditText
    private lateinit var emailEt: EditText
    private lateinit var saveBtn: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, because Android rejects
        // it afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.add_user_info_dialoge)
        val window = window
        val wlp = WindowManager.LayoutParams()

        // Starts from the window's current attributes so that only the size changes: the full
        // screen width, and a height that fits the layout.
        wlp.copyFrom(window!!.attributes)
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT
        wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT


        window.attributes = wlp
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes.windowAnimations = R.style.PauseDialogAnimation

        initView()

        // Checks run in the order name, phone, email and stop at the first failing field, which
        // gets the error text and focus; nothing is stored until every check passes.
        saveBtn.setOnClickListener {
            if (isEmptyEditText(nameEt)) return@setOnClickListener
            if (isEmptyEditText(phoneEt)) return@setOnClickListener
            if (!numberValidator(context, phoneEt.text.toString())) {
                phoneEt.error = context.getString(R.string.Phone_number_not_valid)
                phoneEt.requestFocus()
                return@setOnClickListener
            }
            if (isEmptyEditText(emailEt)) return@setOnClickListener
            if (!isValidEmail(emailEt.text.toString())) {
                emailEt.error = context.getString(R.string.Email_is_not_valid)
                emailEt.requestFocus()
                return@setOnClickListener
            }

            GuestModeHandler.userName = nameEt.text.toString()
            GuestModeHandler.userPhone = phoneEt.text.toString()
            GuestModeHandler.userEmail = emailEt.text.toString()

            // The dialog doesn't dismiss itself here, so closing it after a save is up to the
            // callback.
            saveClicked()
        }
    }

    private fun initView() {
        nameEt = findViewById(R.id.name_et)
        phoneEt = findViewById(R.id.phone_et)
        emailEt = findViewById(R.id.email_et)
        saveBtn = findViewById(R.id.save_btn)
    }

    private fun isEmptyEditText(editText: EditText): Boolean {
        // Trimming first makes a whitespace-only entry such as "   " count as empty.
        return if (editText.text.toString().trim().isEmpty()) {
            editText.error = context.getString(R.string.this_field_is_required)
            editText.requestFocus()
            true
        } else {
            false
        }
    }
}
