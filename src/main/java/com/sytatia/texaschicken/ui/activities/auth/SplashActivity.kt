/*
 * Plays the splash animations, then decides where to go based on the Android version the server
 * reports. When the slide animation ends, the activity observes the version LiveData and either
 * shows an update prompt that can't be dismissed or routes to boarding, a deep-linked screen or
 * main, and then finishes. The listener reads authViewModel, a lateinit field assigned in
 * getViewModel. Login state and the chosen order type are read from shared preferences through
 * CommonUtil. getSig is a standalone helper that logs the app's signing-certificate fingerprints.
 */
package com.sytatia.texaschicken.ui.activities.auth

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.sytatia.texaschicken.BuildConfig
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.data.viewmodel.AuthViewModel
import com.sytatia.texaschicken.databinding.ActivitySplashBinding
import com.sytatia.texaschicken.ui.activities.auth.boarding.BoardingActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductMealDetailsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.helper.tracking.TrackHelperImp
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.goToActivity
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@AndroidEntryPoint
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun getLayoutRes() = R.layout.activity_splash
    /**
     * Assigned in getViewModel and read by the animation-end listener, so reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var authViewModel: AuthViewModel
    /**
     * Only starts the animations and activation tracking; every navigation decision waits for the
     * slide animation's end listener.
     */
    override fun init(savedInstanceState: Bundle?) {
        setSplashAnimation()
        TrackHelperImp.activateApp(this)
    }

    override fun getViewModel() {
        authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)
        authViewModel.getCurrentVersion()
        // The listener waits on versionResponseModelMutableLiveData, not on these calls. LiveData
        // hands its latest value to a new observer, so a value set before the animation ends is
        // still delivered.
        authViewModel.dropCart()
    }

    private fun setSplashAnimation() {
        val animation: Animation = AnimationUtils.loadAnimation(
            this,
            R.anim.slide_right_to_position
        )

        // Both animations start together. Only the slide animation has a listener, so only its end
        // drives navigation.
        dataBinding.splashImg.startAnimation(animation)

        //region Fading Logo
        val anim = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        dataBinding.splashLogoImg.startAnimation(anim)
        //endregion

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // The progress bar covers the wait for the version value, which may not have
                // arrived when the animation ends.
                addProgressBar()
                // Observing with the activity as lifecycle owner ties the observer to this screen,
                // and each emission reruns the version check.
                authViewModel.versionResponseModelMutableLiveData.observe(
                    this@SplashActivity
                ) {
                    hideProgressBar()
                    // A reported Android value above this build's VERSION_CODE shows the blocking
                    // update dialog, and this screen is not finished on that path.
                    if (it.results!!.get("Android").asInt > BuildConfig.VERSION_CODE) {
                        updateRequiredDialog()
                    } else if (it.results!!.get("Android").asInt <= BuildConfig.VERSION_CODE) {
                        // Anything other than the exact string "true" under IS_LOGGING counts as
                        // logged out and goes to boarding, and any deep link is ignored on that
                        // path.
                        if (CommonUtil.getDataFromSharedPref("IS_LOGGING") != "true")
                            goToActivity(BoardingActivity::class.java)
                        else {
                            GuestModeHandler.resetGuestHandler()
                            // intent.data is present when the app was opened from a link;
                            // otherwise main opens directly.
                            val data: Uri? = intent?.data
                            if (data != null)
                                handleDeepLink(data)
                            else
                                goToActivity(MainActivity::class.java)
                        }
                        // Runs after the boarding, deep-link and main routes, so back never
                        // returns to splash.
                        finish()
                    } else
                        errorMsg(
                            it.resonseMessage.toString()
                        )

                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    private fun handleDeepLink(data: Uri) {
        val param: List<String> = data.toString().split("/")
        when (param.getOrNull(3)?.lowercase()) {
            "product" -> {
                // MainActivity is started first so it sits beneath whichever product or order-type
                // screen follows.
                goToActivity(MainActivity::class.java)
                // An empty ORDER_TYPE_ID sends the user to pick an order type first, passing the
                // product id and IS_COMBO as the string "false". A link without an id stays on main.
                if (CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID") != "") {
                    val bundle = Bundle()
                    bundle.putString("PRODUCT_ID", param.getOrNull(4) ?: return)
                    goToActivity(
                        ProductSandwichDetailsActivity::class.java, bundle
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putInt("TAB_POSITION", 0)
                    bundle.putString("PRODUCT_ID", param.getOrNull(4) ?: return)
                    bundle.putString("IS_COMBO", "false")
                    goToActivity(
                        OrderTypeActivity::class.java, bundle
                    )
                }

            }
            "combo" -> {
                // Same flow as product, but it opens meal details, and on the order-type path it
                // passes IS_COMBO as "true".
                goToActivity(MainActivity::class.java)
                if (CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID") != "") {
                    val bundle = Bundle()
                    bundle.putString("PRODUCT_ID", param.getOrNull(4) ?: return)
                    goToActivity(
                        ProductMealDetailsActivity::class.java, bundle
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putInt("TAB_POSITION", 0)
                    bundle.putString("PRODUCT_ID", param.getOrNull(4) ?: return)
                    bundle.putString("IS_COMBO", "true")
                    goToActivity(
                        OrderTypeActivity::class.java, bundle
                    )
                }

            }
            "coupon" -> {
                // Coupon links carry no id, and main receives GO_TO set to Config.Coupon in its
                // extras.
                goToActivity(MainActivity::class.java, bundleOf().apply {
                    putString(Config.GO_TO, Config.Coupon)
                })
            }
            else ->
                goToActivity(MainActivity::class.java)
        }
    }

    private fun updateRequiredDialog() {
        val dialog = CommonUtil.successDialogue(
            this,
            "playstore.json",
            getString(R.string.there_is_a_required_update),
            getString(R.string.OK),
            0
        )
        dialog.show()
        // Set after show so back presses and outside touches don't dismiss the prompt. The store
        // is opened only from the cancel listener.
        dialog.setCancelable(false)
        dialog.setOnCancelListener {
            // The market: URI targets the store app. If no activity handles it, the
            // ActivityNotFoundException branch opens the web listing for the same package instead.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }

    // Logs the colon-separated fingerprint of each signing certificate using the given digest algorithm
    fun getSig(context: Context, algorithm: String) {
        try {
            // Looks up this app's own package by APPLICATION_ID; the context is used only for its
            // package manager.
            val info: PackageInfo = context.packageManager.getPackageInfo(
                BuildConfig.APPLICATION_ID,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                // A fresh digest per signature keeps each fingerprint independent of the others.
                val md: MessageDigest = MessageDigest.getInstance(algorithm)
                md.update(signature.toByteArray())
                val hexString = StringBuilder()
                val digest = md.digest()
                for (i in digest.indices) {
                    // Masking with 0xFF turns the signed byte into 0–255. Byte -1 gives "ff", and
                    // byte 10 gives "a", padded to "0a". Colons go only between bytes, so three
                    // bytes give "0a:ff:10".
                    val appendString = Integer.toHexString(0xFF and digest[i].toInt())
                    if (appendString.length == 1) hexString.append("0")
                    hexString.append(appendString)
                    if (i != digest.size - 1) hexString.append(":")
                }
                val fingerprint: String = hexString.toString()
                // Logged at error level under the tag "sig"; the method returns nothing.
                Log.e("sig", fingerprint)
            }
        } catch (e1: PackageManager.NameNotFoundException) {
            Log.e("name not found", e1.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("no such an algorithm", e.toString())
        } catch (e: Exception) {
            Log.e("exception", e.toString())
        }
    }
}
