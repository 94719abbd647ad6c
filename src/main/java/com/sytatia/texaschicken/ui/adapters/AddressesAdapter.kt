/*
 * Shows saved addresses as rows and turns a tap into either a selection or a request to fix the
 * address. Each row shows "area - city" and "building street", plus an icon that is an edit mark
 * when hideSelectIcon is set and otherwise reflects the model's isSelected flag. A tap on an
 * address with zero latitude, when isLatLngRequired is on, goes only to updateAddress. Any other
 * tap moves the isSelected flag from selectedPosition to the tapped row, redraws the list and
 * reports its coordinates through OnItemClick. Callers fill addressesList directly and share
 * selectedPosition with the click handler.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.AddressModel
import com.sytatia.texaschicken.databinding.AddressItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import java.util.ArrayList

class AddressesAdapter(
    val context: Context,
    private val onItemClick: OnItemClick,
    val hideSelectIcon: Boolean = false,
    private val updateAddress: ((Int) -> Unit)? = null,
    val isLatLngRequired : Boolean = false
) : RecyclerView.Adapter<AddressesAdapter.AddressesViewHolder>() {
    /**
     * Index of the row whose flag the next tap clears; it starts at 0, so the first tap always
     * resets item 0 whatever the list held.
     */
    var selectedPosition = 0
    var addressesList = ArrayList<AddressModel>()

    inner class AddressesViewHolder(binding: AddressItemBinding) :
        BaseViewHolder<AddressItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressesViewHolder {
        val binding = DataBindingUtil.inflate<AddressItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.address_item,
            parent,
            false
        )
        return AddressesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return addressesList.size
    }

    override fun onBindViewHolder(holder: AddressesViewHolder, position: Int) {
        holder.binding.addressTv.text =
            addressesList[position].areaName + " - " + addressesList[position].cityName
        holder.binding.tagTv.text =
            addressesList[position].building + " " + addressesList[position].street

        if (hideSelectIcon) {
            Glide.with(context).load(R.drawable.edit_ic).into(holder.binding.selectionIc)
        } else {
            // The icon follows each model's isSelected flag, not a comparison of position with
            // selectedPosition.
            if (addressesList[position].isSelected) {
                Glide.with(context).load(R.drawable.selected_ic).into(holder.binding.selectionIc)
            } else {
                Glide.with(context).load(R.drawable.not_selected_ic).into(holder.binding.selectionIc)
            }
        }
        holder.binding.root.setOnClickListener {
            var lat = addressesList[position].latitude
            // Example: with isLatLngRequired true and latitude exactly 0.0, position goes to
            // updateAddress, which may be null, and selection and onItemClick stay untouched.
            if (lat == 0.0 && isLatLngRequired) {
                // trigger update address flow
                updateAddress?.invoke(position)
                return@setOnClickListener
            } else {
                addressesList[selectedPosition].isSelected = false
                selectedPosition = position
                addressesList[selectedPosition].isSelected = true
                // A full refresh rebinds both the old and the new row so their icons swap.
                notifyDataSetChanged()
                onItemClick.onAddressSelected(
                    LatLng(addressesList[position].latitude, addressesList[position].longitude)
                )
            }
        }

    }

    /**
     * Receives the coordinates of the row that just became selected.
     */
    interface OnItemClick {
        fun onAddressSelected(latLng: LatLng)
    }
}
