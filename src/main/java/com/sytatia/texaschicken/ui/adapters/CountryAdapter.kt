/*
 * Shows country flags in a row list with a single selected country. The selected row is drawn at
 * full opacity with its marker visible, and its name is written into the outside textView while it
 * is bound. A tap moves the selection by swapping isSelected flags through selectedPosition,
 * rebinds every row and then passes the country's id as a String to
 * BoardingView.onCountrySelected. The caller fills countryList directly and sets any initial
 * isSelected flag.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.RegionCountriesResponseModel
import com.sytatia.texaschicken.databinding.CountryItemBinding
import com.sytatia.texaschicken.ui.activities.auth.boarding.BoardingView
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

class CountryAdapter(
     val context: Context,
     val textView: TextView,
     val boardingView: BoardingView
)
    : RecyclerView.Adapter<CountryAdapter.ViewHolder>(){

     /**
      * Starts at 0, so the first tap always clears item 0's flag, whichever item was flagged
      * before.
      */
     var selectedPosition : Int = 0

    var countryList =  ArrayList<RegionCountriesResponseModel.Country>()

    inner class ViewHolder(binding: CountryItemBinding ) : BaseViewHolder<CountryItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.country_item, parent,
                false
            )
        )
    }

    override fun getItemCount() = countryList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Glide.with(context)
            .load(countryList[position].flag)
            .listener(object :RequestListener<Drawable> {
                // Returning true keeps Glide from putting anything into countryImg, so on failure
                // the shimmer stays visible.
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
                    // On success the shimmer is hidden. Returning false lets Glide set the flag
                    // image into countryImg.
                    holder.binding.shimmerViewContainer.stopShimmer()
                    holder.binding.shimmerViewContainer.visibility = View.GONE
                    return false
                }

            })
            .into(holder.binding.countryImg)

        // textView changes only when the selected row is bound, so it shows the name once that row
        // is bound.
        if(countryList[position].isSelected){
            holder.binding.root.alpha = 1f
            textView.text = countryList[position].name
            holder.binding.isSelectedView.visibility = View.VISIBLE
        }else{
            // Unselected rows are dimmed to 75% opacity. INVISIBLE keeps the marker's space, so
            // rows do not change size.
            holder.binding.root.alpha = 0.75f
            holder.binding.isSelectedView.visibility = View.INVISIBLE
        }
        holder.binding.root.setOnClickListener {
            countryList[selectedPosition].isSelected = false
            selectedPosition = position
            countryList[selectedPosition].isSelected = true
            // Rebinding every row redraws both the old and the new selection and rewrites textView
            // with the new name.
            notifyDataSetChanged()
            // Called after the flags and views are updated, so the receiver sees the new selection
            // already in place.
            boardingView.onCountrySelected(countryList[selectedPosition].id.toString())
        }
    }
}
