/*
 * A WebView that sets up its settings and cookies once when built and sends page events through
 * its own pair of clients to one callback. The callback is handed to both clients in init, so
 * assigning callback later does not reach them. loadUrl2 clears the client's error flag, then
 * chooses a text zoom from the stored font size before loading.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.font.FontSizeUtil

class CustomWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, var callback: IWebViewCallback? = null,
) : WebView(context, attrs) {

    var customWebViewClient: CustomWebViewClient

    init {
        initSettings()
        this.customWebViewClient = CustomWebViewClient(context, callback)
        webViewClient = customWebViewClient
        webChromeClient = CustomWebChromeClient(callback)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initSettings() {
        val databaseDir: String = context.getDir("database", Context.MODE_PRIVATE).path
        settings.apply {
            javaScriptEnabled = true
            // 开启 database storage API 功能
            databaseEnabled = true
            loadWithOverviewMode = true;
            useWideViewPort = true;

            //设置支持缩放
            setSupportZoom(true);

            //设置出现缩放工具
            setBuiltInZoomControls(true);

            //隐藏webview缩放按钮
            setDisplayZoomControls(false);
            // 开启 DOM storage API 功能
            domStorageEnabled = true

            // 开启 Geolocation
            setGeolocationEnabled(true)
            setGeolocationDatabasePath(databaseDir)

            //支持插件
            pluginState = WebSettings.PluginState.ON


            //默认缓存模式
            cacheMode = WebSettings.LOAD_DEFAULT

            mediaPlaybackRequiresUserGesture = false;
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            setDefaultTextEncodingName("utf-8")

            setSupportZoom(true)
            //http图片等可混用，http脚本不可
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }


        CookieManager.getInstance()
            .setAcceptThirdPartyCookies(this, true)

        // This static setting applies to the whole process, not only to this view.
        CookieManager.setAcceptFileSchemeCookies(true)
        CookieManager.getInstance().setAcceptCookie(true)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.safeBrowsingEnabled = false
        }

    }

    fun loadUrl2(originalUrl: String) {
        // Cleared on every call so that onPageFinished reports only errors seen during this load.
        customWebViewClient.isLoadError = false
        // The URL and the zoom are worked out and loaded later on the UI thread, through the
        // view's message queue.
        this.post {
            var url = originalUrl
            var fontSize = SPUtils.getInstance().getString("fontsize")
            if (TextUtils.isEmpty(fontSize)) {
                fontSize = "xlg"
            }
            // A URL gets the font size passed to the page, with WebView zoom kept at 100%, only
            // when it has this API prefix, carries the package string and lacks the parameter. Any
            // other URL is scaled by WebView instead.
            if (url.startsWith("https://cpu.baidu.com/api/") && url.contains("com.bravivex.app.tools.kw")
                && !url.contains("prefersfontsize")
            ) {
                url += "&prefersfontsize=$fontSize"
                this.settings.textZoom = 100
            } else {
                // For example, a fontScale of 1.25 gives a textZoom of 125; toInt drops any
                // fraction.
                this.settings.textZoom = (FontSizeUtil.fontScale(fontSize!!) * 100).toInt()
            }
            this.loadUrl(url)
        }

    }
}
