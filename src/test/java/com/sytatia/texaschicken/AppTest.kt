package com.sytatia.texaschicken

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sytatia.texaschicken.data.di.RetrofitModule
import com.sytatia.texaschicken.login.LoginActivity
import com.sytatia.texaschicken.ui.activities.auth.SplashActivity
import com.sytatia.texaschicken.ui.activities.auth.boarding.BoardingActivity
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.activities.product.ProductsActivity
import com.sytatia.texaschicken.ui.fragments.main.home.HomeFragment
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.EncryptionHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

    /** Answers still on their way are handled in this test, not by its screens during the next one. */
    @After
    fun stopBackend() {
        settle()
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
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Waits until the app has sent the backend nothing new for a moment and has handled every answer. */
    protected fun settle() {
        var seen = -1
        idleUntil {
            val now = server.answered()
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            (now == seen && server.answered() == now).also { seen = now }
        }
    }

    /**
     * The snackbar texts shown on [activity] from now on, newest last. A snackbar lasts 1.5 s of the
     * looper's clock, which can run past that within one wait, so each one is caught when it is laid out.
     */
    protected fun snackbars(activity: Activity): Collection<String> {
        val shown = LinkedHashMap<TextView, String>()
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { shown.putIfAbsent(it, it.text.toString()) }
        }
        return shown.values
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** Starts the app and chooses the first (or the [country]-th) country on the boarding screen, as a new user does. */
    protected fun board(country: Int = 0): LoginActivity {
        launch(SplashActivity::class.java)
        val boarding = next(BoardingActivity::class.java)
        val countries = boarding.dataBinding.countryRv
        idleUntil { countries.adapter!!.itemCount > country && countries.findViewHolderForAdapterPosition(country) != null }
        countries.findViewHolderForAdapterPosition(country)!!.itemView.performClick()
        idleUntil { boarding.dataBinding.countryNameTv.text.isNotEmpty() }
        boarding.dataBinding.doneTv.performClick()
        return next(LoginActivity::class.java)
    }

    /** Boards and logs in with the seeded account. */
    protected fun signIn(email: String = "demo@example.test", password: String = "Demo@1234", country: Int = 0): MainActivity {
        val login = board(country)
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

    /**
     * Stores an order type as the order-type screen does (take-away at Sharq, unless [prefs] say otherwise), adds product
     * [id] from its details screen, and gives the cart screen that opens once its totals show.
     */
    protected fun addToCart(id: String = "20", vararg prefs: Pair<String, String>): CartActivity {
        (mapOf("ORDER_TYPE_ID" to "2", "BRANCH_ID" to "1", "BRANCH_NAME" to "Sharq", "LOCATION_NAME" to "Gulf Road, Sharq") + prefs)
            .forEach { (k, v) -> CommonUtil.addToSharedPref(k, v) }
        val details = launch(ProductSandwichDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ProductSandwichDetailsActivity::class.java).putExtra("PRODUCT_ID", id)).get()
        idleUntil { details.dataBinding.toolbar.titleTv.text.isNotEmpty() }
        details.dataBinding.addToCartBtn.performClick()
        val cart = reach(CartActivity::class.java)
        idleUntil { cart.dataBinding.invoiceSection.totalFeesTv.text.isNotEmpty() }
        return cart
    }

    /** Signs in, keeps take-away at the Sharq branch as the order-type screen stores it, and opens home's category [position]. */
    protected fun category(position: Int): ProductsActivity {
        val main = signIn()
        mapOf("ORDER_TYPE_ID" to "2", "BRANCH_ID" to "1", "BRANCH_NAME" to "Sharq", "LOCATION_NAME" to "Gulf Road, Sharq")
            .forEach { (k, v) -> CommonUtil.addToSharedPref(k, v) }
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.first() as HomeFragment
        home.dataBinding.categoryRv.click(position)
        val products = reach(ProductsActivity::class.java)
        idleUntil { products.dataBinding.productRv.adapter!!.itemCount > 0 }
        return products
    }

    /** The view [id] of the row at [position], once the row is laid out. */
    protected fun <V : android.view.View> RecyclerView.item(position: Int, id: Int): V {
        scrollToPosition(position)
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /** Calls the backend stand-in under the signed-in user's token (a GET without [body]); returns the answer's Results. */
    protected fun api(path: String, body: String? = null): com.google.gson.JsonElement {
        val token = EncryptionHelper.encryptAES(CommonUtil.getDataFromSharedPref("ACCESS_TOKEN")).lines().joinToString("")
        val request = Request.Builder().url(server.url() + "api/V6/" + path).header("AccessToken", token)
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
        OkHttpClient().newCall(request).execute().use {
            val answer = it.body!!.string()
            check(it.isSuccessful) { answer }
            return com.google.gson.JsonParser.parseString(answer).asJsonObject["Results"]
        }
    }

    protected fun RecyclerView.click(position: Int) {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
