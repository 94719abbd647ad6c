/*
 * Leaf level of the invoice details nesting: binds a flat list of text pairs, the first value into
 * the name view and the second into the price view, one row per pair.
 */
package com.sytatia.texaschicken.ui.adapters.invoice_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.databinding.DetailItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

import java.util.ArrayList

import kotlin.Pair

/**
 * items defaults to an empty list, so an adapter built without data reports zero rows instead of
 * failing.
 */
class ItemDetailsAdapter(val context:Context, var items: ArrayList<Pair<String,String>> = ArrayList()):RecyclerView.Adapter<ItemDetailsAdapter.ViewHolder>() {
    inner class ViewHolder(binding: DetailItemBinding):
        BaseViewHolder<DetailItemBinding>(binding)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: DetailItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.detail_item, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.nameTv.text = items[position].first
        // The second value is shown exactly as given, so any formatting or currency must already
        // be part of the string.
        holder.binding.priceTv.text = items[position].second
    }
}
