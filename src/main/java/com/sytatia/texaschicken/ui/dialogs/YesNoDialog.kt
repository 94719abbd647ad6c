/*
 * Shows a confirmation dialog docked to the bottom of the screen, with an optional Lottie
 * animation, a message and two buttons, and reports the tapped button to an OnClick callback.
 * onCreate sets up the window first and then calls initView, which binds the views and their
 * listeners. The lateinit view fields are only usable after onCreate has run.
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
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.utils.extension.hide

class YesNoDialog(context: Context,
                  val lottieFile: String,
                  val text: String,
                  val onClick:OnClick,
                  var hideButton:Boolean=false,
                  var yesText:String = context.getString(R.string.Yes),
                  var noText:String = context.getString(R.string.No)
                  ) : Dialog(context) {


    lateinit var lottieAnimationView:LottieAnimationView
    lateinit var textView:TextView
    lateinit var yesBtn:Button
    lateinit var noBtn:Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.yes_no_dialoge)
        window!!.let { window ->
            val params = WindowManager.LayoutParams()
            // Start from the window's current attributes so only width and height change: full
            // screen width, height fitted to the content.
            params.copyFrom(window.attributes)

            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT

            window.attributes = params
            window.setGravity(Gravity.BOTTOM)
            // A transparent window background means only the layout's own drawing is visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.PauseDialogAnimation
        }
        initView()
    }

    private fun initView() {
        lottieAnimationView = findViewById(R.id.lottie_anim)
        // An empty lottieFile hides the animation view. Any other value is passed to setAnimation
        // as the animation's file name.
        if (lottieFile.isEmpty()){
            lottieAnimationView.hide()
        }else{
            lottieAnimationView.setAnimation(lottieFile)
        }
        textView = findViewById(R.id.textView)
        textView.text = text

        yesBtn = findViewById(R.id.yes_btn)
        yesBtn.text = yesText
        yesBtn.setOnClickListener {
            // The dialog is dismissed before the callback runs, so a callback that opens another
            // dialog does not stack it on this one.
            dismiss()
            onClick.onYesClicked()
        }

        noBtn = findViewById(R.id.no_btn)
        noBtn.text = noText
        noBtn.setOnClickListener {
            dismiss()
            onClick.onNoClicked()
        }
        // This runs after both labels are set, so it replaces yesText with OK and ignores noText.
        // Tapping the remaining button still calls onYesClicked.
        if (hideButton){
            yesBtn.text  = context.getString(R.string.OK)
            noBtn.hide()
        }
    }

    /**
     * One method runs per tap, always after dismiss().
     */
    interface OnClick{
        fun onYesClicked()
        fun onNoClicked()
    }
}
