package com.bravivex.app.tools.kw.browser.web.webkit

import android.os.Handler
import android.os.Looper
import com.bravivex.app.tools.kw.browser.contract.IWebView
import java.lang.ref.WeakReference

/**
 * The main-thread handler of one page, built by the page for itself. It holds the page weakly so
 * a pending message cannot keep a closed page alive.
 */
class WebViewClickHandler(webView: IWebView) : Handler(Looper.getMainLooper()) {
    private val webViewRef = WeakReference(webView)
}
