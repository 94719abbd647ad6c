/*
 * Top level of the invoice details view: each row is one ordered product, showing its name, price,
 * meal size and a Regular or Spicy label, and hosts a nested list of categories. Data flows down
 * three levels: this adapter hands each product's category list to CategoryItemDetailsAdapter,
 * which hands each category's lines to ItemDetailsAdapter.
 */
package com.sytatia.texaschicken.ui.adapters.invoice_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.databinding.InvoiceDetailsItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

import java.util.ArrayList

import kotlin.Pair
import kotlin.Triple

/**
 * Entry layout: first is the product name, second holds the meal size, the price text and an Int
 * flag, and third is the category list passed to the nested adapter.
 */
class InvoiceDetailsItemAdapter(val context:Context,
                                var items: ArrayList<Triple<String,Triple<String,String,Int>,
                                        ArrayList<Pair<String,ArrayList<Pair<String,String>>>>>>):
    RecyclerView.Adapter<InvoiceDetailsItemAdapter.ViewHolder>() {

    inner class ViewHolder(binding: InvoiceDetailsItemBinding):
        BaseViewHolder<InvoiceDetailsItemBinding>(binding)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: InvoiceDetailsItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.invoice_details_item, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.productNameTv.text = items[position].first
        holder.binding.productPriceTv.text = items[position].second.second
        holder.binding.mealSizeTv.text = items[position].second.first
        // Any positive flag picks Regular, and zero or a negative value falls through to Spicy, so
        // a flag of 1 shows Regular and 0 shows Spicy.
        if(items[position].second.third>0)
            holder.binding.mealTypeTv.text = context.getString(R.string.Regular)
        else
            holder.binding.mealTypeTv.text = context.getString(R.string.Spicy)
        holder.binding.rv.adapter = CategoryItemDetailsAdapter(context,items[position].third)
    }
}
