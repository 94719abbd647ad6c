/*
 * Shows one row per category of an invoice line: each row gets the category title and a nested
 * list built by ItemDetailsAdapter from that category's name and price pairs. The adapter reads
 * items directly on every bind, so replacing or changing items shows on screen only after the
 * owner calls a notify method.
 */
package com.sytatia.texaschicken.ui.adapters.invoice_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.databinding.DetailCategoryItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

import java.util.ArrayList

import kotlin.Pair

class CategoryItemDetailsAdapter(val context:Context,var items: ArrayList<Pair<String,ArrayList<Pair<String,String>>>>):RecyclerView.Adapter<CategoryItemDetailsAdapter.ViewHolder>() {
    inner class ViewHolder(binding: DetailCategoryItemBinding):
        BaseViewHolder<DetailCategoryItemBinding>(binding)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: DetailCategoryItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.detail_category_item, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.categoryNameTv.text = items[position].first
        // A fresh child adapter is made on every bind, so a recycled row never keeps the lines of
        // the category it showed before.
        holder.binding.rv.adapter = ItemDetailsAdapter(context,items[position].second)
    }
}
