/*
 * Visibility helpers that return early when the view already has the target state. For a
 * ConstraintLayout `Group`, a real change is followed by `requestLayout` so the layout runs again
 * and the group's referenced views pick up the new visibility.
 */
package com.sytatia.texaschicken.utils.extension

import android.view.View
import androidx.constraintlayout.widget.Group

fun View.show() {
    if (this.visibility == View.VISIBLE)
        return
    this.visibility = View.VISIBLE
    if (this is Group)
        this.requestLayout()
}

fun View.hide() {
    if (this.visibility == View.GONE)
        return
    this.visibility = View.GONE
    if (this is Group)
        this.requestLayout()
}

fun View.inVisible() {
    if (this.visibility == View.INVISIBLE)
        return
    this.visibility = View.INVISIBLE
    if (this is Group)
        this.requestLayout()
}
