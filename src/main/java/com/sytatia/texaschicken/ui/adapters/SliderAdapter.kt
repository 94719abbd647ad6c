/*
 * Feeds images from HomeModel.DeeplLinkModel items into an auto image slider, loading each item's
 * imagePath with Glide and fit-center scaling. The item list can be replaced, appended to or
 * shortened, and each change triggers a full slider refresh. getCount follows the current list
 * size.
 */
package com.sytatia.texaschicken.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.HomeModel
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter(val context: Context) :
    SliderViewAdapter<SliderAdapter.SliderAdapterVH>() {
    private var mSliderItems: MutableList<HomeModel.DeeplLinkModel> = ArrayList()

    fun renewItems(sliderItems: MutableList<HomeModel.DeeplLinkModel>) {
        // Keeps the caller's list by reference, so later deleteItem and addItem calls also change
        // that caller's list.
        mSliderItems = sliderItems
        notifyDataSetChanged()
    }

    fun deleteItem(position: Int) {
        // removeAt throws IndexOutOfBoundsException when position is outside the current list.
        mSliderItems.removeAt(position)
        notifyDataSetChanged()
    }

    fun addItem(sliderItem: HomeModel.DeeplLinkModel) {
        mSliderItems.add(sliderItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        // Inflating with a null parent means the layout params on the root of image_slider_item
        // are not applied.
        val inflate: View = LayoutInflater.from(parent.context).inflate(R.layout.image_slider_item, null)
        return SliderAdapterVH(inflate)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        // A null imagePath is replaced with a fixed string, so Glide always receives a non-null
        // model.
        val sliderItem: String = mSliderItems[position].imagePath ?: "gjh"
        // The description view gets only its size and color here; this adapter never sets its
        // text.
        viewHolder.textViewDescription.textSize = 16f
        viewHolder.textViewDescription.setTextColor(Color.WHITE)
        Glide.with(context)
            .load(sliderItem)
            .fitCenter()
            .into(viewHolder.imageViewBackground)
    }

    override fun getCount(): Int {
        // slider view count could be dynamic size
        return mSliderItems.size
    }

    /**
     * Looks up the slide's views once per inflated layout, so binding does not search for them
     * again.
     */
    inner class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        var imageViewBackground: ImageView
        var imageGifContainer: ImageView
        var textViewDescription: TextView

        init {
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider)
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container)
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider)
        }
    }
}
