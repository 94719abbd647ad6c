/*
 * Shows meal ingredients, each with an image, a name, an extra price and a minus/plus counter, and
 * lets the user change how many of each they want. The adapter edits the Ingredient objects in
 * ingredientList directly. The counter buttons change quantityNormal, calculateNewPrice rewrites
 * localTotalPrice from it, and notifyDataSetChanged rebinds every row so the count and price text
 * show the new values. Each tap also gives a short vibration through shakeItBaby.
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

class IngredientsMealAdapter(val context: Context) :
    RecyclerView.Adapter<IngredientsMealAdapter.ViewHolder>() {

    /**
     * Items are changed in place, so any holder of this same list object sees the updated
     * quantities and prices.
     */
    var ingredientList: ArrayList<ProductDetailsModel.Ingredient> = ArrayList()
    inner class ViewHolder(binding: OptionItemBinding) : BaseViewHolder<OptionItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: OptionItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.option_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return ingredientList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.optionName.text = ingredientList[position].name
        // The text comes from the stored localTotalPrice before the recalculation below, so it
        // shows the value left by the last click, followed by a currency code read from shared
        // preferences.
        holder.binding.optionPrice.text =
            ingredientList[position].localTotalPrice.toString() + " " + CommonUtil.getDataFromSharedPref(
                "CURRENCY_CODE"
            )
        // A zero or negative total means there is no charge above the default, so the price is
        // hidden. Otherwise the stored total is recomputed for this position.
        if (ingredientList[position].localTotalPrice <= 0) {
            holder.binding.optionPrice.inVisible()
        } else {
            calculateNewPrice(position)
            holder.binding.optionPrice.show()
        }

        Glide.with(context)
            .load(ingredientList[position].imagePath)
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

        holder.binding.countTv.text = ingredientList[position].quantityNormal.toString()
        holder.binding.minusTv.setOnClickListener {
            // The count never goes below zero.
            if (ingredientList[position].quantityNormal == 0) {
                return@setOnClickListener
            }
            ingredientList[position].quantityNormal = ingredientList[position].quantityNormal - 1


            calculateNewPrice(position)
            shakeItBaby(context)
            notifyDataSetChanged()
        }
        holder.binding.plusTv.setOnClickListener {
            // Stops once the count equals quantityMax, so from any value below it the plus button
            // cannot go past that limit.
            if (ingredientList[position].quantityNormal == ingredientList[position].quantityMax) {
                return@setOnClickListener
            }
            ingredientList[position].quantityNormal = ingredientList[position].quantityNormal + 1

            calculateNewPrice(position)
            shakeItBaby(context)
            notifyDataSetChanged()
        }
    }

    /**
     * Charges defaultPrice only for units above quantityDefault, rounds to two decimals half-up,
     * and clamps negative results to zero. Example: defaultPrice 1.5, quantityNormal 3 and
     * quantityDefault 1 give 1.5 × 2 = 3.0, which is stored as 3.0. With quantityNormal 0 the
     * result is -1.5, which becomes 0.0 and hides the price on the next bind. Passing the
     * product's string form to BigDecimal rounds the printed decimal digits rather than the raw
     * binary double.
     */
    private fun calculateNewPrice(position: Int) {
        ingredientList[position].localTotalPrice = BigDecimal(
            (ingredientList[position].defaultPrice * (
                    ingredientList[position].quantityNormal -
                            ingredientList[position].quantityDefault)).toString()
        )
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()

        if (ingredientList[position].localTotalPrice < 0)
            ingredientList[position].localTotalPrice = 0.00
    }

    /**
     * Vibrates for 150 ms. It uses VibrationEffect on API 26 and later, and the older
     * vibrate(long) call below that.
     */
    private fun shakeItBaby(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                VibrationEffect.createOneShot(
                    150,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(150)
        }
    }
}
