package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName
import com.sytatia.texaschicken.R

data class GeneralDataModel(
    val Areas: List<Area>,
    val Branches: ArrayList<Branche>,
    val Cities: List<City>,
    @SerializedName("CurrentCountry")
    val currentCountry: CurrentCountry,
    val DeliveryThirdParty: List<DeliveryThirdPartyModel>,
    val HomeBanners: List<HomeBanner>,
    val PaymentGateways: ArrayList<PaymentGateway>,
    val SocialPlatforms: List<SocialPlatform>,
    val UserNotifications: Any?
) {
    data class DeliveryThirdPartyModel(
        val AndriodURL: String,
        val Name: String,
        val ImageURL1: String
    )
    data class Area(
        val CityID: Int,
        val CountryID: Int,
        val ID: Int,
        val Name: String
    )
    /**
     * distance is the only mutable field, so it can be updated on a parsed instance. Its default
     * is 0.
     */
    data class Branche(
        val AreaID: Int,
        val CityID: Int,
        val ClosingHours: String,
        val CountryID: Int,
        val EnableCurbside: Boolean,
        val EnableDelivery: Boolean,
        val EnableDineIn: Boolean,
        val EnableDriveThru: Boolean,
        val EnableSkiptheQueue: Boolean,
        val EnableTakeAway: Boolean,
        val ID: Int,
        val Latyitude: Double,
        val LineDescription: String,
        val Longitude: Double,
        val Name: String,
        val OpeningHours: String,
        val SkipTheQueueTimeDiffernce: Int,
        var distance: Int = 0
    )
    data class City(
        val CountryID: Int,
        val ID: Int,
        val Name: String
    )
    data class CurrentCountry(
        val AboutURL: String,
        val AddressLocationRequired: Boolean,
        val CallCenterNumber: String,
        val CalorieEnabled: Boolean,
        val CheckOutPoster: String,
        val ContactUsBody: String,
        val CurrencyIsoCode: String,
        val CurrencySymbol: String,
        val DeliveryStoreSelection: Boolean,
        val DeliveryThirdPatryCitySelection: Boolean,
        val EnableAgeConfirmation: Boolean,
        val EnableBranchDeliverySelection: Boolean,
        val EnableCurbside: Boolean,
        val EnableDelivery: Boolean,
        val EnableDineIn: Boolean,
        val EnableDriveThru: Boolean,
        val EnableMarketingConfirmation: Boolean,
        val EnableOrder: Boolean,
        val OrderTypeRequired: Boolean,
        val OrderTypeChangeClearCart: Boolean?,
        val EnableOrderNotificationConfirmation: Boolean,
        val EnablePrivacyPolicyConfirmation: Boolean,
        val EnableCoupon: Boolean,
        val EnableRoyalty: Boolean,
        val EnableTakeAway: Boolean,
        val EnableTermsConfirmation: Boolean,
        val Flag: String,
        val IOSCheckOutPoster: String,
        val Id: Int,
        val Latitude: Double,
        val Longitude: Double,
        val Name: String,
        val PhoneCode: String,
        val RedeemEnabled: Boolean,
        val RedeemMoney: Double,
        val RedeemPoints: Double,
        val TermsURL: String,
        val PrivacyURL: String,
        val RewardsTutorial: String,
        val TaxInclusive: String,
        val Zoom: Double
    ){
        // Builds a new list on each call, in the order delivery, dine-in, curbside, drive-thru,
        // takeaway, skipping any type whose flag is off. If every flag is false, the list is
        // empty. The third argument is a fixed number per type, and it does not follow the list
        // order.
        fun getOrderTypesList(): ArrayList<TypeModel> {
            var typeModels = arrayListOf<TypeModel>()
            // The label is left blank, so only the icon and the number tell the entries apart.
            if (EnableDelivery) typeModels.add(TypeModel("", R.drawable.ic_delivery, 0))
            if (EnableDineIn) typeModels.add(TypeModel("", R.drawable.ic_dine_in, 3))
            if (EnableCurbside) typeModels.add(TypeModel("", R.drawable.ic_carhop, 5))
            if (EnableDriveThru) typeModels.add(TypeModel("", R.drawable.ic_drive_thru, 4))
            if (EnableTakeAway) typeModels.add(TypeModel("", R.drawable.ic_takeaway, 2))
            return typeModels
        }
    }
    data class HomeBanner(
        val Id: Int,
        val ImageURL: String,
        val TabletImageUrl: String
    )
    data class PaymentGateway(
        val CountryID: Int,
        val EnableCurbside: Boolean,
        val EnableDelivery: Boolean,
        val EnableDineIn: Boolean,
        val EnableDriveThru: Boolean,
        val EnableSkiptheQueue: Boolean,
        val EnableTakeAway: Boolean,
        val Id: Int,
        val Name: String,
        val PaymentLogo: String,
        val PaymentType: Int,
        val SecuirtyField1: String,
        val SecuirtyField2: String
    )
    data class SocialPlatform(
        val IconPath: String,
        val Url: String
    )

}
