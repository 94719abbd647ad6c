/*
 * Lists payment gateways in a dialog at the bottom of the screen and reports the chosen one
 * through OnClick. initView parses the general data JSON read from shared preferences and hands
 * its paymentGateways to PaymentAdapter. The place-order text then reads the adapter's paymentList
 * and selectedPosition to build the callback arguments.
 */
package com.sytatia.texaschicken.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.ui.adapters.PaymentAdapter
import com.sytatia.texaschicken.utils.CommonUtil

class PaymentOptionDialog(context: Context, val onClick: OnClick) : Dialog(context) {
    // ----------------------widgets---------------------
    private lateinit var paymentMethodRv: RecyclerView
    private lateinit var placeOrderTv: TextView
    /**
     * Public so that callers can read the list and selection; it is only assigned once onCreate
     * has run, and reading it earlier throws.
     */
    lateinit var paymentAdapter: PaymentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.payment_option_dialog)
        val window = window
        val wlp = WindowManager.LayoutParams()

        wlp.copyFrom(window!!.attributes)
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT
        wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT


        window.attributes = wlp
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.attributes.windowAnimations = R.style.PauseDialogAnimation

        initView()
    }

    private fun initView() {
        paymentMethodRv = findViewById(R.id.payment_method_rv)
        placeOrderTv = findViewById(R.id.place_order_tv)

        val json = CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE")
        // The !! makes a null parse result throw, so general data must already be stored under
        // this key before the dialog opens.
        val model = Gson().fromJson(json, GeneralDataModel::class.java)!!

        paymentAdapter = PaymentAdapter(context)
        paymentAdapter.addToPaymentList(model.paymentGateways)
        paymentMethodRv.adapter = paymentAdapter


        placeOrderTv.setOnClickListener {
            // on place order
            dismiss()
            // Dismisses first, then passes the selected gateway's id and paymentType;
            // selectedPosition must be a valid index into paymentList.
            onClick.onPlaceOrder(paymentAdapter.paymentList[paymentAdapter.selectedPosition].id,
                    paymentAdapter.paymentList[paymentAdapter.selectedPosition].paymentType)
        }
    }

    /**
     * Callback that carries the chosen gateway's id and payment type.
     */
    interface OnClick {
        fun onPlaceOrder(methodId: Int, methodTypeId: Int)
    }
}
