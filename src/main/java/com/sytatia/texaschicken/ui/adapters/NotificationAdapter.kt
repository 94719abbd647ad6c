/*
 * Shows a list of notifications, binding each item's title and message into a notification_item2
 * row, with the caller filling the list.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.NotificationModel
import com.sytatia.texaschicken.databinding.NotificationItem2Binding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder

class NotificationAdapter(
    val context: Context,
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    /**
     * The reference is fixed, but the caller fills its contents and must notify the adapter after
     * changing it.
     */
    val notificationList = ArrayList<NotificationModel>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: NotificationItem2Binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.notification_item2,
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.titleTv.text = notificationList[position].title
        holder.binding.descriptionTv.text = notificationList[position].message
        // The listener body is empty; setting any listener still makes the row clickable, so a tap
        // gets click feedback and no action.
        holder.binding.root.setOnClickListener {
        }
    }

    inner class ViewHolder(binding: NotificationItem2Binding) : BaseViewHolder<NotificationItem2Binding>(binding)
}
