package com.sytatia.texaschicken.utils.fly_to_cart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Fly-to-cart: a round copy of the target view flies from the target to the middle of the dest
 * view, shrinking to the dest view's size. The target is invisible during the flight; the
 * callers show it again in the listener's onAnimationEnd.
 */
class CircleAnimationUtil {
    private var activity: Activity? = null
    private var targetView: View? = null
    private var destView: View? = null
    private var moveDuration = 1000
    private var animationListener: Animator.AnimatorListener? = null

    fun attachActivity(activity: Activity) = apply { this.activity = activity }

    fun setTargetView(view: View) = apply { targetView = view }

    fun setMoveDuration(duration: Int) = apply { moveDuration = duration }

    fun setDestView(view: View) = apply { destView = view }

    fun setAnimationListener(listener: Animator.AnimatorListener) =
        apply { animationListener = listener }

    /**
     * Does nothing until the activity, target and dest views are set and the target has been laid
     * out.
     */
    fun startAnimation() {
        val activity = activity ?: return
        val target = targetView ?: return
        val dest = destView ?: return
        if (target.width == 0 || target.height == 0) return

        val decor = activity.window.decorView as ViewGroup
        val circle = ImageView(activity).apply { setImageBitmap(circleBitmap(target)) }
        decor.addView(circle, FrameLayout.LayoutParams(target.width, target.height))
        // Window coordinates are the decor view's own coordinates.
        val from = IntArray(2).also { target.getLocationInWindow(it) }
        val to = IntArray(2).also { dest.getLocationInWindow(it) }
        circle.x = from[0].toFloat()
        circle.y = from[1].toFloat()
        target.visibility = View.INVISIBLE

        // Scaling is about the centre, so the copy's centre is moved onto the dest view's centre.
        val scale = (minOf(dest.width, dest.height).toFloat() / maxOf(target.width, target.height))
            .coerceIn(0.1f, 1f)
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(circle, View.X, to[0] + (dest.width - target.width) / 2f),
                ObjectAnimator.ofFloat(circle, View.Y, to[1] + (dest.height - target.height) / 2f),
                ObjectAnimator.ofFloat(circle, View.SCALE_X, scale),
                ObjectAnimator.ofFloat(circle, View.SCALE_Y, scale)
            )
            duration = moveDuration.toLong()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    decor.removeView(circle)
                }
            })
            animationListener?.let { addListener(it) }
        }.start()
    }

    private fun circleBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.clipPath(Path().apply {
            addCircle(view.width / 2f, view.height / 2f, minOf(view.width, view.height) / 2f, Path.Direction.CW)
        })
        view.draw(canvas)
        return bitmap
    }
}
