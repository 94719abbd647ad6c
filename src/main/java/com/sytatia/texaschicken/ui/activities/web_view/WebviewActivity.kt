/*
 * Shows a web page in a WebView with a toolbar title, both taken from the intent bundle keys
 * "WEBVIEW" and "WEBVIEWTITLE". The progress bar added in init is hidden when a page finishes
 * loading.
 */
package com.sytatia.texaschicken.ui.activities.web_view

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebSettings
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.databinding.ActivityWebviewBinding
import com.sytatia.texaschicken.ui.helper.BasicActivity
import com.sytatia.texaschicken.utils.extension.inVisible

class WebviewActivity: BasicActivity<ActivityWebviewBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_webview
    }

    override fun getViewModel() {}

    override fun init(savedInstanceState: Bundle?) {

        dataBinding.toolbar.cartImg.inVisible()
        dataBinding.toolbar.backImg.setOnClickListener {
            // Goes through onBackPressed rather than finish, so the activity's normal back
            // handling applies.
            onBackPressed()
        }

        // With no bundle the safe call yields null and toString shows the text "null"; with no key
        // the empty default is used.
        dataBinding.toolbar.titleTv.text = getRecivedBundle()?.getString("WEBVIEWTITLE","").toString()

        addProgressBar()

        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.settings.loadWithOverviewMode = true
        dataBinding.webView.settings.useWideViewPort = true
        // Pinch zoom is enabled, while the wide viewport and overview mode first fit the page to
        // the screen width.
        dataBinding.webView.settings.builtInZoomControls = true
        dataBinding.webView.settings.pluginState = WebSettings.PluginState.ON
        dataBinding.webView.webViewClient = object:WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideProgressBar()
            }
        }
        // Unlike the title, a missing bundle here throws at the force unwrap.
        dataBinding.webView.loadUrl(getRecivedBundle()!!.getString("WEBVIEW").toString())


    }
}
