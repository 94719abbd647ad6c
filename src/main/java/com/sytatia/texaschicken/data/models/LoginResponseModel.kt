package com.sytatia.texaschicken.data.models

/**
 * Only ProfileImage may be null; every other field needs a value.
 */
data class LoginResponseModel(
    val BirthDate: String,
    val CountryID: Int,
    val Email: String,
    val FacebookID: String,
    val FisrtName: String,
    val LastName: String,
    val Phone: String,
    val PreferedLanguage: Int,
    val ProfileImage: String?,
    val SubscribedMarketing: Boolean,
    val SubscribedNotifications: Boolean,
    val Token: String
)
