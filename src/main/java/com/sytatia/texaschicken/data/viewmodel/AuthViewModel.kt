/*
 * Runs the sign-in, registration, profile and lookup requests for the auth screens and publishes
 * each result to observers. Every request method launches a coroutine on Dispatchers.IO with the
 * shared exceptionHandler, calls the Repository, then switches to Main. There it either posts the
 * response body to that request's MutableLiveData or passes the response, with this view model, to
 * a result handler. Failed HTTP responses go to onError(Reader), which parses an ErrorResponse
 * into errorMessage, while thrown exceptions reach onError() through the handler. Password and
 * third-party logins first pass loginCounterValidator, which counts attempts, reads and sets the
 * block state in myPreference, and signals the UI through showBlockDialog.
 */
package com.sytatia.texaschicken.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.MyPreferenceManger
import com.sytatia.texaschicken.data.models.ErrorResponse
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.LoginResponseModel
import com.sytatia.texaschicken.data.models.RegionCountriesResponseModel
import com.sytatia.texaschicken.data.repository.Repository
import com.sytatia.texaschicken.utils.AndroidApplication
import com.sytatia.texaschicken.utils.CommonUtil
import io.paperdb.Paper
import java.io.Reader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MultipartBody

@dagger.hilt.android.lifecycle.HiltViewModel
class AuthViewModel @Inject constructor(private val mainRepository: Repository, private val myPreference: MyPreferenceManger) :
    ViewModel() {
    /**
     * Holds the most recently launched request. Each method overwrites it, and onCleared cancels
     * whatever it holds at that moment.
     */
    var job: Job? = null
    /**
     * Attempts that passed the validator in the current cycle, from 0 to 3. It is raised before
     * each request is sent, so it counts attempts rather than failures.
     */
    var loginTryCounter = 0
    internal var TAG = "AuthViewModel"

    /**
     * Set with value by onError(Reader) on the main thread, and with postValue by onError() from
     * the exception handler.
     */
    val errorMessage = MutableLiveData<String>()
    val generalDataModelResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<GeneralDataModel>>()
    val regionCountriesResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<ArrayList<RegionCountriesResponseModel>>>()
    val privacyRequestResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<Any>>()
    val loginResponseModelMutableLiveData = MutableLiveData<GeneralResponse<LoginResponseModel>>()
    val loginGuestResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<LoginResponseModel>>()
    val registerResponseModelMutableLiveData = MutableLiveData<GeneralResponse<String>>()
    val uploadProfileResponseModelMutableLiveData = MutableLiveData<GeneralResponse<String>>()
    val updateProfileResponseModelMutableLiveData = MutableLiveData<Boolean>()
    val verifyOtpResponseModelMutableLiveData = MutableLiveData<GeneralResponse<String>>()
    val resetPasswordResponseModelMutableLiveData = MutableLiveData<GeneralResponse<String>>()
    val changePasswordResponseModelMutableLiveData = MutableLiveData<GeneralResponse<Any>>()
    val versionResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<JsonObject>>()

    /**
     * Created with no replay or buffer, so an emit while nothing is collecting is dropped. A
     * dialog is shown only if a collector is active when the block happens.
     */
    val showBlockDialog = MutableSharedFlow<Boolean>()

    /**
     * Whatever this holds when a call starts is sent with login, guest login, third-party login,
     * password reset and both register calls.
     */
    var RC_Token: String = ""

    /**
     * Returns true when the login may go ahead. It returns false, and emits true on
     * showBlockDialog, when a block is already active or when this call starts a new block.
     */
    private fun loginCounterValidator(): Boolean {
        if (checkIsUserBlocked()) {
            viewModelScope.launch {
                showBlockDialog.emit(true)
            }
            return false
        }
        // Trace: calls one to three see 0, 1 and 2, increment the counter and return true. Call
        // four sees 3, starts the block, resets the counter to 0 and returns false, so three
        // attempts are allowed per cycle.
        if (loginTryCounter == 3) {
            startBlockUser()
            loginTryCounter = 0
            viewModelScope.launch {
                showBlockDialog.emit(true)
            }
            return false
        } else
            loginTryCounter++
        return true
    }

    /**
     * Clears the attempt count and lifts any block, after a successful log-in.
     */
    internal fun resetCounterAndBlocker() {
        loginTryCounter = 0
        stopBlockUser()
    }

    /**
     * Block state lives in myPreference. These four methods only delegate to it, and
     * loginCounterValidator reads it through checkIsUserBlocked.
     */
    fun startBlockUser() {
        myPreference.startBlockUser()
    }

    fun stopBlockUser() {
        myPreference.stopBlockUser()
    }

    fun getBlockTimeByMinutes() = myPreference.getBlockTimeByMinutes()

    fun checkIsUserBlocked() = myPreference.checkIsUserBlocked()

    // Failed requests surface as a generic connection error
    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        onError()
    }

    /**
     * Set to false on each successful response and in onError(Reader), but not in onError(). No
     * method here ever sets it to true.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Destroys the default Paper book and removes four preference keys. Any other data in that
     * book is lost as well.
     */
    fun dropCart() {
        Paper.book().destroy()
        myPreference.removeDataFromSharedPref("ORDER_TYPE_SELECTED_POSITION")
        myPreference.removeDataFromSharedPref("ORDER_TYPE_ID")
        myPreference.removeDataFromSharedPref("COUPON_ID")
        myPreference.removeDataFromSharedPref("COUPON_TYPE_ID")
    }

    /**
     * The response goes to handleCommonDataResult together with this view model, rather than
     * straight to a LiveData.
     */
    fun getCommonData() {
        // This is a fresh CoroutineScope, not viewModelScope, so the only cancellation is the
        // job?.cancel in onCleared. The exceptionHandler catches exceptions thrown by the
        // repository call.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.getCommonData()
            withContext(Dispatchers.Main) {
                handleCommonDataResult(response, this@AuthViewModel)
            }
        }
    }

    fun getCountries() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.getCountryList()
            withContext(Dispatchers.Main) {
                // With Retrofit, isSuccessful means an HTTP status from 200 to 299. Any other
                // status sends the error body's character stream to onError for parsing.
                if (response.isSuccessful) {
                    regionCountriesResponseModelMutableLiveData.value = response.body()
                    loading.value = false
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }

    fun getCurrentVersion() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.getCurrentVersion()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    versionResponseModelMutableLiveData.value = response.body()
                    loading.value = false
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }

    /**
     * The account email is sent together with the current RC_Token.
     */
    fun resetPassword(email: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.resetPassword(email, RC_Token)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    resetPasswordResponseModelMutableLiveData.value = response.body()
                    loading.value = false
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.changePassword(oldPassword, newPassword)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    changePasswordResponseModelMutableLiveData.value = response.body()
                    loading.value = false
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }

    /**
     * When loginCounterValidator refuses, the method returns before any request is made and
     * nothing is published except showBlockDialog.
     */
    fun login(
        email: String,
        password: String,
        deviceId: String,
    ) {
        if (!loginCounterValidator()) {
            return
        }
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.login(email, password, deviceId, RC_Token)
            withContext(Dispatchers.Main) {
                handleLoginResult(response, this@AuthViewModel)
            }
        }
    }

    /**
     * The map is passed to the repository unchanged, and the body is published on
     * privacyRequestResponseModelMutableLiveData.
     */
    fun privacyRequest(
        map: HashMap<String, String>,
    ) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.privacyRequest(map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    privacyRequestResponseModelMutableLiveData.value = response.body()
                    loading.value = false
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }

    /**
     * Guest login skips loginCounterValidator, so it neither counts toward the attempt limit nor
     * is stopped by an active block.
     */
    fun loginAsGuest() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.loginAsGuest(RC_Token)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    loginGuestResponseModelMutableLiveData.value = response.body()
                    loading.value = false
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }

    /**
     * Shares the same attempt counter and block as the password login, so attempts by both methods
     * add up toward the same limit.
     */
    fun loginWithThirdParty(thirdPartyID: String, deviceId: String, email: String) {
        if (!loginCounterValidator()) {
            return
        }
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.loginWithThirdParty(thirdPartyID, deviceId, email, RC_Token)
            withContext(Dispatchers.Main) {
                handleThirdPartyLoginResult(response, this@AuthViewModel)
            }
        }
    }

    fun verifyOtp(code: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.verifyOtp(code)
            withContext(Dispatchers.Main) {
                verifyOtpResult(response, this@AuthViewModel)
            }
        }
    }

    /**
     * On success only loading is cleared, because no LiveData carries the resend result.
     */
    fun reSendOtp() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.reSendOtp()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    loading.value = false
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }

    /**
     * Publishes to registerResponseModelMutableLiveData, which registerWithThirdParty also writes.
     * Observers cannot tell which of the two calls produced a value.
     */
    fun register(map: HashMap<String, String>) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Writes into the caller's map, replacing any existing RC_Token entry. The caller sees
            // this change after the call.
            map["RC_Token"] = RC_Token
            val response = mainRepository.register(map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    registerResponseModelMutableLiveData.value = response.body()
                    loading.value = false
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }


    /**
     * Same flow as register, including adding RC_Token to the caller's map, but it calls the
     * third-party endpoint.
     */
    fun registerWithThirdParty(map: HashMap<String, String>) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            map["RC_Token"] = RC_Token
            val response = mainRepository.registerWithThirdParty(map)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    registerResponseModelMutableLiveData.value = response.body()
                    loading.value = false
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }

    /**
     * The nullable part is passed through to the repository as it is, and uploadProfileImageResult
     * handles the response.
     */
    fun uploadProfileImage(image: MultipartBody.Part?) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.uploadProfileImage(image)
            withContext(Dispatchers.Main) {
                uploadProfileImageResult(response, this@AuthViewModel)
            }
        }
    }

    /**
     * The response goes to updateProfileResult with this view model, while
     * updateProfileResponseModelMutableLiveData carries only a Boolean.
     */
    fun updateProfile(dto: HashMap<String, String>) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.updateProfile(dto)
            withContext(Dispatchers.Main) {
                updateProfileResult(response, this@AuthViewModel)
            }
        }
    }

    /**
     * Fetches the user's data and hands the response to retrieveUserDataResult on the main thread.
     */
    internal fun retrieveUserData() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.retrieveUserData()
            withContext(Dispatchers.Main) {
                retrieveUserDataResult(response, this@AuthViewModel)
            }
        }
    }

    /**
     * Every caller runs inside withContext(Dispatchers.Main), which is why value is assigned
     * directly here. Gson reads the error JSON straight from the stream.
     */
    internal fun onError(errorBody: Reader) {
        val model: ErrorResponse? = Gson().fromJson(
            errorBody, object : TypeToken<ErrorResponse>() {}.type
        )
        errorMessage.value = model!!.resonseMessage
        loading.value = false
    }

    /**
     * Unlike the other overload, this one leaves loading unchanged. It uses postValue because the
     * exception handler can run on an IO thread.
     */
    internal fun onError() {
        errorMessage.postValue(AndroidApplication.appContext!!.getString(R.string.msg_error_connection))
    }

    /**
     * Cancels only the coroutine held in job. It is cancelled together with the view model's own
     * scope.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    /**
     * Stores the whole model as JSON under GENERAL_DATA_MODE. Each list and currentCountry are
     * also stored as separate JSON strings, and some country fields are stored as plain strings.
     */
    internal fun saveCommonData(results: GeneralDataModel?) {
        CommonUtil.addToSharedPref("GENERAL_DATA_MODE", Gson().toJson(results))
        CommonUtil.addToSharedPref("Cities", Gson().toJson(results!!.cities))
        CommonUtil.addToSharedPref("BRANCHES", Gson().toJson(results.branches))
        CommonUtil.addToSharedPref("AREAS", Gson().toJson(results.areas))
        CommonUtil.addToSharedPref("HOME_BANNERS", Gson().toJson(results.homeBanners))
        CommonUtil.addToSharedPref("SOCIAL_PLATFORM", Gson().toJson(results.socialPlatforms))
        CommonUtil.addToSharedPref(
            "CURRENT_COUNTRY",
            Gson().toJson(results.currentCountry)
        )
        CommonUtil.addToSharedPref(
            "CURRENCY_CODE",
            results.currentCountry.currencySymbol
        )
        CommonUtil.addToSharedPref(
            "CURRENCY_ISO_CODE",
            results.currentCountry.currencyIsoCode
        )
        CommonUtil.addToSharedPref(
            "CALL_CENTER_NUMBER",
            results.currentCountry.callCenterNumber
        )
        CommonUtil.addToSharedPref(
            "TERMS_WEB",
            results.currentCountry.termsURL
        )
        CommonUtil.addToSharedPref(
            "PRIVACY_WEB",
            results.currentCountry.privacyURL
        )


        CommonUtil.addToSharedPref(
            "ABOUT_WEB",
            results.currentCountry.aboutURL
        )

    }

    /**
     * Copies the login model's fields into shared preferences one key at a time.
     */
    internal fun saveUserData(userModel: LoginResponseModel) {
        CommonUtil.addToSharedPref("EMAIL", userModel.email)
        CommonUtil.addToSharedPref("PHONE", userModel.phone)
        // A null or empty profileImage is stored as the fixed text www instead of an empty value.
        if (userModel.profileImage.isNullOrEmpty())
            CommonUtil.addToSharedPref("IMAGE", "www")
        else
            CommonUtil.addToSharedPref("IMAGE", userModel.profileImage)
        CommonUtil.addToSharedPref("FIRST_NAME", userModel.fisrtName)
        CommonUtil.addToSharedPref("LAST_NAME", userModel.lastName)
        // Keeps the first ten characters, so "1990-05-12T00:00:00" becomes "1990-05-12". A
        // birthDate shorter than ten characters throws StringIndexOutOfBoundsException.
        val date = userModel.birthDate.substring(0, 10)
        CommonUtil.addToSharedPref("BIRTH_DATE", date)
        // Both subscription flags are stored as their toString text, so readers must parse the
        // strings back.
        CommonUtil.addToSharedPref(
            "NOTIFICATION",
            userModel.subscribedNotifications.toString()
        )
        CommonUtil.addToSharedPref(
            "MARKETING",
            userModel.subscribedMarketing.toString()
        )
    }

}
