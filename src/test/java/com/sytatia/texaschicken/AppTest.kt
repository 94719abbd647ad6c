package com.sytatia.texaschicken

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sytatia.texaschicken.data.di.RetrofitModule
import com.sytatia.texaschicken.login.LoginActivity
import com.sytatia.texaschicken.ui.activities.auth.SplashActivity
import com.sytatia.texaschicken.ui.activities.auth.boarding.BoardingActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Runs the app in Robolectric against the backend stand-in on 127.0.0.1, as a user would: screens
 * are started by the app itself and followed with [next].
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    protected lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        RetrofitModule.REST_API_URL = server.url()
        installProviders()
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("backend.androidVersion")
    }

    companion object {
        /** Creates the manifest's content providers (Firebase's among them), as Android does at start. */
        fun installProviders() {
            val app = RuntimeEnvironment.getApplication()
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        }
    }

    /** Lets the main looper run, network answers included, until [done] holds. */
    protected fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** Starts the app and chooses the first country on the boarding screen, as a new user does. */
    protected fun board(): LoginActivity {
        launch(SplashActivity::class.java)
        val boarding = next(BoardingActivity::class.java)
        val countries = boarding.dataBinding.countryRv
        idleUntil { countries.adapter!!.itemCount > 0 && countries.findViewHolderForAdapterPosition(0) != null }
        countries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { boarding.dataBinding.countryNameTv.text.isNotEmpty() }
        boarding.dataBinding.doneTv.performClick()
        return next(LoginActivity::class.java)
    }

    /** Boards and logs in with the seeded account. */
    protected fun signIn(email: String = "demo@example.test", password: String = "Demo@1234"): MainActivity {
        val login = board()
        login.dataBinding.userNameEt.setText(email)
        login.dataBinding.passwordEt.setText(password)
        login.dataBinding.loginBtn.performClick()
        return next(MainActivity::class.java)
    }

    /** The intent of the next screen the app started, which must be a [type]. */
    protected fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        idleUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(type.name, intent!!.component!!.className)
        return intent!!
    }

    /** The next screen the app started, created and shown. */
    protected fun <T : Activity> next(type: Class<T>): T = launch(type, started(type)).get()

    /** The next [type] screen the app started, created and shown, past any started before it (such as the permission screen). */
    protected fun <T : Activity> reach(type: Class<T>): T {
        var started: Intent? = null
        idleUntil {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started?.component?.className == type.name
        }
        return launch(type, started).get()
    }

    protected fun RecyclerView.click(position: Int) {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
