/*
 * Glide listener for the product image that stops the loading shimmer and removes it once an image
 * is ready.
 */
package com.sytatia.texaschicken.ui.activities.product.product_details

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ProductMealDetailsImageListener(val activity: ProductMealDetailsActivity) :
    RequestListener<Drawable?> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning true marks the failure as handled, so Glide does not pass it on to the target;
        // the shimmer keeps running on failure.
        return true
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        activity.dataBinding.apply {
            shimmerViewContainer.stopShimmer()
            shimmerViewContainer.visibility = View.GONE
        }
        // Returning false lets Glide go on and put the drawable into the target itself.
        return false
    }
}
