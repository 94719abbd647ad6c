/*
 * Parses the JSON stored under GENERAL_DATA_MODE into a new GeneralDataModel on every call.
 * Malformed JSON makes Gson throw, and a null result fails on !!.
 */
package com.sytatia.texaschicken.ui.activities.cart

import com.google.gson.Gson
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.utils.CommonUtil

object GeneralDataModelProvider : () -> GeneralDataModel {
    override fun invoke(): GeneralDataModel {
        return Gson().fromJson(
            CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE"),
            GeneralDataModel::class.java
        )!!
    }
}
