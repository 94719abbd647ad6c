/*
 * A variant of the bottom confirmation dialog that shows an optional drawable image instead of an
 * animation. Glide loads the image, and the dialog uses its own layout. Window setup, the button
 * wiring and the single-button mode work the same way: onCreate styles the window and then
 * initView binds the views. Either button dismisses the dialog before calling the OnClick
 * callback.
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
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.utils.extension.hide

class YesNoDialogV2(context: Context,
                    val imgDrawable:Int?=null,
                    val text: String,
                    val onClick:OnClick,
                    var hideButton:Boolean=false,
                    var yesText:String = context.getString(R.string.Yes),
                    var noText:String = context.getString(R.string.No)
                  ) : Dialog(context) {


    lateinit var img:ImageView
    lateinit var textView:TextView
    lateinit var yesBtn:Button
    lateinit var noBtn:Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.yes_no_dialoge_v2)
        window!!.let { window ->
            val params = WindowManager.LayoutParams()
            // Copying the existing attributes keeps every other window setting. Only the width
            // (full screen) and the height (fitted to the content) are overridden.
            params.copyFrom(window.attributes)

            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT

            window.attributes = params
            window.setGravity(Gravity.BOTTOM)
            // Clears the default dialog background so only the layout's own drawing shows.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.PauseDialogAnimation
        }
        initView()
    }

    private fun initView() {
        img = findViewById(R.id.img)
        // A null imgDrawable hides the image view. Otherwise the value is handed to Glide as a
        // drawable resource id and loaded into img.
        if (imgDrawable == null){
            img.hide()
        }else{
            Glide.with(context).load(imgDrawable).into(img)
        }
        textView = findViewById(R.id.textView)
        textView.text = text

        yesBtn = findViewById(R.id.yes_btn)
        yesBtn.text = yesText
        yesBtn.setOnClickListener {
            // Dismiss runs before the callback for both buttons.
            dismiss()
            onClick.onYesClicked()
        }

        noBtn = findViewById(R.id.no_btn)
        noBtn.text = noText
        noBtn.setOnClickListener {
            dismiss()
            onClick.onNoClicked()
        }
        // Applied last, so it overrides yesText with OK and hides the no button. The remaining
        // button still reports onYesClicked.
        if (hideButton){
            yesBtn.text  = context.getString(R.string.OK)
            noBtn.hide()
        }
    }

    interface OnClick{
        fun onYesClicked()
        fun onNoClicked()
    }
}
