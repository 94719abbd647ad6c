package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

/**
 * Only profileImage may be null; every other field needs a value.
 */
data class LoginResponseModel(
    @SerializedName("BirthDate") val birthDate: String,
    val CountryID: Int,
    @SerializedName("Email") val email: String,
    val FacebookID: String,
    @SerializedName("FisrtName") val fisrtName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("Phone") val phone: String,
    val PreferedLanguage: Int,
    @SerializedName("ProfileImage") val profileImage: String?,
    @SerializedName("SubscribedMarketing") val subscribedMarketing: Boolean,
    @SerializedName("SubscribedNotifications") val subscribedNotifications: Boolean,
    @SerializedName("Token") val token: String
)
