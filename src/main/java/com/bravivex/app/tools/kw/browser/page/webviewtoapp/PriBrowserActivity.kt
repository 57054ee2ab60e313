/*
 * Shows one url in its own WebView screen. startActivity packs the url and title into the intent,
 * and onCreate reads them back to set the title and load the page with JavaScript on. Back first
 * walks the WebView's own history and closes the screen only at its first page.
 */
package com.bravivex.app.tools.kw.browser.page.webviewtoapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bravivex.app.tools.kw.R

/**
 * Shows one web page (privacy policy, user agreement, feedback) under a title with a back button.
 */
class PriBrowserActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pri_browser)
        // With no title extra, getStringExtra gives null and the title shows empty.
        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<android.view.View>(R.id.backRL).setOnClickListener { onBackPressed() }
        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // Links open inside this screen instead of an outside browser.
        webView.webViewClient = WebViewClient()
        // With no url extra, nothing is loaded and the page stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        // Pages followed inside this WebView are stepped back through one by one before the
        // activity finishes.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        fun startActivity(context: Context, url: String, title: String) {
            val intent = Intent(context, PriBrowserActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
            // A Context that is not an Activity has no task to start into, so the new screen needs
            // its own task.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
