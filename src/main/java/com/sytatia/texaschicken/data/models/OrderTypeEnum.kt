/*
 * Lists order types with numeric codes and records the user's chosen type in shared preferences
 * through CommonUtil. Each method first removes the keys of the other kind of order, then writes
 * its own. This leaves storage holding either a branch or a delivery address, not both.
 */
package com.sytatia.texaschicken.data.models

import com.sytatia.texaschicken.utils.CommonUtil

enum class OrderTypeEnum(id: Int) {
    Delivery(0),
    SkipTheQueue(1),
    TakeAway(2),
    DineIn(3),
    DriveThru(4),
    Curbside(5),
    Catering(6);

    //Save Current selected order type in shared prefs (DELIVERY)
    fun delivery(orderTypePosition: String, addressId: String, locationName: String, landmark: String) {
        // On whichever constant it is called, this always stores "0" as the type ID, matching
        // Delivery's code.
        CommonUtil.removeDataFromSharedPref("BRANCH_ID")
        CommonUtil.removeDataFromSharedPref("BRANCH_NAME")
        CommonUtil.addToSharedPref("ORDER_TYPE_ID", "0")
        CommonUtil.addToSharedPref("ORDER_TYPE_SELECTED_POSITION", orderTypePosition)
        CommonUtil.addToSharedPref("LOCATION_NAME", locationName)
        CommonUtil.addToSharedPref("DELIVERY_LOCATION_ID", addressId)
        CommonUtil.addToSharedPref("DELIVERY_LOCATION_TAG", landmark)
    }

    //Save Current selected order type in shared prefs (OTHER THAN DELIVERY)
    fun generalType(
        orderTypeID: String,
        orderTypePosition: String,
        branchId: String,
        locationName: String,
        branchName: String
    ) {
        // The stored type ID comes from orderTypeID, not from the receiving constant, for example
        // "3" for DineIn.
        CommonUtil.removeDataFromSharedPref("DELIVERY_LOCATION_ID")
        CommonUtil.removeDataFromSharedPref("DELIVERY_LOCATION_TAG")
        CommonUtil.removeDataFromSharedPref("LOCATION_NAME")
        CommonUtil.addToSharedPref("ORDER_TYPE_ID", orderTypeID)
        CommonUtil.addToSharedPref("ORDER_TYPE_SELECTED_POSITION", orderTypePosition)
        CommonUtil.addToSharedPref("LOCATION_NAME", locationName)
        CommonUtil.addToSharedPref("BRANCH_NAME", branchName)
        CommonUtil.addToSharedPref("BRANCH_ID", branchId)
    }
}
