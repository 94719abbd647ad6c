/*
 * Lists drink options in a RecyclerView, each row showing an image, name, count and price. The
 * minus and plus buttons change a drink's quantityNormal, reprice every row, vibrate briefly and
 * then redraw the whole list. Repricing reads the free allowance from defaultDrinkCount, which is
 * fixed at construction, and writes quantityDefault and localTotalPrice back into the shared drink
 * objects. The caller must fill drinkList before the list is shown.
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

/**
 * Each row is a drink with a counter kept between 0 and quantityMax. Every change reprices all
 * rows by calculateNewPrice(), which spreads the free defaultDrinkCount over the selected drinks.
 */
class DrinksAdapter(val context: Context,defaultDrinkCount:Int) : RecyclerView.Adapter<DrinksAdapter.ViewHolder>() {
    /**
     * The adapter mutates these objects in place, so whoever holds the same instances sees the
     * chosen quantities and prices.
     */
    var drinkList: ArrayList<ProductDetailsModel.Drink> = ArrayList()
    var defaultDrinkCount: Int = 0

    /**
     * The constructor parameter has the same name as the property, so the init block copies it
     * across explicitly.
     */
    init {
        this.defaultDrinkCount = defaultDrinkCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<OptionItemBinding>(
                LayoutInflater.from(parent.context), R.layout.option_item, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return drinkList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.optionName.text = drinkList.get(position).name
        holder.binding.countTv.text = drinkList.get(position).quantityNormal.toString()
        // The currency code is read from shared preferences on every bind and appended after the
        // stored price.
        holder.binding.optionPrice.text = drinkList.get(position).localTotalPrice.toString() + " " + CommonUtil.getDataFromSharedPref(
                "CURRENCY_CODE"
        )
        // A zero or negative price hides the label. A positive price first triggers a full reprice
        // of every row, which rewrites the stored localTotalPrice values.
        if (drinkList.get(position).localTotalPrice <= 0) {
            holder.binding.optionPrice.inVisible()
        } else {
            calculateNewPrice()
            holder.binding.optionPrice.show()
        }
        // Returning true from onLoadFailed marks the failure as handled, so Glide sets no error
        // drawable and the shimmer keeps running. onResourceReady returns false, so Glide still
        // puts the image into optionImg after the shimmer is hidden.
        Glide.with(context)
                .load(drinkList.get(position).imagePath)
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
        // The click listeners use the position captured at bind time. notifyDataSetChanged is used
        // because one change can alter the free share, and therefore the price, of every row.
        holder.binding.minusTv.setOnClickListener {
            if (drinkList.get(position).quantityNormal == 0) {
                return@setOnClickListener
            }
            drinkList.get(position).quantityNormal = drinkList.get(position).quantityNormal - 1
            calculateNewPrice()
            shakeItBaby(context)
            notifyDataSetChanged()
        }

        holder.binding.plusTv.setOnClickListener {
            // Further presses are ignored once the count reaches quantityMax.
            if (drinkList.get(position).quantityNormal == drinkList.get(position).quantityMax) {
                return@setOnClickListener
            }
            drinkList.get(position).quantityNormal = drinkList.get(position).quantityNormal.plus(1)
            calculateNewPrice()
            shakeItBaby(context)
            notifyDataSetChanged()
        }
    }



    // Spreads the free default drinks over the selected drinks and prices only the rest
    private fun calculateNewPrice() {
        // Clearing every quantityDefault first stops an earlier distribution from surviving after
        // quantities change.
        for (item in drinkList) {
            item.quantityDefault = 0
        }
        // A local copy is consumed, so the field keeps the full allowance for the next call.
        var defaultDrinkCount = this.defaultDrinkCount
        // Free drinks go to rows in list order. For example, with 3 free, A (qty 2) gets 2 free
        // and B (qty 2) gets the last 1. B is then priced for 1 unit, so 2.0 × 1 = 2.0.
        for (item in drinkList) {
            if (defaultDrinkCount > 0 && item.quantityNormal > 0) {
                if (item.quantityNormal >= defaultDrinkCount) {
                    item.quantityDefault = (defaultDrinkCount)
                    defaultDrinkCount = 0
                } else if (item.quantityNormal < defaultDrinkCount) {
                    item.quantityDefault = item.quantityNormal
                    defaultDrinkCount = defaultDrinkCount.minus(item.quantityNormal)
                }
            }

            // quantityDefault never exceeds quantityNormal, so the multiplier is zero or more.
            var tempPrice:Double = (item.defaultPrice) * (item.quantityNormal - item.quantityDefault)

            // Going through the Double's string form rounds its decimal text. For example, 0.1 × 3
            // gives 0.30000000000000004, which becomes 0.30.
            item.localTotalPrice = BigDecimal(tempPrice.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
            if (item.localTotalPrice < 0.0) {
                item.localTotalPrice = 0.0
            }
        }
    }

    /**
     * Prices one row as defaultPrice × quantityNormal with no free allowance, rounds half-up to
     * two places and clamps the result at zero.
     */
    private fun calculateNewPrice(position: Int) {
        if ((drinkList.get(position).defaultPrice) > 0) {
            drinkList.get(position).localTotalPrice = BigDecimal(((drinkList.get(position).defaultPrice ) * (drinkList.get(position).quantityNormal )).toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
        } else {
            drinkList.get(position).localTotalPrice = BigDecimal(((drinkList.get(position).defaultPrice ) * (drinkList.get(position).quantityNormal )).toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
        }
        if (drinkList.get(position).localTotalPrice < 0.0) {
            drinkList.get(position).localTotalPrice = 0.0
        }
    }

    /**
     * Vibrates for 150 ms. It uses VibrationEffect on API 26 and above and the older duration-only
     * call below that.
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

    inner class ViewHolder(binding: OptionItemBinding) : BaseViewHolder<OptionItemBinding>(binding)


}
