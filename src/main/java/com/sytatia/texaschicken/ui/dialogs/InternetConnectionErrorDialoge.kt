/*
 * Shows a connection error dialog pinned to the top of the screen, full width, with a transparent
 * background around the internet_error_dialoge layout. The user cannot dismiss it.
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
import android.widget.LinearLayout
import com.sytatia.texaschicken.R

class InternetConnectionErrorDialoge(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.internet_error_dialoge)
        val window = window
        val wlp = WindowManager.LayoutParams()

        wlp.copyFrom(window!!.attributes)
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT
        wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT

        // Back presses and outside touches can't close it, so only a dismiss or cancel call from
        // code removes it.
        setCancelable(false)
        window.attributes = wlp
        window.setGravity(Gravity.TOP)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initView()
    }

    private fun initView() {

    }
}
