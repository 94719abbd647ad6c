/*
 * Shows a two-row spicy/regular choice for a whole product. Row 0 is spicy and row 1 is regular,
 * which is the reverse of the chicken-piece adapter. Whichever row matches isSpicy gets the
 * primary card colour, and the other row gets white. A tap writes the choice to both the adapter's
 * public isSpicy and the product's flag, then redraws both rows so the colours swap.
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
import com.sytatia.texaschicken.databinding.OptionSpicyItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

/**
 * The product is changed in place when the user taps a row. isSpicy is public, so the caller can
 * read the current choice from the adapter itself.
 */
class SpicyProductAdapter(
    val context: Context,
    private val product: ProductDetailsModel,
    var isSpicy: Boolean
) : RecyclerView.Adapter<SpicyProductAdapter.ViewHolder>() {
    var selectedPosition = 0
    var selectedId = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<OptionSpicyItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.option_spicy_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 1 is the regular row. Every other position is treated as the spicy row, so the
        // layout relies on getItemCount returning 2.
        if (position == 1) {
            holder.binding.optionName.text = context.getText(R.string.Regular)
            holder.binding.spicyImg.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                isSpicy = false
                product.isSpicy = false
                // Both rows must rebind, because the colour of each card depends on the shared
                // isSpicy flag.
                notifyDataSetChanged()

            }
            // When spicy is chosen, this regular card is white; otherwise it takes the primary
            // colour.
            if (isSpicy) {
                holder.binding.imgCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }

            else {
                holder.binding.imgCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
            }
        }
        else {
            holder.binding.optionName.text = context.getText(R.string.Spicy)
            holder.binding.spicyImg.visibility = View.VISIBLE
            holder.binding.root.setOnClickListener {
                isSpicy = true
                product.isSpicy = true
                notifyDataSetChanged()
            }
            // Mirrors the regular row: this card takes the primary colour only while isSpicy is
            // true.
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

        // Both rows load the same product image. The shimmer is hidden only when the load
        // succeeds, and returning true on failure leaves the placeholder state as it is.
        Glide.with(context).load(product.imagePath).listener(object : RequestListener<Drawable> {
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

    }

    inner class ViewHolder(binding: OptionSpicyItemBinding) :
        BaseViewHolder<OptionSpicyItemBinding>(binding)
}
