/*
 * Fills each coupon product row from a list of coupon items and passes add and customize taps to
 * the host through OnItemClick. The host writes productList and selectedItem directly, and every
 * bind reads both, so the host must notify the adapter after changing them. Each bind sets the
 * texts, the background and the button visibility, starts an image load whose listener hides the
 * shimmer overlay, and attaches new click listeners to the recycled views.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.CouponItemModel
import com.sytatia.texaschicken.databinding.ProductItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show

class CouponsProductsAdapter(
    val context: Context,
    private val onItemClick: OnItemClick,
) : RecyclerView.Adapter<CouponsProductsAdapter.CategoryViewHolder>() {
    /**
     * Rows map one to one to entries by index; the click lambdas look up productList[position]
     * when tapped, not when bound.
     */
    var productList = ArrayList<CouponItemModel.Item>()
    /**
     * Index of the highlighted row, or -1 for none. The matching row gets lightGrey1 and every
     * other row is reset to white, so a recycled view never keeps an old highlight.
     */
    var selectedItem = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding: ProductItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.product_item,
                parent,
                false,
            )
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        if (selectedItem != -1 && selectedItem == position) {
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey1))
        } else {
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        // These parts of the shared product_item layout are hidden for every coupon row.
        hide(holder.binding.typeConstrain)
        holder.binding.productNameTv.text = productList[position].name
        holder.binding.detailsTv.text = productList[position].description
        // Shows the price followed by the currency code stored in shared preferences; e.g.
        // defaultPrice 12.5 with a stored code of USD gives "12.5 USD".
        holder.binding.priceTv.text = productList[position].defaultPrice.toString() + " " + CommonUtil.getDataFromSharedPref("CURRENCY_CODE")

        hide(holder.binding.favImg)
        hide(holder.binding.tagTv)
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
                        // false still lets Glide set the drawable into productImg.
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
                        // Returning true marks the failure as handled, so Glide does not pass it
                        // to the target; the placeholder stays and the shimmer is not stopped on
                        // this path.
                        return true
                    }
                },
            )
            .placeholder(context.getDrawable(R.drawable.logo_holder_ic))
            .into(holder.binding.productImg)
        holder.binding.addBtn.setOnClickListener {
            // A non-zero comboID marks the item as a combo; e.g. comboID 4 gives isCombo true. The
            // item's own ID and the image view are passed in both branches.
            if (productList[position].comboID != 0) {
                onItemClick.addToCouponCart(position, true, productList[position].isCustomizeable, productList[position].ID, holder.binding.productImg)
            } else {
                onItemClick.addToCouponCart(position, false, productList[position].isCustomizeable, productList[position].ID, holder.binding.productImg)
            }
        }

        // Visibility is set in both branches because the holder may come back from a row with the
        // other state.
        if (productList[position].isCustomizeable) {
            show(holder.binding.customizeBtn)
        } else {
            hide(holder.binding.customizeBtn)
        }

        // Uses the same comboID test as the add button, but sends the ID as a string.
        holder.binding.customizeBtn.setOnClickListener {
            if (productList[position].comboID != 0) {
                onItemClick.customize(position, true, productList[position].ID.toString())
            } else {
                onItemClick.customize(position, false, productList[position].ID.toString())
            }
        }
    }

    inner class CategoryViewHolder(binding: ProductItemBinding) : BaseViewHolder<ProductItemBinding>(binding)

    /**
     * Implemented by the host; position is the adapter index of the tapped row.
     */
    interface OnItemClick {
        fun addToCouponCart(
            position: Int,
            isCombo: Boolean = false,
            isCustomizable: Boolean,
            productId: Int,
            imageView: ImageView,
        )

        fun customize(
            position: Int,
            isCombo: Boolean,
            productId: String,
        )
    }
}
