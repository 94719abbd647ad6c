/*
 * Lists delivery third-party entries as rows with a name and a Glide-loaded image, and forwards
 * the tapped entry's andriodURL to the onClick lambda. Callers fill aggregatorsList directly
 * before the adapter is used.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.databinding.AggregatorItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import java.util.ArrayList

class AggregatorsAdapter(
    val context: Context,
    val onClick: (String?) -> Unit
) : RecyclerView.Adapter<AggregatorsAdapter.ViewHolder>() {

    var selectedPosition = 0
    var aggregatorsList = ArrayList<GeneralDataModel.DeliveryThirdPartyModel>()

    inner class ViewHolder(binding: AggregatorItemBinding) : BaseViewHolder<AggregatorItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AggregatorItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.aggregator_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return aggregatorsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.nameTv.text = aggregatorsList[position].name
        // Glide shows logo_holder_ic while the image loads and again if the load fails.
        Glide.with(context).load(aggregatorsList[position].imageURL1).error(
            R.drawable.logo_holder_ic
        )
            .placeholder(R.drawable.logo_holder_ic).into(holder.binding.img)
        // The handler passes andriodURL exactly as stored, so onClick must cope with a null value.
        holder.binding.root.setOnClickListener {
            onClick.invoke(
                aggregatorsList[position].andriodURL
            )
        }

    }
}
