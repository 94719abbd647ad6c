package com.sytatia.texaschicken.ui.adapters.home_adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.HomeModel
import com.sytatia.texaschicken.databinding.OfferItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

/**
 * Home's offers: each row shows its image, and a tap hands the row's DeepLinkPath (e.g.
 * "Combo/12") to onClick.
 */
class OfferAdapter(
    val context: Context,
    val list: List<HomeModel.DeeplLinkModel>,
    val onClick: (String) -> Unit
) : RecyclerView.Adapter<OfferAdapter.ViewHolder>() {

    inner class ViewHolder(binding: OfferItemBinding) : BaseViewHolder<OfferItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.offer_item, parent, false
            )
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The same logo is shown while loading and when the path is null or fails to load.
        Glide.with(context).load(list[position].imagePath).placeholder(R.drawable.logo_holder_ic)
            .error(R.drawable.logo_holder_ic).into(holder.binding.productImg)
        holder.binding.root.setOnClickListener {
            onClick(list[position].DeepLinkPath)
        }
    }
}
