/*
 * Keeps web URLs inside the WebView and hands other schemes to outside apps. It also tracks
 * whether the main page failed, so onPageFinished can report error or success to the callback.
 * Only host-lookup failures set isLoadError, and it stays set until CustomWebView.loadUrl2 clears
 * it. Routing in the String overload tries the accepted-scheme pattern first, then tel, sms,
 * mailto and geo links, then any activity that resolves the URL as a browsable intent.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import java.net.URISyntaxException
import java.util.regex.Pattern

import me.goldze.mvvmhabit.utils.KLog

class CustomWebViewClient(private val context: Context,
                          private val callback: IWebViewCallback? = null) : WebViewClient() {
    private val TAG: String = "CustomWebViewClient"


    private val ACCEPTED_URI_SCHEMA: Pattern = Pattern.compile(
        "(?i)"
                + "((?:http|https|file):\\/\\/|(?:data|about|javascript):|(?:.*:.*@))" + "(.*)"
    )

    private val SCHEME_SMS = "sms:"


    var isLoadError = false

    /**
     * Process supported common links that should open via an intent in another app.
     * @param url Target URL.
     * @return If url was handled.
     */
    private fun handleCommonLink(url: String?): Boolean {
        // A null URL counts as handled.
        url ?: return true
        if (url.startsWith("tel:")
            || url.startsWith(SCHEME_SMS)
            || url.startsWith("mailto:")
            || url.startsWith("geo:0,0?q=")
        ) {
            // If no app accepts the intent, the exception is swallowed and the link still counts
            // as handled.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {

            }
            return true
        }

        return false
    }


    private fun lookup(url: String): Boolean {
        try {
            val pm: PackageManager = context.packageManager
            // resolveActivity is checked first, so startActivity runs only when a default-category
            // activity exists. Any throwable, including a malformed URI, makes this return false.
            val appIntent = parseBrowsableIntent(url)
            if (pm.resolveActivity(appIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(appIntent)
                return true
            }
        } catch (t: Throwable) {
            Log.e(TAG, "lookup", t)
        }
        return false
    }

    private fun queryActivitiesNumber(url: String): Int {
        try {
            val intent = parseBrowsableIntent(url)
            return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size
        } catch (urise: URISyntaxException) {
            Log.e(TAG, "queryActivitiesNumber", urise)
        }
        // Reached only after a URISyntaxException; a zero count makes the caller skip launching.
        return 0
    }

    private fun parseBrowsableIntent(url: String): Intent {
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Clearing the component and selector and adding BROWSABLE leaves resolution to activities
        // that declare themselves browsable, rather than to an explicit target named in the URI.
        intent.component = null
        intent.selector = null
        return intent
    }



    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (isLoadError) {
            callback?.onPageError()
        } else {
            callback?.onPageSuccess()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        error?.let {
            // Only a host-lookup failure in the main frame marks the load as failed; subresource
            // errors and other error codes are ignored.
            if (it.errorCode == ERROR_HOST_LOOKUP && request?.isForMainFrame == true) {
                isLoadError = true
            }
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
        // Every SSL error cancels the request instead of proceeding.
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val result = view.getHitTestResult();
        val data = request.url.toString()
        if (TextUtils.isEmpty(data)) return super.shouldOverrideUrlLoading(view, request);
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?,
                                 failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        if (errorCode == ERROR_HOST_LOOKUP) {
            isLoadError = true
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        val result = view.getHitTestResult();
        TextUtils.isEmpty(url)

        // Returning false lets the WebView load the URL itself.
        if (ACCEPTED_URI_SCHEMA.matcher(url).matches()) {
            //内部跳转
            return false
        }
        url ?: return true
        if (handleCommonLink(url)) return true;
        val number = queryActivitiesNumber(url)
        KLog.d(TAG, String.format("shouldOverrideUrlLoading queryActivitiesNumber[%d]  %s", number, url));
        if (number > 0) {
            lookup(url)
        }
        // Non-web URLs are always consumed, even when no app handles them, so the WebView does not
        // load them.
        return true
    }
}
