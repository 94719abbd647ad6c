/*
 * Renders a row of reward filter chips and tracks which one is selected. Each chip shows a point
 * value from typeModel, except position 0, which always shows the "All" label. Tapping a chip
 * sends its index to onClick, stores it in selectedPosition and rebinds every row, so only the
 * selected chip is drawn white on secondaryColor. Callers fill typeModel and must put a
 * placeholder at index 0, because that value is never displayed.
 */
package com.sytatia.texaschicken.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.databinding.FilterItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

class RewardFilterAdapter(val onClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<RewardFilterAdapter.ViewHolder>() {
    /**
     * Starts at 0, the "All" chip, and changes only on a tap; replacing typeModel does not reset
     * it.
     */
    var selectedPosition = 0
    var typeModel: ArrayList<Int> = ArrayList()

    inner class ViewHolder(binding: FilterItemBinding) :
        BaseViewHolder<FilterItemBinding>(binding)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemBinding: FilterItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.filter_item,
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return typeModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first entry ignores typeModel[0] and uses the localized "All" string.
        if (position == 0) {
            holder.binding.tv.text = holder.itemView.context.getString(R.string.All)
        } else {
            holder.binding.tv.text =
                "${formatNumber(typeModel[position])} " + holder.itemView.context.getString(R.string.Point)
        }
        if (position == selectedPosition) {
            holder.binding.tv.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )
            holder.binding.tv.backgroundTintList = AppCompatResources.getColorStateList(
                holder.itemView.context,
                R.color.secondaryColor
            )
        } else {
            holder.binding.tv.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black
                )
            )
            holder.binding.tv.backgroundTintList = AppCompatResources.getColorStateList(
                holder.itemView.context,
                R.color.veryLightGrey
            )
        }
        holder.binding.root.setOnClickListener {
            onClick(position)
            // onClick runs before this assignment, so during the callback selectedPosition still
            // holds the previous choice; the full rebind then clears the old chip's highlight.
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    private fun formatNumber(number: Int): String {
        // Values above 9999 are cut to whole thousands by integer division: 12500 becomes "12k",
        // 10000 becomes "10k", 9999 stays "9999".
        return if (number > 9999) {
            (number / 1000).toString() + "k"
        } else {
            number.toString()
        }
    }
}
