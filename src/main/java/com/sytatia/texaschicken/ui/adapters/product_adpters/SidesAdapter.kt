/*
 * Lists side options with the same row layout, image loading and plus and minus controls as the
 * sauce list, but prices each side on its own. localTotalPrice is defaultPrice times the units
 * above that side's quantityDefault, which this adapter reads but never changes. Each tap clamps
 * quantityNormal to 0..quantityMax, reprices only the tapped row, vibrates and redraws all rows.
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

class SidesAdapter(val context: Context) : RecyclerView.Adapter<SidesAdapter.ViewHolder>() {


    /**
     * Quantities and prices are written straight onto the SidesModel objects held here.
     */
    var sidesList = ArrayList<ProductDetailsModel.SidesModel>()

    inner class ViewHolder(binding: OptionItemBinding) :
        BaseViewHolder<OptionItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<OptionItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.option_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sidesList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.optionName.text = sidesList[position].name
        holder.binding.optionPrice.text = "${sidesList[position].localTotalPrice} " +
                "${CommonUtil.getDataFromSharedPref("CURRENCY_CODE")}"

        // A price of zero or less hides the label; otherwise this row's price is recomputed before
        // showing it, while the text above keeps the value read before that.
        if (sidesList[position].localTotalPrice <= 0){
            holder.binding.optionPrice.inVisible()
        }else{
            calculateNewPrice(position)
            holder.binding.optionPrice.show()
        }

        // The shimmer placeholder is hidden only when an image arrives; returning true on failure
        // keeps Glide from setting an error drawable, so the shimmer stays.
        Glide.with(context)
            .load(sidesList[position].imagePath)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return true
                }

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
            }).into(holder.binding.optionImg)

        holder.binding.countTv.text = sidesList[position].quantityNormal.toString()

        // Uses the position captured at bind time; the zero check stops the quantity going
        // negative.
        holder.binding.minusTv.setOnClickListener {

            if (sidesList[position].quantityNormal == 0){
                return@setOnClickListener
            }

            sidesList[position].quantityNormal -= 1
            calculateNewPrice(position)
            shakeItBaby(context)
            // Only this row's price changed, but the whole list is redrawn to show the new count
            // and price.
            notifyDataSetChanged()
        }

        holder.binding.plusTv.setOnClickListener {

            // Adding stops once the quantity equals this side's quantityMax.
            if (sidesList[position].quantityNormal == sidesList[position].quantityMax){
                return@setOnClickListener
            }

            sidesList[position].quantityNormal += 1
            calculateNewPrice(position)
            shakeItBaby(context)
            notifyDataSetChanged()
        }
    }


    /**
     * Prices a single side, independent of every other row.
     */
    private fun calculateNewPrice(position: Int) {

        // Example: defaultPrice 2.0, quantityNormal 3 and quantityDefault 1 give 2.0 × 2 = 4.0.
        val total =
            sidesList[position].defaultPrice * (sidesList[position].quantityNormal - sidesList[position].quantityDefault)

        // Rounds the decimal text of the double half up to two places, so 2.345 becomes 2.35.
        sidesList[position].localTotalPrice =
            BigDecimal(total.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

        // The total goes negative when quantityNormal falls below quantityDefault, for instance 0
        // chosen with 1 included, and is shown as zero then.
        if (sidesList[position].localTotalPrice < 0){
            sidesList[position].localTotalPrice = 0.0
        }
    }


    /**
     * Gives a 150 ms vibration as tap feedback, with VibrationEffect on API 26 and above and
     * vibrate(long) on older versions.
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
