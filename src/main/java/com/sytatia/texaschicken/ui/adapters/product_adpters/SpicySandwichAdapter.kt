/*
 * Shows a two-row list for splitting one sandwich order between regular (row 0) and spicy (row 1),
 * reading and writing the shared product model directly. Plus and minus on one row move a single
 * unit to or from the other row, so quantityNormal plus quantitySpicy stays the same. Tapping a
 * row sets the spicy flag on both the adapter and the product. Every change vibrates briefly and
 * calls notifyDataSetChanged so both rows rebind with the new counts. Glide loads the product
 * image into each row and hides a shimmer placeholder once it is ready.
 */
package com.sytatia.texaschicken.ui.adapters.product_adpters

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.sytatia.texaschicken.utils.extension.show

/**
 * The product is changed in place, so whoever holds the same model sees the new counts and spicy
 * flag without any callback.
 */
class SpicySandwichAdapter(
    val context: Context,
    private val product: ProductDetailsModel.Sandwiche,
    private var isSpicy: Boolean
) : RecyclerView.Adapter<SpicySandwichAdapter.ViewHolder>() {


    var selectedId: Int = 0
    var selectedPosition = 0

    inner class ViewHolder(binding: OptionSpicyItemBinding) :
        BaseViewHolder<OptionSpicyItemBinding>(binding)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: OptionSpicyItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.option_spicy_item,
            parent, false
        )
        return ViewHolder(binding)
    }


    /**
     * The position picks the row's label, count and spicy icon; because getItemCount is 2, only
     * position 1 reaches the else branch.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.quantityLayout.show()

        if (position == 0) {
            holder.binding.optionName.text = context.getText(R.string.Regular)
            holder.binding.countTv.text = product.quantityNormal.toString()
            holder.binding.spicyImg.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                isSpicy = false
                product.isSpicy = false
                // Rebinding the whole list refreshes both rows, since one tap affects the shared
                // product state.
                notifyDataSetChanged()
            }
        } else {
            holder.binding.optionName.text = context.getText(R.string.Spicy)
            holder.binding.countTv.text = product.quantitySpicy.toString()
            holder.binding.spicyImg.visibility = View.VISIBLE
            holder.binding.root.setOnClickListener {
                isSpicy = true
                product.isSpicy = true
                notifyDataSetChanged()
            }
        }


        // Both rows load the same product image; the listener only manages the shimmer
        // placeholder.
        Glide.with(context)
            .load(product.imagePath)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.binding.shimmerViewContainer.stopShimmer()
                        holder.binding.shimmerViewContainer.visibility = View.GONE
                        // Returning false lets Glide go on to put the drawable into optionImg.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled, so Glide sets no error
                        // drawable and the shimmer is not stopped here.
                        return true
                    }
                }
            )
            .into(holder.binding.optionImg)

        // Each listener keeps the position from this bind; the two rows never move, so that index
        // stays correct.
        holder.binding.minusTv.setOnClickListener {
            handleMinusClick(position)
        }

        holder.binding.plusTv.setOnClickListener {
            handlePlusClick(position)
        }


    }

    /**
     * For example, with quantityDefault 3, normal 1 and spicy 2, plus on row 0 gives normal 2 and
     * spicy 1. Once normal reaches 3, more presses return early with no vibration.
     */
    private fun handlePlusClick(position: Int) {
        if (position == 0) {
            // Increase Count Normal
            if (product.quantityNormal == product.quantityDefault)
                return


            product.quantityNormal = product.quantityNormal + 1
            product.quantitySpicy = product.quantitySpicy - 1
            shakeItBaby(context)

            notifyDataSetChanged()
        } else {
            // Increase Count Spicy
            if (product.quantitySpicy == product.quantityDefault)
                return

            product.quantitySpicy = product.quantitySpicy + 1
            product.quantityNormal = product.quantityNormal - 1
            shakeItBaby(context)
            notifyDataSetChanged()
        }
    }

    /**
     * This is the mirror of handlePlusClick, with 0 as the floor. With normal 0, minus on row 0
     * returns at once. With normal 2 and spicy 1, it gives normal 1 and spicy 2.
     */
    private fun handleMinusClick(position: Int) {
        if (position == 0) {
            // Decrease Count Normal
            if (product.quantityNormal == 0)
                return

            product.quantityNormal = product.quantityNormal - 1
            product.quantitySpicy = product.quantitySpicy + 1
            shakeItBaby(context)
            notifyDataSetChanged()
        } else {
            // Decrease Count Spicy
            if (product.quantitySpicy == 0)
                return

            product.quantitySpicy = product.quantitySpicy - 1
            product.quantityNormal = product.quantityNormal + 1
            shakeItBaby(context)
            notifyDataSetChanged()
        }
    }

    // Short vibration as touch feedback
    private fun shakeItBaby(context: Context) {

        val vibrator: Vibrator
        // API 26 and above use VibrationEffect, and older versions use vibrate(long). Both vibrate
        // for 150 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    150,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(
                150
            )
        }
    }

    /**
     * The count is fixed: one regular row and one spicy row.
     */
    override fun getItemCount(): Int = 2

}
