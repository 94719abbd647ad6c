/*
 * Shows suggested products, each with its name and price on two lines, a Glide-loaded image behind
 * a shimmer, and an add button. The price is the combo default price when haveACombo is set and
 * the plain default price otherwise. The currency code is read from shared preferences on every
 * bind. The add button hands the host either the combo id or the product id through OnItemClick,
 * together with the row's image view.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductModel
import com.sytatia.texaschicken.databinding.SuggestedItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil

class SuggestedProductsAdapter(
    val context : Context,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<SuggestedProductsAdapter.SuggestedViewHolder>() {
    /**
     * Callers replace this list directly, and nothing here calls notify after it is reassigned.
     */
    var productList: ArrayList<ProductModel> = ArrayList()

    inner class SuggestedViewHolder(binding : SuggestedItemBinding) :
        BaseViewHolder<SuggestedItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            SuggestedViewHolder
    {
        val itemBinding: SuggestedItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.suggested_item,
            parent,
            false
            )
        return SuggestedViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: SuggestedViewHolder, position: Int) {
        // Builds name, newline, price, a space and the currency code; for example, name "Wings",
        // comboDefaultPrice 5.5 and code "USD" give "Wings\n5.5 USD".
        holder.binding.productNameTv.text = "${productList[position].name}" + "\n" +
                "${
                    if (productList[position].haveACombo) {
                        productList[position].comboDefaultPrice
                    } else {
                        productList[position].defaultPrice
                    }
                } " + CommonUtil.getDataFromSharedPref("CURRENCY_CODE")
        Glide.with(context)
            .load(productList[position].imagePath)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true tells Glide the failure is handled, so it does not pass the
                    // failure on to the target. The placeholder stays in place, and the shimmer
                    // keeps running because only onResourceReady stops it.
                    return true
                }
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // When the image arrives the shimmer is stopped and hidden. Returning false
                    // lets Glide put the drawable into productImg.
                    holder.binding.shimmerViewContainer.stopShimmer()
                    holder.binding.shimmerViewContainer.visibility = View.GONE
                    return false
                }
            })
            .placeholder(context.getDrawable(R.drawable.logo_holder_ic)).into(holder.binding.productImg)
        holder.binding.addBtn.setOnClickListener {
            // The combo path is chosen when the product is sold only as a combo or the user picked
            // the combo. comboID must then be non-null, or !! throws a NullPointerException.
            if (productList[position].isOnlyACombo || productList[position].userSelectCombo) {
                onItemClick.addToCart(
                    true, productList[position].comboID!!, holder.binding.productImg
                )
            } else {
                onItemClick.addToCart(
                    false, productList[position].ID, holder.binding.productImg
                )
            }
        }
    }

    /**
     * The host receives whether a combo is added, the matching id, and the row's product
     * ImageView.
     */
    interface OnItemClick {
        fun addToCart(isCombo: Boolean, productId : Int, imageView: ImageView)
    }
}
