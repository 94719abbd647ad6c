/*
 * Binds each OrderHistoryModel in `orders` to an order_history_item row showing number, branch,
 * item count, item names, latest completed status, formatted date, note visibility and total with
 * a currency code read from shared preferences. The caller fills `orders`, and the adapter reads
 * it by position. Row taps, the summary button and the reorder button are forwarded to the
 * OnItemClick passed in at construction.
 */
package com.sytatia.texaschicken.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.OrderHistoryModel
import com.sytatia.texaschicken.databinding.OrderHistoryItemBinding
import com.sytatia.texaschicken.ui.helper.BaseViewHolder
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.convertDateToHumanFormat
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show

class OrderHistoryAdapter(
    val context: Context,
    val mOnItemClick: OnItemClick
) : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>() {

    /**
     * Public mutable backing list; getItemCount and every bind read it directly by position.
     */
    val orders = arrayListOf<OrderHistoryModel>()

    /**
     * The host implements these; onItemClicked receives the order number, invoiceDetails the whole
     * model, and reOrder only the row position, so the host must look it up in this same list.
     */
    interface OnItemClick {
        fun onItemClicked(orderId: String)
        fun invoiceDetails(orderHistoryModel: OrderHistoryModel)
        fun reOrder(position: Int)
    }

    inner class ViewHolder(binding: OrderHistoryItemBinding) :
        BaseViewHolder<OrderHistoryItemBinding>(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.order_history_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = orders.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.binding.orderNumTv.text = orders[position].orderNumber
        holder.binding.branchOrderTv.text = orders[position].branchName
        holder.binding.orderItemsCountTv.text =
            (orders[position].combos.size + orders[position].products.size).toString()
        holder.binding.orderItemsTv.text = getAllItemsNames(position)
        holder.binding.orderStatus.text = context.getString(R.string.Status) + " : "



        // A non-empty status list shows the name of the last entry whose isCompleted is true; an
        // empty list shows the New_Request string instead.
        if (orders[position].orderStatus.isNotEmpty())
        {

            // Latest completed status
            holder.binding.orderStatusTv.text = orders[position].orderStatus.last { it.isCompleted }.name
        }
        else{
            holder.binding.orderStatusTv.text = context.getString(R.string.New_Request)
        }

        //convert the raw date to a readable date
        holder.binding.orderDateTv.text = convertDateToHumanFormat(orders[position].orderDate)

        //Show order note if the order has note
        if (orders[position].note.isNullOrBlank()) {
            holder.binding.orderNoteTv.hide()
        } else {
            holder.binding.orderNoteTv.show()
        }

        holder.binding.orderPrice.text = context.getString(R.string.Total) + " : "
        // The total and the stored CURRENCY_CODE are joined with a space, so 12.5 with a code
        // "XYZ" shows "12.5 XYZ".
        holder.binding.orderPriceTv.text =
            orders[position].total.toString() + " " + CommonUtil.getDataFromSharedPref("CURRENCY_CODE")

        //Show order details on item click
        holder.binding.root.setOnClickListener {
            mOnItemClick.onItemClicked(orders[position].orderNumber)
        }
        holder.binding.orderSummaryBtn.setOnClickListener {
            mOnItemClick.invoiceDetails(orders[position])
        }

        holder.binding.ReorderBtn.setOnClickListener {
            mOnItemClick.reOrder(position)
        }

        // Reorder is hidden when the pasket coupon has an ID and shown otherwise; both branches
        // set visibility because recycled holders keep their previous state.
        if(orders[position].pasket.coupon?.ID != null)
        {
            holder.binding.ReorderBtn.hide()
        }
        else{
            holder.binding.ReorderBtn.show()
        }

        }

    // Get all order items and return it as a string
    private fun getAllItemsNames(position: Int): String {
        // Appends one name per line in this order: products, combos, coupon products, coupon
        // combos; a null coupon or a null list adds nothing.
        val builder = StringBuilder()
        orders[position].products.forEach {
            builder.append(it.productName + "\n")
        }
        orders[position].combos.forEach {
            builder.append(it.comboName + "\n")
        }

        if (orders[position].coupon?.products != null)
        {
            orders[position].coupon?.products?.forEach {
                builder.append(it.productName+ "\n")
            }
        }

        if (orders[position].coupon?.combos != null)
        {
            orders[position].coupon?.combos?.forEach {
                builder.append(it.comboName + "\n")
            }
        }


        // Remove the trailing line break
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }
}
