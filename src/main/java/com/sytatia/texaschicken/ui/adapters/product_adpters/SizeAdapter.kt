/*
 * Shows a product's size options in a RecyclerView, one row per entry in sizeList, with the name,
 * the default price plus a currency code and the product image. Selection is single-choice and is
 * held in each Size's isDefault flag, which also decides each card's colour. A tap clears the flag
 * at selectedPosition, sets it on the tapped row, records selectedPosition and selectedId, and
 * redraws the list. The caller must fill sizeList before the list is shown.
 */
package com.sytatia.texaschicken.ui.adapters.product_adpters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.databinding.OptionItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil

class SizeAdapter(val context: Context, private val productPath: String) :
    RecyclerView.Adapter<SizeAdapter.ViewHolder>() {
    /**
     * Filled by the caller; the items are changed in place, because taps rewrite their isDefault
     * flags.
     */
    var sizeList = ArrayList<ProductDetailsModel.Size>()
    /**
     * Index whose isDefault flag the next tap clears. It starts at 0, so the first tap always
     * clears item 0's flag, whichever item came in marked default.
     */
    var selectedPosition =0
    /**
     * ID of the last tapped size; it stays 0 until the user taps a row.
     */
    var selectedId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<OptionItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.option_item,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sizeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.optionName.text =
            sizeList[position].name
        holder.binding.optionPrice.text =
            sizeList[position].defaultPrice.toString() + " "+ CommonUtil.getDataFromSharedPref("CURRENCY_CODE")

        // onResourceReady returns false, so Glide still puts the image into optionImg after the
        // shimmer is hidden. onLoadFailed returns true, so Glide treats the failure as handled and
        // the shimmer stays visible.
        Glide.with(context).load(productPath).listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                holder.binding.shimmerViewContainer.stopShimmer()
                holder.binding.shimmerViewContainer.visibility = View.GONE
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                return true
            }

        }).into(holder.binding.optionImg)
        holder.binding.quantityLayout.visibility=View.GONE
        // The highlight follows isDefault, so whichever size is marked default gets the primary
        // colour.
        if(sizeList[position].isDefault){
            holder.binding.imgCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }else{
            holder.binding.imgCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))

        }

        // The listener captures the position at bind time. That is valid here because any change
        // triggers a full rebind.
        holder.binding.root.setOnClickListener {
            sizeList[selectedPosition].isDefault=false
            sizeList[position].isDefault=true
            selectedPosition=position
            selectedId=sizeList[position].ID
            // Two rows change colour on each tap, the old one and the new one, so the whole list
            // is redrawn.
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(binding: OptionItemBinding) :
        BaseViewHolder<OptionItemBinding>(binding)
}
