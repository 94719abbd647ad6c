/*
 * Lists the user's favourite products in favourite_item rows and routes add, customize and
 * unfavourite taps to the host through OnItemClick. The host fills productList and must notify the
 * adapter after changing it. Two flags decide how a row is treated as a combo. isOnlyACombo
 * together with userSelectCombo chooses which ID is sent on add and customize. isOnlyACombo
 * together with isCustomizeable decides whether the customize button is shown.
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
import com.sytatia.texaschicken.databinding.FavouriteItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show

class FavouriteAdapter(
    val context: Context,
    private val onItemClick: OnItemClick,
) : RecyclerView.Adapter<FavouriteAdapter.ViewHolder>() {
    var productList = ArrayList<ProductModel>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: FavouriteItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.favourite_item,
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag text is the same fixed literal for every product.
        holder.binding.tagTv.text = "TAG"
        holder.binding.productNameTv.text = productList[position].name
        holder.binding.detailsTv.text = productList[position].description
        // Combo-only products show comboDefaultPrice and others show defaultPrice, each followed
        // by the stored currency code; e.g. comboDefaultPrice 30 with code USD shows "30 USD".
        if (productList[position].isOnlyACombo) {
            holder.binding.priceTv.text =
                productList[position].comboDefaultPrice.toString() + " " + CommonUtil.getDataFromSharedPref("CURRENCY_CODE")
        } else {
            holder.binding.priceTv.text = productList[position].defaultPrice.toString() + " " + CommonUtil.getDataFromSharedPref("CURRENCY_CODE")
        }

        Glide.with(context)
            .load(productList[position].imagePath)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // The shimmer covers the image until the first resource arrives; returning
                        // false lets Glide still place the drawable into productImg.
                        holder.binding.shimmerViewContainer.stopShimmer()
                        holder.binding.shimmerViewContainer.visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning true tells Glide the failure is handled, so the target's
                        // failure handling is skipped; the placeholder remains and the shimmer
                        // keeps running.
                        return true
                    }
                },
            )
            .placeholder(context.getDrawable(R.drawable.logo_holder_ic))
            .into(holder.binding.productImg)

        holder.binding.addBtn.setOnClickListener {
            // Combo rows send comboID instead of ID; the !! throws a NullPointerException at tap
            // time if such an item has a null comboID.
            if (productList[position].isOnlyACombo || productList[position].userSelectCombo) {
                onItemClick.addToCart(true, productList[position].comboID!!, holder.binding.productImg)
            } else {
                onItemClick.addToCart(false, productList[position].ID, holder.binding.productImg)
            }
        }
        // The visibility test uses isCustomizeable, while the tap handler below chooses between
        // comboID and ID by userSelectCombo. For example, a customizable item with neither combo
        // flag shows the button and customizes by ID.
        if (productList[position].isOnlyACombo || productList[position].isCustomizeable) {
            show(holder.binding.customizeBtn)
        } else {
            hide(holder.binding.customizeBtn)
        }

        holder.binding.customizeBtn.setOnClickListener {
            if (productList[position].isOnlyACombo || productList[position].userSelectCombo) {
                onItemClick.customize(true, productList[position].comboID.toString())
            } else {
                onItemClick.customize(false, productList[position].ID.toString())
            }
        }
        // Sends the favourite record's ID, not the product ID, together with the row position so
        // the host can remove that row.
        holder.binding.favImg.setOnClickListener { onItemClick.removeFromFav(productList[position].favortiteID.toString(), position) }
    }

    inner class ViewHolder(binding: FavouriteItemBinding) : BaseViewHolder<FavouriteItemBinding>(binding)

    /**
     * Implemented by the host; customize and removal take string IDs, while addToCart takes the
     * numeric ID and the product image view.
     */
    interface OnItemClick {
        fun customize(isCombo: Boolean, productId: String)

        fun removeFromFav(productFavId: String, position: Int)
        fun addToCart(
            isCombo: Boolean,
            productId: Int,
            imageView: ImageView,
        )
    }
}
