/*
 * Shows each sauce option as a row with its name, chosen quantity, price with the stored currency
 * code, and an image loaded by Glide behind a shimmer placeholder. The plus and minus buttons keep
 * quantityNormal within 0..quantityMax, then reprice the whole list, vibrate briefly and redraw
 * every row. Pricing is shared across rows: defaultSauceCount included units are handed out in
 * list order, and each sauce's localTotalPrice covers only its units beyond its share. Quantities
 * and prices are written straight onto the model objects held in sauceList.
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
 * defaultSauceCount is the number of sauce units included free across the whole list, not per
 * sauce.
 */
class SaucesAdapter(val context: Context, var defaultSauceCount:Int) :
    RecyclerView.Adapter<SaucesAdapter.ViewHolder>() {


    var sauceList = ArrayList<ProductDetailsModel.Sauce>()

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
        return sauceList.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.optionName.text = sauceList[position].name
        holder.binding.countTv.text = sauceList[position].quantityNormal.toString()
        holder.binding.optionPrice.text =  "${sauceList[position].localTotalPrice} " +
                "${CommonUtil.getDataFromSharedPref("CURRENCY_CODE")}"

        // A price of zero or less hides the label; otherwise every price in the list is recomputed
        // before the label is shown, while the text above keeps the value read before that pass.
        if (sauceList[position].localTotalPrice <= 0){
            holder.binding.optionPrice.inVisible()
        }else{
            calculateNewPrice()
            holder.binding.optionPrice.show()
        }


        // Returning true from onLoadFailed stops Glide from setting an error drawable, so the
        // shimmer keeps running on failure; returning false from onResourceReady lets Glide place
        // the image into optionImg after the shimmer is hidden.
        Glide.with(context)
            .load(sauceList[position].imagePath)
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

        // The click lambdas capture the position from bind time and read the model at that index;
        // the check at zero keeps the quantity from going negative.
        holder.binding.minusTv.setOnClickListener {

            if (sauceList[position].quantityNormal == 0){
                return@setOnClickListener
            }

            sauceList[position].quantityNormal -= 1
            calculateNewPrice()
            shakeItBaby(context)
            // Every row is redrawn because moving one sauce's quantity can shift the free
            // allowance, and so the price, of other sauces.
            notifyDataSetChanged()
        }

        holder.binding.plusTv.setOnClickListener {

            // Adding stops once the quantity equals this sauce's quantityMax.
            if (sauceList[position].quantityNormal == sauceList[position].quantityMax){
                return@setOnClickListener
            }

            sauceList[position].quantityNormal += 1
            calculateNewPrice()
            shakeItBaby(context)
            notifyDataSetChanged()
        }
    }

    // Spreads the included sauce allowance over the list in order; only quantities beyond it are charged.
    private fun calculateNewPrice() {
        // Clears the previous allocation so included units are handed out again from scratch on
        // each pass.
        sauceList.forEach {
            it.quantityDefault = 0
        }

        // Example: allowance 3 with quantities [2, 2, 1] gives the first sauce 2 free (1 left),
        // the second 1 free (0 left), the third none, so charged units are 0, 1 and 1.
        var localDefaultOfferitems = defaultSauceCount

        sauceList.forEach { sauce ->

            if (localDefaultOfferitems > 0 && sauce.quantityNormal > 0) {


                // This sauce takes all that remains of the allowance, leaving nothing for later
                // sauces.
                if (sauce.quantityNormal >= localDefaultOfferitems) {

                    sauce.quantityDefault = localDefaultOfferitems
                    localDefaultOfferitems = 0

                } else if (sauce.quantityNormal < localDefaultOfferitems) {

                    // The whole quantity is free and the rest of the allowance moves on to the
                    // next sauce.
                    sauce.quantityDefault = sauce.quantityNormal
                    localDefaultOfferitems = localDefaultOfferitems - sauce.quantityNormal

                }

            }

            // Going through toString rounds the decimal text rather than the binary double, so 1.5
            // × 3 = 4.5 stays 4.5 and a value such as 2.345 becomes 2.35.
            val total = sauce.defaultPrice * (sauce.quantityNormal - sauce.quantityDefault)
            sauce.localTotalPrice =
                BigDecimal(total.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

            // A negative product can only come from a negative defaultPrice here, since
            // quantityDefault never exceeds quantityNormal; it is shown as zero.
            if (sauce.localTotalPrice < 0){
                sauce.localTotalPrice = 0.0
            }

        }

    }


    /**
     * Vibrates for 150 ms as tap feedback, using VibrationEffect with the default amplitude on API
     * 26 and above and the older vibrate(long) call below that.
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
