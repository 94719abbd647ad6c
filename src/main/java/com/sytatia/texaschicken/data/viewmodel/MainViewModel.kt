/*
 * Exposes the app's network requests and a few stored settings to the UI through LiveData fields.
 * Each request method launches its own coroutine with exceptionHandler, stores it in job, and
 * passes the repository result to a per-request handler on the main thread. The
 * GeneralResponse<ProductDetailsModel> extensions change a product detail in place: they reset
 * current quantities and prices to their defaults and drop list entries whose ID repeats. The save
 * methods copy common data and user data into shared preferences under fixed keys. Failures reach
 * observers as text in errorMessage.
 */
package com.sytatia.texaschicken.data.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.MyPreferenceManger
import com.sytatia.texaschicken.data.models.AddressModel
import com.sytatia.texaschicken.data.models.CategoryModel
import com.sytatia.texaschicken.data.models.CouponItemModel
import com.sytatia.texaschicken.data.models.CouponModel
import com.sytatia.texaschicken.data.models.ErrorResponse
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.LoginResponseModel
import com.sytatia.texaschicken.data.models.PointHistoryModel
import com.sytatia.texaschicken.data.models.PointsModel
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.models.ProductModel
import com.sytatia.texaschicken.data.models.RewardModel
import com.sytatia.texaschicken.data.repository.Repository
import com.sytatia.texaschicken.utils.AndroidApplication
import com.sytatia.texaschicken.utils.CommonUtil
import java.io.Reader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each request method runs the repository call on Dispatchers.IO. It then switches to
 * Dispatchers.Main and hands the response to that request's handler.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
class MainViewModel @Inject constructor(
    private val mainRepository: Repository,
    private val myPreference: MyPreferenceManger

) : ViewModel() {
    /**
     * Every request method overwrites this with the coroutine it just launched, so it always
     * refers to the most recent request; onCleared cancels only this one.
     */
    var job: Job? = null
    /**
     * Log tag used by setIsTutorialViewed.
     */
    internal var TAG = "MainViewModel"

    val addressResponseModelMutableLiveData = MutableLiveData<GeneralResponse<ArrayList<AddressModel>>>()
    val userResponseModelMutableLiveData = MutableLiveData<GeneralResponse<LoginResponseModel>>()

    val couponsResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<ArrayList<CouponModel>>>()
    /**
     * Unlike the other response fields, this holds the bare coupon item list without a
     * GeneralResponse wrapper.
     */
    val redeemCouponResponseModelMutableLiveData =
        MutableLiveData<ArrayList<CouponItemModel>>()
    val rewardsResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<ArrayList<RewardModel>>>()
    val collectRewardsResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<CouponModel>>()
    val addAddressResponseModelMutableLiveData = MutableLiveData<GeneralResponse<String>>()
    val validateCoordinatesResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<JsonObject>>()
    val validateAreaResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<Any>>()


    val categoryModelResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<ArrayList<CategoryModel>>>()
    val productsModelResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<ArrayList<ProductModel>>>()

    val addToFavMutableLiveData = MutableLiveData<GeneralResponse<String>>()
    val feedBackMutableLiveData = MutableLiveData<GeneralResponse<Any>>()


    val productDetailsModelResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<ProductDetailsModel>>()


    /**
     * Both onError overloads set this with postValue, which may be called from any thread; the
     * value is applied on the main thread later.
     */
    val errorMessage = MutableLiveData<String?>()
    val pointsResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<PointsModel>>()
    val historyPointsResponseModelMutableLiveData =
        MutableLiveData<GeneralResponse<ArrayList<PointHistoryModel>>>()

    /**
     * Receives any exception thrown in the request coroutines, whether from the repository call or
     * from the handler inside withContext. The exception itself is discarded and only the generic
     * connection message is posted.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        onError()
    }
    /**
     * Nullable, so observers see null until something sets it. onError(Reader) sets it with
     * setValue, which ties that overload to the main thread.
     */
    val loading = MutableLiveData<Boolean?>()

    /**
     * Fetches the shared reference data and passes it to handleCommonDataResponse on the main
     * thread.
     */
    fun getCommonData() {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response = mainRepository.getCommonData()

            withContext(Dispatchers.Main) {
                handleCommonDataResponse(response)


            }


        }
    }

    /**
     * Returns false when IS_TUTORIAL_VIEWED has never been written.
     */
    fun getIsTutorialViewed(): Boolean {
        return myPreference.getBooleanFromSharedPrefWithDefault("IS_TUTORIAL_VIEWED",false)
    }
    /**
     * Logs the flag before and after writing true, so the log shows the stored value on each side
     * of the write.
     */
    fun setIsTutorialViewed() {
        Log.d(TAG, "setIsTutorialViewed:1 ${getIsTutorialViewed()}")
        myPreference.addBooleanDataFromSharedPref("IS_TUTORIAL_VIEWED",true)
        Log.d(TAG, "setIsTutorialViewed:2 ${getIsTutorialViewed()}")

    }
    /**
     * Writes false under the same key, so getIsTutorialViewed returns false again, as it did
     * before setIsTutorialViewed was first called.
     */
    fun resetIsTutorialViewed() {
        myPreference.addBooleanDataFromSharedPref("IS_TUTORIAL_VIEWED",false)

    }


    /**
     * The dto map is forwarded unchanged, and the handler receives this view model as its second
     * argument.
     */
    fun sendFeedBack(dto: HashMap<String, String>) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response = mainRepository.sendFeedBack(dto)

            withContext(Dispatchers.Main) {
                sendFeedBackHandler(response, this@MainViewModel)


            }


        }
    }
     /**
      * orderType is forwarded as given, and the resulting category list goes to
      * handleCategoriesResponse.
      */
     fun getCategories(orderType : String ) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.getCategories(orderType)

            withContext(Dispatchers.Main) {
                handleCategoriesResponse(response)
            }

        }
    }
     /**
      * Arguments reach the repository in the order orderType, Category, branch.
      */
     fun getProducts(orderType : String , Category : String , branch: String) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.getProducts(orderType,Category,branch)

            withContext(Dispatchers.Main) {
                handleProductsResponse(response)
            }

        }
    }

     fun getSuggestiveItems(orderType : String , Category : String ) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.getSuggestiveItems()

            withContext(Dispatchers.Main) {
                handleSuggestiveItemsResponse(response)
            }

        }
    }

    /**
     * Both IDs are forwarded, and the result goes to handleAddProductToFavResponse.
     */
    fun addProductToFav(productId : String , comboId : String) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.addProductToFav(productId,comboId)

            withContext(Dispatchers.Main) {
                handleAddProductToFavResponse(response)
            }

        }
    }
    /**
     * Takes productFavId, the ID of the favourite entry, not the productId passed to
     * addProductToFav.
     */
    fun removeProductFromFav(productFavId : String ) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.removeProductFromFav(productFavId)

            withContext(Dispatchers.Main) {
                removeProductFromFavHandler(response, this@MainViewModel)
            }

        }
    }
    /**
     * The search text in value is sent together with orderType and branch.
     */
    fun searchForProducts(orderType : String , value : String , branch: String) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.searchForProducts(orderType,value, branch)

            withContext(Dispatchers.Main) {
                searchForProductsHandler(response, this@MainViewModel)
            }
        }
    }

    fun getProductsFav() {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.getProductsFav()

            withContext(Dispatchers.Main) {
                handleProductsFavResponse(response)
            }
        }
    }

    /**
     * Same dto shape as getProductComboDetails, but sent to a different repository call and
     * handled by handleProductDetailsResponse.
     */
    fun getProductDetails(dto: HashMap<String, String>) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.getProductDetails(dto)
            withContext(Dispatchers.Main) {
                handleProductDetailsResponse(response)
            }

        }
    }
    /**
     * The combo counterpart of getProductDetails; its result goes to
     * handleProductComboDetailsResponse.
     */
    fun getProductComboDetails(dto: HashMap<String, String>) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.getProductComboDetails(dto)
            withContext(Dispatchers.Main) {
                handleProductComboDetailsResponse(response)
            }

        }
    }

    /**
     * Sets each sauce's quantityNormal back to its quantityDefault. results must be non-null
     * because of the !!, but a null sauces list is skipped.
     */
    internal fun GeneralResponse<ProductDetailsModel>.prepareSaucesData() {

        results!!.sauces?.forEach { data ->
            data.quantityNormal = data.quantityDefault
        }
    }

    /**
     * Same reset for sides: results must be non-null, and a null sides list does nothing.
     */
    internal fun GeneralResponse<ProductDetailsModel>.prepareSidesData() {

            results!!.sides?.forEach { data ->
                data.quantityNormal = data.quantityDefault
        }
    }
    /**
     * Same reset for drinks: results must be non-null, and a null drinks list does nothing.
     */
    internal fun GeneralResponse<ProductDetailsModel>.prepareDrinksData() {


        results!!.drinks?.forEach { data ->
            data.quantityNormal = data.quantityDefault
        }
    }
    /**
     * Same reset for addons: results must be non-null, and a null addons list does nothing.
     */
    internal fun GeneralResponse<ProductDetailsModel>.prepareAddsOnData() {


        results!!.addons?.forEach { data ->
            data.quantityNormal = data.quantityDefault
        }
    }
    /**
     * Unlike the optional lists above, chickenPieces must also be non-null here. For a piece with
     * quantityDefault 2 and quantitySpicy 1, the piece ends with quantityNormal 2 and
     * quantitySpicy 0, and each ingredient's price and quantity go back to their defaults.
     */
    internal fun GeneralResponse<ProductDetailsModel>.prepareChickenData() {

        results!!.chickenPieces!!.forEach { data ->
            if (data.ingredients.isNotEmpty()) {

                data.ingredients.forEach { ing ->
                    ing.price = ing.defaultPrice
                    ing.quantityNormal = ing.quantityDefault
                }
            }
            // Copies the spicy flag into hasSpicy but leaves isSpicy as it was, unlike
            // prepareSandwichesData.
            data.hasSpicy = data.isSpicy
            data.quantitySpicy = 0
            data.quantityNormal = data.quantityDefault
        }
    }

    /**
     * Does the same reset as prepareChickenData, but tolerates a null ingredients list and also
     * clears isSpicy. sandwiches itself must be non-null.
     */
    internal fun GeneralResponse<ProductDetailsModel>.prepareSandwichesData() {

        results!!.sandwiches!!.forEach { data ->
            if (data.ingredients != null) {
                if (data.ingredients.isNotEmpty()) {

                    data.ingredients.forEach { ing ->
                        ing.price = ing.defaultPrice
                        ing.quantityNormal = ing.quantityDefault
                    }
                }
            }

            // hasSpicy must be read from isSpicy before the next line clears isSpicy; in the other
            // order hasSpicy would always end up false.
            data.hasSpicy = data.isSpicy
            data.isSpicy = false
            data.quantitySpicy = 0
            data.quantityNormal = data.quantityDefault
        }
    }

    /**
     * Keeps the first element for each key in every non-null list and drops later repeats,
     * preserving order. Sides and sandwiches are keyed by ID, the other lists by productID. For
     * example, drinks with productIDs [4, 9, 4, 2] become [4, 9, 2]. Elements with a null key
     * count as one key, so only the first of them stays.
     */
    internal fun GeneralResponse<ProductDetailsModel>.removeDuplicatedData() {

        if (results?.addons != null) {

            // Addons share the Drink element type with drinks, so both lists are filtered the same
            // way.
            val list: MutableList<ProductDetailsModel.Drink> = results?.addons!!
            // HashSet.add returns false for a key already seen, and that return value is what
            // filters out the repeats.
            val set = HashSet<Any?>()
            val newList: MutableList<ProductDetailsModel.Drink> = ArrayList()
            for (element in list) {
                if (set.add(element?.productID)) {
                    newList.add(element)
                }
            }
            // Clears and refills the same list object instead of replacing it, so the filtered
            // contents appear through results and through any other reference to that list.
            list.clear()
            list.addAll(newList)
        }

        if (results?.drinks != null) {

            val list: MutableList<ProductDetailsModel.Drink> = results?.drinks!!
            val set = HashSet<Any?>()
            val newList: MutableList<ProductDetailsModel.Drink> = ArrayList()
            for (element in list) {
                if (set.add(element?.productID)) {
                    newList.add(element)
                }
            }
            list.clear()
            list.addAll(newList)
        }
        if (results?.sides != null) {

            val list: MutableList<ProductDetailsModel.SidesModel> = results?.sides!!
            val set = HashSet<Any?>()
            val newList: MutableList<ProductDetailsModel.SidesModel> = ArrayList()
            for (element in list) {
                if (set.add(element?.ID)) {
                    newList.add(element)
                }
            }
            list.clear()
            list.addAll(newList)
        }
        if (results?.sauces != null) {

            val list: MutableList<ProductDetailsModel.Sauce> = results?.sauces!!
            val set = HashSet<Any?>()
            val newList: MutableList<ProductDetailsModel.Sauce> = ArrayList()
            for (element in list) {
                if (set.add(element?.productID)) {
                    newList.add(element)
                }
            }
            list.clear()
            list.addAll(newList)
        }

        if (results?.biscuits != null) {

            val list: MutableList<ProductDetailsModel.Biscuit> = results?.biscuits!!
            val set = HashSet<Any?>()
            val newList: MutableList<ProductDetailsModel.Biscuit> = ArrayList()
            for (element in list) {
                if (set.add(element?.productID)) {
                    newList.add(element)
                }
            }
            list.clear()
            list.addAll(newList)
        }
        if (results?.chickenPieces != null) {

            val list: MutableList<ProductDetailsModel.ChickenPiece> = results?.chickenPieces!!
            val set = HashSet<Any?>()
            val newList: MutableList<ProductDetailsModel.ChickenPiece> = ArrayList()
            for (element in list) {
                if (set.add(element?.productID)) {
                    newList.add(element)
                }
            }
            list.clear()
            list.addAll(newList)
        }

        if (results?.sandwiches != null) {

            val list: MutableList<ProductDetailsModel.Sandwiche> = results?.sandwiches!!
            val set = HashSet<Any?>()
            val newList: MutableList<ProductDetailsModel.Sandwiche> = ArrayList()
            for (element in list) {
                if (set.add(element?.ID)) {
                    newList.add(element)
                }
            }
            list.clear()
            list.addAll(newList)
        }

    }

    /**
     * Sends the new address fields in dto, and the reply goes to handleCreateAddressResponse.
     */
    fun createAddress(dto: HashMap<String, String>) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.createAddress(dto)

            withContext(Dispatchers.Main) {
                handleCreateAddressResponse(response)
            }

        }
    }
    /**
     * Like updateAddress it sends a dto map, but it uses a separate repository call and a separate
     * handler.
     */
    fun updateWithLocation(dto: HashMap<String, String>) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.updateWithLocation(dto)

            withContext(Dispatchers.Main) {
                updateWithLocationResponse(response)
            }

        }
    }

    fun updateAddress(dto: HashMap<String, String>) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.updateAddress(dto)

            withContext(Dispatchers.Main) {
                updateAddressHandler(response, this@MainViewModel)
            }

        }
    }
    /**
     * The coordinates in dto are checked by the repository, and the result goes to
     * validateCoordinatesResponse.
     */
    fun validateCoordinates(dto: HashMap<String, String>) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.validateCoordinates(dto)
            withContext(Dispatchers.Main) {
                validateCoordinatesResponse(response)
            }

        }
    }

    fun getAddresses() {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.getAddresses()

            withContext(Dispatchers.Main) {
                handleAddressesResponse(response)
            }

        }
    }

    /**
     * Reloads the current user's profile, and the handler receives this view model along with the
     * response.
     */
    fun retrieveUserData() {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.retrieveUserData()

            withContext(Dispatchers.Main) {
                retrieveUserDataHandler(response, this@MainViewModel)
            }

        }
    }

    /**
     * Sends the notification setting as a string value, and updateNotificationsHandler gets the
     * reply.
     */
    fun updateNotifications(value: String) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.updateNotifications(value)

            withContext(Dispatchers.Main) {
                updateNotificationsHandler(response, this@MainViewModel)
            }

        }
    }

    /**
     * The marketing counterpart of updateNotifications, with the same string argument and the same
     * handler signature.
     */
    fun updateMarketing(value: String) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.updateMarketing(value)

            withContext(Dispatchers.Main) {
                updateMarketingHandler(response, this@MainViewModel)
            }

        }
    }
    fun getPoints() {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.getPoints()

            withContext(Dispatchers.Main) {
                handlePointsResponse(response)
            }

        }
    }
    fun getPointsHistory() {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.getPointsHistory()

            withContext(Dispatchers.Main) {
                handlePointsHistoryResponse(response)
            }

        }
    }

    fun getCoupons() {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.getCoupons()

            withContext(Dispatchers.Main) {
                handleCouponsResponse(response)
            }

        }
    }
    /**
     * Chooses the endpoint by exact string comparison of couponTypeId. "5" goes to redeemCouponV2
     * and handleRedeemCouponResponse. Any other value, such as "3" or "05", goes to redeemCoupon
     * and redeemCouponResponseHandler.
     */
    fun redeemCoupon(couponId : String, couponTypeId: String ) {
        if(couponTypeId == "5"){
            job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
                val response =  mainRepository.redeemCouponV2(couponId)
                withContext(Dispatchers.Main) {
                    handleRedeemCouponResponse(response)
                }

            }
        }else{
            job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
                val response =  mainRepository.redeemCoupon(couponId)
                withContext(Dispatchers.Main) {
                    redeemCouponResponseHandler(response, this@MainViewModel)
                }

            }
        }

    }
    fun getRewards() {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.getRewards()

            withContext(Dispatchers.Main) {
                handleRewardsResponse(response)
            }

        }
    }
    /**
     * Collects a single reward by rewardId, and the result goes to handleCollectRewardResponse.
     */
    fun collectReward(rewardId : String ) {
        job = CoroutineScope(Dispatchers.IO+exceptionHandler).launch {
            val response =  mainRepository.collectReward(rewardId)

            withContext(Dispatchers.Main) {
                handleCollectRewardResponse(response)
            }

        }
    }

    /**
     * Parses the error body as JSON into ErrorResponse. It posts resonseMessage when that is
     * present, and otherwise posts the connection-error string, including when Gson returns null
     * for an empty body. Malformed JSON makes Gson throw instead. Because loading is set directly,
     * this overload must run on the main thread.
     */
    internal fun onError(errorBody: Reader) {

        val  model: ErrorResponse? = Gson().fromJson(errorBody, object : TypeToken<ErrorResponse>() {}.type)
        if(model?.resonseMessage != null) {
            errorMessage.postValue(model.resonseMessage)
        }else {
            // appContext must already be set when this runs; the !! throws if it is null.
            errorMessage.postValue(AndroidApplication.appContext!!.getString(R.string.msg_error_connection))
        }
        loading.value = false
    }

    /**
     * Called from exceptionHandler, which can run off the main thread, so it only posts the
     * message. Unlike the Reader overload, it leaves loading unchanged.
     */
    internal fun onError() {

        errorMessage.postValue(AndroidApplication.appContext!!.getString(R.string.msg_error_connection))

    }

    /**
     * to cancel the request
     */
    override fun onCleared() {
        super.onCleared()
        // Each request uses its own CoroutineScope rather than viewModelScope, so this cancel
        // reaches only the coroutine of the most recent request. job is null if no request was
        // ever made.
        if (job != null) {
            job!!.cancel()
        }
    }


    /**
     * Stores the whole model as JSON under GENERAL_DATA_MODE, then stores several parts again as
     * separate JSON entries under their own keys.
     */
    internal fun saveCommonData(results: GeneralDataModel?) {

        CommonUtil.addToSharedPref(
            "GENERAL_DATA_MODE",
            Gson().toJson(results)
        )
        // If results is null, Gson has already written "null" under GENERAL_DATA_MODE before this
        // !! throws, so that one key is changed even though the save fails.
        CommonUtil.addToSharedPref(
            "Cities",
            Gson().toJson(results!!.cities)
        )

        CommonUtil.addToSharedPref(
            "BRANCHES",
            Gson().toJson(results.branches)
        )
        CommonUtil.addToSharedPref(
            "AREAS",
            Gson().toJson(results.areas)
        )
        CommonUtil.addToSharedPref(
            "HOME_BANNERS",
            Gson().toJson(results.homeBanners)
        )
        CommonUtil.addToSharedPref(
            "SOCIAL_PLATFORM",
            Gson().toJson(results.socialPlatforms)
        )
        CommonUtil.addToSharedPref(
            "CURRENT_COUNTRY",
            Gson().toJson(results.currentCountry)
        )

        // These five values are stored as their raw strings, not JSON encoded. currentCountry is
        // dereferenced without a null check, so it must be present.
        CommonUtil.addToSharedPref("CURRENCY_CODE",results.currentCountry.currencySymbol)
        CommonUtil.addToSharedPref("CURRENCY_ISO_CODE",results.currentCountry.currencyIsoCode)
        CommonUtil.addToSharedPref("TERMS_WEB",results.currentCountry.termsURL)
        CommonUtil.addToSharedPref("PRIVACY_WEB",results.currentCountry.privacyURL)
        CommonUtil.addToSharedPref("ABOUT_WEB",results.currentCountry.aboutURL)
    }

    /**
     * Copies the login model's profile fields into shared preferences under fixed keys. birthDate
     * must be non-null for the startsWith check below.
     */
    internal fun saveUserData(userModel: LoginResponseModel) {

        CommonUtil.addToSharedPref("EMAIL",userModel.email)
        CommonUtil.addToSharedPref("PHONE",userModel.phone)
        // A null or empty profile image is replaced with the literal "www", so the IMAGE key
        // always receives a non-empty value.
        if(userModel.profileImage.isNullOrEmpty()){
            CommonUtil.addToSharedPref("IMAGE","www")
        }else{
            CommonUtil.addToSharedPref("IMAGE",userModel.profileImage)
        }

        CommonUtil.addToSharedPref("FIRST_NAME",userModel.fisrtName)
        CommonUtil.addToSharedPref("LAST_NAME",userModel.lastName)


        // a birth date in the year 0001 (the server's unset date) is treated as unset
        if(userModel.birthDate.startsWith("0001")){

            CommonUtil.addToSharedPref("BIRTH_DATE","")
        }else{
            // Keeps the first 10 characters, e.g. "1990-05-14T12:30:00" becomes "1990-05-14". Any
            // other birth date shorter than 10 characters throws
            // StringIndexOutOfBoundsException.
            CommonUtil.addToSharedPref("BIRTH_DATE",userModel.birthDate.substring(0, 10))
        }

        // Both subscription flags are stored as their toString() text; for a Boolean true, that
        // text is "true".
        CommonUtil.addToSharedPref("NOTIFICATION",userModel.subscribedNotifications.toString())
        CommonUtil.addToSharedPref("MARKETING",userModel.subscribedMarketing.toString())

    }



}
