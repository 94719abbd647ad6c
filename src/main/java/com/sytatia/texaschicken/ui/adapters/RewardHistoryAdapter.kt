/*
 * Lists point history entries, each with its details text, creation date, point amount with
 * thousands separators, and a plus or minus icon. The list is assigned directly by callers, and
 * onBindViewHolder reads each field straight from list[position]. A tap passes the row index to
 * onClick, then stores it in selectedPosition and rebinds every row.
 */
package com.sytatia.texaschicken.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.PointHistoryModel
import com.sytatia.texaschicken.databinding.HistoryItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import java.util.Locale

class RewardHistoryAdapter(val onClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<RewardHistoryAdapter.ViewHolder>() {
    var selectedPosition = 0
    var list: ArrayList<PointHistoryModel> = ArrayList()

    inner class ViewHolder(binding: HistoryItemBinding) :
        BaseViewHolder<HistoryItemBinding>(binding)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemBinding: HistoryItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.history_item,
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.nameTv.text = list[position].details
        holder.binding.dateTv.text = list[position].creationDate
        // The points value goes through toInt() before grouping, so the amount is always shown as
        // a whole number.
        holder.binding.amountTv.text = formatNumber(list[position].points.toInt())
        // isAdd picks both icon and tint: credits get plus_ic on secondaryColor and debits get
        // minus_ic on colorPrimary.
        if (list[position].isAdd) {
            Glide.with(holder.itemView).load(R.drawable.plus_ic).into(holder.binding.img)
            holder.binding.img.backgroundTintList = AppCompatResources.getColorStateList(
                holder.itemView.context,
                R.color.secondaryColor
            )
        } else {
            Glide.with(holder.itemView).load(R.drawable.minus_ic).into(holder.binding.img)
            holder.binding.img.backgroundTintList = AppCompatResources.getColorStateList(
                holder.itemView.context,
                R.color.colorPrimary
            )
        }
        holder.binding.root.setOnClickListener {
            // The callback fires before selectedPosition is updated.
            onClick(position)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    private fun formatNumber(number: Int): String {
        // Locale.ENGLISH keeps comma grouping and Western digits on any device locale: 1234567
        // gives "1,234,567", 500 gives "500", -1500 gives "-1,500".
        return String.format(Locale.ENGLISH, "%,d", number)
    }
}
