/*
 * Keeps guest checkout details in process memory as a singleton: a guest flag, contact fields and
 * a delivery address map. setAddress fills the map, and resetGuestHandler returns every field to
 * its empty default.
 */
package com.sytatia.texaschicken.data.di

import com.sytatia.texaschicken.utils.CommonUtil

object GuestModeHandler {
    var isGuest: Boolean = false
        /**
         * Renaming the JVM getter avoids a signature clash with the isGuest() function below.
         */
        @JvmName("isGuestFlag") get

    fun isGuest() = isGuest
    var addressDto: HashMap<String, String>? = null

    var userName :String =""
    var userPhone :String=  ""
    var userEmail :String=  ""

    fun resetGuestHandler() {
        isGuest = false
        addressDto = null

        userName = ""
        userPhone = ""
        userEmail = ""
    }

    fun setAddress(dto: HashMap<String, String>) {
        addressDto = hashMapOf()
        // Keys are renamed while copying, so cityID becomes CityID and areaID becomes AreaID; any
        // missing key throws through !!.
        addressDto?.set("CityID", dto["cityID"]!!)
        addressDto?.set("AreaID", dto["areaID"]!!)
        addressDto?.set("Street", dto["Street"]!!)
        addressDto?.set("Building", dto["Building"]!!)
        addressDto?.set("Floor", dto["Floor"]!!)
        addressDto?.set("Apartment", dto["Apartment"]!!)
        addressDto?.set("Landmark", dto["Landmark"]!!)
        addressDto?.set("Block", dto["Block"]!!)
        addressDto?.set("instructions", dto["instructions"]!!)
        addressDto?.set("Longitude", dto["Longitude"]!!)
        addressDto?.set("Latitude", dto["Latitude"]!!)
        CommonUtil.addToSharedPref("LOCATION_NAME", dto["instructions"] ?: "")
    }
}
