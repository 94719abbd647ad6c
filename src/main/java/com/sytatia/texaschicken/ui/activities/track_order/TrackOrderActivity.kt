/*
 * Shows an order's tracking steps: it takes the order id from the launch bundle, or the last saved
 * id for guests, asks CartViewModel for the status, and fills a list and a progress bar when the
 * result arrives. Both observers hide the loading indicator, so loading ends on success or on
 * error. The home button always finishes the screen; only its label changes when opened from
 * invoice details.
 */
package com.sytatia.texaschicken.ui.activities.track_order

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.ui.adapters.TrackAdapter
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackOrderActivity : Hilt_TrackOrderActivity() {

    /**
     * Holds the text "null" when no id is known, since a missing bundle or key turns into that
     * text through the default and toString().
     */
    var orderId: String = "null"
    var position = 0
    /**
     * Sum of the per-step shares added by checkItemProgress for completed steps.
     */
    var progressValue = 0
    override fun getViewModel() {}
    override fun getLayoutRes() = R.layout.activity_track_order
    val cartViewModel: CartViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        orderId = recivedBundle?.getString("ORDER_ID", "null").toString()
        if (GuestModeHandler.isGuest()) {
            // For guests the bundle id is replaced by the stored last order id.
            orderId = CommonUtil.getDataFromSharedPref(Config.LAST_ORDER_ID)
        }



        // Both the "null" text and an empty id mean there is no order to track.
        if (orderId != "null" && orderId.isNotEmpty()) {
            cartViewModel.getOrderStatus(orderId)
            addProgressBar()
            dataBinding.noOrderTv.hide()
        } else {
            dataBinding.noOrderTv.show()
            hideProgressBar()
        }

        cartViewModel.errorMessage.observe(this) {
            hideProgressBar()
        }


        cartViewModel.orderStatusMutableLiveData.observe(this) { data ->
            hideProgressBar()

            dataBinding.rv.apply {
                val adapter = TrackAdapter(context = this@TrackOrderActivity) { }
                data.results?.let {
                    adapter.orderStatusModels.addAll(it)

                    if(it.isNotEmpty())
                        // When any steps exist, the first one is marked completed before the
                        // progress is counted.
                        it[0].isCompleted = true

                    it.forEach {
                        if (data.results.size > 1)
                            // Each completed step adds 100 / (n - 1) with integer division: with 5
                            // steps that is 25, so the first step plus three more give 100; with 4
                            // steps it is 33, so three give 99; a single step adds nothing.
                            checkItemProgress(it.isCompleted, 100 / (data.results.size - 1))
                    }
                }

                this.adapter = adapter
                dataBinding.progressBar.progress = progressValue
            }
        }

        if (intent.getBooleanExtra("IS_FROM_INVOICE_DETAILS", false)) {
            dataBinding.homeBtn.text = getString(R.string.Back)
        }
        dataBinding.homeBtn.setOnClickListener {
            finish()
        }


    }

    private fun checkItemProgress(isCompleted: Boolean, progress: Int) {
        if (isCompleted)
            progressValue += progress
    }

    private fun setCardsAnimation(view: View) {
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.fast_slide_right_to_position)
        view.startAnimation(animation)
        view.show()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // position counts finished slide-ins up to 4; each animation end after that calls
                // setProgressAnimation instead.
                if (position != 4)
                    position++
                else
                    setProgressAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
    }

    private fun setProgressAnimation() {
    }
}
