package com.sytatia.texaschicken.ui.fragments.type.delivery

/**
 * Receives the address form AddAddressDialog filled in (cityID, areaID, Street, Zone, Building,
 * Floor, Apartment, Landmark, Block, instructions, Longitude, Latitude).
 */
interface DeliveryView {
    fun addAddress(dto: HashMap<String, String>)
}
