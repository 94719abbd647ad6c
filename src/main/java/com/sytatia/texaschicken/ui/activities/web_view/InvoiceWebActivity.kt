/*
 * Shows a payment invoice page in a WebView while polling the cart view model for the payment
 * status of the order whose "ID" came in the intent bundle, along with "INVOICE_LINK". Both keys
 * are force-unwrapped, so a missing bundle or key throws in init. A "Success" status returns
 * RESULT_OK with a "result" extra and closes the screen. Any status other than "Success" or
 * "Ideal" opens a yes/no failure dialog, and its yes button closes the screen. The nested
 * WebViewClient hides the progress bar once a page finishes loading.
 */
package com.sytatia.texaschicken.ui.activities.web_view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.databinding.ActivityInvoiceWebBinding
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.ui.helper.BasicActivity
import com.sytatia.texaschicken.ui.helper.tracking.TrackHelperImp
import com.sytatia.texaschicken.utils.extension.hide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InvoiceWebActivity : BasicActivity<ActivityInvoiceWebBinding>(), YesNoDialog.OnClick {
    override fun getLayoutRes(): Int {
        return R.layout.activity_invoice_web
    }

    override fun getViewModel() {}

    /**
     * Built in init before the status observer is registered, so the observer can always show it;
     * using it before init throws because it is lateinit.
     */
    lateinit var dialoge: YesNoDialog

    internal val cartViewModel: CartViewModel by viewModels()


    override fun init(savedInstanceState: Bundle?) {

        addProgressBar()

        dialoge = YesNoDialog(
            this,
            "alert.json",
            getString(R.string.Payment_Failed_Please_try_again),
            this,
            true
        )

        dataBinding.toolbar.backImg.setOnClickListener {
            finish()
        }

        dataBinding.toolbar.titleTv.text = ""
        dataBinding.toolbar.cartImg.hide()

        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        dataBinding.webView.settings.domStorageEnabled = true
        dataBinding.webView.settings.loadWithOverviewMode = true
        dataBinding.webView.settings.useWideViewPort = true
        dataBinding.webView.settings.pluginState = WebSettings.PluginState.ON
        dataBinding.webView.webViewClient = MyWebViewClient(this)

        dataBinding.webView.loadUrl(getRecivedBundle()!!.getString("INVOICE_LINK")!!)


        cartViewModel.getStatus(getRecivedBundle()!!.getString("ID")!!)



        // Both this observer and onPageFinished hide the progress bar, so whichever answers first
        // removes it.
        cartViewModel.paymentStatusResponseModelMutableLiveData.observe(this) {
            hideProgressBar()

            if (it == "Success") {
                val intent = Intent()
                intent.putExtra("result", "result")
                setResult(RESULT_OK, intent)
                finish()
            } else if (it == "Ideal") {
                // "Ideal" means the payment has not settled yet, so the status is polled again
                // every 2 seconds while the screen lives; each reply comes back through this same
                // observer until a different value arrives.
                lifecycleScope.launch {
                    delay(2000)
                    cartViewModel.getStatus(getRecivedBundle()!!.getString("ID")!!)
                }
            } else {
                // Repeated failure replies reuse the single dialog instead of showing it again
                // while it is already visible.
                if (!dialoge.isShowing) {
                    dialoge.show()
                }

            }
        }

        TrackHelperImp.addPaymentInfo(this)
    }

    override fun onYesClicked() {
        finish()
    }

    /**
     * Nothing happens here, so the screen stays open.
     */
    override fun onNoClicked() {
    }

    /**
     * Holds the activity so page callbacks can reach its progress bar.
     */
    private class MyWebViewClient(
        val invoiceWebActivity: InvoiceWebActivity,
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            invoiceWebActivity.hideProgressBar()
            Log.d("webbbb", " $url")
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Defers to the default client, so the WebView loads each link itself instead of
            // handing it to another app.
            return super.shouldOverrideUrlLoading(view, url)
        }


        /**
         * Load errors are only logged; no dialog is shown, and status polling carries on
         * unaffected.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError
        ) {

            Log.d("webbbb", " ${error.description}")
        }
    }

}
