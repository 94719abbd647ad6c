/*
 * Loads the home screen's data, its categories and the user's order history through the
 * repository, and exposes each result as LiveData for the UI to observe. Each fetch runs its
 * request on an IO coroutine and then switches to the main thread to handle the response. A
 * successful body is posted to the matching LiveData. A failed HTTP response has its JSON error
 * body parsed into errorMessage, while thrown exceptions go through exceptionHandler and produce a
 * generic connection message. Home data is requested as soon as the ViewModel is built.
 */
package com.sytatia.texaschicken.ui.fragments.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.CategoryModel
import com.sytatia.texaschicken.data.models.ErrorResponse
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.HomeModel
import com.sytatia.texaschicken.data.models.OrderHistoryModel
import com.sytatia.texaschicken.data.models.ProductModel
import com.sytatia.texaschicken.data.repository.Repository
import com.sytatia.texaschicken.utils.AndroidApplication
import java.io.Reader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@dagger.hilt.android.lifecycle.HiltViewModel
class HomeViewModel @Inject constructor(
    private val mainRepository: Repository
) : ViewModel() {

    /**
     * Each fetch overwrites this field, so it only refers to the most recently launched request.
     */
    var job: Job? = null
    val TAG = "HomeViewModel"
    val errorMessage = MutableLiveData<String>()
    /**
     * Exceptions thrown inside the launched coroutines, such as network failures from the
     * repository, end up here and are reported through the Throwable overload of onError.
     */
    val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError(throwable)
    }
    val productsModelResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<ArrayList<ProductModel>>>()
    val productsKidsModelResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<ArrayList<ProductModel>>>()
    val categoryModelResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<ArrayList<CategoryModel>>>()
    val homeModelMutableLiveData =
        MutableLiveData<GeneralResponse<HomeModel>>()
    val orderHistoryMutableLiveData =
        MutableLiveData<GeneralResponse<java.util.ArrayList<OrderHistoryModel>>>()


    fun getCategories(orderType: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.getCategories(orderType)
            withContext(Dispatchers.Main) {
                // On success the body is posted as is, even if it is null.
                if (response.isSuccessful) {
                    categoryModelResponseModelMutableLiveData.postValue(response.body())
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }

    fun retrieveHomeData() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.retrieveHomeData()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    homeModelMutableLiveData.postValue(response.body())
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }


    fun getOrderHistory() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.getOrderHistory()
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    // Each order has its first status marked as completed before the list is
                    // published.
                    val generalResponse = response.body()!!
                    // Mark the first status of every order as completed
                    try {
                        val results = generalResponse.results
                        if (results != null) {
                            for (i in results) {
                                // If reading the first status of an order throws, the empty catch
                                // ends the loop early, so the remaining orders are left unmarked,
                                // but the response is still posted.
                                i.orderStatus[0]?.isCompleted = true
                            }
                        }
                    } catch (e: Exception) {
                    }
                    orderHistoryMutableLiveData.postValue(generalResponse)
                } else {
                    onError(response.errorBody()!!.charStream())
                }
            }
        }
    }

    private fun onError(errorBody: Reader) {
        // The error body is read as JSON into ErrorResponse, and its message becomes errorMessage.
        val response: ErrorResponse = Gson().fromJson(errorBody,object :
            TypeToken<ErrorResponse?>() {}.type)
        // Direct assignment works here because every caller runs inside
        // withContext(Dispatchers.Main).
        errorMessage.value = response.resonseMessage
    }

    private fun onError(throwable: Throwable) {
        // The exception details are ignored. The value is posted because the handler can run on an
        // IO thread.
        errorMessage.postValue(AndroidApplication.appContext!!.getString(R.string.msg_error_connection))
    }


    override fun onCleared() {
        super.onCleared()
        // Only the job stored last is cancelled.
        job?.cancel()
    }

    init {
        // Starts loading the home data at construction, so observers get it without any explicit
        // call.
        retrieveHomeData()
    }
}
