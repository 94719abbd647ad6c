/*
 * Drives the checkout screen, from the stored cart through payment to the order-placed dialog. The
 * flow runs through chained LiveData observers on CartViewModel: the cart list triggers a price
 * calculation, and the invoice fills the totals and the payment-method list. Placing an order
 * records the selected payment type, and the checkout response is routed by that type to an
 * immediate success, a web payment link or Google Pay. Results come back through onActivityResult
 * or a status poll in onResume, and both end in successPayment. Order type, branch, address and
 * customer details are read from shared preferences or from GuestModeHandler when in guest mode.
 */
package com.sytatia.texaschicken.ui.activities.cart

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.akexorcist.snaptimepicker.SnapTimePickerDialog
import com.akexorcist.snaptimepicker.TimeRange
import com.akexorcist.snaptimepicker.TimeValue
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.data.models.CartModel
import com.sytatia.texaschicken.data.models.CheckOutModel
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.ProductDetailsModel
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.databinding.ActivityCheckOutBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.track_order.TrackOrderActivity
import com.sytatia.texaschicken.ui.activities.web_view.InvoiceWebActivity
import com.sytatia.texaschicken.ui.adapters.CheckOutAdapter
import com.sytatia.texaschicken.ui.adapters.PaymentAdapter
import com.sytatia.texaschicken.ui.dialogs.RattingDialog
import com.sytatia.texaschicken.ui.helper.RecaptchaHelper
import com.sytatia.texaschicken.ui.helper.tracking.TrackHelperImp
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.CommonUtil.Companion.getDataFromSharedPref
import com.sytatia.texaschicken.utils.CommonUtil.Companion.getDataFromSharedPrefOrNull
import com.sytatia.texaschicken.utils.CommonUtil.Companion.getDataFromSharedPrefWithDefault
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.inVisible
import com.sytatia.texaschicken.utils.extension.show
import com.sytatia.texaschicken.utils.extension.convertArabicNumbersToEnglish
import com.sytatia.texaschicken.utils.google_payment.GooglePayUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException

/**
 * Hilt entry point for the checkout screen; cartViewModel is the view model the observers below
 * actually use, and the empty getViewModel override leaves the base class's own lookup unused
 * here.
 */
@AndroidEntryPoint
class CheckOutActivity : BaseActivityCoroutine<ActivityCheckOutBinding, CartViewModel>() {
    /**
     * Built in init before setObservers fills it, so the product-list observer can always clear
     * and refill its productsList.
     */
    private lateinit var checkOutAdapter: CheckOutAdapter
    /**
     * Assigned only when an invoice response carries payments, so checkOut,
     * createOnlinePaymentInvoiceGlobal and handlePaymentSuccess all need an invoice to have
     * arrived first.
     */
    lateinit var paymentAdapter: PaymentAdapter
    /**
     * Reassigned on every tap of the time field, just before the picker dialog is built.
     */
    lateinit var timeRange: TimeRange
    private val myCalendar: Calendar = Calendar.getInstance()
    private val TAG = "CheckOutActivity"
    internal val cartViewModel: CartViewModel by viewModels()
    /**
     * Holds -1 until checkOut copies the selected gateway's paymentType here; the checkout
     * observer and onResume branch on this value, so it must be set before the checkout response
     * arrives.
     */
    private var paymentMethodTypeId = -1
    /**
     * Request code used to match the Google Pay result handed back to onActivityResult by
     * AutoResolveHelper.
     */
    private val GOOGLE_LOAD_PAYMENT_DATA_REQUEST_CODE = 77
    private val webInvoiceRequestCode = 400
    private var promoCode = ""
    /**
     * Stays null until successDialog builds the dialog; onResume treats a non-null value as an
     * order already settled and stops polling.
     */
    private var successDialog: Dialog? = null
    /**
     * Built on first access by generalDataModelInit, then reused; the invoice observer reads
     * currentCountry from it.
     */
    val generalDataModel: GeneralDataModel by lazy {
        generalDataModelInit()
    }
    /**
     * Created in possiblyShowGooglePayOption during init, before setUpGooglePay can use it to load
     * payment data.
     */
    lateinit var paymentClient: PaymentsClient

    override fun getLayoutRes(): Int = R.layout.activity_check_out

    override fun getViewModel() {
    }

    /**
     * Runs the setup steps in order: payments client, customer name and phone, toolbar, order type
     * with its date and time controls, the instruction and promo code from the incoming bundle,
     * then the product adapter.
     */
    override fun init(savedInstanceState: Bundle?) {
        possiblyShowGooglePayOption()

        // Guests show the name and phone held by GuestModeHandler; signed-in users show the stored
        // first and last name joined by a space.
        if (GuestModeHandler.isGuest()) {
            dataBinding.nameTv.text =
                GuestModeHandler.userName
            dataBinding.mobileTv.text =
                GuestModeHandler.userPhone
        } else {
            dataBinding.nameTv.text =
                getDataFromSharedPref("FIRST_NAME") + " " + getDataFromSharedPref("LAST_NAME")
            dataBinding.mobileTv.text = getDataFromSharedPref("PHONE")
        }

        setUpToolbar()
        setUpOrderType()
        // A missing bundle or missing key falls back to an empty string through orEmpty, so
        // promoCode is never null when sent to the server.
        dataBinding.instructionTv.text = recivedBundle?.getString("CART_INSTRUCTION").orEmpty()
        promoCode = recivedBundle?.getString("PROMO_CODE").orEmpty()
        checkOutAdapter = CheckOutAdapter(this@CheckOutActivity)
        dataBinding.cartProductsRv.adapter = checkOutAdapter
        dataBinding.instruction.setOnClickListener {
        }
    }

    /**
     * Creates the Google Pay client and asks whether payment is possible; the answer is only
     * logged, and a null readiness request skips the check but keeps the client.
     */
    private fun possiblyShowGooglePayOption() {
        paymentClient = GooglePayUtils.createPaymentsClient(this)
        val readyToPayRequest = GooglePayUtils.isReadyToPayRequest() ?: return

        val request = IsReadyToPayRequest.fromJson(readyToPayRequest.toString())
        if (request != null) {
            // The check runs asynchronously, so its log lines may appear after init has finished.
            val task = paymentClient.isReadyToPay(request)
            task.addOnCompleteListener { completedTask ->
                try {
                    // getResult rethrows a failed task's error as ApiException, which the catch
                    // below logs instead of crashing.
                    val result = completedTask.getResult(ApiException::class.java)
                    result?.also {
                        Log.w("isReadyToPay true", "true")
                    }
                } catch (exception: ApiException) {
                    Log.w("isReadyToPay failed", exception)
                }
            }
        }

    }

    /**
     * Builds a Google Pay request from the invoice total and the order number and starts the
     * payment sheet; both the invoice value and its results are asserted non-null here.
     */
    private fun setUpGooglePay(orderNum: String) {
        val paymentDataRequest = PaymentDataRequest.fromJson(
            GooglePayUtils.getPaymentDataRequest(
                (cartViewModel.invoiceModelResponseModelMutableLiveData.value!!.results!!.total).toString(),
                orderNum
            ).toString()
        )
        val task = paymentClient.loadPaymentData(paymentDataRequest)
        // resolveTask opens the payment sheet and later delivers the outcome to onActivityResult
        // under GOOGLE_LOAD_PAYMENT_DATA_REQUEST_CODE.
        AutoResolveHelper.resolveTask(task, this, GOOGLE_LOAD_PAYMENT_DATA_REQUEST_CODE)
        // The spinner is hidden while the user interacts with the sheet; handlePaymentSuccess
        // shows it again once a token arrives.
        hideProgressBar()
    }

    /**
     * Pulls the payment token out of the Google Pay result JSON and sends it with the selected
     * gateway id, checkout order id and invoice total; any missing key throws JSONException, which
     * is logged and nothing is sent.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        val paymentInformation = paymentData.toJson() ?: return

        try {
            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")

            paymentMethodData.getJSONObject("info")
                .getJSONObject("billingAddress").getString("name")

            // The token is wrapped as a plain-text request body so it can be passed to the view
            // model as a raw part.
            val paymentToken = paymentMethodData.getJSONObject("tokenizationData").getString("token")
            addProgressBar()
            // The server reply lands in paymentLinkResponseModelMutableLiveData, whose observer
            // then asks for the payment status because the type is 3 or 13.
            cartViewModel.getPaymentLinkCardGoogle(
                paymentAdapter.getPaymentList()[paymentAdapter.getSelectedPosition()].id.toString(),
                cartViewModel.checkOutResponseModelMutableLiveData.value!!.results.toString(),
                cartViewModel.invoiceModelResponseModelMutableLiveData.value!!.results!!.total.toString(),
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    paymentToken
                )
            )
        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
        }
    }

    /**
     * Handles the two flows started from here: the web invoice page and the Google Pay sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // webInvoiceRequestCode is the request code used when InvoiceWebActivity is started.
        if (requestCode == webInvoiceRequestCode && resultCode == RESULT_OK) {
            // The checkout response's results is the order id, also used as the payment id; the
            // non-null assertion fails if no checkout response is held.
            val paymentID = cartViewModel.checkOutResponseModelMutableLiveData.value?.results
            successPayment(paymentID!!)
        }
        if (requestCode == GOOGLE_LOAD_PAYMENT_DATA_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        // Only a non-null intent that contains PaymentData is passed on; otherwise
                        // the success result is dropped.
                        PaymentData.getFromIntent(data)?.let(::handlePaymentSuccess)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // Cancel, error and other result codes only log the status carried in the
                    // intent, and the user stays on this screen.
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    if (status != null)
                        Log.e(TAG, "RESULT_CANCELED" + status.status.statusMessage)
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    // Log the status for debugging.
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    if (status != null) {
                        Log.e(
                            TAG,
                            "RESULT_ERROR - >" + status.status.statusMessage
                        )
                        Log.e(
                            TAG, "RESULT_ERROR - >" + status.status.statusCode
                        )
                    }
                }
                else -> {
                    val status = AutoResolveHelper.getStatusFromIntent(data)

                    if (status != null) {
                        Log.e(
                            TAG,
                            "else" + status.status.statusMessage
                        )
                    }
                }
            }
        }
    }

    /**
     * Wires the delivery-now and future-order cards, then simulates a delivery-now tap so the
     * screen starts with a concrete date and time already validated.
     */
    private fun setUpDateTime() {
        // Both options start from 20 minutes after now
        dataBinding.dateTimeLayout.deliveryNowTv.setOnClickListener {
            // Adding 20 × 60 × 1000 = 1,200,000 ms means a tap at 23:50 writes the next calendar
            // day and 00:10:00, because the date and time are formatted from the same shifted
            // instant.
            dataBinding.dateTimeLayout.selectDateTv.text =
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.ENGLISH
                ).format(Date(System.currentTimeMillis() + (20 * 60 * 1000)))
            dataBinding.dateTimeLayout.selectTimeTv.text =
                SimpleDateFormat(
                    "HH:mm:ss",
                    Locale.ENGLISH
                ).format(Date(System.currentTimeMillis() + (20 * 60 * 1000)))
            dataBinding.dateTimeLayout.deliveryNowTv.setCardBackgroundColor(
                ContextCompat.getColor(
                    this@CheckOutActivity,
                    R.color.colorPrimary
                )
            )
            dataBinding.dateTimeLayout.futureOrderTv.setCardBackgroundColor(
                ContextCompat.getColor(
                    this@CheckOutActivity,
                    R.color.white
                )
            )

            // Delivery now hides the pickers, so the shifted current time is the only value sent
            // for validation.
            dataBinding.dateTimeLayout.dateCard.hide()
            dataBinding.dateTimeLayout.timeCard.hide()
            validateDateTime()
        }

        dataBinding.dateTimeLayout.futureOrderTv.setOnClickListener {
            // Marks the time as unchecked before validateDateTime sends the new defaults, so a
            // future order starts out not validated.
            cartViewModel.validDateTime = false
            dataBinding.dateTimeLayout.selectDateTv.text =
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.ENGLISH
                ).format(Date(System.currentTimeMillis() + (20 * 60 * 1000)))
            dataBinding.dateTimeLayout.selectTimeTv.text =
                SimpleDateFormat(
                    "HH:mm:ss",
                    Locale.ENGLISH
                ).format(Date(System.currentTimeMillis() + (20 * 60 * 1000)))
            dataBinding.dateTimeLayout.futureOrderTv.setCardBackgroundColor(
                ContextCompat.getColor(
                    this@CheckOutActivity,
                    R.color.colorPrimary
                )
            )
            dataBinding.dateTimeLayout.deliveryNowTv.setCardBackgroundColor(
                ContextCompat.getColor(
                    this@CheckOutActivity,
                    R.color.white
                )
            )
            // Future order reveals the date and time cards so the user can change the defaults
            // through the pickers below.
            dataBinding.dateTimeLayout.dateCard.show()
            dataBinding.dateTimeLayout.timeCard.show()
            validateDateTime()
        }
        setDatePicker()
        setTimerPicker()

        // performClick runs the delivery-now listener right away, so validateDateTime is first
        // called during setUpOrderType.
        dataBinding.dateTimeLayout.deliveryNowTv.performClick()
    }

    /**
     * Set by the date picker and read by the time picker to decide whether the earliest selectable
     * time is 20 minutes from now or midnight.
     */
    var isToday = true

    /**
     * Attaches a date dialog to the date field; picking a date writes it as yyyy-MM-dd and then
     * opens the time picker by simulating a tap.
     */
    private fun setDatePicker() {
        val datePick =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                isToday = dayOfMonth == myCalendar.get(Calendar.DAY_OF_MONTH)
                // monthOfYear is zero-based, so index 2 becomes "03", and a day of 7 is padded to
                // "07".
                dataBinding.dateTimeLayout.selectDateTv.text =
                    "$year-${"%02d".format(monthOfYear + 1)}-${"%02d".format(dayOfMonth)}"
                dataBinding.dateTimeLayout.selectTimeTv.performClick()
            }

        dataBinding.dateTimeLayout.selectDateTv.setOnClickListener {
            val dialog = DatePickerDialog(
                this, R.style.datepicker, datePick,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )

            // The range runs from now to now plus 1000 × 60 × 60 × 24 = 86,400,000 ms, so only
            // today and tomorrow can be picked.
            dialog.datePicker.minDate = System.currentTimeMillis()
            dialog.datePicker.maxDate = System.currentTimeMillis() + (1000 * 60 * 60 * 24)
            dialog.show()
        }
    }

    /**
     * Attaches a time dialog to the time field; its range and preselected value depend on isToday,
     * and a confirmed pick is written as HH:mm:00 and validated.
     */
    private fun setTimerPicker() {
        dataBinding.dateTimeLayout.selectTimeTv.setOnClickListener {
            val builder = SnapTimePickerDialog.Builder()
            // For today the earliest time is now plus 20 minutes, so at 13:45 the range is 14:05
            // to 23:59; for any other day it is 00:00 to 23:59.
            timeRange = if (isToday) {
                TimeRange(
                    TimeValue(
                        SimpleDateFormat("HH").format(
                            Date(
                                System.currentTimeMillis() + (20 * 60 * 1000)
                            )
                        ).toInt(),
                        SimpleDateFormat("mm").format(
                            Date(
                                System.currentTimeMillis() + (20 * 60 * 1000)
                            )
                        ).toInt()
                    ), TimeValue(23, 59)
                )
            } else {
                TimeRange(
                    TimeValue(
                        0, 0
                    ), TimeValue(23, 59)
                )
            }
            // The preselected time matches the start of the range, so the dialog never opens on a
            // time it would refuse.
            builder.setTitle(R.string.Select_time).setThemeColor(R.color.colorPrimary)
                .setTitleColor(R.color.white).setPreselectedTime(
                    if (isToday) {
                        TimeValue(
                            SimpleDateFormat("HH").format(
                                Date(
                                    System.currentTimeMillis() + (20 * 60 * 1000)
                                )
                            ).toInt(),
                            SimpleDateFormat("mm").format(
                                Date(
                                    System.currentTimeMillis() + (20 * 60 * 1000)
                                )
                            ).toInt()
                        )
                    } else {
                        TimeValue(
                            0, 0
                        )
                    }
                ).setSelectableTimeRange(timeRange)
            val dialog: SnapTimePickerDialog = builder.build()
            // Seconds are always written as 00, so a pick of 9 and 5 becomes "09:05:00".
            dialog.setListener { hour, minute ->
                dataBinding.dateTimeLayout.selectTimeTv.text =
                    "${"%02d".format(hour)}:${"%02d".format(minute)}:00"
                validateDateTime()
            }
            dialog.show(supportFragmentManager, "tag")
        }
    }


    /**
     * Sends the chosen slot and order context to cartViewModel.validateOrder; every delivery-now
     * tap, future-order tap and time pick calls it.
     */
    internal fun validateDateTime() {
        cartViewModel.validateOrder(
            HashMap<String, String>().apply {
                // Guests send the AreaID from their address map; signed-in users send AddressID,
                // which is the saved delivery location for delivery orders and an empty string
                // otherwise.
                if (GuestModeHandler.isGuest()) {
                    put(
                        "AreaID",
                        GuestModeHandler.addressDto?.get("AreaID")
                            .toString()
                    )
                } else
                    put(
                        "AddressID",
                        if (getDataFromSharedPref("ORDER_TYPE_ID") == Config.DELIVERY)
                            getDataFromSharedPref("DELIVERY_LOCATION_ID")
                        else
                            ""
                    )
                // A missing order type is sent as "0", the same default calculateCart and checkOut
                // use.
                put(
                    "OrderType",
                    getDataFromSharedPrefWithDefault("ORDER_TYPE_ID", "0")
                )
                put(
                    "BranchID",
                    getDataFromSharedPref("BRANCH_ID")
                )
                // The date and time text are joined with "T" into an ISO-like value, so "…-07" and
                // "14:30:00" give "…-07T14:30:00", then passed through
                // convertArabicNumbersToEnglish.
                put(
                    "OrderDate",
                    (dataBinding.dateTimeLayout.selectDateTv.text
                        .toString() + "T" + dataBinding.dateTimeLayout.selectTimeTv.text.toString()).convertArabicNumbersToEnglish()
                )
            }
        )
    }

    /**
     * For non-delivery orders the address card shows the branch heading, location name and branch
     * name; it is hidden when no location name is stored.
     */
    private fun setUpTakeAway() {
        if (getDataFromSharedPref("LOCATION_NAME").isNullOrEmpty()) {
            dataBinding.include.root.hide()
        }
        dataBinding.include.orderTypeTv.text = getString(R.string.Branch_address)
        dataBinding.include.addressTv.text = getDataFromSharedPref("LOCATION_NAME")
        dataBinding.include.tagTv.text = getDataFromSharedPref("BRANCH_NAME")
    }

    /**
     * Guests see the street and landmark from their address map; signed-in users see the stored
     * location name and tag, and the card is hidden without a name.
     */
    private fun setUpDeliveryType() {
        if (GuestModeHandler.isGuest()) {
            dataBinding.include.addressTv
                .text = GuestModeHandler.addressDto?.get("Street")
            dataBinding.include.tagTv
                .text = GuestModeHandler.addressDto?.get("Landmark")
        } else {
            if (getDataFromSharedPref("LOCATION_NAME").isNullOrEmpty()) {
                dataBinding.include.root.hide()
            }
            dataBinding.include.addressTv.text = getDataFromSharedPref("LOCATION_NAME")
            dataBinding.include.tagTv.text = getDataFromSharedPref("DELIVERY_LOCATION_TAG")

        }
    }

    /**
     * Date and time controls are wired before the type-specific address card, so the first
     * validation runs whatever the order type.
     */
    private fun setUpOrderType() {
        setUpDateTime()
        if (getDataFromSharedPref("ORDER_TYPE_ID") == Config.DELIVERY) {
            setUpDeliveryType()
            // Delivery orders are marked valid right after setup, overriding whatever the first
            // validation left.
            cartViewModel.validDateTime = true
        } else
            setUpTakeAway()

    }

    /**
     * Hides the cart icon and makes the back arrow close checkout.
     */
    private fun setUpToolbar() {
        dataBinding.toolbar.cartImg.inVisible()
        dataBinding.toolbar.backImg.setOnClickListener { finish() }
        dataBinding.toolbar.titleTv.text = getString(R.string.Check_out)
    }

    /**
     * A new adapter replaces the previous one each time an invoice with payments arrives, so the
     * list reflects the latest invoice.
     */
    private fun setUpPayment(payments: ArrayList<GeneralDataModel.PaymentGateway>) {
        paymentAdapter = PaymentAdapter(this)
        paymentAdapter.addToPaymentList(payments)
        dataBinding.paymentMethodRv.adapter = paymentAdapter
    }

    /**
     * Registers all observers and starts the chain by asking for the cart; the checkout and
     * payment-link observers are attached inside the product-list callback, so they exist only
     * after a non-empty cart has loaded.
     */
    override fun setObservers() {
        // Any view-model error hides the spinner before the message is shown, so a failed request
        // never leaves it spinning.
        cartViewModel.errorMessage.observe(this) { message ->
            hideProgressBar()
            errorMsg(message)
        }
        cartViewModel.producatListMutableLiveData.observe(this) { list ->
            if (list.isEmpty()) {
                // An empty cart shows a dialog, and cancelling it closes checkout, since there is
                // nothing to order.
                CommonUtil.successDialogue(
                    this,
                    "empty_cart.json",
                    getString(R.string.your_cart_is_empty),
                    getString(R.string.Add_to_cart), 0
                )
                    .setOnCancelListener { finish() }
            } else {
                // Default sizes are chosen before the list is copied into the adapter and before
                // calculateCart reads selectedSize.
                setUpSelectSize(list)
                checkOutAdapter.productsList.clear()
                checkOutAdapter.productsList.addAll(list)
                checkOutAdapter.notifyDataSetChanged()
                // Placing an order first runs reCAPTCHA; on success CheckOutRcTokenHandler
                // receives this activity and the product list, and on failure a short toast shows
                // the message.
                dataBinding.placeOrderTv.setOnClickListener {
                    RecaptchaHelper().init(
                        this,
                        onSuccess = CheckOutRcTokenHandler(this, list),
                        onFailure = {
                            toastShort(this, it)
                        }
                    )
                }
                // Requests the server price for the cart; its reply fills the invoice section and
                // the payment list.
                calculateCart(list)

                // Branches on the payment type stored by checkOut; results is the new order id.
                cartViewModel.checkOutResponseModelMutableLiveData.observe(this) { response ->
                    when (paymentMethodTypeId) {
                        // Types 0 and 7 need no online step, so the order is reported as placed
                        // straight away.
                        0 -> successPayment(response.results!!)
                        // These listed types, and any type not matched below, request a payment
                        // link for the order.
                        8, 15, 9, 11, 12 -> createOnlinePaymentInvoiceGlobal(response)
                        //google pay
                        3, 13 -> response.results?.also {
                            setUpGooglePay(it)
                        }

                        // Like type 0, type 7 shows the success dialog with no payment step.
                        7 -> successPayment(response.results!!)

                        else -> createOnlinePaymentInvoiceGlobal(response)
                    }

                }

                // Handles the server reply to a payment-link request, from either the web-invoice
                // path or the Google Pay token path.
                cartViewModel.paymentLinkResponseModelMutableLiveData.observe(this) { response ->
                    if (paymentMethodTypeId == 3 || paymentMethodTypeId == 13) {
                        cartViewModel.getStatus(
                            cartViewModel.checkOutResponseModelMutableLiveData.value!!.results!!
                        )
                    }
                    hideProgressBar()
                    // Only a non-empty link opens the web invoice; its result returns to
                    // onActivityResult under webInvoiceRequestCode.
                    if (!response.results.isNullOrEmpty()) {
                        val bundle = Bundle()
                        // Double quotes are stripped, so a link that arrives wrapped in quotes is
                        // passed to the web page without them.
                        bundle.putString("INVOICE_LINK", response.results!!.replace("\"", ""))
                        bundle.putString(
                            "ID",
                            cartViewModel.checkOutResponseModelMutableLiveData.value!!.results!!
                        )
                        startActivityForResult(
                            Intent(this, InvoiceWebActivity::class.java).apply {
                                putExtras(bundle)
                            }, webInvoiceRequestCode
                        )
                    }
                }
            }
        }

        // Starts the whole chain; everything else on this screen waits for the cart list this call
        // publishes.
        cartViewModel.getCart()
        // Fills the invoice section, reports checkout tracking and rebuilds the payment list each
        // time a calculated invoice arrives.
        cartViewModel.invoiceModelResponseModelMutableLiveData.observe(this) { response ->

            if (generalDataModel.currentCountry.taxInclusive.toBoolean()) {
                dataBinding.invoiceSection.taxFees.text =
                    "${getString(R.string.Tax)} ( ${getString(R.string.Included)} )"
            } else {
                dataBinding.invoiceSection.taxFees.text =
                    "${getString(R.string.Tax)} ( ${getString(R.string.Exclusive)} )"
            }
            hideProgressBar()
            // Each amount is shown with two decimals and the stored currency code, so 12.5 shows
            // as "12.50" followed by the code; a null value is formatted as the text "null".
            dataBinding.invoiceSection.subTotalTv.text =
                "%.2f".format(response.results?.subTotal) + " " +
                        getDataFromSharedPref("CURRENCY_CODE")
            dataBinding.invoiceSection.taxFeesTv.text =
                "%.2f".format(response.results?.tax) + " " +
                        getDataFromSharedPref("CURRENCY_CODE")
            dataBinding.invoiceSection.deliveryFeesTv.text =
                "%.2f".format(response.results?.deliveryCharge) + " " +
                        getDataFromSharedPref("CURRENCY_CODE")
            dataBinding.invoiceSection.discountTv.text =
                "%.2f".format(response.results?.discount)
                    .toString() + " " + getDataFromSharedPref("CURRENCY_CODE")
            dataBinding.invoiceSection.totalFeesTv.text =
                "%.2f".format(response.results?.total) + " " +
                        getDataFromSharedPref("CURRENCY_CODE")

            // Checkout tracking gets the total and currency only when the invoice has results.
            response.results?.let { invoiceModel ->
                TrackHelperImp.checkout(
                    this, invoiceModel.total,
                    getDataFromSharedPref("CURRENCY_CODE")
                )
            }



            // Without a payments list the previous adapter, if any, stays in place.
            response.results?.payments?.let {
                setUpPayment(it)
            }

        }

        // "Success" shows the order-placed dialog; "Ideal" leaves the screen as it is; any other
        // status closes checkout.
        cartViewModel.paymentStatusResponseModelMutableLiveData.observe(this) {
            hideProgressBar()
            if (it == "Success") {
                val paymentID = cartViewModel.checkOutResponseModelMutableLiveData.value?.results
                successPayment(paymentID!!)
            } else if (it != "Ideal")
                finish()
        }

    }

    /**
     * Marks each product's default size as selected; when several sizes are default, the last one
     * wins, and a product with null sizes fails the assertion.
     */
    private fun setUpSelectSize(list: ArrayList<ProductDetailsModel>) {
        list.forEach {
            it.sizes!!.forEachIndexed { index, size ->
                if (size.isDefault) {
                    it.selectedSize = index
                }
            }
        }
    }

    /**
     * Reads the shown total back from its text for purchase tracking, then opens the order-placed
     * dialog.
     */
    private fun successPayment(paymentID: String) {
        // The text is split on spaces, so "12.50 USD" gives amount "12.50" and currency "USD"; a
        // text without a space skips tracking but still shows the dialog.
        if (dataBinding.invoiceSection.totalFeesTv.text.split(" ").size > 1)
            TrackHelperImp.purchase(
                this,
                arabicToEnglish(dataBinding.invoiceSection.totalFeesTv.text.split(" ")[0]),
                dataBinding.invoiceSection.totalFeesTv.text.split(" ")[1]
            )
        successDialog(paymentID)
    }

    /**
     * Asks for a payment link using the selected gateway id, the order id from the checkout
     * response and the invoice total as text.
     */
    private fun createOnlinePaymentInvoiceGlobal(response: GeneralResponse<String>) {
        cartViewModel.getPaymentLink(
            paymentAdapter.getPaymentList()[paymentAdapter.getSelectedPosition()].id.toString(),
            response.results!!,
            cartViewModel.invoiceModelResponseModelMutableLiveData.value?.results?.total.toString()
        )
    }


    /**
     * Splits the cart into plain products, combos and, when Config.listCoupon is set, coupon
     * products and coupon combos, then asks the server to price it.
     */
    private fun calculateCart(products: ArrayList<ProductDetailsModel>) {
        addProgressBar()
        val productsList: ArrayList<CartModel.Product> = ArrayList()
        val combo: ArrayList<CartModel.Combo> = ArrayList()
        val couponList: ArrayList<CartModel.Combo> = ArrayList()
        val couponProductsList: ArrayList<CartModel.Product> = ArrayList()
        products.forEach {
            if (it.isCompo) {
                // Coupon items are kept apart only when listCoupon is on; otherwise they are
                // priced as ordinary items.
                if (Config.listCoupon && it.isCoupon)
                    couponList.add(addComboToCart(it))
                else
                    combo.add(addComboToCart(it))
            } else {
                if (Config.listCoupon && it.isCoupon)
                    couponProductsList.add(addProductsToCart(it))
                else
                    productsList.add(addProductsToCart(it))
            }
        }
        // Pricing uses delivery location "1" when none is stored, the current time as order date
        // and payment method 0, since no method is chosen yet.
        cartViewModel.calculateCart(
            CartModel(
                addressID = getDataFromSharedPrefWithDefault("DELIVERY_LOCATION_ID", "1"),
                BranchID = getDataFromSharedPrefOrNull("BRANCH_ID"),
                combos = combo,
                coupon = CartModel.CouponModel(
                    combos = couponList,
                    products = couponProductsList,
                    ID = getDataFromSharedPref("COUPON_ID")
                ),
                Notes = recivedBundle?.getString("CART_INSTRUCTION") ?: "",
                orderDate = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                    Locale.ENGLISH
                ).format(Date()),
                OrderTypeID = getDataFromSharedPrefWithDefault("ORDER_TYPE_ID", "0").toInt(),
                PaymentMethodID = 0,
                products = productsList,
                SaveNotes = false,
                promoCode = promoCode
            )
        )
    }


    /**
     * Builds and sends the final order with the same item split as calculateCart, plus the
     * selected payment type and the invoice amounts; it needs paymentAdapter and an invoice to
     * exist.
     */
    internal fun checkOut(products: ArrayList<ProductDetailsModel>) {
        addProgressBar()
        val productsList: ArrayList<CartModel.Product> = ArrayList()
        val combo: ArrayList<CartModel.Combo> = ArrayList()
        val couponList: ArrayList<CartModel.Combo> = ArrayList()
        val couponProductsList: ArrayList<CartModel.Product> = ArrayList()
        products.forEach {
            if (it.isCompo) {
                if (Config.listCoupon && it.isCoupon)
                    couponList.add(addComboToCart(it))
                else
                    combo.add(addComboToCart(it))
            } else {
                if (Config.listCoupon && it.isCoupon)
                    couponProductsList.add(addProductsToCart(it))
                else
                    productsList.add(addProductsToCart(it))
            }
        }
        // Stored before the request so the checkout observer and onResume can branch on it when
        // the response comes back.
        paymentMethodTypeId = paymentAdapter.getPaymentList()[paymentAdapter.getSelectedPosition()].paymentType
        // The pickup date comes from cartViewModel.orderDate rather than the picker text, and the
        // amounts come from the latest invoice as text.
        cartViewModel.checkOut(
            CheckOutModel(
                addressID = getDataFromSharedPrefOrNull("DELIVERY_LOCATION_ID"),
                BranchID = getDataFromSharedPrefOrNull("BRANCH_ID"),
                CountryID = getDataFromSharedPref("COUNTRY_CODE_ID"),
                deliveryCharge = cartViewModel.invoiceModelResponseModelMutableLiveData
                    .value?.results?.deliveryCharge.toString(),
                note = "",
                orderPickUpDate = cartViewModel.orderDate.convertArabicNumbersToEnglish(),
                orderType = getDataFromSharedPrefWithDefault("ORDER_TYPE_ID", "0"),
                pasket = CartModel(
                    addressID = getDataFromSharedPrefOrNull("DELIVERY_LOCATION_ID"),
                    BranchID =

                        getDataFromSharedPrefOrNull("BRANCH_ID"),

                    combos = combo,
                    coupon = CartModel.CouponModel(
                        combos = couponList,
                        products = couponProductsList,
                        ID = getDataFromSharedPref("COUPON_ID")
                    ),
                    Notes =
                    recivedBundle?.getString("CART_INSTRUCTION").orEmpty() +
                        if (getDataFromSharedPref("ORDER_TYPE_ID") == Config.Carhop) {
                            "\n" + getDataFromSharedPref(Config.SLOT_ID)
                        } else
                            "",

                    orderDate = cartViewModel.orderDate,
                    OrderTypeID =
                    getDataFromSharedPrefWithDefault("ORDER_TYPE_ID", "0").toInt(),
                    PaymentMethodID = paymentMethodTypeId,
                    products = productsList,
                    SaveNotes = false,
                    promoCode = promoCode
                ),
                PaymentMethod = paymentMethodTypeId,
                PaymentNumber = "",
                subTotal = cartViewModel.invoiceModelResponseModelMutableLiveData
                    .value?.results?.subTotal.toString(),
                tax = cartViewModel.invoiceModelResponseModelMutableLiveData
                    .value?.results?.tax.toString(),
                total = cartViewModel.invoiceModelResponseModelMutableLiveData
                    .value?.results?.total.toString(),
            ).apply {
                // Guest orders drop the address id and carry the guest's email, name and phone;
                // the address map is attached only for delivery.
                if (GuestModeHandler.isGuest()) {
                    addressID = null
                    userEmail = GuestModeHandler.userEmail
                    userName = GuestModeHandler.userName
                    userPhone = GuestModeHandler.userPhone
                    if (getDataFromSharedPref("ORDER_TYPE_ID") == Config.DELIVERY)
                        address = GuestModeHandler.addressDto
                }
            }
        )
    }

    /**
     * Maps a product to a cart line at its selected size; ingredient prices are reset to their
     * defaults in place on the product's own list before it is attached.
     */
    private fun addProductsToCart(productModel: ProductDetailsModel): CartModel.Product =
        CartModel.Product(
            name = productModel.name,
            imagePath = productModel.imagePath,
            QuantityLto = 0,
            ID = productModel.ID,
            ingredients = productModel.ingredients?.apply {
                forEach {
                    it.price = it.defaultPrice
                }
            },
            price = productModel.sizes!![productModel.selectedSize].defaultPrice,
            quantityNormal = productModel.quantityNormal,
            quantitySpicy = productModel.quantitySpicy,
            sizeID = productModel.sizes[productModel.selectedSize].ID
        )

    /**
     * Maps a combo to a cart line: for biscuits, chicken pieces and sandwiches, a selected-size
     * maximum below 2 keeps only the default or selected items, and anything higher sends the
     * whole list.
     */
    private fun addComboToCart(productModel: ProductDetailsModel): CartModel.Combo =
        CartModel.Combo(
            name = productModel.name,
            imagePath = productModel.imagePath,
            biscuits = ArrayList<ProductDetailsModel.Biscuit>().apply {
                // A biscuitsQuantityMax of 1 keeps only isDefault biscuits, while 3 adds them all
                // and asserts the list is non-null.
                if (productModel.sizes!![productModel.selectedSize].biscuitsQuantityMax < 2) {
                    productModel.biscuits?.forEach {
                        if (it.isDefault)
                            this.add(it)
                    }
                } else
                    addAll(productModel.biscuits!!)
            },

            chickenPieces = ArrayList<ProductDetailsModel.ChickenPiece>().apply {
                if (productModel.sizes!![productModel.selectedSize]
                        .chickenPiecesQuantityMax < 2
                ) {
                    productModel.chickenPieces?.forEach {
                        if (it.isDefault)
                            this.add(it)
                    }
                } else
                    addAll(productModel.chickenPieces!!)
            },
            Desserts = null,
            drinks = ArrayList<ProductDetailsModel.Drink>().apply {
                productModel.drinks?.forEach {
                    it.price = it.defaultPrice
                    this.add(it)
                }
            },
            AddOns = ArrayList<ProductDetailsModel.Drink>().apply {
                productModel.addons?.forEach {
                    it.price = it.defaultPrice
                    add(it)
                }
            },
            ID = productModel.ID,
            price = productModel.sizes!![productModel.selectedSize].defaultPrice,
            QuantityLto = null,
            quantityNormal = if (productModel.isSpicy) 0 else productModel.quantityNormal,
            quantitySpicy = if (productModel.isSpicy) productModel.quantitySpicy else 0,
            sandwiches = ArrayList<ProductDetailsModel.Sandwiche>().apply {
                // Sandwiches are filtered by isSelected, not isDefault like biscuits and chicken
                // pieces.
                if (productModel.sizes!![productModel.selectedSize]
                        .sandwishsQuantityMax < 2
                ) {
                    productModel.sandwiches?.forEach {
                        if (it.isSelected)
                            add(it)
                    }
                } else
                    addAll(productModel.sandwiches!!)
            },
            sauces = productModel.sauces?.apply {
                forEach {
                    it.price = it.defaultPrice
                }
            },
            sides = productModel.sides?.apply {
                forEach {
                    it.price = it.defaultPrice
                }
            },
            sizeID = productModel.sizes[productModel.selectedSize].ID
        )


    /**
     * Returning from an external payment page triggers the status poll whose result reaches the
     * paymentStatus observer.
     */
    override fun onResume() {
        super.onResume()
        if (cartViewModel.checkOutResponseModelMutableLiveData.value != null && successDialog == null) {
            // After a checkout exists, returning to this screen polls the payment status for every
            // type except 3 and 13, whose result arrives through onActivityResult; once the
            // success dialog shows, the order is settled and nothing is polled.
            if (paymentMethodTypeId != 3 && paymentMethodTypeId != 13) {
                cartViewModel.getStatus(
                    cartViewModel.checkOutResponseModelMutableLiveData.value!!.results!!
                )
            }
        }
    }

    /**
     * Shows the full-screen, non-cancellable order-placed dialog with the order number and a
     * rating prompt; guests also get the order id saved as LAST_ORDER_ID.
     */
    private fun successDialog(orderID: String) {
        val context = this
        successDialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.order_created_dialog)
            setCancelable(false)
            if (GuestModeHandler.isGuest()) {
                CommonUtil.addToSharedPref(Config.LAST_ORDER_ID, orderID)
            }
            findViewById<TextView>(R.id.enjoy_tv)?.text =
                getString(R.string.Your_order_was_placed_succesfully_with_number) + "\n" +
                        getString(R.string.enjoy) + "\n\n" +
                        getString(R.string.Order_number_) + " $orderID" + "\n"

            // The layout params copy the window's current attributes and are applied only at the
            // end, after show, so the dialog fills the screen.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            findViewById<Button>(R.id.viewOrder_btn)
                .setOnClickListener {
                    // Closes this task's activity stack, empties the cart and opens the main
                    // screen followed by order tracking for this order.
                    finishAffinity()
                    cartViewModel.dropCart()
                    goToActivity(MainActivity::class.java)
                    val bundle = bundleOf()
                    bundle.putString("ORDER_ID", orderID)
                    goToActivity(TrackOrderActivity::class.java, bundle)
                }
            window!!.attributes.windowAnimations = R.style.PauseDialogAnimation

            // show and the rating prompt run only while the new dialog is not yet showing.
            if (!isShowing) {
                show()
                // The rating is doubled and truncated before sending, so a rate of 3.5 is sent as
                // 7.
                RattingDialog(context) { rate ->
                    cartViewModel.addRate(orderID, (rate * 2).toInt())
                }.show()
            }
            window!!.attributes = lp
        }
    }
}
