/*
 * Shows a full-width dialog anchored to the bottom of the screen. In it the user picks a city and
 * an area and types building, flat, floor and directions, and the entries are passed as a string
 * map to DeliveryView.addAddress. onCreate binds the views in initView before it fills the
 * spinners or attaches the save listener, because all of these read the lateinit fields. Selecting
 * a city rebuilds the area spinner, and the two spinners store their choices in cityId and areaId.
 * The save click reads both IDs. When the shared preference COUNTRY_CODE_ID is "11", the zone and
 * street inputs are shown and required; otherwise they are hidden and the street is taken from the
 * directions text.
 */
package com.sytatia.texaschicken.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.view.children

import com.google.android.material.chip.Chip
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.ui.fragments.type.delivery.DeliveryView
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.hide

/**
 * address prefills the directions field, and lat and lng are sent as coordinates. disableSelect
 * locks both spinners after they are filled.
 */
class AddAddressDialog(
    context: Context,
    val generalDataModel: GeneralDataModel,
    private val deliveryView: DeliveryView,
    private val address: String,
    private val lat: String,
    private val lng: String,
    private val disableSelect: Boolean = false
) :
    Dialog(context) {
    /**
     * These views are bound in initView, so reading them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var citySpinner: Spinner
    lateinit var areaSpinner: Spinner
    lateinit var zoneEt: EditText
    lateinit var streetEt: EditText
    lateinit var buildNoEt: EditText
    lateinit var flatNoEt: EditText
    lateinit var floorNoEt: EditText
    lateinit var howToReachEt: EditText
    /**
     * Holds IDs at the same positions as the area spinner's entries, so a selected position
     * indexes this list.
     */
    var areaIds = ArrayList<String>()
    lateinit var zoneCard: CardView
    lateinit var streetCard: CardView
    lateinit var saveBtn: Button
    /**
     * Selected IDs kept as strings, where an empty string means nothing is chosen. Saving rejects
     * an empty cityId but sends areaId even when it is empty.
     */
    var cityId = ""
    var areaId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.add_address_dialoge)
        // Starts from a copy of the current window attributes so that only width and height are
        // overridden.
        val layoutParams = WindowManager.LayoutParams()
        window!!.apply {
            layoutParams.copyFrom(this.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.PauseDialogAnimation
        }
        initView()
        setCitySpinner()
        saveBtn.setOnClickListener {
            // Each check stops at the first blank field and marks only that field. For example, if
            // building and flat are both blank, only the building field shows an error.
            if (isEmptyEditText(buildNoEt)) return@setOnClickListener
            if (isEmptyEditText(flatNoEt)) return@setOnClickListener
            if (isEmptyEditText(floorNoEt)) return@setOnClickListener
            if (isEmptyEditText(howToReachEt)) return@setOnClickListener
            if (CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID") == "11") {
                if (isEmptyEditText(zoneEt)) return@setOnClickListener
                if (isEmptyEditText(streetEt)) return@setOnClickListener
            }
            if (cityId.isEmpty()) {
                Toast.makeText(
                    context,
                    context.getString(R.string.Please_select_your_city),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            } else {
                val obj = HashMap<String, String>()
                obj["cityID"] = cityId
                obj["areaID"] = areaId
                // In country "11" the street comes from its own field; elsewhere the full
                // directions text is used as the street.
                if (CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID") == "11")
                    obj["Street"] = streetEt.text.toString()
                else obj["Street"] = howToReachEt.text.toString()
                // Zone is sent in every case; when the zone card is hidden it holds whatever text
                // is in the field, normally an empty string.
                obj["Zone"] = zoneEt.text.toString()
                obj["Building"] = buildNoEt.text.toString()
                obj["Floor"] = floorNoEt.text.toString()
                obj["Apartment"] = flatNoEt.text.toString()

                val chipGroup = findViewById<ViewGroup>(R.id.chip_group)
                // Every child of chipGroup must be a Chip or the cast throws. Checked chips
                // "Mall" and "Bank" give "Mall, Bank"; none checked gives "".
                obj["Landmark"] = chipGroup.children
                    .filter { (it as Chip).isChecked }
                    .joinToString(", ") { (it as Chip).text }

                // split always returns at least one element, so strings[0] exists. "12 Main St"
                // gives Block "12", and text starting with a space gives an empty Block.
                val strings = howToReachEt.text.toString().split(" ")

                obj["Block"] = strings[0]
                obj["instructions"] = howToReachEt.text.toString()
                // A blank or non-numeric value becomes "0.0", while "25.3" stays "25.3".
                obj["Longitude"] = lng.toDoubleOrNull().let { it ?: 0.0 }.toString()
                obj["Latitude"] = lat.toDoubleOrNull().let { it ?: 0.0 }.toString()


                // This method does not dismiss the dialog; closing it after saving is left to
                // deliveryView.
                deliveryView.addAddress(obj)
            }
        }
    }

    private fun initView() {
        citySpinner = findViewById(R.id.city_spinner)
        areaSpinner = findViewById(R.id.area_spinner)
        buildNoEt = findViewById(R.id.build_no_et)
        flatNoEt = findViewById(R.id.flat_no_et)
        floorNoEt = findViewById(R.id.floor_no_et)
        howToReachEt = findViewById(R.id.how_to_reach_et)
        zoneCard = findViewById(R.id.zone_card)
        streetCard = findViewById(R.id.street_name_card)
        zoneEt = findViewById(R.id.zone_et)
        streetEt = findViewById(R.id.street_name_et)
        // Outside country "11", focus moves from the floor field straight to directions, skipping
        // the hidden zone and street fields.
        if (CommonUtil.getDataFromSharedPref("COUNTRY_CODE_ID") != "11") {
            zoneCard.hide()
            floorNoEt.nextFocusForwardId = howToReachEt.id
            streetCard.hide()
        }
        if (address.isNotEmpty())
            // Drops the last character of address, so "Main St," becomes "Main St" and a
            // one-character address leaves the field empty.
            howToReachEt.setText(address.subSequence(0, address.length - 1))
        saveBtn = findViewById(R.id.save_btn)

    }

    /**
     * When a Spinner gets an adapter, it normally reports its first item as selected after layout.
     * That selects the first city and builds its area list without any user action.
     */
    private fun setCitySpinner() {

        val cityNames = ArrayList<String>()
        val citiesIds = ArrayList<String>()
        // cityNames and citiesIds are filled in the same order, so a spinner position indexes
        // both.
        generalDataModel.cities.forEach {
            cityNames.add(it.name)
            citiesIds.add(it.ID.toString())
        }
        val cityAdapter =
            ArrayAdapter(
                context,
                R.layout.city_spinner_item, cityNames
            )
        citySpinner.adapter = cityAdapter
        citySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Changing the city rebuilds the area list; areaId changes when the area spinner
                // reports a selection, and is cleared for a city without areas.
                cityId = citiesIds[position]
                setAreaSpinner(cityId)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        if (disableSelect) {
            // indexOf returns -1 when cityId is not in citiesIds.
            citySpinner.setSelection(citiesIds.indexOf(cityId))
            citySpinner.isEnabled = false
            citySpinner.isClickable = false
        }
    }

    private fun setAreaSpinner(cID: String) {
        val areaNames = ArrayList<String>()
        // areaIds is replaced with a new list rather than cleared, and the area listener reads it
        // through the field, so it always indexes the current list.
        areaIds = ArrayList<String>()
        generalDataModel.areas.filter { it.cityID.toString() == cID }.forEach {
            areaNames.add(it.name)
            areaIds.add(it.ID.toString())
        }
        // When the city has areas, areaId keeps its previous value until the area spinner reports
        // a selection.
        if (areaIds.isEmpty()) areaId = ""
        val areaAdapter =
            ArrayAdapter(
                context,
                R.layout.city_spinner_item, areaNames
            )
        areaSpinner.adapter = areaAdapter
        areaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                areaId = areaIds[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        if (disableSelect) {
            areaSpinner.setSelection(areaIds.indexOf(areaId))
            areaSpinner.isEnabled = false
            areaSpinner.isClickable = false
        }
    }


    /**
     * Trims the text before checking, so whitespace-only input counts as empty. It then shows the
     * required-field error and moves focus to the field, and returning true tells the caller to
     * stop saving.
     */
    private fun isEmptyEditText(editText: EditText): Boolean {
        return if (editText.text.toString().trim().isEmpty()) {
            editText.error = context.getString(R.string.this_field_is_required)
            editText.requestFocus()
            true
        } else {
            false
        }
    }

}
