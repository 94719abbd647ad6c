package com.sytatia.texaschicken.ui.adapters.home_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.ProductModel
import com.sytatia.texaschicken.databinding.HomeProductItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil

/**
 * Home's footer products: image, name and price. A tap reports (isCombo, id): an only-combo
 * product is reported as a combo with its comboID, any other as a single item with its ID.
 */
class HomeProductsAdapter(
    val context: Context,
    val list: List<ProductModel>,
    val onClick: (isCombo: Boolean, productId: Int) -> Unit
) : RecyclerView.Adapter<HomeProductsAdapter.ViewHolder>() {

    inner class ViewHolder(binding: HomeProductItemBinding) : BaseViewHolder<HomeProductItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.home_product_item, parent, false
            )
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = list[position]
        holder.binding.productNameTv.text = product.name
        // The price shown is the one of what a tap opens: the combo's for an only-combo product.
        val price = if (product.isOnlyACombo) product.comboDefaultPrice else product.defaultPrice
        holder.binding.priceTv.text =
            CommonUtil.getDataFromSharedPref("CURRENCY_CODE") + " " + String.format("%.2f", price)
        // The same logo is shown while loading and when the path is null or fails to load.
        Glide.with(context).load(product.imagePath).placeholder(R.drawable.logo_holder_ic)
            .error(R.drawable.logo_holder_ic).into(holder.binding.productImg)
        holder.binding.root.setOnClickListener {
            // A combo without a comboID is opened as the single item rather than failing.
            val comboId = product.comboID
            if (product.isOnlyACombo && comboId != null) onClick(true, comboId)
            else onClick(false, product.ID)
        }
    }
}
