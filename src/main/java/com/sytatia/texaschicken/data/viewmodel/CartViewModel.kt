/*
 * Holds cart and order state for the UI: a product list and a per-ID count map stored in the
 * default Paper book, plus LiveData fields that screens observe. Each network method launches an
 * IO coroutine on a new scope with the shared exception handler, calls a repository, then switches
 * to Main to pass the result to a handler. Cart mutators first call checkCart so the storage keys
 * exist, then read the stored list, change it, write it back and republish it. Several mutators
 * dereference producatListMutableLiveData.value, so loadCartSize or an add method, which set it
 * directly, must have run first.
 */
package com.sytatia.texaschicken.data.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.data.di.MyPreferenceManger
import com.sytatia.texaschicken.data.models.CartModel
import com.sytatia.texaschicken.data.models.CheckOutModel
import com.sytatia.texaschicken.data.models.ErrorResponse
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.InvoiceModel
import com.sytatia.texaschicken.data.models.OrderHistoryModel
import com.sytatia.texaschicken.data.models.OrderStatusModel
import com.sytatia.texaschicken.data.models.OrderTypeAvailabilityResponseModel
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.repository.PaymentRepository
import com.sytatia.texaschicken.data.repository.Repository
import com.sytatia.texaschicken.ui.helper.tracking.TrackHelperImp
import com.sytatia.texaschicken.utils.AndroidApplication
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import dagger.hilt.android.qualifiers.ApplicationContext
import io.paperdb.Paper
import java.io.Reader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

@dagger.hilt.android.lifecycle.HiltViewModel
class CartViewModel
@Inject
constructor(
    private val mainRepository: Repository,
    private val paymentRepository: PaymentRepository,
    @ApplicationContext private val context: Context,
    private val myPreference: MyPreferenceManger

) : ViewModel() {
    // Every network call overwrites this, so only the most recently launched coroutine is
    // referenced here.
    var job: Job? = null
    var validDateTime: Boolean = false
    val orderTypeAvailableResponse = GeneralResponse(OrderTypeAvailabilityResponseModel(true, false, ""), null, "", "", "", null)

    val orderTypeAvailabilityResponseModelMutableLiveData: MutableLiveData<GeneralResponse<OrderTypeAvailabilityResponseModel>> =
        MutableLiveData()
    val invoiceModelResponseModelMutableLiveData: MutableLiveData<GeneralResponse<InvoiceModel>> = MutableLiveData()
    val checkOutResponseModelMutableLiveData: MutableLiveData<GeneralResponse<String>> = MutableLiveData()
    val orderHistoryMutableLiveData: MutableLiveData<GeneralResponse<ArrayList<OrderHistoryModel>>> = MutableLiveData()
    val orderStatusMutableLiveData: MutableLiveData<GeneralResponse<ArrayList<OrderStatusModel>>> = MutableLiveData()
    val paymentLinkResponseModelMutableLiveData: MutableLiveData<GeneralResponse<String>> = MutableLiveData()
    val paymentStatusResponseModelMutableLiveData: MutableLiveData<String> = MutableLiveData()
    // Mirrors the stored cart list size; posted by loadCartSize and reset to 0 by dropCart.
    val cartSize = MutableLiveData(0)
    var producatListMutableLiveData: MutableLiveData<ArrayList<ProductDetailsModel>> = MutableLiveData()
    // Maps each product ID to the number of times it was added, and is persisted under
    // PRODUCT_MAP.
    val productsMapOnCart: MutableLiveData<HashMap<Int, Int>> = MutableLiveData()
    // checkOut copies this into each CheckOutModel it sends.
    var RC_Token: String = ""
    internal var TAG = "NewCartViewModel"
    // Paper keys for the stored product list and the ID count map.
    private val CART_NAME = "PRODUCT_CART"
    private val PRODUCT_MAP = "PRODUCT_MAP"
    val errorMessage = MutableLiveData<String>()
    // Passed into every launched scope, so uncaught exceptions from the repository calls are
    // routed to it.
    val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler, this)
    // Formatted once when the ViewModel is created, with millisecond precision and no zone offset;
    // it is not refreshed afterwards.
    var orderDate: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).format(Date())

    // Missing location keys default to the string "0", while keys already present are kept; the
    // caller's map is changed in place and is handed to the handler together with the response.
    fun validateOrder(dto: HashMap<String, String>) {
        if (!dto.containsKey("AddressID")) dto["AddressID"] = "0"
        if (!dto.containsKey("BranchID")) dto["BranchID"] = "0"
        if (!dto.containsKey("AreaID")) dto["AreaID"] = "0"
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.validateOrder(dto)
            withContext(Dispatchers.Main) {
                handleValidateOrderResponse(response, dto)
            }
        }
    }

    // Uses the same defaults as validateOrder but as Int 0; a key present with a null value stays
    // null, because only absence is checked.
    fun checkOrderTypeAvailability(dto: HashMap<String, Int?>) {
        if (!dto.containsKey("AddressID")) dto["AddressID"] = 0
        if (!dto.containsKey("BranchID")) dto["BranchID"] = 0
        if (!dto.containsKey("AreaID")) dto["AreaID"] = 0
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.checkOrderTypeAvailability(dto)
            withContext(Dispatchers.Main) {
                handleOrderTypeAvailabilityResponse(response)
            }
        }
    }

    fun getPaymentLink(gateway_ID: String, OrderNumber: String, Total: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = paymentRepository.getPaymentLink(gateway_ID, OrderNumber, Total)
            withContext(Dispatchers.Main) {
                handlePaymentLinkResponse(response)
            }
        }
    }

    // Differs from getPaymentLink only in sending the Google token body and in the handler that
    // receives the result.
    fun getPaymentLinkCardGoogle(gateway_ID: String, OrderNumber: String, Total: String, googleToken: RequestBody) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = paymentRepository.getPaymentLinkCardGoogle(gateway_ID, OrderNumber, Total, googleToken)
            withContext(Dispatchers.Main) {
                handlePaymentLinkCardGoogleResponse(response)
            }
        }
    }

    // The checkout id is passed on to the handler along with the response.
    fun getStatus(checkoutId: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.getStatus(checkoutId)
            withContext(Dispatchers.Main) {
                handleStatusResponse(response, checkoutId)
            }
        }
    }

    fun getOrderHistory() {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.getOrderHistory()
            withContext(Dispatchers.Main) {
                handleOrderHistoryResponse(response)
            }
        }
    }

    fun getOrderStatus(orderId: String) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.getOrderStatus(orderId)
            withContext(Dispatchers.Main) {
                handleOrderStatusResponse(response)
            }
        }
    }

    fun addRate(orderId: String, rating: Int) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.addRate(orderId, rating)
            withContext(Dispatchers.Main) {
                handleAddRateResponse(response)
            }
        }
    }

    // The token is stamped into the model before launching, while the guest flag is read inside
    // the coroutine, so its value at run time picks the member or the guest endpoint.
    fun checkOut(checkOutModel: CheckOutModel) {
        checkOutModel.RC_Token = RC_Token
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = if (!GuestModeHandler.isGuest) mainRepository.checkOut(checkOutModel)
            else mainRepository.guestCheckOut(checkOutModel)
            withContext(Dispatchers.Main) {
                handleCheckOutResponse(response)
            }
        }
    }

    fun calculateCart(cartModel: CartModel) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepository.calculateCart(cartModel)
            withContext(Dispatchers.Main) {
                handleCalculateCartResponse(response)
            }
        }
    }

    // Creates an empty cart and product map on first use
    private fun checkCart() {
        // Both keys are written only when the cart key is absent; a stored cart without a map is
        // left as it is.
        if (!Paper.book().contains(CART_NAME)) {
            val list: ArrayList<ProductDetailsModel> = ArrayList()
            Paper.book().write(CART_NAME, list)
            val map: HashMap<Int, Int> = HashMap()
            Paper.book().write(PRODUCT_MAP, map)
        }
    }

    // Returns 0 only if the cart key is still missing after checkCart; otherwise it sets the list
    // LiveData synchronously, posts the size to cartSize and returns that same size.
    fun loadCartSize(): Int {
        checkCart()
        if (!Paper.book().contains(CART_NAME)) return 0
        producatListMutableLiveData.value = Paper.book().read<ArrayList<ProductDetailsModel>>(CART_NAME)!!
        cartSize.postValue(producatListMutableLiveData.value?.size)
        return producatListMutableLiveData.value!!.size

    }

    fun getCartProductsMap() {
        checkCart()
        // Returns early and leaves the LiveData unchanged when the map key is absent.
        if (!Paper.book().contains(PRODUCT_MAP)) return

        productsMapOnCart.value = Paper.book().read<HashMap<Int, Int>>(PRODUCT_MAP)!!
    }

    fun getCart() {
        checkCart()
        // postValue delivers the list on the main thread later, so value is not yet updated when
        // this returns.
        producatListMutableLiveData.postValue(Paper.book().read<ArrayList<ProductDetailsModel>>(CART_NAME)!!)
    }


    fun addProductToCart(productModel: ProductDetailsModel) {
        checkCart()
        // Reloads the stored list so the addition builds on persisted state; cartSize ends up
        // posted twice with the same size, once inside loadCartSize and once here.
        producatListMutableLiveData.value = Paper.book().read<ArrayList<ProductDetailsModel>>(CART_NAME)!!
        producatListMutableLiveData.value!!.add(productModel)
        addOnProductMap(productModel.ID)
        Paper.book().write(CART_NAME, producatListMutableLiveData.value!!)
        cartSize.postValue(loadCartSize())
        TrackHelperImp.addToCart(context)
    }

    fun addComboToCart(comboModel: ProductDetailsModel) {
        checkCart()
        producatListMutableLiveData.value = Paper.book().read<ArrayList<ProductDetailsModel>>(CART_NAME)!!
        // Unlike addProductToCart, this also loads the map into its LiveData first, although
        // addOnProductMap re-reads it anyway.
        productsMapOnCart.value = Paper.book().read<HashMap<Int, Int>>(PRODUCT_MAP)!!
        producatListMutableLiveData.value?.add(comboModel)
        addOnProductMap(comboModel.ID)
        Paper.book().write(CART_NAME, producatListMutableLiveData.value!!)
        cartSize.postValue(loadCartSize())
        TrackHelperImp.addToCart(context)
    }

    // Counts how many times each product id was added to the cart
    private fun addOnProductMap(id: Int) {
        productsMapOnCart.value = Paper.book().read<HashMap<Int, Int>>(PRODUCT_MAP)!!
        // Example: stored {5=2} with id 5 gives {5=3}, and id 7 gives {5=2, 7=1}; because the map
        // is re-read from storage, counts persist across ViewModel instances.
        if (productsMapOnCart.value!!.containsKey(id)) {
            productsMapOnCart.value!![id] = productsMapOnCart.value!![id]!! + 1
        } else {
            productsMapOnCart.value!![id] = 1
        }

        // The map was changed in place, so it is reposted to notify observers and then saved.
        productsMapOnCart.postValue(productsMapOnCart.value)
        Paper.book().write(PRODUCT_MAP, productsMapOnCart.value!!)
    }

    fun updateProductAtPosition(position: Int, product: ProductDetailsModel) {
        // Requires the list to be loaded and position in 0 until size, otherwise this throws; the
        // changed list is saved and then reposted through getCart.
        producatListMutableLiveData.value!![position] = product
        Paper.book().write(CART_NAME, producatListMutableLiveData.value!!)
        getCart()
    }

    fun deleteProductWithCouponAndId(
        id: Int,
    ) {
        checkCart()
        val list = producatListMutableLiveData.value!!
        // Removes only the first item that is a coupon with the given ID; the break ends the loop
        // right after removal, so the loop never advances over a list it has just changed.
        for (mProduct: ProductDetailsModel in list) {
            if (mProduct.isCoupon) {
                if (mProduct.ID == id) {
                    list.remove(mProduct)
                    break
                }
            }
        }
        // Saves the in-memory list, reads it back for posting, and loadCartSize then refreshes
        // cartSize.
        Paper.book().write(CART_NAME, producatListMutableLiveData.value!!)
        producatListMutableLiveData.postValue(Paper.book().read<ArrayList<ProductDetailsModel>>(CART_NAME)!!)
        loadCartSize()
    }

    fun removeCouponsFromItems() {
        // Coupon state is kept in shared preferences, in Config and on each item, so all three are
        // cleared before the item flags are persisted.
        CommonUtil.removeDataFromSharedPref("COUPON_ID")
        CommonUtil.removeDataFromSharedPref("COUPON_TYPE_ID")
        Config.COUPON_Name = ""
        Config.COUPON_Img = ""
        Config.listCoupon = false
        producatListMutableLiveData.value?.forEach {
            it.isListCoupon = false
            it.isCoupon = false
        }
        // Requires the list LiveData to hold a value, otherwise this throws.
        updateCartModel(producatListMutableLiveData.value!!)
    }

    fun updateCartModel(products: ArrayList<ProductDetailsModel>) {
        Paper.book().write(CART_NAME, products)
        getCart()
    }

    fun dropCart() {
        cartSize.postValue(0)
        // destroy removes every key in the default book, not only the two cart keys; the next
        // checkCart recreates an empty cart and map.
        Paper.book().destroy()
        // Also clears the stored order type and coupon selections.
        myPreference.removeDataFromSharedPref("ORDER_TYPE_SELECTED_POSITION")
        myPreference.removeDataFromSharedPref("ORDER_TYPE_ID")
        myPreference.removeDataFromSharedPref("COUPON_ID")
        myPreference.removeDataFromSharedPref("COUPON_TYPE_ID")
        Config.isCounterAvailable = true
        Config.listCoupon = false

    }

    internal fun onError(errorBody: Reader) {
        val gson = Gson()
        // Parses the JSON error body with Gson; because setValue is used, this must be called on
        // the main thread.
        val response = gson.fromJson<ErrorResponse>(errorBody, ErrorResponseType().type)
        errorMessage.value = response!!.resonseMessage
    }

    internal fun onError() {
        // postValue lets this run from any thread; it publishes the generic connection error
        // string.
        errorMessage.postValue(AndroidApplication.appContext!!.getString(R.string.msg_error_connection))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the last stored job; earlier launches keep running in their own scopes.
        job?.cancel()
    }
}
