/*
 * Builds an empty-state view from a layout and fills in its image, title, description and button.
 * The view is returned unattached for the caller to add.
 */
package com.sytatia.texaschicken.utils

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.utils.extension.hide

fun addEmptyState(
        context: Activity,
        image: Int,
        title: String,
        description: String,
        btnText: String,
        isBtnHidden: Boolean = false,
        btnClick: () -> Unit
): View {
    // Inflating with a null parent drops the root's layout params, so the caller's container
    // decides how the view is sized.
    val view = context.layoutInflater.inflate(R.layout.empty_state_layout, null)

    view.findViewById<ImageView>(R.id.img).let {
        Glide.with(context).load(image).into(it)
    }
    view.findViewById<TextView>(R.id.title_tv).text = title
    view.findViewById<TextView>(R.id.description_tv).text = description
    view.findViewById<Button>(R.id.btn).text = btnText
    if (isBtnHidden)
        view.findViewById<Button>(R.id.btn).hide()
    // The click listener is set even when the button is hidden.
    view.findViewById<Button>(R.id.btn).setOnClickListener {
        btnClick()
    }
    return view
}
