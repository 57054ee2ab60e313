/*
 * Passes WebView load progress (0 to 100) to the optional callback; with no callback, progress is
 * ignored.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.webkit.WebChromeClient
import android.webkit.WebView

class CustomWebChromeClient(private val callback: IWebViewCallback? = null) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        callback?.onProgressChanged(newProgress)
    }
}
