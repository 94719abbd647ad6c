/*
 * Lists the sandwich choices for a product and keeps one of them marked as selected. The selection
 * is stored in two places. Each Sandwiche's isSelected flag drives the row colours on bind, and
 * selectedPosition lets a click clear the previous flag before setting the new one. After each
 * click the owner is told the chosen position through OnitemClick, and all rows are rebound so the
 * colours update.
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

class SandwichesAdapter(
    val context: Context,
    private val productPath: String,
    private val onitemClick: OnitemClick,
) :
    RecyclerView.Adapter<SandwichesAdapter.ViewHolder>() {

    var sandwicheList: ArrayList<ProductDetailsModel.Sandwiche> = ArrayList()
    /**
     * Starts at 0, so the first click clears item 0's flag as the previous selection. A value of
     * -1 makes the click skip that clearing step.
     */
    var selectedPosition = 0

    inner class ViewHolder(binding: SandwichOptionItemBinding) :
        BaseViewHolder<SandwichOptionItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: SandwichOptionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.sandwich_option_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sandwicheList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The price and quantity views are always hidden in this list, so the price text set below
        // is not seen.
        holder.binding.optionPrice.visibility = View.GONE
        holder.binding.quantityLayout.visibility = View.GONE

        holder.binding.optionName.text = sandwicheList[position].name
        holder.binding.optionPrice.text =
            sandwicheList[position].defaultPrice.toString() + " " + CommonUtil.getDataFromSharedPref(
                "CURRENCY_CODE"
            )
        // The shimmer is stopped only when the image loads. Returning true from onLoadFailed stops
        // Glide from setting an error image.
        Glide.with(context)
            .load(sandwicheList[position].imagePath)
            .listener(object : RequestListener<Drawable> {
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
            })
            .into(holder.binding.optionImg)


        // A selected row gets a white background with a colorPrimary image card. Other rows get a
        // very light grey background with a white card.
        if (sandwicheList[position].isSelected) {
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.imgCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
        } else {
            holder.binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.veryLightGrey
                )
            )
            holder.binding.imgCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
        // Clearing the old flag before setting the new one keeps at most one item flagged, as long
        // as selectedPosition points at the item that was flagged at the start. Example: with
        // selectedPosition 2, tapping row 4 clears item 2, flags item 4, stores 4 and reports 4.
        holder.binding.root.setOnClickListener {
            if (selectedPosition != -1)
                sandwicheList[selectedPosition].isSelected = false

            sandwicheList[position].isSelected = true
            selectedPosition = position
            onitemClick.onSandwichSelected(position = position)
            notifyDataSetChanged()
        }
    }

    /**
     * The owner implements this to react to a sandwich choice. It receives the adapter position of
     * the tapped row.
     */
    interface OnitemClick {
        fun onSandwichSelected(position: Int)
    }
}
