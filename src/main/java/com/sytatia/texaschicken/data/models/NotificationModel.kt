package com.sytatia.texaschicken.data.models

/**
 * No field may be null; NotificationDate stays an unparsed String.
 */
data class NotificationModel(
    val ApplicationUserID: Int,
    val Id: Int,
    val Message: String,
    val NotificationDate: String,
    val ReadFlag: Boolean,
    val Title: String
)
