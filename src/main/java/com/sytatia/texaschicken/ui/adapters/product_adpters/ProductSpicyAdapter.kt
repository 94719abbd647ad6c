/*
 * Offers a fixed two-row choice between a spicy and a regular version of one product, and both
 * rows show the same image from productPath. The choice is kept in isSpicy. Tapping a row sets it
 * and rebinds both rows, and each bind paints the chosen row's card in colorPrimary and the other
 * row's card in white, so the highlight follows the last tap.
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
import com.sytatia.texaschicken.databinding.OptionSpicyItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

/**
 * isSpicy starts with the choice passed in and is updated by taps, so it can be read back after
 * the user picks.
 */
class ProductSpicyAdapter(
    val context: Context,
    private val productPath: String,
    var isSpicy: Boolean,
) : RecyclerView.Adapter<ProductSpicyAdapter.ViewHolder>() {

    inner class ViewHolder(binding: OptionSpicyItemBinding) :
        BaseViewHolder<OptionSpicyItemBinding>(binding)

    var selectedId = 0
    var productPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: OptionSpicyItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.option_spicy_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row 1 is Regular. Every other position, which with two items means row 0, is Spicy.
        if (position == 1) {
            holder.binding.optionName.text = context.getText(R.string.Regular)
            // Only the spicy row shows spicyImg.
            holder.binding.spicyImg.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                isSpicy = false
                notifyDataSetChanged()
            }
            // Regular is highlighted when isSpicy is false, which is the mirror of the spicy row's
            // check below.
            if (isSpicy) {
                holder.binding.imgCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            } else {
                holder.binding.imgCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
            }
        } else {
            holder.binding.optionName.text = context.getText(R.string.Spicy)
            holder.binding.spicyImg.visibility = View.VISIBLE
            // Tapping sets the flag rather than toggling it, so tapping the row that is already
            // chosen only causes a rebind.
            holder.binding.root.setOnClickListener {
                isSpicy = true
                notifyDataSetChanged()
            }
            if (isSpicy) {
                holder.binding.imgCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
            } else {
                holder.binding.imgCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
        }


        // Both rows load the same image. The shimmer is stopped only on success. Because
        // onLoadFailed returns true, Glide sets no error image on failure and the shimmer is left
        // running.
        Glide.with(context)
            .load(productPath)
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
    }

    override fun getItemCount(): Int {
        // There are always exactly two rows, matching the two branches in onBindViewHolder.
        return 2
    }
}
