/*
 * Loads an image into an `ImageView` with Glide from a string, `Uri` or `File`, with one shared
 * request setup. It shows `placeHolder` while loading and `error` on failure or a null source. The
 * image is sized to the view's current width and height, fit-centered, and cached on disk.
 */
package com.sytatia.texaschicken.utils.extension

import android.net.Uri
import android.widget.ImageView
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * Parses the string with `toUri` and reuses the `Uri` overload.
 */
fun ImageView.loadImg(photo: String, placeHolder: Int, error: Int = placeHolder) =
    loadImg(photo.toUri(), placeHolder, error)

fun ImageView.loadImg(photo: Uri, placeHolder: Int, error: Int = placeHolder) {
    // `this` becomes the context, so Glide binds to it. `width` and `height` still resolve to the
    // `ImageView`, since `Context` has no such members.
    with(context!!) {
        Glide.with(this).load(photo).placeholder(placeHolder).error(error).fallback(error)
            .apply(RequestOptions().override(width, height).fitCenter())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this@loadImg)
    }
}

fun ImageView.loadImg(photo: File, placeHolder: Int, error: Int = placeHolder) {
    with(context!!) {
        Glide.with(this).load(photo).placeholder(placeHolder).error(error).fallback(error)
            .apply(RequestOptions().override(width, height).fitCenter())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this@loadImg)
    }
}
