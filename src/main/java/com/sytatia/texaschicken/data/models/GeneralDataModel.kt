/*
 * Holds the parsed general-data response as Gson-mapped data classes: areas, cities, branches,
 * delivery partners, banners, payment gateways, social links and the current country's settings.
 * Fields with @SerializedName map a JSON key to a camelCase property. Fields without it, such as
 * CountryID or EnableSkiptheQueue, use the Kotlin name as the JSON key, so renaming them breaks
 * parsing. The nested records link to each other only through integer IDs such as CityID, AreaID
 * and CountryID. CurrentCountry also turns its enable flags into the list of order types offered.
 */
package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName
import com.sytatia.texaschicken.R

/**
 * branches and paymentGateways are ArrayList, so callers can change them in place; the other
 * collections are read-only List. UserNotifications is Any? and nullable, so its shape is not
 * fixed here.
 */
data class GeneralDataModel(
    @SerializedName("Areas") val areas: List<Area>,
    @SerializedName("Branches") val branches: ArrayList<Branche>,
    @SerializedName("Cities") val cities: List<City>,
    @SerializedName("CurrentCountry")
    val currentCountry: CurrentCountry,
    @SerializedName("DeliveryThirdParty") val deliveryThirdParty: List<DeliveryThirdPartyModel>,
    @SerializedName("HomeBanners") val homeBanners: List<HomeBanner>,
    @SerializedName("PaymentGateways") val paymentGateways: ArrayList<PaymentGateway>,
    @SerializedName("SocialPlatforms") val socialPlatforms: List<SocialPlatform>,
    val UserNotifications: Any?
) {
    /**
     * Keys must match the JSON spelling exactly, including "AndriodURL".
     */
    data class DeliveryThirdPartyModel(
        @SerializedName("AndriodURL") val andriodURL: String,
        @SerializedName("Name") val name: String,
        @SerializedName("ImageURL1") val imageURL1: String
    )
    /**
     * An area belongs to a city through cityID, which matches City.ID.
     */
    data class Area(
        @SerializedName("CityID") val cityID: Int,
        val CountryID: Int,
        val ID: Int,
        @SerializedName("Name") val name: String
    )
    /**
     * Per-branch service flags mirror the ones on CurrentCountry. The JSON key "Latyitude" is
     * spelled as the server sends it. Opening and closing hours stay as raw strings. distance is a
     * var so it can be set after parsing; when the JSON has no such key it stays 0.
     */
    data class Branche(
        @SerializedName("AreaID") val areaID: Int,
        @SerializedName("CityID") val cityID: Int,
        @SerializedName("ClosingHours") val closingHours: String,
        val CountryID: Int,
        @SerializedName("EnableCurbside") val enableCurbside: Boolean,
        @SerializedName("EnableDelivery") val enableDelivery: Boolean,
        @SerializedName("EnableDineIn") val enableDineIn: Boolean,
        @SerializedName("EnableDriveThru") val enableDriveThru: Boolean,
        val EnableSkiptheQueue: Boolean,
        @SerializedName("EnableTakeAway") val enableTakeAway: Boolean,
        val ID: Int,
        @SerializedName("Latyitude") val latyitude: Double,
        @SerializedName("LineDescription") val lineDescription: String,
        @SerializedName("Longitude") val longitude: Double,
        @SerializedName("Name") val name: String,
        @SerializedName("OpeningHours") val openingHours: String,
        val SkipTheQueueTimeDiffernce: Int,
        var distance: Int = 0
    )
    /**
     * Cities link to Area.cityID and Branche.cityID by ID.
     */
    data class City(
        val CountryID: Int,
        val ID: Int,
        @SerializedName("Name") val name: String
    )
    /**
     * Country-wide switches and settings. OrderTypeChangeClearCart is Boolean?, so a missing key
     * gives null rather than false. TaxInclusive is a String, not a Boolean.
     */
    data class CurrentCountry(
        @SerializedName("AboutURL") val aboutURL: String,
        @SerializedName("AddressLocationRequired") val addressLocationRequired: Boolean,
        @SerializedName("CallCenterNumber") val callCenterNumber: String,
        val CalorieEnabled: Boolean,
        val CheckOutPoster: String,
        val ContactUsBody: String,
        @SerializedName("CurrencyIsoCode") val currencyIsoCode: String,
        @SerializedName("CurrencySymbol") val currencySymbol: String,
        val DeliveryStoreSelection: Boolean,
        val DeliveryThirdPatryCitySelection: Boolean,
        @SerializedName("EnableAgeConfirmation") val enableAgeConfirmation: Boolean,
        val EnableBranchDeliverySelection: Boolean,
        @SerializedName("EnableCurbside") val enableCurbside: Boolean,
        @SerializedName("EnableDelivery") val enableDelivery: Boolean,
        @SerializedName("EnableDineIn") val enableDineIn: Boolean,
        @SerializedName("EnableDriveThru") val enableDriveThru: Boolean,
        @SerializedName("EnableMarketingConfirmation") val enableMarketingConfirmation: Boolean,
        val EnableOrder: Boolean,
        @SerializedName("OrderTypeRequired") val orderTypeRequired: Boolean,
        val OrderTypeChangeClearCart: Boolean?,
        @SerializedName("EnableOrderNotificationConfirmation") val enableOrderNotificationConfirmation: Boolean,
        val EnablePrivacyPolicyConfirmation: Boolean,
        @SerializedName("EnableCoupon") val enableCoupon: Boolean,
        @SerializedName("EnableRoyalty") val enableRoyalty: Boolean,
        @SerializedName("EnableTakeAway") val enableTakeAway: Boolean,
        val EnableTermsConfirmation: Boolean,
        @SerializedName("Flag") val flag: String,
        val IOSCheckOutPoster: String,
        @SerializedName("Id") val id: Int,
        @SerializedName("Latitude") val latitude: Double,
        @SerializedName("Longitude") val longitude: Double,
        @SerializedName("Name") val name: String,
        val PhoneCode: String,
        val RedeemEnabled: Boolean,
        val RedeemMoney: Double,
        val RedeemPoints: Double,
        @SerializedName("TermsURL") val termsURL: String,
        @SerializedName("PrivacyURL") val privacyURL: String,
        @SerializedName("RewardsTutorial") val rewardsTutorial: String,
        @SerializedName("TaxInclusive") val taxInclusive: String,
        @SerializedName("Zoom") val zoom: Double
    ){
        // Builds a new list on every call. Each entry gets an empty string, an icon resource and a
        // numeric code.
        fun getOrderTypesList(): ArrayList<TypeModel> {
            var typeModels = arrayListOf<TypeModel>()
            // The order of these checks sets the list order: delivery, dine-in, curbside,
            // drive-thru, then take-away. This is not ascending code order, so delivery plus
            // take-away gives codes [0, 2], while dine-in plus drive-thru gives [3, 4].
            if (enableDelivery) typeModels.add(TypeModel("", R.drawable.ic_delivery, 0))
            if (enableDineIn) typeModels.add(TypeModel("", R.drawable.ic_dine_in, 3))
            if (enableCurbside) typeModels.add(TypeModel("", R.drawable.ic_carhop, 5))
            if (enableDriveThru) typeModels.add(TypeModel("", R.drawable.ic_drive_thru, 4))
            if (enableTakeAway) typeModels.add(TypeModel("", R.drawable.ic_takeaway, 2))
            // If every flag is false, the result is an empty list, not null.
            return typeModels
        }
    }
    /**
     * Separate image URLs are kept for phone and tablet layouts.
     */
    data class HomeBanner(
        @SerializedName("Id") val id: Int,
        val ImageURL: String,
        val TabletImageUrl: String
    )
    /**
     * A gateway has its own per-order-type flags, so it can be limited to some services. The two
     * SecuirtyField values are plain strings taken as sent.
     */
    data class PaymentGateway(
        val CountryID: Int,
        @SerializedName("EnableCurbside") val enableCurbside: Boolean,
        @SerializedName("EnableDelivery") val enableDelivery: Boolean,
        @SerializedName("EnableDineIn") val enableDineIn: Boolean,
        @SerializedName("EnableDriveThru") val enableDriveThru: Boolean,
        val EnableSkiptheQueue: Boolean,
        @SerializedName("EnableTakeAway") val enableTakeAway: Boolean,
        @SerializedName("Id") val id: Int,
        @SerializedName("Name") val name: String,
        val PaymentLogo: String,
        @SerializedName("PaymentType") val paymentType: Int,
        val SecuirtyField1: String,
        val SecuirtyField2: String
    )
    /**
     * Each platform is just an icon path plus its link URL.
     */
    data class SocialPlatform(
        val IconPath: String,
        @SerializedName("Url") val url: String
    )

}
