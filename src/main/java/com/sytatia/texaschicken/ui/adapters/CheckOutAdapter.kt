/*
 * Lists the products being checked out. Each row shows the image, the combined quantity with the
 * name, a line total followed by the CURRENCY_CODE value, the description and the chosen size's
 * name. The caller fills productsList directly. calculateTotalPrice computes the row total from
 * the selected size's price.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.databinding.CheckOutItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil
import java.math.BigDecimal
import java.math.RoundingMode

class CheckOutAdapter(val context: Context ) : RecyclerView.Adapter<CheckOutAdapter.CheckOutViewHolder>(){

    var productsList =  ArrayList<ProductDetailsModel>()


    inner class CheckOutViewHolder(binding: CheckOutItemBinding ) : BaseViewHolder<CheckOutItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckOutViewHolder {
        return CheckOutViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.check_out_item, parent,
                false
            )
        )
    }

    override fun getItemCount() = productsList.size

    override fun onBindViewHolder(holder: CheckOutViewHolder, position: Int) {


        Glide.with(context)
            .load(productsList[position].imagePath)
            .into(holder.binding.productImg)

        // Normal and spicy quantities are added together. For example, 2 normal and 1 spicy give
        // "3X " before the name.
        holder.binding.productNameTv.text = "${productsList[position].quantityNormal + productsList[position].quantitySpicy}X " + productsList[position].name
        holder.binding.priceTv.text = calculateTotalPrice(position) + " " + CommonUtil.getDataFromSharedPref("CURRENCY_CODE")
        holder.binding.productDetailsTv.text = productsList[position].description
        // sizes must be non-null and selectedSize must be a valid index into it. Otherwise the !!
        // or the list lookup throws while binding.
        holder.binding.productSizeTv.text = (productsList[position].sizes!![productsList[position].selectedSize].name)


    }

    /**
     * Computes (selected size defaultPrice + extraPrice) multiplied by (quantityNormal +
     * quantitySpicy). For example, a price of 5 with no extra and 2+1 items gives 15.
     */
    private fun calculateTotalPrice(position: Int): String {
        val price = (productsList[position].sizes!![productsList[position].selectedSize].defaultPrice + productsList[position].extraPrice)  * (productsList[position].quantityNormal + productsList[position].quantitySpicy)
        // Going through the value's string form and setScale(2, HALF_UP) always yields two
        // decimals. For example, 15 becomes "15.00" and 3.335 becomes "3.34".
        return BigDecimal(price.toString()).setScale(2, RoundingMode.HALF_UP).toString()
    }
}
