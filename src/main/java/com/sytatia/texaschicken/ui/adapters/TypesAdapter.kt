/*
 * Shows type rows with a name and image, drawing the selected row at full opacity with a marker
 * and the others at 65%. Every tap reports its position to onClick; when selectable is true, the
 * adapter also moves the single isSelected flag to the tapped row and redraws.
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
import com.sytatia.texaschicken.data.models.TypeModel
import com.sytatia.texaschicken.databinding.TypeItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

class TypesAdapter(
    val selectable: Boolean,
    val context: Context,
    val onClick: (Int) -> Unit,

    ) :
    RecyclerView.Adapter<TypesAdapter.ViewHolder>() {

    inner class ViewHolder(binding: TypeItemBinding) : BaseViewHolder<TypeItemBinding>(binding)

    /**
     * Must index the row whose isSelected is true, because a tap clears the flag at this index;
     * starting at 0 treats row 0 as the first selection.
     */
    var selectedPosition = 0

    var typeModel = ArrayList<TypeModel>()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TypesAdapter.ViewHolder {
        val binding: TypeItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.type_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return typeModel.size
    }

    override fun onBindViewHolder(
        holder: TypesAdapter.ViewHolder,
        position: Int,
    ) {
        holder.binding.nameTv.text = typeModel[position].name
        Glide.with(context)
            .load(typeModel[position].img)
            .into(holder.binding.img)

        // Both branches set alpha and marker because a recycled holder keeps the values of the row
        // it showed before.
        if (typeModel[position].isSelected){
            holder.binding.root.alpha = 1f
            holder.binding.isSelectedView.visibility = View.VISIBLE
        }else{
            holder.binding.root.alpha = 0.65f
            holder.binding.isSelectedView.visibility = View.INVISIBLE
        }

        holder.binding.root.setOnClickListener {
            // The callback runs before the selection moves, so it still sees the old flags.
            onClick(position)

            if (selectable) {
                // Tapping row 3 while row 0 is selected clears row 0, sets row 3 and stores 3; the
                // full redraw repaints both rows.
                typeModel[selectedPosition].isSelected = false
                selectedPosition = position
                typeModel[selectedPosition].isSelected = true
                notifyDataSetChanged()
            }
        }


    }


}
