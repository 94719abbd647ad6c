/*
 * Lists chicken piece options as tappable rows with an image, allowing one selected piece at a
 * time. A tap clears isSelected on the entry at selectedPosition, sets it on the tapped one,
 * stores the new index, reports it through OnitemClick and redraws all rows. Only the entry at
 * selectedPosition is cleared, so selectedPosition and the isSelected flags in chickenPiecesList
 * have to agree for exactly one row to stay highlighted.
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
import com.sytatia.texaschicken.databinding.SandwichOptionItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil

import java.util.ArrayList

class ChickenPiecesAdapter(val context: Context,private val onitemClick: OnitemClick):
        RecyclerView.Adapter<ChickenPiecesAdapter.ViewHolder>(){
    /**
     * Starts at 0, so the first entry is treated as the current choice; the click handler skips
     * the clearing step only when this is -1.
     */
    var selectedPosition = 0
    var chickenPiecesList = ArrayList<ProductDetailsModel.ChickenPiece>()
    inner class ViewHolder(binding: SandwichOptionItemBinding):
            BaseViewHolder<SandwichOptionItemBinding>(binding)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: SandwichOptionItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.sandwich_option_item, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return chickenPiecesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Price and quantity controls stay hidden, so each row shows just the name and image,
        // while the price text is still filled in the background.
        holder.binding.optionPrice.visibility=View.GONE
        holder.binding.quantityLayout.visibility=View.GONE
        holder.binding.optionName.text=chickenPiecesList[position].name
        holder.binding.optionPrice.text="${chickenPiecesList[position].defaultPrice} ${CommonUtil.getDataFromSharedPref("CURRENCY_CODE")}"
        // Returning false on success lets Glide put the image into optionImg after the shimmer is
        // stopped; returning true on failure marks the failure as handled, so the shimmer keeps
        // running over the empty image.
        Glide.with(context).load(chickenPiecesList[position].imagePath).listener(object : RequestListener<Drawable>{
            override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
            ): Boolean {
                holder.binding.shimmerViewContainer.stopShimmer()
                holder.binding.shimmerViewContainer.visibility=View.GONE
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
        // Both the row background and the card colour are set in each branch, because a recycled
        // view otherwise keeps the colours from the row it showed before.
        if (chickenPiecesList[position].isSelected){
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(context,
                R.color.white))
            holder.binding.imgCard.setCardBackgroundColor(ContextCompat.getColor(context,
                R.color.colorPrimary))
        }else{
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(context,
                R.color.veryLightGrey))
            holder.binding.imgCard.setCardBackgroundColor(ContextCompat.getColor(context,
                R.color.white))
        }
        holder.binding.root.setOnClickListener {
            // Example: with piece 0 selected, tapping position 2 clears entry 0, flags entry 2,
            // sets selectedPosition to 2 and calls onChickenSelected(2).
            if(selectedPosition!=-1)
                chickenPiecesList[selectedPosition].isSelected=false
            chickenPiecesList[position].isSelected=true
            selectedPosition=position
            onitemClick.onChickenSelected(position)
            // Rebinding every row is how the old row loses its highlight and the tapped row gains
            // it, since each row's colours are read from isSelected in onBindViewHolder.
            notifyDataSetChanged()
        }
    }
    interface OnitemClick{
        fun onChickenSelected(position: Int)
    }
}
