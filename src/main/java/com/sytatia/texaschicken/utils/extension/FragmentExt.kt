/*
 * Lets a fragment call the same-named helpers on its hosting activity for toasts, colors, dialogs,
 * navigation, fragment display and messages. Helpers that go through `activity?` do nothing and
 * return null while the fragment is detached. The error helpers use `requireActivity` and throw
 * instead.
 */
package com.sytatia.texaschicken.utils.extension

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.utils.Config

fun Fragment.toast(message: CharSequence, duration: Int = Toast.LENGTH_LONG) =
	activity?.toast(message, duration)

fun Fragment.customToast(message: String, file: String, duration: Int = Toast.LENGTH_SHORT) {
	activity?.customToast(message, file, duration)
}

fun Fragment.getThisColor(@ColorRes id: Int) = activity?.getThisColor(id)

/**
 * `body` receives a fresh builder and must return a builder, such as the end of a chained
 * `setTitle(...).setMessage(...)`. That returned builder is shown, so the result is the dialog, or
 * null when detached.
 */
fun Fragment.alertDialog(body: AlertDialog.Builder.() -> AlertDialog.Builder) =
	activity?.let {
		body(AlertDialog.Builder(it)).show()
	}

fun Fragment.goToActivity(activityClass: Class<*>) =
	activity?.goToActivity(activityClass)

fun Fragment.goToActivity(activityClass: Class<*>, bundle: Bundle?) =
	activity?.goToActivity(activityClass, bundle)

fun Fragment.goToActivityWithResult(
	activityClass: Class<*>,
	bundle: Bundle?,
	resultLauncher: ActivityResultLauncher<Intent>
) =
	activity?.goToActivityWithResult(activityClass, bundle, resultLauncher)

/**
 * `tag` defaults to the fragment's simple class name, so `MenuFragment` is tagged "MenuFragment".
 * Two instances of one class share a tag unless one is passed.
 */
fun Fragment.addFragment(
	@IdRes id: Int,
	fragment: Fragment,
	bundle: Bundle? = null,
	addToStack: Boolean = true,
	tag: String = fragment.javaClass.simpleName
) = activity?.addFragment(id, fragment, bundle, addToStack, tag)

fun Fragment.showDialog(
	dialogFragment: DialogFragment,
	bundle: Bundle? = null,
	tag: String = dialogFragment.javaClass.simpleName
) = activity?.showDialog(dialogFragment, bundle, tag)

/**
 * Unlike the helpers above, this throws `IllegalStateException` when no activity is attached.
 */
fun Fragment.errorMsg(msg: String?, duration: Int = Config.SNAK_BAR_DURATION) =
	requireActivity().errorMsg(msg, duration)

fun Fragment.errorMsgToast(msg: String, duration: Int = Toast.LENGTH_SHORT) =
	requireActivity().errorMsgToast(msg, duration)

fun Fragment.errorMsgAlert(
	msg: String?,
	file: String? = "alert.json",
	onClick: (() -> Unit)? = null
) =
	requireActivity().errorMsgAlert(msg, file, onClick)

/**
 * Needs both the fragment's view and an attached activity. `view!!` throws before `onCreateView`
 * or after `onDestroyView`, and `getThisColor` yields null when detached, so its `!!` throws too.
 */
fun Fragment.confirmMsg(msg: String) {
	val snackbar =
		Snackbar.make(view!!, msg, Snackbar.LENGTH_SHORT)
	snackbar.view.setBackgroundColor(getThisColor(android.R.color.holo_green_dark)!!)
	(snackbar.view.findViewById(R.id.snackbar_text) as TextView)
		.setTextColor(getThisColor(android.R.color.black)!!)
	val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
	snackbar.view.layoutParams = params
	snackbar.view.setBackgroundResource(R.drawable.snackbar_radius)
	snackbar.show()
}
