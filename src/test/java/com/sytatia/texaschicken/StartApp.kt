package com.sytatia.texaschicken

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sytatia.texaschicken.data.di.RetrofitModule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): the launcher activity in Robolectric against the backend
 * stand-in, printing each screen the app opens and the texts it shows. The API address is the
 * system property `api.url`, the stand-in's address unless set.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        RetrofitModule.REST_API_URL = System.getProperty("api.url", server.url())
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity = open(launcher!!)
        repeat(3) {
            var started: Intent? = null
            runCatching { idleUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null } }
            show(activity)
            val next = started ?: return
            activity = open(next)
        }
        show(activity)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
