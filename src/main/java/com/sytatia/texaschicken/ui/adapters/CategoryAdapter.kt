/*
 * Displays categories as cards with a name and a Glide-loaded image, and tracks one tapped
 * category at a time. The caller fills categoryList directly. The selection lives both in each
 * model's isSelected flag and in lastSelectedPosition. A tap clears the old flag, sets the new
 * one, reports the category's ID and name through OnItemClick, and rebinds both rows. A grey or
 * white card background reflects the flag only when showSelected is true. A shimmer covers each
 * image until Glide delivers it.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.CategoryModel
import com.sytatia.texaschicken.databinding.CategoryItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

class CategoryAdapter(
    val context: Context,
    val showSelected: Boolean = false,
    val onItemClick: OnItemClick
    ) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>(){

     var categoryList =  ArrayList<CategoryModel>()
     /**
      * A value of -1 means no tap has happened yet, so the first tap has no previous row to clear.
      */
     var lastSelectedPosition : Int = -1

    inner class CategoryViewHolder(binding: CategoryItemBinding ) : BaseViewHolder<CategoryItemBinding>(binding)

    /**
     * Receives the tapped category's ID already converted to a String, together with its name.
     */
    interface OnItemClick{
        fun onCategorySelected(categoryId: String, categoryName: String)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.category_item, parent,
                false
            )
        )
    }

    override fun getItemCount() = categoryList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        // When showSelected is false, the card background is never set here, so taps change the
        // flags but not the look.
        if(showSelected){
            if(categoryList[position].isSelected)
                holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.lightGrey1))
            else
                holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        holder.binding.categoryNameTv.text = categoryList[position].name
        Glide.with(context)
            .load(categoryList[position].imagePath)
            .listener(object:RequestListener<Drawable>{
                // Returning true marks the failure as handled, so Glide puts nothing into
                // categoryImg and the shimmer keeps running.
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
                    // The shimmer is stopped and removed only on success. Returning false lets
                    // Glide still set the drawable into categoryImg.
                    holder.binding.shimmerViewContainer.stopShimmer()
                    holder.binding.shimmerViewContainer.visibility = View.GONE
                    return false
                }

            })
            .into(holder.binding.categoryImg)

        // The position is captured when the row is bound and is used as the index into
        // categoryList when the row is tapped.
        holder.binding.root.setOnClickListener {
            // Example: if row 2 was selected and row 5 is tapped, row 2's flag is cleared and it
            // is rebound, then row 5 is flagged and rebound.
            if(lastSelectedPosition != -1){
                categoryList[lastSelectedPosition].isSelected = false
                notifyItemChanged(lastSelectedPosition)
            }
            categoryList[position].isSelected = true
            lastSelectedPosition = position
            onItemClick.onCategorySelected(categoryList[position].ID.toString(), categoryList[position].name)
            notifyItemChanged(position)

        }
    }
}
