/*
 * Lists sizes with a name, a price and a selected or unselected icon taken from each size's
 * isDefault flag. A tap moves isDefault from selectedPosition to the tapped row, records that
 * row's ID in selectedId, redraws every row and then gives onClick the whole list and the new
 * index.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.databinding.UpsizeItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil

class UpSizeAdapter(
    val context: Context,
    val onClick: (ArrayList<ProductDetailsModel.Size>, Int) -> Unit
) :
    RecyclerView.Adapter<UpSizeAdapter.ViewHolder>() {

    inner class ViewHolder(binding: UpsizeItemBinding) : BaseViewHolder<UpsizeItemBinding>(binding)

    var selectedPosition = 0

    var sizeList = ArrayList<ProductDetailsModel.Size>()

    /**
     * Starts at 0 and changes only when a row is tapped.
     */
    var selectedId = 0


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): UpSizeAdapter.ViewHolder {
        val binding: UpsizeItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.upsize_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sizeList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int,
    ) {



        holder.binding.text.text = sizeList[position].name
        // Two decimals in the default locale, then the stored currency code, so a price of 12.5
        // shows as "12.50" followed by that code.
        holder.binding.priceTv.text =
            String.format("%.2f", sizeList[position].defaultPrice) + " " + CommonUtil.getDataFromSharedPref(
                "CURRENCY_CODE")

        // Each bind loads one icon or the other, so a recycled holder never keeps the previous
        // row's icon.
        if (sizeList[position].isDefault)
            Glide.with(context)
                .load(R.drawable.selected_ic)
                .into(holder.binding.img)
        else
            Glide.with(context)
                .load(R.drawable.not_selected_ic)
                .into(holder.binding.img)



        holder.binding.root.setOnClickListener {

            sizeList[selectedPosition].isDefault = false
            sizeList[position].isDefault = true
            selectedPosition = position
            selectedId = sizeList[position].ID
            // The flags move before the redraw and the callback, so onClick already sees the new
            // default: tapping row 1 while row 0 is selected passes index 1.
            notifyDataSetChanged()
            onClick(sizeList, selectedPosition)


        }


    }


}
