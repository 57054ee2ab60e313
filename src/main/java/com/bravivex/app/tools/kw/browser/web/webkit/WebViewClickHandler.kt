package com.bravivex.app.tools.kw.browser.web.webkit

import android.os.Handler
import android.os.Looper
import com.bravivex.app.tools.kw.browser.contract.IWebView

/**
 * The main-thread handler of one page, built by the page for itself.
 */
class WebViewClickHandler(webView: IWebView) : Handler(Looper.getMainLooper())
