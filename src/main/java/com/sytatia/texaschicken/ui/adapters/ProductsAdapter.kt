/*
 * Binds a list of products to product_item rows, showing the name with calories, the price, the
 * image and the favourite star, and turns taps into OnItemClick callbacks. Each row's
 * userSelectCombo flag decides which price is shown, which id (comboID or ID) goes to the
 * callbacks and whether the customize button appears. Toggle and favourite taps change the item
 * inside productList directly. A toggle tap rebinds the row through notifyItemChanged, while a
 * favourite tap repaints the star in place. Taps on the image, name and description are routed
 * through the customize button's click.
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
import com.sytatia.texaschicken.databinding.ProductItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.ui.helper.tracking.TrackHelperImp
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show

/**
 * context supplies the drawables, strings and the Glide request scope; onItemClick receives every
 * cart, favourite and customize action.
 */
class ProductsAdapter(val context: Context, private val onItemClick: OnItemClick) :
    RecyclerView.Adapter<ProductsAdapter.CategoryViewHolder>() {
    /**
     * Items are read and changed in place during binding and clicks; assigning a new list does not
     * notify the adapter by itself.
     */
    var productList = ArrayList<ProductModel>()

    /**
     * Each callback gets the combo id with isCombo true, or the product id with isCombo false;
     * addToCart takes the id as an Int, the others as a String.
     */
    interface OnItemClick {
        fun addToCart(isCombo: Boolean, productId: Int, imageView: ImageView)
        fun addToFav(imageView: ImageView, isCombo: Boolean, productId: String, position: Int)
        fun removeFromFav(imageView: ImageView, isCombo: Boolean, productId: String, position: Int)
        fun customize(isCombo: Boolean, productId: String)
    }

    inner class CategoryViewHolder(binding: ProductItemBinding) :
        BaseViewHolder<ProductItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.product_item,
                parent, false
            )!!
        )
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    // Calorie suffix on its own line, or empty when no calorie value is given.
    private fun getCalIfExist(cal:String):String{
        // Blank or "-" counts as missing; the trim is used only for the check, so "350" gives a
        // newline, "350", a space and the localized Cal string.
        return if (cal.trim().isNotEmpty()&&cal.trim()!="-"){
            "\n"+cal + " " + context.getString(R.string.Cal)
        }else{
            ""
        }
    }
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.tagTv.text="TAG"
        holder.binding.productNameTv.text =productList[position].name +
                getCalIfExist( productList[position].calories)
        holder.binding.detailsTv.text = productList[position].description
        // In combo mode the combo price is shown and compoImg gets the filled background while
        // sandwichImg gets the outlined one; the single branch swaps them.
        if (productList[position].userSelectCombo){
            holder.binding.priceTv.text=CommonUtil.getDataFromSharedPref("CURRENCY_CODE")+(formatStringDoubleTwoDecimals(productList[position].comboDefaultPrice))
            Glide.with(context).load(context.getDrawable(R.drawable.rounded_secondry_color_bg)).into(holder.binding.compoImg)
            Glide.with(context).load(context.getDrawable(R.drawable.rounded_stroke_secondry_color_bg)).into(holder.binding.sandwichImg)

        }else{
            holder.binding.priceTv.text=CommonUtil.getDataFromSharedPref("CURRENCY_CODE")+" "+(formatStringDoubleTwoDecimals(productList[position].defaultPrice))
            Glide.with(context).load(context.getDrawable(R.drawable.rounded_stroke_secondry_color_bg)).into(holder.binding.compoImg)
            Glide.with(context).load(context.getDrawable(R.drawable.rounded_secondry_color_bg)).into(holder.binding.sandwichImg)

        }
        // The toggle appears only when a combo exists and the product is not combo-only; INVISIBLE
        // keeps its space in the layout.
        if (productList[position].haveACombo&&!productList[position].isOnlyACombo){
            holder.binding.typeConstrain.visibility = View.VISIBLE
        }else{
            holder.binding.typeConstrain.visibility = View.INVISIBLE
        }
        if (productList[position].isFavorite) {
            holder.binding.favImg.setImageDrawable(
                context.getDrawable(R.drawable.star_fill_ic)
            )
        } else {
            holder.binding.favImg.setImageDrawable(
                context.getDrawable(R.drawable.ic_red_strok_star)
            )
        }
        // Changing the flag and calling notifyItemChanged rebinds this row, which redoes the
        // price, the toggle backgrounds and the customize button visibility. Products without a
        // combo ignore the tap.
        holder.binding.compoImg.setOnClickListener {
            if (productList[position].haveACombo){
                productList[position].userSelectCombo=true
                notifyItemChanged(position)
            }
        }
        holder.binding.sandwichImg.setOnClickListener {
            if (productList[position].haveACombo) {
                productList[position].userSelectCombo = false
                notifyItemChanged(position)
            }
        }
        // The shimmer is stopped only when the image arrives. Returning true from onLoadFailed
        // tells Glide the failure is handled, so the shimmer keeps running over the placeholder.
        Glide.with(context).load(productList[position].imagePath)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    holder.binding.shimmerViewContainer.stopShimmer()
                    holder.binding.shimmerViewContainer.visibility = View.GONE
                    return false
                }
            }).placeholder(context.getDrawable(R.drawable.logo_holder_ic))
            .into(holder.binding.productImg)
        // Combos always show the button; a single product shows it only when it is customizable.
        if (!productList[position].isCustomizeable&&productList[position].isOnlyACombo.not()&&productList[position].userSelectCombo.not()){
            hide(holder.binding.customizeBtn)
        }else{
            show(holder.binding.customizeBtn)
        }
        holder.binding.addBtn.setOnClickListener {
            // The combo id is sent when the product is combo-only or combo mode is selected,
            // otherwise the product ID.
            if (productList[position].isOnlyACombo||productList[position].userSelectCombo){
                onItemClick.addToCart(true, productList[position].comboID!!,holder.binding.productImg)
            }else{
                onItemClick.addToCart(false, productList[position].ID, holder.binding.productImg)
            }
        }
        // The image, name and description reuse the customize button's listener, which checks the
        // flags again, so a tap on a plain non-customizable item calls nothing.
        holder.binding.productImg.setOnClickListener {
            holder.binding.customizeBtn.performClick()
        }
        holder.binding.productNameTv.setOnClickListener {
            holder.binding.customizeBtn.performClick()
        }
        holder.binding.detailsTv.setOnClickListener {
            holder.binding.customizeBtn.performClick()
        }
        holder.binding.customizeBtn.setOnClickListener {
            if (productList[position].isOnlyACombo||productList[position].userSelectCombo){
                onItemClick.customize(true,  productList[position].comboID.toString())
            }else if (productList[position].isCustomizeable){
                onItemClick.customize(false,  productList[position].ID.toString())
            }
        }

        // The flag is flipped first, and the handler for the new state updates the star and
        // informs the callback without rebinding the row.
        holder.binding.favImg.setOnClickListener {
            productList[position].isFavorite = !productList[position].isFavorite
            if (productList[position].isFavorite) {
                handleFavourite(holder, position)
            } else {
                handleNotFavourite(holder, position)
            }
        }
    }

    /**
     * Fills the star, sends the combo or product id as a String and then records an
     * add-to-wishlist tracking event.
     */
    private fun handleFavourite(holder: CategoryViewHolder, position: Int) {
        holder.binding.favImg.setImageDrawable(
            context.getDrawable(R.drawable.star_fill_ic)
        )
        if (productList[position].isOnlyACombo||productList[position].userSelectCombo){
            onItemClick.addToFav(holder.binding.favImg, true,  productList[position].comboID.toString(),position)

        }else{
            onItemClick.addToFav(holder.binding.favImg, false,  productList[position].ID.toString(),position)
        }

        TrackHelperImp.addToWishlist(holder.binding.favImg.context)
    }

    /**
     * Mirrors handleFavourite with the outlined star and removeFromFav, and records no tracking
     * event.
     */
    private fun handleNotFavourite(holder: CategoryViewHolder, position: Int) {
        holder.binding.favImg.setImageDrawable(
            context.getDrawable(R.drawable.ic_red_strok_star)
        )
        if (productList[position].isOnlyACombo||productList[position].userSelectCombo){
            onItemClick.removeFromFav(holder.binding.favImg,true,  productList[position].comboID.toString(),position)
        }else{
            onItemClick.removeFromFav(holder.binding.favImg,false,  productList[position].ID.toString(),position)
        }

    }

    /**
     * Uses the default locale, so 12.5 becomes "12.50", or "12,50" where a comma is the decimal
     * separator.
     */
    private fun formatStringDoubleTwoDecimals(price: Double): String {
        return String.format("%.2f", price)
    }

}
