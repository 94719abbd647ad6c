/*
 * Lists the biscuit options for a product as tappable cards with an image and tracks one chosen
 * option. The owner fills biscuitList; a tap clears isDefault on every entry, sets it on the
 * tapped one, records its index and ID in selectedPosition and selectedId, and redraws the whole
 * list so the highlighted card follows the choice. The selection lives in the model objects, so
 * the owner can read it back from biscuitList or from the two fields.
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

import java.util.ArrayList

class BiscuitesAdapter(val context: Context,private val onitemClick: OnitemClick):
        RecyclerView.Adapter<BiscuitesAdapter.ViewHolder>(){
    /**
     * ID of the last tapped biscuit; it stays 0 until a tap happens, even when the list already
     * marks some entry as default.
     */
    var selectedId=0
    var selectedPosition = 0
    var biscuitList = ArrayList<ProductDetailsModel.Biscuit>()
    inner class ViewHolder(binding:OptionItemBinding):
            BaseViewHolder<OptionItemBinding>(binding)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: OptionItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.option_item, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return biscuitList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Price and quantity controls are hidden for this option type, yet the price text is still
        // filled with the default price and the currency code read from shared preferences.
        holder.binding.optionPrice.visibility=View.GONE
        holder.binding.quantityLayout.visibility=View.GONE
        holder.binding.optionName.text=biscuitList[position].name
        holder.binding.optionPrice.text="${biscuitList[position].defaultPrice} ${CommonUtil.getDataFromSharedPref("CURRENCY_CODE")}"
        // The shimmer placeholder is stopped and hidden only once the image arrives, and returning
        // false lets Glide still draw the image into optionImg. On failure the listener returns
        // true, telling Glide the failure was handled, so the shimmer stays visible.
        Glide.with(context).load(biscuitList[position].imagePath).listener(object : RequestListener<Drawable>{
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
        // The highlight comes from the model flag, not from the position, and both branches set a
        // colour because a recycled card keeps the colour of its previous binding.
        if (biscuitList[position].isDefault){
            holder.binding.imgCard.setCardBackgroundColor(ContextCompat.getColor(context,
                R.color.colorPrimary))
        }else{
            holder.binding.imgCard.setCardBackgroundColor(ContextCompat.getColor(context,
                R.color.white))
        }
        holder.binding.root.setOnClickListener {
            // Moves the flag from whichever row holds it, the default one included, to the tapped
            // row.
            biscuitList.forEach { it.isDefault=false }
            biscuitList[position].isDefault=true
            selectedPosition=position
            selectedId=biscuitList[position].ID
            notifyDataSetChanged()
        }
    }
    interface OnitemClick{
        fun onBiscuiteSelected(position: Int)
    }
}
