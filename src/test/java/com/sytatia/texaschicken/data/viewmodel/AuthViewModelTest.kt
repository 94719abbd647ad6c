/*
 * Exercises AuthViewModel directly against a BackendServer started for each test instance and
 * stopped after it. The init block points RetrofitModule at that server before building the
 * Repository, and presets RC_Token so calls need not wait for one. await then runs main-looper
 * work until a LiveData gets a value.
 */
package com.sytatia.texaschicken.data.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.sytatia.texaschicken.data.di.MyPreferenceManger
import com.sytatia.texaschicken.data.di.RetrofitModule
import com.sytatia.texaschicken.data.repository.Repository
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {

    private val server = BackendServer.start(0)
    private val preferences = MyPreferenceManger(RuntimeEnvironment.getApplication())
    private val viewModel: AuthViewModel

    init {
        RetrofitModule.REST_API_URL = server.url()
        CommonUtil.addToSharedPref("COUNTRY_CODE_ID", "1")
        viewModel = AuthViewModel(Repository(RetrofitModule.apiService()), preferences)
        viewModel.RC_Token = "token"
    }

    @After
    fun stop() = server.stop()

    /**
     * Polls for up to ten seconds, running queued main-looper work and sleeping 20 ms between
     * checks; if the value is still null after that, the final !! throws.
     */
    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value!!
    }

    @Test
    fun successfulLoginResetsTheCounterAndMarksAFirstPartyLogin() {
        // Two wrong passwords, then the right one; a fourth login after that must not block, since
        // the success resets the try counter.
        viewModel.login("demo@example.test", "Wrong@123", "")
        viewModel.login("demo@example.test", "Wrong@123", "")
        viewModel.login("demo@example.test", "Demo@1234", "")
        assertTrue(await(viewModel.loginResponseModelMutableLiveData).results!!.token.isNotEmpty())
        assertEquals("false", CommonUtil.getDataFromSharedPref("IS_THIRD_PARTY"))
        viewModel.login("demo@example.test", "Demo@1234", "")
        assertFalse(viewModel.checkIsUserBlocked())
    }

    @Test
    fun signedOutRequestShowsTheServersSignInMessage() {
        // No login has happened, so the server refuses the request and its message reaches
        // errorMessage.
        viewModel.changePassword("Demo@1234", "Demo@5678")
        assertEquals("Please sign in again", await(viewModel.errorMessage))
    }
}
