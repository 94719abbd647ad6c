/*
 * Binds reward items to reward_item rows with their image, name, description and point cost, and
 * passes the tapped row's position to the click lambda. A row is dimmed when its cost exceeds the
 * points field, so the caller should set points before the rows are bound or re-notify afterwards.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.RewardModel
import com.sytatia.texaschicken.databinding.RewardItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.extension.show

class RewardAdapter(val context: Context, val click:(Int)-> Unit) :
    RecyclerView.Adapter<RewardAdapter.ViewHolder>() {
    var rewardModels = ArrayList<RewardModel>()
    var selectedPosition = 0
    /**
     * The user's balance against which each reward's cost is compared; it is 10000 until the
     * caller assigns a value.
     */
    var points=10000

    inner class ViewHolder(binding: RewardItemBinding) :
        BaseViewHolder<RewardItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.reward_item,
                parent, false
            )!!
        )
    }

    override fun getItemCount(): Int {
        return rewardModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // No placeholder is set; the shimmer hides only once the image loads, and a failed load
        // leaves it running.
        Glide.with(context).load(rewardModels[position].imagePath)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    holder.binding.shimmerViewContainer.stopShimmer()
                    holder.binding.shimmerViewContainer.visibility =View.GONE
                    return false
                }
            })
          .into(holder.binding.rewardImg)
        show(holder.binding.pointsTv)
        holder.binding.pointsTv.text = rewardModels[position].points.toString()
        holder.binding.titleTv.text = rewardModels[position].name.toString()
        holder.binding.descriptionTv.text = rewardModels[position].description.toString()
        // The position is captured when the row is bound and given to click unchanged.
        holder.binding.root.setOnClickListener {
            click(position)
        }
        // Rewards that cost more than the available points are dimmed.
        if (rewardModels[position].points>points){
            // With points at 10000, a 12000-point reward is drawn at 0.7 alpha, while a reward
            // costing exactly 10000 stays fully opaque because the test is strictly greater.
            holder.binding.root.alpha = .7f
        }else{
            holder.binding.root.alpha = 1f

        }
    }
}
