package com.sytatia.texaschicken.utils.extension

import android.view.View

// The forms some screens call without a receiver, show(view) and hide(view); they hand on to
// the View extensions in ViewExt.kt.
fun show(view: View) = view.show()

fun hide(view: View) = view.hide()
