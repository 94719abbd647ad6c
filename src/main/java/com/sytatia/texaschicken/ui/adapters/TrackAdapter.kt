/*
 * Shows an order's statuses as rows, each with its name and a circle-cropped status icon loaded
 * through Glide, and passes row taps to mClick. Rows are built from orderStatusModels, and whether
 * a tap does anything depends on the second-to-last status's isCompleted flag.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.OrderStatusModel
import com.sytatia.texaschicken.databinding.TrackItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

class TrackAdapter(
    val context: Context ,
    val mClick: () -> Unit,

    ) :

    RecyclerView.Adapter<TrackAdapter.ViewHolder>() {

    inner class ViewHolder(binding: TrackItemBinding) : BaseViewHolder<TrackItemBinding>(binding)

    var selectedPosition = 0

    /**
     * Rows mirror this list, but nothing here calls a notify method when it is assigned or
     * changed, so the owner must do that.
     */
    var orderStatusModels = ArrayList<OrderStatusModel>()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        var binding: TrackItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.track_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return orderStatusModels.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {


        holder.binding.nameTv.text = orderStatusModels[position].name
        Glide.with(context)
            .load(orderStatusModels[position].statusIcon)
            .apply(RequestOptions.circleCropTransform())
            .into(holder.binding.imgview)

        // Every row gets the same listener, which ignores which row was tapped and reads the flag
        // at tap time, so later changes to the list still count; with four statuses, index 2 is
        // the one checked.
        holder.binding.root.setOnClickListener {
            // Clicks only act once the second-to-last status is completed
            if (orderStatusModels[orderStatusModels.lastIndex-1].isCompleted){
                mClick()
            }
        }
    }


}
