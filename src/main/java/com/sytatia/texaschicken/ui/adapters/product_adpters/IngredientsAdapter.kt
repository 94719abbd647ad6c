/*
 * Lists ingredient options in a RecyclerView with the same row layout and image loading as the
 * drinks list. The minus and plus buttons keep each ingredient's quantityNormal between 0 and
 * quantityMax, then reprice only that row, vibrate and redraw the whole list. The price is
 * defaultPrice times the units above quantityDefault. quantityDefault comes from the data and is
 * never changed here, so each row's free count is independent of the other rows.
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
import com.sytatia.texaschicken.databinding.OptionItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.inVisible
import com.sytatia.texaschicken.utils.extension.show
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class IngredientsAdapter(val context: Context) : RecyclerView.Adapter<IngredientsAdapter.ViewHolder>() {

    /**
     * The adapter writes quantityNormal and localTotalPrice straight into these shared objects.
     */
    var ingredientList: ArrayList<ProductDetailsModel.Ingredient> = ArrayList()
    var selectedId = 0
    var selectedPosition = 0
    var priceFormat: DecimalFormat = DecimalFormat("#.#")


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<OptionItemBinding>(
                LayoutInflater.from(parent.context), R.layout.option_item, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return ingredientList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.optionName.text = ingredientList.get(position).name
        // The label shows the stored price plus the currency code from shared preferences.
        holder.binding.optionPrice.text =
                ingredientList.get(position).localTotalPrice.toString() + " " + CommonUtil.getDataFromSharedPref(
                        "CURRENCY_CODE"
                )
        // A positive price triggers a recalculation of this row alone, updating its stored
        // localTotalPrice. A zero or negative price hides the label.
        if (ingredientList.get(position).localTotalPrice <= 0) {
            holder.binding.optionPrice.inVisible()
        } else {
            calculateNewPrice(position)
            holder.binding.optionPrice.show()
        }

        // A failed load is reported as handled, so no error image appears and the shimmer stays. A
        // successful load hides the shimmer and lets Glide set the image.
        Glide.with(context)
                .load(ingredientList.get(position).imagePath)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                        return true
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        holder.binding.shimmerViewContainer.stopShimmer()
                        holder.binding.shimmerViewContainer.visibility = View.GONE
                        return false
                    }
                })
                .into(holder.binding.optionImg)
        holder.binding.countTv.text = ingredientList.get(position).quantityNormal.toString()

        // The click listeners use the position captured at bind time. A count of 0 ignores the
        // press, so quantityNormal never goes negative.
        holder.binding.minusTv.setOnClickListener {
            if (ingredientList.get(position).quantityNormal == 0) {
                return@setOnClickListener
            }
            ingredientList.get(position).quantityNormal = ingredientList.get(position).quantityNormal.minus(1)

            calculateNewPrice(position)
            shakeItBaby(context)
            notifyDataSetChanged()
        }

        // The press is ignored at quantityMax, which is the upper bound of the counter.
        holder.binding.plusTv.setOnClickListener {
            if (ingredientList.get(position).quantityNormal == ingredientList.get(position).quantityMax) {
                return@setOnClickListener
            }
            ingredientList.get(position).quantityNormal = ingredientList.get(position).quantityNormal.plus(1)
            // Only this row's price changes, but the whole list is still rebound.
            calculateNewPrice(position)
            shakeItBaby(context)
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(binding: OptionItemBinding) : BaseViewHolder<OptionItemBinding>(binding)


    /**
     * For example, defaultPrice 0.5, quantityNormal 3 and quantityDefault 1 give 0.5 × 2, which is
     * 1.00. With quantityNormal 0 and quantityDefault 1 the result is −0.5, which is clamped to 0.
     */
    private fun calculateNewPrice(position: Int) {
        ingredientList.get(position).localTotalPrice =
                BigDecimal(((ingredientList.get(position).defaultPrice) * (ingredientList.get(position).quantityNormal - ingredientList.get(
                        position
                ).quantityDefault)).toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
        if (ingredientList.get(position).localTotalPrice < 0.0) {
            ingredientList.get(position).localTotalPrice = 0.0
        }
    }

    /**
     * Vibrates for 150 ms. It uses VibrationEffect on API 26 and above and the duration-only call
     * on older versions.
     */
    private fun shakeItBaby(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(
                    Context.VIBRATOR_SERVICE
            ) as Vibrator).vibrate(
                    VibrationEffect.createOneShot(
                            150,
                            VibrationEffect.DEFAULT_AMPLITUDE
                    )
            )
        } else {
            //deprecated in API 26
            (context.getSystemService(
                    Context.VIBRATOR_SERVICE
            ) as Vibrator).vibrate(150)
        }


    }

}
