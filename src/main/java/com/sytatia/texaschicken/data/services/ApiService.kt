/*
 * Declares the app's main Retrofit endpoints for menu, cart, orders, account, addresses, favorites
 * and loyalty. Most paths start with /api/V6/<area>/{lang}/{country_code}, so the caller must pass
 * the language and country code first; Retrofit URL-encodes path values before putting them in.
 * Every method is a suspend function returning Response<GeneralResponse<T>>. An HTTP error status
 * therefore comes back as a Response to check with isSuccessful, while network and conversion
 * failures still throw. Bodies are HashMaps or model objects, serialized by the converter the
 * Retrofit instance was built with.
 */
package com.sytatia.texaschicken.data.services

import com.google.gson.JsonObject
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

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {
    /**
     * The order ID and the rating are both path segments and no body is written, so the score must
     * be sent as a string; the reply data is an untyped JsonObject.
     */
    @POST("/api/V6/Order/{lang}/{country_code}/Rate/{order_id}/{Rating}")
    suspend fun addRate(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("order_id") order_id: String,
        @Path("Rating") Rating: String,
    ): Response<GeneralResponse<JsonObject>>

    /**
     * The body map holds nullable Ints; how a null entry is written depends on the configured
     * converter.
     */
    @POST("/api/V6/Favorite/{lang}/{country_code}/Add")
    suspend fun addProductToFav(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body dto: HashMap<String, Int?>
    ): Response<GeneralResponse<String>>

    /**
     * Sends the whole CartModel and gets an InvoiceModel back; the segment Caluclate is sent
     * exactly as written, so changing its spelling changes the endpoint called.
     */
    @POST("/api/V6/Cart/{lang}/{country_code}/Caluclate")
    suspend fun calculateCart(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body cartModel: CartModel
    ): Response<GeneralResponse<InvoiceModel>>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's own path rather than the host root; the two match only when the base URL has no
     * path.
     */
    @POST("api/V6/PromoCode/{lang}/{country_code}/Validate/{UniqueCode}")
    suspend fun calculateCartWithPromoCode(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("UniqueCode") UniqueCode: String,
        @Body cartModel: CartModel
    ): Response<GeneralResponse<InvoiceModel>>

    /**
     * Map keys become the body's field names, so callers must use the names the server reads; the
     * reply data is typed Any and stays untyped.
     */
    @POST("/api/V6/User/{lang}/{country_code}/ChangePassword")
    suspend fun changePassword(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body map: HashMap<String, String>
    ): Response<GeneralResponse<Any>>

    /**
     * Posts to the Cart Intialize path and returns an OrderTypeAvailabilityResponseModel built
     * from the posted map.
     */
    @POST("/api/V6/Cart/{lang}/{country_code}/Intialize")
    suspend fun checkOrderTypeAvailability(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body dto: HashMap<String, Int?>
    ): Response<GeneralResponse<OrderTypeAvailabilityResponseModel>>

    /**
     * Checkout for a signed-in user; guestCheckOut posts the same CheckOutModel to the /Guest
     * sub-path.
     */
    @POST("/api/V6/Order/{lang}/{country_code}/Checkout")
    suspend fun checkOut(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body checkOutModel: CheckOutModel
    ): Response<GeneralResponse<String>>

    /**
     * Collecting one reward returns a single CouponModel, whereas getCoupons returns a list.
     */
    @POST("/api/V6/Loyalty/{lang}/{country_code}/Rewards/{reward_id}/Collect")
    suspend fun collectReward(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("reward_id") reward_id: String
    ): Response<GeneralResponse<CouponModel>>

    /**
     * Creates an address through CreateWithLocation; updateWithLocation posts the same kind of map
     * to the matching update path.
     */
    @POST("/api/V6/User/{lang}/{country_code}/Address/CreateWithLocation")
    suspend fun createAddress(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body map: HashMap<String, String>
    ): Response<GeneralResponse<String>>

    /**
     * The country goes twice, once as the country_code path segment and once as the CountryID
     * query parameter, which Retrofit appends as ?CountryID=.
     */
    @GET("/api/V6/User/{lang}/{country_code}/Address/Retrieve")
    suspend fun getAddresses(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Query("CountryID") CountryID: String

    ): Response<GeneralResponse<ArrayList<AddressModel>>>

    /**
     * OrderType is a path segment here and in the other Menu calls, so categories and items are
     * fetched per order type.
     */
    @GET("/api/V6/Menu/{lang}/{country_code}/{OrderType}/Category")
    suspend fun getCategories(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("OrderType") OrderType: String
    ): Response<GeneralResponse<ArrayList<CategoryModel>>>

    /**
     * Here country_code comes after Retrieve rather than right after lang.
     */
    @GET("/api/V6/Data/{lang}/Retrieve/{country_code}")
    suspend fun getCommonData(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String
    ): Response<GeneralResponse<GeneralDataModel>>

    /**
     * Takes only the language, with no country segment.
     */
    @GET("/api/V6/Country/{lang}")
    suspend fun getCountryList(
        @Path("lang") lang: String
    ): Response<GeneralResponse<ArrayList<RegionCountriesResponseModel>>>

    @GET("/api/V6/Loyalty/{lang}/{country_code}/Coupons")
    suspend fun getCoupons(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String
    ): Response<GeneralResponse<ArrayList<CouponModel>>>

    /**
     * Also takes only lang; the version data is returned as an untyped JsonObject.
     */
    @GET("/api/V6/Data/{lang}/Version")
    suspend fun getCurrentVersion(
        @Path("lang") lang: String
    ): Response<GeneralResponse<JsonObject>>

    /**
     * Uses POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("/api/V6/User/{lang}/{country_code}/Notification")
    suspend fun getNotifications(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String
    ): Response<GeneralResponse<ArrayList<NotificationModel>>>

    @GET("/api/V6/Order/{lang}/{country_code}/History")
    suspend fun getOrderHistory(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String
    ): Response<GeneralResponse<ArrayList<OrderHistoryModel>>>

    /**
     * Returns a list of OrderStatusModel entries for one order, not a single status.
     */
    @GET("/api/V6/Order/{lang}/{country_code}/Status/{order_id}")
    suspend fun getOrderStatus(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("order_id") order_id: String
    ): Response<GeneralResponse<ArrayList<OrderStatusModel>>>

    /**
     * The path segment is UserTier, but the data is parsed as a PointsModel.
     */
    @GET("/api/V6/Loyalty/{lang}/{country_code}/UserTier")
    suspend fun getPoints(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String
    ): Response<GeneralResponse<PointsModel>>

    /**
     * Shares the History segment with getOrderHistory; only the Loyalty area segment tells them
     * apart.
     */
    @GET("/api/V6/Loyalty/{lang}/{country_code}/History")
    suspend fun getPointsHistory(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String
    ): Response<GeneralResponse<ArrayList<PointHistoryModel>>>

    @GET("/api/V6/Menu/{lang}/{country_code}/{OrderType}/Combo/{ComboID}")
    suspend fun getProductComboDetails(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("ComboID") ComboID: String,
        @Path("OrderType") OrderType: String,
        @QueryMap dto: HashMap<String, String>
    ): Response<GeneralResponse<ProductDetailsModel>>

    /**
     * Same shape as getProductComboDetails but fetches by ProductID under the Product segment.
     */
    @GET("/api/V6/Menu/{lang}/{country_code}/{OrderType}/Product/{ProductID}")
    suspend fun getProductDetails(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("ProductID") ProductID: String,
        @Path("OrderType") OrderType: String,
        @QueryMap dto: HashMap<String, String>
    ): Response<GeneralResponse<ProductDetailsModel>>

    /**
     * Items for one category and order type, filtered by the Branch query parameter.
     */
    @GET("/api/V6/Menu/{lang}/{country_code}/{OrderType}/Category/{Category}/Items")
    suspend fun getProducts(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("OrderType") OrderType: String,
        @Path("Category") Category: String,
        @Query("Branch") Branch: String
    ): Response<GeneralResponse<ArrayList<ProductModel>>>

    @GET("/api/V6/Favorite/{lang}/{country_code}/Retrieve")
    suspend fun getProductsFav(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
    ): Response<GeneralResponse<ArrayList<ProductModel>>>

    @GET("/api/V6/Loyalty/{lang}/{country_code}/Rewards")
    suspend fun getRewards(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String
    ): Response<GeneralResponse<ArrayList<RewardModel>>>

    /**
     * Lives under the Payment area and is keyed by checkout_id rather than by an order ID.
     */
    @GET("/api/V6/Payment/{lang}/{country_code}/Status/{checkout_id}")
    suspend fun getStatus(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("checkout_id") checkout_id: String
    ): Response<GeneralResponse<String>>

    @GET("/api/V6/Menu/{lang}/{country_code}/{orderType}/SuggestiveItems")
    suspend fun getSuggestiveItems(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("orderType") orderType: String
    ): Response<GeneralResponse<ArrayList<ProductModel>>>

    /**
     * Guest counterpart of checkOut, with the same CheckOutModel body.
     */
    @POST("/api/V6/Order/{lang}/{country_code}/Checkout/Guest")
    suspend fun guestCheckOut(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body checkOutModel: CheckOutModel
    ): Response<GeneralResponse<String>>

    @POST("/api/V6/User/{lang}/{country_code}/Login")
    suspend fun login(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body map: HashMap<String, String>
    ): Response<GeneralResponse<LoginResponseModel>>


    /**
     * Posts to the Guest path and returns the same LoginResponseModel as login.
     */
    @POST("/api/V6/User/{lang}/{country_code}/Guest")
    suspend fun loginAsGuest(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body map: HashMap<String, String>
    ): Response<GeneralResponse<LoginResponseModel>>


    /**
     * Posts to the same Login path with the same map type as login; only the keys the caller puts
     * in the map tell the two apart.
     */
    @POST("/api/V6/User/{lang}/{country_code}/Login")
    suspend fun loginWithThirdParty(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body map: HashMap<String, String>
    ): Response<GeneralResponse<LoginResponseModel>>

    /**
     * Marking one coupon as seen returns a coupon list.
     */
    @POST("/api/V6/Loyalty/{lang}/{country_code}/Coupons/{couponId}/MarkAsSeen")
    suspend fun markAsRead(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("couponId") couponId: String
    ): Response<GeneralResponse<ArrayList<CouponModel>>>

    @POST("/api/V6/User/{lang}/{country_code}/PrivacyRequest")
    suspend fun privacyRequest(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body map: HashMap<String, String>
    ): Response<GeneralResponse<Any>>

    /**
     * No body and no ID parameter; Retrofit sends an empty POST body.
     */
    @POST("/api/V6/User/{lang}/{country_code}/Resend")
    suspend fun reSendOtp(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
    ): Response<GeneralResponse<String>>

    /**
     * Same path as redeemCouponv2, but the data is expected to be a list; conversion fails if the
     * server's data shape differs.
     */
    @POST("/api/V6/Loyalty/{lang}/{country_code}/Coupons/{couponId}/Redeem")
    suspend fun redeemCoupon(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("couponId") couponId: String
    ): Response<GeneralResponse<ArrayList<CouponItemModel>>>

    /**
     * Same path as redeemCoupon, but the data is parsed as a single CouponItemModel.
     */
    @POST("/api/V6/Loyalty/{lang}/{country_code}/Coupons/{couponId}/Redeem")
    suspend fun redeemCouponv2(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("couponId") couponId: String
    ): Response<GeneralResponse<CouponItemModel>>

    @POST("/api/V6/User/{lang}/{country_code}/Register")
    suspend fun register(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body map: HashMap<String, String>
    ): Response<GeneralResponse<String>>

    /**
     * Separate RegisterThirdParty path; the map carries the fields, as in register.
     */
    @POST("/api/V6/User/{lang}/{country_code}/RegisterThirdParty")
    suspend fun registerWithThirdParty(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body map: HashMap<String, String>
    ): Response<GeneralResponse<String>>

    /**
     * The Kotlin parameter fav_id fills {productFavId}; Retrofit matches the annotation name, not
     * the parameter name.
     */
    @POST("/api/V6/Favorite/{lang}/{country_code}/remove/{productFavId}")
    suspend fun removeProductFromFav(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("productFavId") fav_id: String,
    ): Response<GeneralResponse<String>>

    /**
     * Named resetPassword but posts to the ForgetPassword path.
     */
    @POST("/api/V6/User/{lang}/{country_code}/ForgetPassword")
    suspend fun resetPassword(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body map: HashMap<String, String>
    ): Response<GeneralResponse<String>>

    @GET("/api/V6/Home/{lang}/{country_code}")
    suspend fun retrieveHomeData(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("country_code") country_code2: String
    ): Response<GeneralResponse<HomeModel>>

    /**
     * Returns the same LoginResponseModel as login from the Reconsile path, without sending
     * credentials.
     */
    @GET("/api/V6/User/{lang}/{country_code}/Reconsile")
    suspend fun retrieveUserData(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String
    ): Response<GeneralResponse<LoginResponseModel>>

    /**
     * One request carries the Branch and Value query parameters and also a map as its POST body.
     */
    @POST("/api/V6/Menu/{lang}/{country_code}/{OrderType}/Search")
    suspend fun searchForProducts(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("OrderType") OrderType: String,
        @Query("Branch") Branch: String,
        @Query("Value") Value: String,
        @Body dto: HashMap<String, String>
    ): Response<GeneralResponse<ArrayList<ProductModel>>>

    @POST("/api/V6/User/{lang}/{country_code}/Feedback/Send")
    suspend fun sendFeedBack(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body dto: HashMap<String, String>
    ): Response<GeneralResponse<Any>>

    /**
     * Plain Update path; updateWithLocation uses UpdateWithLocation with the same map body.
     */
    @POST("/api/V6/User/{lang}/{country_code}/Address/Update")
    suspend fun updateAddress(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body dto: HashMap<String, String>
    ): Response<GeneralResponse<String>>

    /**
     * The new setting is a path segment rather than a body, so the caller passes it as a string.
     */
    @POST("/api/V6/User/{lang}/{country_code}/Marketing/Update/{value}")
    suspend fun updateMarketing(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("value") value: String,
    ): Response<GeneralResponse<String>>

    /**
     * Same pattern as updateMarketing, for the Notifications setting.
     */
    @POST("/api/V6/User/{lang}/{country_code}/Notifications/Update/{value}")
    suspend fun updateNotifications(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Path("value") value: String,
    ): Response<GeneralResponse<String>>

    @POST("/api/V6/User/{lang}/{country_code}/Update")
    suspend fun updateProfile(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body dto: HashMap<String, String>
    ): Response<GeneralResponse<Any>>

    @POST("/api/V6/User/{lang}/{country_code}/Address/UpdateWithLocation")
    suspend fun updateWithLocation(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body dto: HashMap<String, String>
    ): Response<GeneralResponse<String>>

    /**
     * Multipart upload; Retrofit leaves out a null image part rather than sending an empty one.
     */
    @Multipart
    @POST("/api/V6/User/{lang}/{country_code}/Upload")
    suspend fun uploadProfileImage(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Part image: MultipartBody.Part?
    ): Response<GeneralResponse<String>>

    /**
     * The reply data is an untyped JsonObject, so the caller reads fields from it by name.
     */
    @POST("/api/V6/User/{lang}/{country_code}/Address/ValidateCoordinates")
    suspend fun validateCoordinates(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body dto: HashMap<String, String>
    ): Response<GeneralResponse<JsonObject>>

    @POST("/api/V6/Order/{lang}/{country_code}/Validate")
    suspend fun validateOrder(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body dto: HashMap<String, String>
    ): Response<GeneralResponse<Any>>

    /**
     * Guest counterpart of validateOrder, with the same map body and untyped reply.
     */
    @POST("/api/V6/Order/{lang}/{country_code}/Validate/Guest")
    suspend fun validateOrderGuest(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body dto: HashMap<String, String>
    ): Response<GeneralResponse<Any>>

    /**
     * The code to verify goes in the map body, while reSendOtp takes no parameters.
     */
    @POST("/api/V6/User/{lang}/{country_code}/Verify")
    suspend fun verifyOtp(
        @Path("lang") lang: String,
        @Path("country_code") country_code: String,
        @Body dto: HashMap<String, String>
    ): Response<GeneralResponse<String>>


}
