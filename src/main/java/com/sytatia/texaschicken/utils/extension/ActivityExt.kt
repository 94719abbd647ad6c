package com.sytatia.texaschicken.utils.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.Config

/**
 * The Activity side of FragmentExt. The forms taking the activity as first argument
 * (goToActivity(this, ...), errorMsg(this, ...)) are for screens that call them that way.
 */
fun Activity.toast(message: CharSequence, duration: Int = Toast.LENGTH_LONG) =
	Toast.makeText(this, message, duration).show()

/**
 * A toast showing the Lottie asset file (e.g. "alert.json") beside the message.
 */
@Suppress("DEPRECATION")
fun Activity.customToast(message: String, file: String, duration: Int = Toast.LENGTH_SHORT) {
	val padding = (12 * resources.displayMetrics.density).toInt()
	val size = (40 * resources.displayMetrics.density).toInt()
	val content = LinearLayout(this).apply {
		gravity = Gravity.CENTER_VERTICAL
		setPadding(padding, padding, padding, padding)
		setBackgroundColor(getThisColor(R.color.white))
		addView(LottieAnimationView(this@customToast).apply {
			setAnimation(file)
			playAnimation()
		}, LinearLayout.LayoutParams(size, size))
		addView(TextView(this@customToast).apply {
			text = message
			setTextColor(getThisColor(R.color.text_color))
			setPadding(padding, 0, 0, 0)
		})
	}
	Toast(this).apply {
		this.duration = duration
		view = content
	}.show()
}

fun Activity.getThisColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Activity.goToActivity(activityClass: Class<*>) =
	goToActivity(activityClass, null)

/**
 * A null bundle starts the activity without extras.
 */
fun Activity.goToActivity(activityClass: Class<*>, bundle: Bundle?) =
	startActivity(Intent(this, activityClass).apply { bundle?.let { putExtras(it) } })

@JvmName("goToActivityFrom")
fun goToActivity(activity: Activity, activityName: Class<*>, bundle: Bundle? = null) =
	activity.goToActivity(activityName, bundle)

fun Activity.goToActivityWithResult(
	activityClass: Class<*>,
	bundle: Bundle?,
	resultLauncher: ActivityResultLauncher<Intent>
) =
	resultLauncher.launch(Intent(this, activityClass).apply { bundle?.let { putExtras(it) } })

/**
 * A null bundle keeps the fragment's own arguments.
 */
fun FragmentActivity.addFragment(
	@IdRes id: Int,
	fragment: Fragment,
	bundle: Bundle? = null,
	addToStack: Boolean = true,
	tag: String = fragment.javaClass.simpleName
) {
	bundle?.let { fragment.arguments = it }
	supportFragmentManager.beginTransaction().add(id, fragment, tag).apply {
		if (addToStack) addToBackStack(tag)
	}.commit()
}

fun FragmentActivity.showDialog(
	dialogFragment: DialogFragment,
	bundle: Bundle? = null,
	tag: String = dialogFragment.javaClass.simpleName
) {
	bundle?.let { dialogFragment.arguments = it }
	dialogFragment.show(supportFragmentManager, tag)
}

/**
 * A red snackbar over the screen's content; duration is in milliseconds. A null or empty message
 * shows nothing.
 */
fun Activity.errorMsg(msg: String?, duration: Int = Config.SNAK_BAR_DURATION) {
	if (msg.isNullOrEmpty()) return
	val snackbar = Snackbar.make(findViewById(android.R.id.content), msg, duration)
	snackbar.view.setBackgroundColor(getThisColor(R.color.colorPrimary))
	(snackbar.view.findViewById(R.id.snackbar_text) as TextView)
		.setTextColor(getThisColor(R.color.white))
	snackbar.show()
}

fun errorMsg(activity: Activity, msg: String?) = activity.errorMsg(msg)

fun Activity.errorMsgToast(msg: String, duration: Int = Toast.LENGTH_SHORT) =
	Toast.makeText(this, msg, duration).show()

/**
 * The app's YesNoDialog with only its OK button; onClick runs when OK is tapped. A null file
 * shows no animation.
 */
fun Activity.errorMsgAlert(
	msg: String?,
	file: String? = "alert.json",
	onClick: (() -> Unit)? = null
) =
	YesNoDialog(this, file.orEmpty(), msg.orEmpty(), object : YesNoDialog.OnClick {
		override fun onYesClicked() {
			onClick?.invoke()
		}

		override fun onNoClicked() {
		}
	}, hideButton = true).show()

fun errorMsgAlert(activity: Activity, msg: String?) = activity.errorMsgAlert(msg)

/**
 * The Activity twin of Fragment.confirmMsg: a rounded green snackbar with black text.
 */
fun Activity.successrMsg(msg: String) {
	val snackbar = Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT)
	snackbar.view.setBackgroundResource(R.drawable.snackbar_radius)
	(snackbar.view.findViewById(R.id.snackbar_text) as TextView)
		.setTextColor(getThisColor(android.R.color.black))
	snackbar.show()
}

@JvmName("successrMsgOn")
fun successrMsg(activity: Activity, msg: String) = activity.successrMsg(msg)

/**
 * Closes the soft keyboard, whichever view has focus.
 */
fun Activity.hideKeyboard() {
	val view: View = currentFocus ?: window.decorView
	(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
		.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/**
 * Blank text (after trimming) marks the field as required and focuses it.
 */
fun EditText.isEmptyEditText(): Boolean =
	if (text.toString().trim().isEmpty()) {
		error = context.getString(R.string.this_field_is_required)
		requestFocus()
		true
	} else {
		false
	}
