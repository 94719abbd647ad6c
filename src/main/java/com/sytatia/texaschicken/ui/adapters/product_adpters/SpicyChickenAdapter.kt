/*
 * Shows two fixed rows for one chicken piece: row 0 is regular and row 1 is spicy. Each row has a
 * count taken from quantityNormal or quantitySpicy. The plus and minus buttons move one piece
 * between the two counts, so their sum never changes. Each side is kept between 0 and
 * quantityDefault. A tap on a row sets isSpicy on both the adapter and the product. Every change
 * writes straight into the shared product object, then redraws both rows; count changes also
 * vibrate the device.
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
 * The product passed in is mutated in place by taps and button presses, so the caller reads the
 * final counts and spicy choice from the same object.
 */
class SpicyChickenAdapter(
    val context: Context,
    private val  product: ProductDetailsModel.ChickenPiece,
    private var isSpicy: Boolean
) :
    RecyclerView.Adapter<SpicyChickenAdapter.ViewHolder>() {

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

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.quantityLayout.show()
        // Position 0 is the regular row; any other position is treated as spicy.
        if (position == 0) {
            holder.binding.optionName.text = context.getText(R.string.Regular)
            holder.binding.countTv.text = product.quantityNormal.toString()
            holder.binding.spicyImg.visibility = View.GONE

            holder.binding.root.setOnClickListener {
                isSpicy = false
                product.isSpicy = false
                notifyDataSetChanged()

            }

        }
        else {
            holder.binding.optionName.text = context.getText(R.string.Spicy)
            holder.binding.countTv.text = product.quantitySpicy.toString()
            holder.binding.spicyImg.visibility = View.VISIBLE
            holder.binding.root.setOnClickListener {
                isSpicy = true
                product.isSpicy = true
                notifyDataSetChanged()
            }
        }
        // Same image handling for both rows: the shimmer is hidden only once the image loads, and
        // a failed load leaves it running.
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

        // Each button passes its row position, which decides which count grows and which shrinks.
        holder.binding.minusTv.setOnClickListener { handleMinusClick(position) }
        holder.binding.plusTv.setOnClickListener { handlePlusClick(position) }
    }

    /**
     * Moves one piece into this row's count from the other row's. Example with quantityDefault 3,
     * normal 1 and spicy 2: plus on row 0 gives normal 2 and spicy 1.
     */
    private fun handlePlusClick(position: Int) {

        if (position == 0) {
            // The cap is an equality test against quantityDefault. Once normal reaches 3 in the
            // example, spicy is 0 and further presses return early.
            if (product.quantityNormal == product.quantityDefault)
                return
            product.quantityNormal++
            product.quantitySpicy--
            shakeItBaby(context)
            notifyDataSetChanged()
        } else {
            if (product.quantitySpicy == product.quantityDefault)
                return
            product.quantitySpicy++
            product.quantityNormal--
            shakeItBaby(context)
            notifyDataSetChanged()
        }
    }

    /**
     * Does the reverse of handlePlusClick and moves one piece out of this row's count. Example
     * with normal 2 and spicy 1: minus on row 0 gives normal 1 and spicy 2.
     */
    private fun handleMinusClick(position: Int) {

        if (position == 0) {
            // Stops at zero so this row's count never goes negative. The other count is not
            // checked here.
            if (product.quantityNormal == 0)
                return
            product.quantityNormal--
            product.quantitySpicy++
            shakeItBaby(context)
            notifyDataSetChanged()
        } else {
            if (product.quantitySpicy == 0)
                return
            product.quantitySpicy--
            product.quantityNormal++
            shakeItBaby(context)
            notifyDataSetChanged()
        }
    }

    /** Short vibration as feedback when a quantity changes. */
    private fun shakeItBaby(context: Context) {
        // VibrationEffect exists only from API 26 (O); older devices use the vibrate(long)
        // overload with the same 150 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            //deprecated in API 26
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(150)
        }
    }

    override fun getItemCount(): Int {
        // The list always has exactly two rows, regular and spicy, whatever the product holds.
        return 2
    }

    inner class ViewHolder(binding: OptionSpicyItemBinding) :
        BaseViewHolder<OptionSpicyItemBinding>(binding)
}
