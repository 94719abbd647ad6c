/*
 * Shows the cart entries held in productsList as cart_item rows and sends user actions back
 * through OnItemClick. Each bind builds a size picker, a price line, a quantity counter and a
 * collapsible details summary from one ProductDetailsModel. Plus, minus, size changes and the
 * details toggle change that model in place before notifying. So whoever owns the list sees the
 * new counts and flags. Callbacks get the position that was captured when the row was bound.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.databinding.CartItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import java.math.BigDecimal
import java.math.RoundingMode

class CartAdapter(
    val context: Context,
    private val onItemClick: OnItemClick
) :
    RecyclerView.Adapter<CartAdapter.CartViewHolder>() {

    /**
     * Entries are changed in place by the click handlers and the size picker, so the list and its
     * models are shared with the code that assigned it.
     */
    var productsList: ArrayList<ProductDetailsModel> = ArrayList()

    /**
     * The host screen does the real cart work. Each method gets the adapter position that was
     * captured when the row was bound.
     */
    interface OnItemClick {
        fun updateCart(position: Int)
        fun updateQuantityFromCart(position: Int, quantity: Int)
        fun removeFromCart(position: Int)
    }


    inner class CartViewHolder(binding: CartItemBinding) :
        BaseViewHolder<CartItemBinding>(binding)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {

        val binding = DataBindingUtil.inflate<CartItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cart_item,
            parent, false
        )
        /**
         * DataBindingUtil.inflate returns null for a layout without a data-binding root, and the
         * non-null assertion turns that into an exception here.
         */
        return CartViewHolder(binding!!)
    }

    override fun getItemCount(): Int {

        return productsList.size
    }


    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        // MealTv is hidden on every bind, so a recycled row never keeps it visible.
        holder.binding.MealTv.visibility = View.GONE
        setUpSizes(position, holder)
        // An item with more than one size gets the up-size prompt; an item with zero or one size
        // gets the plain size label.
        if (productsList[position].sizes.size > 1) {
            holder.binding.upSizeText.text = context.getText(R.string.Up_size_your_meal)
        } else {
            holder.binding.upSizeText.text = context.getText(R.string.Size)
        }

        Glide.with(context)
            .load(productsList[position].imagePath)
            .into(holder.binding.productImg)

        holder.binding.productNameTv.text = productsList[position].name
        // Any spicy quantity at all appends the spicy marker to the product name.
        if (productsList[position].quantitySpicy > 0)
            holder.binding.productNameTv.text =
                holder.binding.productNameTv.text.toString() + "( " + context.getString(R.string.Spicy) + ")"

        holder.binding.productDetailsTv.text = getProductDetails(productsList[position])

        // Unit price (selected size + extras) is rounded to 2 decimals, multiplied by the total quantity, then rounded again
        holder.binding.productPriceTv.text =
            (BigDecimal(
                (productsList[position].sizes!![productsList[position].selectedSize].defaultPrice +
                    productsList[position].extraPrice).toString()
            ).setScale(2, RoundingMode.HALF_UP).toDouble() * ((productsList[position].quantityNormal) + (productsList[position].quantitySpicy)).toDouble()).let {
                // For example, a default price of 4.5 plus 0.75 extra gives 5.25, and a quantity
                // of 2 normal plus 1 spicy gives 15.75. The currency code read from shared
                // preferences is then appended.
                BigDecimal(
                    it.toString()
                ).setScale(2, RoundingMode.HALF_UP)
            }.toString() + " " + CommonUtil.getDataFromSharedPref(
                "CURRENCY_CODE",
            )

        // The counter shows the combined normal and spicy quantity.
        holder.binding.countTv.text =
            ((productsList[position].quantityNormal) + (productsList[position].quantitySpicy)).toString()

        holder.binding.plusTv.setOnClickListener {

            // If the normal count is non-zero, only it grows; otherwise the spicy count grows. The
            // callback gets the counter that changed, not the total. notifyDataSetChanged then
            // rebinds every row, which redraws price and count.
            if (productsList[position].quantityNormal != 0)
            {
                productsList[position].quantityNormal++
                onItemClick.updateQuantityFromCart(position, productsList[position].quantityNormal)

            }
            else
            {
                productsList[position].quantitySpicy++
                onItemClick.updateQuantityFromCart(position, productsList[position].quantitySpicy)
            }


            notifyDataSetChanged()
        }
        holder.binding.minusTv.setOnClickListener {
            // The displayed total is never taken below 1 here; an item leaves the cart only
            // through the remove button.
            if (holder.binding.countTv.text.toString().toInt() == 1) return@setOnClickListener
            // The same branch is chosen as in plus. For example, normal 0 and spicy 2 becomes
            // spicy 1.
            if (productsList[position].quantityNormal != 0)
            {
                productsList[position].quantityNormal--
                onItemClick.updateQuantityFromCart(position, productsList[position].quantityNormal)
            }
            else
            {
                productsList[position].quantitySpicy--
                onItemClick.updateQuantityFromCart(position, productsList[position].quantitySpicy)
            }


            notifyDataSetChanged()
        }
        holder.binding.removeImg.setOnClickListener {
           onItemClick.removeFromCart(position)
        }
        holder.binding.productCustomization.setOnClickListener {
            // Only customizable items forward the tap; for other items the tap does nothing.
            if (productsList[position].isCustomizeable)
               onItemClick.updateCart(position)
        }
        holder.itemView.setOnClickListener {
            // A tap anywhere on the row acts like a tap on the customization control.
            holder.binding.productCustomization.performClick()
        }
        holder.binding.productDetails.setOnClickListener {
            // The expanded flag lives on the model, so it survives rebinding and recycling.
            // notifyItemChanged rebinds only this row.
            productsList[position].detailsIsVisible =
                !productsList[position].detailsIsVisible

            notifyItemChanged(position)
        }

        if (productsList[position].detailsIsVisible) {
            holder.binding.productDetailsTv.show()
            if (productsList[position].isCustomizeable)
            {
                holder.binding.productCustomization.show()
                holder.binding.productCustomizationIc.show()
            }
            // Turning the details arrow 180 degrees on X flips it to mark the expanded state.
            holder.binding.productDetailsIc.rotationX = 180f
            // An empty summary keeps the details text hidden even while expanded.
            if (holder.binding.productDetailsTv.text.isEmpty())
                holder.binding.productDetailsTv.hide()
        } else {
            holder.binding.productDetailsTv.hide()
            holder.binding.productCustomization.hide()
            holder.binding.productCustomizationIc.hide()
            holder.binding.productDetailsIc.rotationX = 0f

        }
        // Coupon entries hide the quantity controls and the remove button.
        if (!productsList[position].isListCoupon)
        {
            holder.binding.quantityLayout.show()
            holder.binding.removeImg.show()
        }
      else{
            holder.binding.quantityLayout.hide()
            holder.binding.removeImg.hide()
        }
    }
    /**
     * Builds a comma-separated summary. Sandwiches list their name, with the spicy marker, plus
     * ingredients as "Nx name". Chicken pieces always show both regular and spicy counts. Drinks
     * and addons show names only, and biscuits appear only when marked default. For example, 2
     * Fries and 1 Cola give " 2x Fries,Cola".
     */
    private fun getProductDetails(productDetailsModel: ProductDetailsModel): String {
        val stringBuilder = StringBuilder()
        // The leading space keeps the final deleteCharAt valid when nothing else is appended.
        stringBuilder.append(" ")
        productDetailsModel.sandwiches?.let {
            for (sandWich in it) {
                if (sandWich.quantitySpicy > 0)
                    stringBuilder.append(sandWich.name + "(" + context.getString(R.string.Spicy) + "),")
                else
                    stringBuilder.append(sandWich.name + ",")
                for (ingredient in sandWich.ingredients) {
                    if (ingredient.quantityNormal > 0)
                        stringBuilder.append(ingredient.quantityNormal.toString()+"x "+ingredient.name + ",")
                }
            }
        }
        productDetailsModel.ingredients?.let {
            for (ingredient in it) {
                if (ingredient.quantityNormal > 0)
                    stringBuilder.append(ingredient.quantityNormal.toString()+"x "+ingredient.name + ",")            }
        }
        productDetailsModel.chickenPieces?.let {
            for (chickenPiece in it) {

                // Chicken pieces are listed even when both counts are zero.
                stringBuilder.append(chickenPiece.name + " " + chickenPiece.quantityNormal+" "+context.getString(R.string.Regular)+"-"+chickenPiece.quantitySpicy+" "+context.getString(R.string.Spicy)+ ",")
            }
        }
        productDetailsModel.sauces?.let {
            for (sauce in it) {
                if (sauce.quantityNormal > 0)
                    stringBuilder.append(sauce.quantityNormal.toString()+"x "+sauce.name + ",")            }
        }
        productDetailsModel.sides?.let {
            for (side in it) {
                if (side.quantityNormal > 0)
                    stringBuilder.append(side.quantityNormal.toString()+"x "+side.name + ",")            }
        }
        productDetailsModel.drinks?.let {
            for (drink in it) {

                if (drink.quantityNormal > 0)
                    stringBuilder.append(drink.name+ ",")
            }
        }
        productDetailsModel.addons?.let {
            for (drink in it) {

                if (drink.quantityNormal > 0)
                    stringBuilder.append(drink.name+ ",")
            }
        }
        productDetailsModel.biscuits?.let {
            for (biscuit in it) {
                if (biscuit.isDefault)
                    stringBuilder.append(biscuit.name + ",")            }
        }
        // Drops the trailing separator (or the leading space when nothing was added)
        return stringBuilder.deleteCharAt(stringBuilder.length - 1).toString()

    }
    /**
     * A new UpSizeAdapter is created on every bind and filled with the item's sizes.
     */
    private fun setUpSizes(position: Int, holder: CartViewHolder) {

        // When the picker reports a choice, the adapter stores the returned size list and selected
        // index on the model. It then reports the normal quantity, whatever the spicy count is.
        holder.binding.upSizeRv.adapter = UpSizeAdapter(context) { sizelist, updateSelectedPosition ->
            productsList[position].sizes = sizelist
            productsList[position].selectedSize = updateSelectedPosition
            onItemClick.updateQuantityFromCart(position, productsList[position].quantityNormal)
        }.apply {
            sizeList.addAll(productsList[position].sizes)
            // The first size flagged isDefault gives the selected index and ID; if no size is
            // flagged, the non-null assertion throws during bind.
            selectedPosition = productsList[position].sizes.indexOf(productsList[position].sizes.find {
                it.isDefault
            }!!)
            selectedId = (productsList[position].sizes.find {
                it.isDefault
            })!!.ID
        }
    }
}
