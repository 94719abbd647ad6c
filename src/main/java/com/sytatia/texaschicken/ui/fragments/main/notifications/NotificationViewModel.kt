/*
 * Fetches notifications from the repository on an IO coroutine and reports the outcome through two
 * LiveData fields that the fragment observes. A successful response posts its results list. An
 * unsuccessful one posts the server's message from the error body, or a generic connection message
 * when none is found. Any exception thrown in the coroutine reaches exceptionHandler, which posts
 * the same generic message.
 */
package com.sytatia.texaschicken.ui.fragments.main.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ErrorResponse
import com.sytatia.texaschicken.data.models.NotificationModel
import com.sytatia.texaschicken.data.repository.Repository
import com.sytatia.texaschicken.utils.AndroidApplication
import java.io.Reader
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@dagger.hilt.android.lifecycle.HiltViewModel
class NotificationViewModel @Inject
constructor(private val mainRepository: Repository) : ViewModel() {
    // Holds the latest load; each getNotifications call replaces it without cancelling the earlier
    // one.
    var job: Job? = null
    var TAG = "NotificationViewModel"
    val errorMessage = MutableLiveData<String>()
    val notificationModelMutableLiveData = MutableLiveData<ArrayList<NotificationModel>>()
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError()
    }

    fun getNotifications(){
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response= mainRepository.getNotifications()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // A null body or null results throws here, and exceptionHandler turns that
                    // into the generic message.
                    notificationModelMutableLiveData.postValue(response.body()!!.results!!)
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }

    private fun onError(errorBody: Reader){
        val type = object : TypeToken<ErrorResponse?>() {}.type
        // An empty body yields null and falls back to the generic message; malformed JSON throws
        // into exceptionHandler.
        val errorResponse: ErrorResponse? = Gson().fromJson(errorBody, type)
        if (errorResponse?.resonseMessage != null)
            errorMessage.postValue(errorResponse.resonseMessage)
        else
            errorMessage.postValue(AndroidApplication.appContext!!.getString(R.string.msg_error_connection))
    }

    private fun onError(){
        errorMessage.postValue(AndroidApplication.appContext!!.getString(R.string.msg_error_connection))
    }
}
