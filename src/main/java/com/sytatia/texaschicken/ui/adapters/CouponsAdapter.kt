/*
 * Lists coupons from couponModels, which the caller fills directly. Each row shows an image, a
 * title and a description, and the reward item's points view is hidden. A shimmer placeholder
 * covers the image until Glide delivers it. A tap is forwarded to the click lambda as the row's
 * position, and the receiver looks up the coupon from that index.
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
import com.sytatia.texaschicken.data.models.CouponModel
import com.sytatia.texaschicken.databinding.RewardItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.extension.hide

class CouponsAdapter (val context: Context,val click : (Int) -> Unit ) : RecyclerView.Adapter<CouponsAdapter.ViewHolder>(){

     var selectedPosition : Int = 0

    var couponModels =  ArrayList<CouponModel>()

    inner class ViewHolder(binding: RewardItemBinding ) : BaseViewHolder<RewardItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.reward_item, parent,
                false
            )
        )
    }

    override fun getItemCount() = couponModels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Glide.with(context)
            .load(couponModels[position].imagePath)
            .listener(object :RequestListener<Drawable> {
                // Returning true marks the failure as handled, so rewardImg receives nothing and
                // the shimmer keeps running.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The shimmer is removed only after a successful load. Returning false lets
                    // Glide put the drawable into rewardImg.
                    holder.binding.shimmerViewContainer.stopShimmer()
                    holder.binding.shimmerViewContainer.visibility = View.GONE
                    return false
                }

            })
            .into(holder.binding.rewardImg)

        holder.binding.titleTv.text = couponModels[position].name
        // If description is nullable and null, toString() in Kotlin gives the text "null", which
        // would be shown.
        holder.binding.descriptionTv.text = couponModels[position].description.toString()
        holder.binding.pointsTv.hide()
        // The position is captured when the row is bound and is passed unchanged as the index into
        // couponModels.
        holder.binding.root.setOnClickListener {
            click.invoke(position)
        }
    }
}
