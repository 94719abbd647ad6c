/*
 * Asks for a star rating in a dialog anchored to the bottom of the screen and hands a nonzero
 * value to saveClicked. onCreate sets up the window and binds the rating bar and button. The
 * button checks the rating before it dismisses the dialog and calls back.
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
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast
import com.sytatia.texaschicken.R

/**
 * saveClicked only ever receives a rating of at least 0.1, because the button rejects anything
 * lower.
 */
class RattingDialog(context: Context, val saveClicked: (rate: Float) -> Unit) : Dialog(context) {
    // ------------------------widgets------------------------
    private lateinit var ratingBar: RatingBar
    private lateinit var saveBtn: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.add_rate_dialoge)
        val window = window
        val wlp = WindowManager.LayoutParams()

        wlp.copyFrom(window!!.attributes)
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT
        wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT


        window.attributes = wlp
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes.windowAnimations = R.style.PauseDialogAnimation

        initView()

        saveBtn.setOnClickListener {
            // Anything below 0.1 counts as no rating, so a bar left at 0 stars shows a prompt
            // toast and keeps the dialog open.
            if (ratingBar.rating < 0.1) {
                // rating is empty
                Toast.makeText(context, context.getString(R.string.Please_add_rate), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Dismissal comes before the callback; after both, a thank-you toast is shown using
            // the dialog's context.
            dismiss()

            saveClicked(ratingBar.rating)
            Toast.makeText(context, context.getString(R.string.Thank_You), Toast.LENGTH_SHORT).show()
        }
    }

    private fun initView() {
        ratingBar = findViewById(R.id.rating)
        saveBtn = findViewById(R.id.save_btn)
    }


}
