/*
 * Wraps each remote call so that callers pass only the data specific to a request. Every method
 * sends CommonUtil.currentLang, and all except getCountryList and getCurrentVersion also send the
 * "COUNTRY_CODE_ID" preference. Both values are read again on every call, so a new language or
 * stored country takes effect on the next request. Methods return the Retrofit Response unchanged,
 * leaving status checks and body parsing to callers. A few methods do extra work first: they pick
 * between guest and registered endpoints, strip empty values, or convert ids.
 */
package com.sytatia.texaschicken.data.repository

import com.google.gson.JsonObject
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.data.models.AddressModel
import com.sytatia.texaschicken.data.models.CartModel
import com.sytatia.texaschicken.data.models.CategoryModel
import com.sytatia.texaschicken.data.models.CheckOutModel
import com.sytatia.texaschicken.data.models.CouponItemModel
import com.sytatia.texaschicken.data.models.CouponModel
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.HomeModel
import com.sytatia.texaschicken.data.models.InvoiceModel
import com.sytatia.texaschicken.data.models.LoginResponseModel
import com.sytatia.texaschicken.data.models.NotificationModel
import com.sytatia.texaschicken.data.models.OrderHistoryModel
import com.sytatia.texaschicken.data.models.OrderStatusModel
import com.sytatia.texaschicken.data.models.OrderTypeAvailabilityResponseModel
import com.sytatia.texaschicken.data.models.PointHistoryModel
import com.sytatia.texaschicken.data.models.PointsModel
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.models.ProductModel
import com.sytatia.texaschicken.data.models.RegionCountriesResponseModel
import com.sytatia.texaschicken.data.models.RewardModel
import com.sytatia.texaschicken.data.services.ApiService
import com.sytatia.texaschicken.utils.CommonUtil
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Its only state is the injected ApiService. Language, country and order type are read from
 * CommonUtil on each call rather than cached here.
 */
class Repository @Inject constructor(
    private val apiService: ApiService,
) {

    suspend fun getCommonData(): Response<GeneralResponse<GeneralDataModel>> {
        return apiService.getCommonData(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"))
    }
    /**
     * Sends no country id, so the result does not depend on any stored country selection.
     */
    suspend fun getCountryList(): Response<GeneralResponse<ArrayList<RegionCountriesResponseModel>>> {
        return apiService.getCountryList(CommonUtil.currentLang)
    }

    /**
     * The version payload comes back as a raw JsonObject, so callers must read its fields by name.
     */
    suspend fun getCurrentVersion(): Response<GeneralResponse<JsonObject>> {
        return apiService.getCurrentVersion(CommonUtil.currentLang)
    }

    suspend fun privacyRequest(map: HashMap<String,String>): Response<GeneralResponse<Any>> {
        return apiService.privacyRequest(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), map)

    }
    /**
     * The body keys are matched on the server by exact spelling; here "email" is lowercase, while
     * loginWithThirdParty uses "Email".
     */
    suspend fun login(email: String, password: String, deviceId: String, rcToken:String): Response<GeneralResponse<LoginResponseModel>> {
        return apiService.login(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), hashMapOf(
            "email" to email,
            "password" to password,
            "DeviceToken" to deviceId,
            "RC_Token" to rcToken
        ))
    }
    /**
     * The stored country id is sent twice, once as the usual argument and once under the body key
     * "Country". The device token comes from the "FIREBASE_TOKEN" preference rather than from a
     * parameter.
     */
    suspend fun loginAsGuest(rcToken:String): Response<GeneralResponse<LoginResponseModel>> {
        return apiService.loginAsGuest(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), hashMapOf(
            "Country" to CommonUtil.getDataFromSharedPref(
                "COUNTRY_CODE_ID"),
            "DeviceToken" to CommonUtil.getDataFromSharedPref(
                "FIREBASE_TOKEN"),
            "RC_Token" to rcToken
        ))
    }

    /**
     * Uses capitalised "Email" and adds "ThirdPartyID"; the deviceId parameter goes under
     * "DeviceToken".
     */
    suspend fun loginWithThirdParty(
        thirdPartyID: String,
        deviceId: String,
        email: String,
        rcToken:String
    ): Response<GeneralResponse<LoginResponseModel>> {
        return apiService.loginWithThirdParty(
            CommonUtil.currentLang,
            CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"),
            hashMapOf(
                "Email" to email,
                "DeviceToken" to deviceId,
                "ThirdPartyID" to thirdPartyID,
                "RC_Token" to rcToken
            )
        )
    }

    /**
     * The caller's map is forwarded unchanged as the request body, so the caller chooses every
     * key.
     */
    suspend fun register(map: HashMap<String, String>): Response<GeneralResponse<String>> {
        return apiService.register(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), map)
    }
    /**
     * The code is sent under the body key "VerificationCode".
     */
    suspend fun verifyOtp(otp: String): Response<GeneralResponse<String>> {
        return apiService.verifyOtp(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), hashMapOf("VerificationCode" to otp))
    }
    suspend fun reSendOtp(): Response<GeneralResponse<String>> {
        return apiService.reSendOtp(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"))
    }
    suspend fun getPoints(): Response<GeneralResponse<PointsModel>>{
        return apiService.getPoints(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"))
    }
    suspend fun getPointsHistory(): Response<GeneralResponse<ArrayList<PointHistoryModel>>>{
        return apiService.getPointsHistory(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"))
    }
    suspend fun registerWithThirdParty(map: HashMap<String, String>): Response<GeneralResponse<String>> {
        return apiService.registerWithThirdParty(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), map)
    }

    /**
     * The part is nullable and is passed through as given, with no check here.
     */
    suspend fun uploadProfileImage(
        image: MultipartBody.Part?,
    ): Response<GeneralResponse<String>> {
        return apiService.uploadProfileImage(
            CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), image)
    }

    suspend fun updateProfile(
        dto: HashMap<String, String>,
    ): Response<GeneralResponse<Any>> {
        return apiService.updateProfile(
            CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), dto)
    }



    /**
     * Sends the reCAPTCHA-style token under "RC_Token" next to the email, as login does.
     */
    suspend fun resetPassword(email: String, rcToken: String): Response<GeneralResponse<String>> {
        return apiService.resetPassword(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"),
            hashMapOf(
                "email" to email,
                "RC_Token" to rcToken
            ))
    }


    /**
     * The key casing differs between the two entries ("OldPassword" and "newPassword"). Renaming
     * either would change what the server receives.
     */
    suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): Response<GeneralResponse<Any>> {
        return apiService.changePassword(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), hashMapOf(
            "OldPassword" to oldPassword,
            "newPassword" to newPassword,
        ))
    }

    suspend fun createAddress(dto: HashMap<String, String>): Response<GeneralResponse<String>> {
        return apiService.createAddress(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), dto)
    }
    suspend fun updateWithLocation(dto: HashMap<String, String>): Response<GeneralResponse<String>> {
        return apiService.updateWithLocation(CommonUtil.currentLang,
            CommonUtil.getDataFromSharedPref(
                "COUNTRY_CODE_ID"), dto)
    }
    suspend fun updateAddress(dto: HashMap<String, String>): Response<GeneralResponse<String>> {
        return apiService.updateAddress(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), dto)
    }


    /**
     * The result is an untyped JsonObject, so callers must read the validation fields by name.
     */
    suspend fun validateCoordinates(dto: HashMap<String, String>): Response<GeneralResponse<JsonObject>> {
        return apiService.validateCoordinates(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), dto)
    }

    /**
     * The country id is read once into a local so that the two ApiService parameters that take it
     * are sure to get the same value.
     */
    suspend fun getAddresses(): Response<GeneralResponse<ArrayList<AddressModel>>> {
        val countryId = CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID")
        return apiService.getAddresses(CommonUtil.currentLang, countryId,
            countryId)
    }

    suspend fun retrieveUserData(): Response<GeneralResponse<LoginResponseModel>> {
        return apiService.retrieveUserData(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"))
    }

    /**
     * Like getAddresses, it passes one stored country id to two ApiService parameters.
     */
    suspend fun retrieveHomeData(): Response<GeneralResponse<HomeModel>> {
        val countryId = CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID")
        return apiService.retrieveHomeData(CommonUtil.currentLang, countryId,
            countryId)
    }

    /**
     * The value string goes to the API as given; any encoding of on or off is left to the caller.
     */
    suspend fun updateNotifications(value:String): Response<GeneralResponse<String>> {
        return apiService.updateNotifications(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), value)
    }

    suspend fun getNotifications(): Response<GeneralResponse<ArrayList<NotificationModel>>> {
        return apiService.getNotifications(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"))
    }

    suspend fun updateMarketing(value:String): Response<GeneralResponse<String>> {
        return apiService.updateMarketing(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), value)
    }

    /**
     * The order type is passed in by the caller, whereas getSuggestiveItems and getProductDetails
     * read "ORDER_TYPE_ID" from preferences.
     */
    suspend fun getCategories(
        orderType: String
    ): Response<GeneralResponse<ArrayList<CategoryModel>>> {
        return apiService.getCategories(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), orderType)
    }

    /**
     * This writes "CountryID" into the caller's own map, replacing any value already there, so the
     * caller sees the change after the call returns.
     */
    suspend fun sendFeedBack(map: HashMap<String, String>): Response<GeneralResponse<Any>> {
        val countryId = CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID")
        map["CountryID"] = countryId
        // The preference is read a second time for the separate country argument.
        return apiService.sendFeedBack(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), map)
    }

    /**
     * GuestModeHandler.isGuest() selects the guest or the registered endpoint, and both get the
     * same arguments. Empty values are dropped first; for example {"Branch":"3","Notes":""} is
     * sent as {"Branch":"3"}.
     */
    suspend fun validateOrder(dto: HashMap<String, String>): Response<GeneralResponse<Any>> {
        return if (GuestModeHandler.isGuest()) {
            apiService.validateOrderGuest(
                CommonUtil.currentLang,
                CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"),
                removeEmptyValues(dto))
        } else {
            apiService.validateOrder(
                CommonUtil.currentLang,
                CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"),
                removeEmptyValues(dto))
        }
    }

    /**
     * The three values are forwarded positionally in the order orderType, categoryId, branch,
     * which must match the ApiService parameter order.
     */
    suspend fun getProducts(
        orderType:String,
        categoryId:String,
        branch:String
    ): Response<GeneralResponse<ArrayList<ProductModel>>> {
        return apiService.getProducts(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), orderType,categoryId, branch)
    }

    /**
     * The order type comes from the "ORDER_TYPE_ID" preference, so it must be stored before this
     * is called to get matching suggestions.
     */
    suspend fun getSuggestiveItems(): Response<GeneralResponse<ArrayList<ProductModel>>> {
        val countryId = CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID")
        val orderTypeId = CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID")
        return apiService.getSuggestiveItems(CommonUtil.currentLang, countryId, orderTypeId)
    }



    /**
     * Both ids are sent as integers. Text that does not parse, including an empty string, becomes
     * 0: "12" and "" give ProductID 12 and ComboID 0.
     */
    suspend fun addProductToFav(
        productId: String,
        comboId: String,
    ): Response<GeneralResponse<String>> {

        return apiService.addProductToFav(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), hashMapOf(
            "ProductID" to (productId.toIntOrNull()?:0),
            "ComboID" to (comboId.toIntOrNull()?:0),
        ))
    }



    /**
     * Takes the favourite entry's id as a string and passes it as is; no conversion is done,
     * unlike addProductToFav.
     */
    suspend fun removeProductFromFav(
        productFavId: String,
    ): Response<GeneralResponse<String>> {
        return apiService.removeProductFromFav(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), productFavId)
    }

    /**
     * The search text is sent twice, as a positional argument and under the body key "Value". The
     * arguments go out as orderType, branch, value, which is not the order of this method's
     * parameters.
     */
    suspend fun searchForProducts(
        orderType: String,
        value: String,
        branch: String,
    ): Response<GeneralResponse<ArrayList<ProductModel>>> {
        return apiService.searchForProducts(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"),
            orderType,
            branch,
            value, hashMapOf("Value" to value))
    }

    suspend fun getProductsFav(): Response<GeneralResponse<ArrayList<ProductModel>>> {

        return apiService.getProductsFav(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"))
    }

    /**
     * dto must contain "Product", or the !! throws NullPointerException before any request is
     * made. The whole map is also sent as the body, and the order type comes from preferences.
     */
    suspend fun getProductDetails(
        dto: HashMap<String, String>,
    ): Response<GeneralResponse<ProductDetailsModel>> {
        return apiService.getProductDetails(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"),dto["Product"]!!, CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID"),dto)
    }

    /**
     * The combo id comes from dto["Combo"], which must be present or the !! throws. Otherwise it
     * mirrors getProductDetails.
     */
    suspend fun getProductComboDetails(
        dto: HashMap<String, String>,
    ): Response<GeneralResponse<ProductDetailsModel>> {
        return apiService.getProductComboDetails(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"),dto["Combo"]!!,CommonUtil.getDataFromSharedPref("ORDER_TYPE_ID"),dto)
    }

    /**
     * Any non-empty promoCode selects the promo endpoint and is also passed as its own argument,
     * so "SAVE10" goes to calculateCartWithPromoCode. An empty string falls back to the plain
     * calculation.
     */
    suspend fun calculateCart(cartModel: CartModel): Response<GeneralResponse<InvoiceModel>> {
        return if (cartModel.promoCode.isNotEmpty()) {
            apiService.calculateCartWithPromoCode(
                CommonUtil.currentLang,
                CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"),
                cartModel.promoCode,
                cartModel)
        } else {
            apiService.calculateCart(
                CommonUtil.currentLang,
                CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"),
                cartModel)
        }
    }

    /**
     * Unlike validateOrder, nothing here checks guest mode; the caller must choose between
     * checkOut and guestCheckOut.
     */
    suspend fun checkOut(checkOutModel: CheckOutModel): Response<GeneralResponse<String>> {
        return apiService.checkOut(
            CommonUtil.currentLang,
            CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"),
            checkOutModel)
    }
    /**
     * Takes the same arguments as checkOut and differs only in which ApiService endpoint it calls.
     */
    suspend fun guestCheckOut(checkOutModel: CheckOutModel): Response<GeneralResponse<String>> {
        return apiService.guestCheckOut(
            CommonUtil.currentLang,
            CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"),
            checkOutModel)
    }

    suspend fun getCoupons(): Response<GeneralResponse<ArrayList<CouponModel>>> {
       return apiService.getCoupons(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"))
    }
    /**
     * The response body is a list of coupon items.
     */
    suspend fun redeemCoupon(
        couponId: String
    ): Response<GeneralResponse<ArrayList<CouponItemModel>>> {
        return apiService.redeemCoupon(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), couponId)
    }
    /**
     * Unlike redeemCoupon, this expects a single CouponItemModel, so the two cannot be swapped
     * without changing the caller's parsing.
     */
    suspend fun redeemCouponV2(
        couponId: String
    ): Response<GeneralResponse<CouponItemModel>> {
        return apiService.redeemCouponv2(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"), couponId)
    }


    suspend fun getOrderHistory(): Response<GeneralResponse<ArrayList<OrderHistoryModel>>> {
        return apiService.getOrderHistory(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"))
    }

    suspend fun getOrderStatus(
        orderId: String,
    ): Response<GeneralResponse<ArrayList<OrderStatusModel>>> {
        return apiService.getOrderStatus(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"),orderId)
    }
    /**
     * The rating is sent as text; a rate of 4 becomes "4". No range check is done here.
     */
    suspend fun addRate(
        orderId: String,rate: Int
    ): Response<GeneralResponse<JsonObject>> {
        return apiService.addRate(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"),orderId,rate.toString())
    }

    suspend fun getRewards(): Response<GeneralResponse<ArrayList<RewardModel>>> {
        return apiService.getRewards(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"))
    }

    /**
     * The collected reward comes back as a CouponModel, the same type getCoupons lists.
     */
    suspend fun collectReward(
        rewardId: String,
    ): Response<GeneralResponse<CouponModel>> {
        return apiService.collectReward(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"),rewardId)
    }

    /**
     * The checkout id is passed unchanged to look up its status string.
     */
    suspend fun getStatus(checkoutId:String): Response<GeneralResponse<String>> {
        return apiService.getStatus(CommonUtil.currentLang, CommonUtil.getDataFromSharedPref(
            "COUNTRY_CODE_ID"),checkoutId)
    }

    /**
     * Entries may hold null Int values, and the map is forwarded without filtering them.
     */
    suspend fun checkOrderTypeAvailability(
        dto: HashMap<String, Int?>,
    ): Response<GeneralResponse<OrderTypeAvailabilityResponseModel>> {
        return apiService.checkOrderTypeAvailability(
            CommonUtil.currentLang,
            CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID"), dto)
    }

    private fun convertStringDtoToInt(dto: HashMap<String, String>): HashMap<String, Int> {
        val map: HashMap<String, Int> = hashMapOf()

        dto.keys.forEach {
            map[it] = dto[it]?.toIntOrNull() ?: 0
        }
        return map
    }


    /**
     * Builds a new map holding only entries whose value is non-null and non-empty, and leaves the
     * input unchanged. An all-empty input yields an empty map.
     */
    private fun removeEmptyValues(dto: HashMap<String, String>): HashMap<String, String> {
        val map: HashMap<String, String> = hashMapOf()

        dto.keys.forEach {
            if(dto[it]?.isNotEmpty() == true) map[it] = dto[it] ?: ""
        }
        return map
    }



}
