/*
 * Callback through which boarding reports the country id the user picked.
 */
package com.sytatia.texaschicken.ui.activities.auth.boarding

interface BoardingView {
    fun onCountrySelected(countryId: String)
}
