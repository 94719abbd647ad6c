package com.sytatia.texaschicken.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.net.Uri
import android.provider.MediaStore
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.utils.extension.hide
import java.util.Locale

/**
 * The app's shared preferences (the "PREFS_NAME" file that MyPreferenceManger and the messaging
 * service also use) and a few helpers shared by the screens.
 */
class CommonUtil {
    companion object {

        private fun prefs() =
            AndroidApplication.appContext!!.getSharedPreferences(Config.PREFS_NAME, Context.MODE_PRIVATE)

        fun addToSharedPref(key: String, value: String?) {
            prefs().edit().putString(key, value).commit()
        }

        /**
         * A missing key yields an empty string, never null.
         */
        fun getDataFromSharedPref(key: String): String = prefs().getString(key, "") ?: ""

        fun getDataFromSharedPrefWithDefault(key: String, default: String): String =
            prefs().getString(key, default) ?: default

        fun getDataFromSharedPrefOrNull(key: String): String? = prefs().getString(key, null)

        fun removeDataFromSharedPref(key: String) {
            prefs().edit().remove(key).commit()
        }

        fun clearSharedPref() {
            prefs().edit().clear().commit()
        }

        fun getCurrentLang(): String = getDataFromSharedPrefWithDefault(Config.APPLANGUAGE, "en")

        val currentLang: String
            @JvmName("currentLang") get() = getCurrentLang()

        /**
         * Shows a one-button message with a Lottie animation; the button cancels the dialog, so
         * callers act in their cancel listener.
         */
        fun successDialogue(activity: Activity, lottieFile: String, msg: String, btnText: String, i: Int): Dialog {
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.yes_no_dialoge)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.findViewById<LottieAnimationView>(R.id.lottie_anim).setAnimation(lottieFile)
            dialog.findViewById<TextView>(R.id.textView).text = msg
            dialog.findViewById<Button>(R.id.no_btn).hide()
            dialog.findViewById<Button>(R.id.yes_btn).apply {
                text = btnText
                setOnClickListener { dialog.cancel() }
            }
            dialog.show()
            return dialog
        }

        /**
         * The address line for a point, or "lat, lng" when the geocoder finds none. Blocks, so it
         * is called off the main thread.
         */
        fun getCompleteAddressString(context: Context, latitude: Double, longitude: Double): String {
            val address = try {
                Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
                    ?.firstOrNull()?.getAddressLine(0)
            } catch (e: Exception) {
                null
            }
            return address ?: "$latitude, $longitude"
        }

        fun getRealPath(context: Context, uri: Uri): String? {
            if (uri.scheme == "file") return uri.path
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) return it.getString(0)
            }
            return null
        }
    }
}
