/*
 * Hosts a nested WebView behind an address bar that doubles as a search box, along with stored
 * search history shown as tags and a live suggestion list. Typing sends suggestion requests, and
 * SearchHintResponseListener fills mRecyclerView on the main thread. Every submit path ends in
 * loadUrl(), which records the text and calls loadUrl(String) to switch the bar to page mode. The
 * WebView clients report titles to the OnWebInteractListener, refresh the bookmark state from the
 * database and add history unless incognito. isShowHint is cleared before each programmatic
 * setText so the text watcher skips exactly one suggestion lookup.
 */
package com.bravivex.app.tools.kw.browser.web.webkit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.bravivex.app.tools.kw.MrkwApplication
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.TabActivity
import com.bravivex.app.tools.kw.browser.contract.IBrowser
import com.bravivex.app.tools.kw.browser.contract.IWebView
import com.bravivex.app.tools.kw.browser.down.DownloadListActivity
import com.bravivex.app.tools.kw.browser.entity.bo.GItem
import com.bravivex.app.tools.kw.browser.entity.bo.JsonpData
import com.bravivex.app.tools.kw.browser.entity.bo.TabInfo
import com.bravivex.app.tools.kw.browser.entity.dao.History
import com.bravivex.app.tools.kw.browser.entity.dao.WebSite
import com.bravivex.app.tools.kw.browser.page.adapter.SearchHintAdapter
import com.bravivex.app.tools.kw.browser.page.browser.OkHttpGetRequest
import com.bravivex.app.tools.kw.browser.utils.EasyViewUtils
import com.bravivex.app.tools.kw.browser.utils.SharedPreferenceUtil
import com.bravivex.app.tools.kw.browser.utils.StringUtils
import com.bravivex.app.tools.kw.browser.widget.flowlayout.FlowLayout
import com.bravivex.app.tools.kw.browser.widget.flowlayout.TagAdapter
import com.bravivex.app.tools.kw.browser.widget.flowlayout.TagFlowLayout

import java.net.URLEncoder

/**
 * mContext must be a TabActivity for fullscreen video and status bar calls, and an IBrowser for
 * history to be recorded. mFrameLayout is the container the back button hides once the WebView has
 * no history left.
 */
@SuppressLint("ViewConstructor")
class PageNestedWebView(private val mContext: Activity,private var mFrameLayout: FrameLayout) : LinearLayout(mContext),
    IWebView {

    /**
     * Parses the text between the first '(' and the last ')' with Gson, so jsonp({"g":[]}) yields
     * {"g":[]}. Returns null when either parenthesis is missing or they are out of order; a
     * malformed inner body makes Gson throw instead.
     */
    fun parseJsonp(jsonp: String): JsonpData? {
        val openParenIndex = jsonp.indexOf('(')
        val closeParenIndex = jsonp.lastIndexOf(')')
        if (openParenIndex != -1 && closeParenIndex != -1 && openParenIndex < closeParenIndex) {
            val jsonString = jsonp.substring(openParenIndex + 1, closeParenIndex)
            return Gson().fromJson(jsonString, JsonpData::class.java)
        }
        return null
    }

    /**
     * initHistoryList shows the history panel only while this suggestion list is GONE.
     */
    internal var mRecyclerView: RecyclerView? = null
    /**
     * Set by setCollect from the current page; the collect button needs both to be non-empty and
     * uses the URL as the bookmark key.
     */
    private var urlTitle = ""
    private var webViewUrl = ""
    /**
     * Favicon URL found by getFavicon, cleared on each page start and stored with a new bookmark.
     */
    private var webImageViewUrl = ""
    private val handler: WebViewClickHandler
    /**
     * Fullscreen video view attached to the window decor; while it is non-null, onShowCustomView
     * refuses another one.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var onWebInteractListener: IWebView.OnWebInteractListener? = null

    var webView: EasyNestedWebView? = null
    private var tvSearch: TextView? = null
    private var ivSearchRefresh: ImageView? = null
    private var ivClearSearch: ImageView? = null
    private var ivBack: ImageView? = null
    private var ivCopy: ImageView? = null
    private var ivCollect: ImageView? = null
    private var deleteIv: ImageView? = null
    internal var etSearchEdit: AppCompatEditText? = null
    internal var searchHistory: LinearLayout? = null
    private var recentlySearchRlv: TagFlowLayout? = null
    private var progressBar: ContentLoadingProgressBar? = null

    // Read from the stored preference on every access, so saves and the delete button show up.
    val recentlyLabels: List<String>
        get() = stringSplit()
    private var mRecordsAdapter: TagAdapter<*>? = null
    /**
     * True when the current URL is in the bookmark table; it chooses ivCollect's icon and whether
     * a tap deletes or inserts.
     */
    private var isCollect = false

    /**
     * Downloads go to DownloadListActivity with only the URL in the "URL" extra; user agent,
     * content disposition, MIME type and length are dropped.
     */
    private fun configureWebView() {
        webView = findViewById(R.id.page_webview)
        webView!!.setWebChromeClient(MyWebChromeClient())
        webView!!.setWebViewClient(MyWebViewClient())
        webView!!.requestFocus()
        // 支持下载监听
        webView!!.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent(mContext, DownloadListActivity::class.java)
            intent.putExtra("URL", url)
            mContext.startActivity(intent)
        }
    }


    private fun editUI() {
        etSearchEdit = findViewById<AppCompatEditText>(R.id.etSearchEdit)
        // Suggestion responses arrive off the main thread, so the listener posts its view changes
        // through this main-looper handler.
        val mainHandler = Handler(Looper.getMainLooper())
        etSearchEdit?.postDelayed({ showKeyboard(mContext, etSearchEdit!!) }, 100)
        etSearchEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Any edit, typed or set in code, puts the bar back in search mode; loadUrl(String)
            // and onPageFinished undo this by changing visibility after their setText.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvSearch?.visibility = VISIBLE
                ivSearchRefresh?.visibility = GONE
                ivCollect?.visibility = GONE
            }

            // With isShowHint false, this change is skipped and the flag is set again. Otherwise
            // an empty field hides the clear icon and suggestions and rebuilds the history tags,
            // while any text hides the history panel and requests suggestions, e.g. "ab" is sent
            // as wd=ab.
            override fun afterTextChanged(s: Editable) {
                if (isShowHint) {
                    if (s.isEmpty()) {
                        ivClearSearch?.visibility = INVISIBLE
                        mRecyclerView?.visibility = GONE
                        initHistoryList()
                    } else {
                        ivClearSearch?.visibility = VISIBLE
                        searchHistory!!.visibility = GONE
                        val url = buildUrl(s.toString())
                        val request = OkHttpGetRequest(SearchHintResponseListener(this@PageNestedWebView, mainHandler))
                        request.sendGetRequest(url)
                    }
                } else {
                    isShowHint = true
                }
            }
        })

        etSearchEdit?.setOnEditorActionListener { _, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // A hardware Enter calls this on key down and again on key up; only one loads.
                if (keyEvent == null || keyEvent.action == KeyEvent.ACTION_DOWN) {
                    etSearchEdit?.clearFocus()
                    loadUrl()
                }
                // Returning true consumes the action, including the key up that the check above
                // ignores.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }



    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * A tag tap clears isShowHint before filling the field, so no suggestion request fires, then
     * moves the cursor to the end and submits. The panel is shown only when there are labels and
     * the suggestion list is GONE, and hidden when there are none.
     */
    private fun initHistoryList() {
        // One read of the stored history serves the tags, their taps and the panel's visibility.
        val labels = recentlyLabels
        mRecordsAdapter = object : TagAdapter<String>(labels) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tv = LayoutInflater.from(mContext).inflate(
                    R.layout.layout_search_label, recentlySearchRlv, false
                ) as TextView
                tv.text = s
                return tv
            }
        }
        recentlySearchRlv!!.adapter = mRecordsAdapter
        recentlySearchRlv!!.setOnTagClickListener { view, position, parent ->
            isShowHint = false
            etSearchEdit!!.setText(labels[position])
            etSearchEdit!!.setSelection(etSearchEdit!!.text!!.length)
            loadUrl()
        }
        if(labels.isNotEmpty()){
            if(mRecyclerView?.visibility == GONE){
                searchHistory!!.visibility = VISIBLE
            }
        }else{
            searchHistory!!.visibility = GONE
        }
    }

    /**
     * configureWebView and editUI run first; the listeners they install read the views found below
     * only when they fire.
     */
    private fun initViews() {
        configureWebView()
        editUI()
        ivSearchRefresh = findViewById(R.id.ivSearchRefresh)
        ivCopy = findViewById<ImageView>(R.id.ivCopy)
        ivClearSearch = findViewById(R.id.ivClearSearch)
        ivCollect = findViewById(R.id.ivCollect)
        recentlySearchRlv = findViewById(R.id.recentlySearchRlv)
        searchHistory = findViewById<LinearLayout>(R.id.searchHistory)
        tvSearch = findViewById(R.id.tvSearch)
        deleteIv = findViewById(R.id.deleteIv)
        mRecyclerView = findViewById(R.id.search_hint)
        ivBack = findViewById(R.id.ivBack)
        // The search button and the refresh icon both submit whatever the field holds; after a
        // page finishes, that is the page URL, so refresh reloads it.
        tvSearch?.setOnClickListener {
            etSearchEdit?.clearFocus()
            loadUrl()
        }
        ivSearchRefresh?.setOnClickListener {
            etSearchEdit?.clearFocus()
            loadUrl()
        }
        progressBar = findViewById(R.id.web_loading_progress_bar)
        deleteIv?.setOnClickListener {
            recentlySearchRlv?.setLimit(true)
            setRecentlyServiceLabels(null)
            searchHistory!!.visibility = GONE
        }
        ivCopy?.setOnClickListener {
            val text = etSearchEdit!!.text
            if (text != null && text.length > 0) {
                val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", text) // text instanceof CharSequence
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
            }
        }
        // Steps back in WebView history when possible. Otherwise, if the host frame is showing, it
        // hides the frame, drops the keyboard and destroys the WebView, which leaves webView null.
        ivBack?.setOnClickListener {
            if (this.canGoBack()) {
                this.goBack()
            } else {
                if (mFrameLayout.visibility == VISIBLE) {
                    mFrameLayout.visibility = GONE
                    hideKeyboard(mContext, etSearchEdit!!)
                    onDestroy()
                }
            }
        }
        // A bookmarked page is deleted by URL; otherwise a WebSite with title, URL and favicon is
        // inserted. The database work runs on a new thread that is joined before the toast and
        // icon change, so both follow the finished write.
        ivCollect?.setOnClickListener {
            if (!webViewUrl.isNullOrEmpty() && !urlTitle.isNullOrEmpty()) {
                if (isCollect) {
                    val thread = Thread {
                        val db = MrkwApplication.sInstance?.appDatabase
                        db?.webSiteDao()?.delCollectItem(webViewUrl)
                        isCollect = false
                    }
                    thread.start()
                    thread.join()
                    Toast.makeText(mContext, "取消收藏成功", Toast.LENGTH_SHORT).show()
                    ivCollect?.setBackgroundResource(R.mipmap.browser_add_table)
                } else {
                    val thread = Thread {
                        val db = MrkwApplication.sInstance?.appDatabase
                        val webSite = WebSite()
                        webSite.siteName = urlTitle
                        webSite.siteUrl = webViewUrl
                        webSite.webImageViewUrl = webImageViewUrl
                        db?.webSiteDao()?.insertWebSite(webSite)
                        isCollect = true
                    }
                    thread.start()
                    thread.join()
                    Toast.makeText(mContext, "收藏成功", Toast.LENGTH_SHORT).show()
                    ivCollect?.setBackgroundResource(R.mipmap.search_collected)
                }
            }
        }

        // Emptying the field runs the text watcher's empty branch, which shows the history tags
        // when isShowHint is set.
        ivClearSearch?.setOnClickListener {
            etSearchEdit!!.setText("")
            ivClearSearch?.visibility = GONE
        }
    }

    /**
     * Shared submit path for the buttons, Enter, tags and suggestions: it saves the field's text
     * to history before loading it.
     */
    internal fun loadUrl() {
        if (etSearchEdit!!.text != null) {
            val searchText = etSearchEdit!!.text.toString()
            saveSearchHistory(searchText)
            this.loadUrl(searchText)
            hideKeyboard(mContext, etSearchEdit!!)
        }
    }

    /**
     * Keeps history most-recent-first, without duplicates, at up to 20 entries. A repeated query
     * moves to the front: ["a","b","c"] plus "b" gives ["b","a","c"]. A new query on a full list
     * first drops index 19, the oldest, then goes in at index 0.
     */
    private fun saveSearchHistory(recordContent: String) {
        var recentSearches = this.stringSplit()
        if (recentSearches == null) {
            recentSearches = ArrayList<String>()
        }
        if (recentSearches.contains(recordContent)) {
            recentSearches.remove(recordContent)
        } else if (recentSearches.size >= 20) {
            recentSearches.removeAt(19)
        }
        recentSearches.add(0, recordContent)
        setRecentlyServiceLabels(recentSearches)
    }

    /**
     * null stores an empty string. A list is stored with a comma after each entry, so ["a","b"]
     * becomes "a,b,".
     */
    private fun setRecentlyServiceLabels(historyList: List<String?>?) {
        if (historyList == null) {
            SharedPreferenceUtil.instance!!
                .putString("search_history", "")
            return
        }
        val stringBuilder = StringBuilder()
        var i = 0
        val size = historyList.size
        while (i < size) {
            stringBuilder.append(historyList[i] + ",")
            i++
        }
        SharedPreferenceUtil.instance!!
            .putString("search_history", stringBuilder.toString())
    }

    /**
     * Using FLAG_FULLSCREEN as the mask changes only that bit: false sets it and true clears it.
     */
    private fun setStatusBarVisibility(visible: Boolean) {
        var flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        (mContext as TabActivity).window.setFlags(
            flag,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun showKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Returns a new mutable list. Splitting "a,b," gives ["a","b",""]; the loop scans from the end
     * for the last non-empty piece, here index 1, and returns pieces 0..1, ["a","b"]. A string of
     * only commas gives an empty list.
     */
    private fun stringSplit(): ArrayList<String> {
        val storedHistory =
            SharedPreferenceUtil.instance!!.getString("search_history")
        if (TextUtils.isEmpty(storedHistory)) {
            return ArrayList<String>()
        }
        val contentList = ArrayList<String>()
        val parts = storedHistory?.split(",")
        if (parts != null && parts.isNotEmpty()) {
            for (i in parts.size downTo 1) {
                if (parts[i - 1].isNotEmpty()) {
                    contentList.addAll(parts.slice(0..i - 1))
                    return contentList
                }
            }
        }
        contentList.addAll(emptyList())
        return contentList
    }

    /**
     * The query is form-encoded in UTF-8 into wd, so "a b" becomes wd=a+b. The reply is handed to
     * parseJsonp, which strips the callback wrapper named by cb.
     */
    fun buildUrl(query: String): String {
        return "https://www.baidu.com/sugrec?pre=1&p=3&ie=utf-8&json=1&prod=pc&wd=${
            URLEncoder.encode(
                query,
                "UTF-8"
            )
        }&cb=jsonp"
    }

    override fun canGoBack(): Boolean {
        var canGoBack = false;
        webView?.let {
            canGoBack = it.canGoBack()
        }
        return canGoBack;
    }

    override fun canGoForward(): Boolean {
        return webView!!.canGoForward()
    }

    /**
     * Draws the WebView's visible area into a 90×160 dp RGB_565 bitmap. The translate, followed by
     * a scale pivoted at the scroll offset, maps (scrollX, scrollY) to the bitmap origin and
     * shrinks the view to the bitmap size. For example, a 1080 px view drawn into 270 px (90 dp at
     * 3× density) scales by 0.25. Returns null if the size comes out non-positive.
     */
    override fun capturePreview(): Bitmap? {
        val contentWidth = EasyViewUtils.dp2px(mContext, 90).toInt()
        val contentHeight = EasyViewUtils.dp2px(mContext, 160).toInt()
        if (contentWidth > 0 && contentHeight > 0) {
            val bitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            webView!!.let {
                val scx = it.getScrollX()
                val scy = it.getScrollY()
                canvas.translate(-scx.toFloat(), -scy.toFloat())
                val scaleW = contentWidth.toFloat() / it.width.toFloat()
                val scaleH = contentHeight.toFloat() / it.height.toFloat()
                canvas.scale(scaleW, scaleH, scx.toFloat(), scy.toFloat())
                it.draw(canvas)
            }
            canvas.setBitmap(null)
            return bitmap
        }
        return null
    }
    /**
     * The script returns the href of the first head link whose rel is exactly "icon" or "shortcut
     * icon". Its callback runs later, after onPageFinished has already passed mHistory to
     * addHistory, so the favicon is written into that object and into webImageViewUrl afterwards.
     */
    fun getFavicon(view: WebView?, mHistory: History) {
        view?.evaluateJavascript("""
        (function() {
            var links = document.head.getElementsByTagName('link');
            var faviconLink;
            for (var i = 0; i < links.length; i++) {
                if ((links[i].rel === "icon" || links[i].rel === "shortcut icon") && links[i].href) {
                    faviconLink = links[i];
                    break;
                }
            }
            return faviconLink ? faviconLink.href : null;
        })()
    """) { faviconUrl ->
            // The stored URL keeps its JSON quotes, which the readers strip; no favicon gives null.
            if (faviconUrl.toString().isNotEmpty() && faviconUrl != "null") {
                mHistory.imageUrl = faviconUrl.toString()
                webImageViewUrl = faviconUrl.toString()
                Log.d("Favicon", "Favicon URL: $faviconUrl")
            } else {
                Log.d("Favicon", "No favicon found")
            }
        }
    }

    /**
     * Throws unless setOnWebInteractListener was called and onDestroy has not cleared the listener
     * since.
     */
    override fun getOnWebInteractListener(): IWebView.OnWebInteractListener = onWebInteractListener!!

    override fun goBack() {
        webView?.goBack()
    }

    override fun goForward() {
        webView?.goForward()
    }

    /**
     * An empty url shows history mode: the tags are rebuilt, the WebView becomes INVISIBLE and the
     * field takes focus, and a key listener submits on hardware Enter key down. Any other text
     * switches to page mode.
     */
    override fun loadUrl(url: String) {
        if (url.isEmpty()) {
            initHistoryList()
            webView!!.visibility = View.INVISIBLE
            etSearchEdit?.requestFocus()
            etSearchEdit!!.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        etSearchEdit?.clearFocus()
                        loadUrl()
                    }
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        } else {
            searchHistory!!.visibility = GONE
            mRecyclerView?.visibility = GONE
            webView!!.visibility = View.VISIBLE
            // Cleared before setText so the watcher skips the request. The visibilities are set
            // after setText because onTextChanged would otherwise bring the search button back.
            isShowHint = false
            etSearchEdit!!.setText(url)
            tvSearch?.visibility = INVISIBLE
            ivSearchRefresh?.visibility = VISIBLE
            ivClearSearch?.visibility = INVISIBLE
            ivCollect?.visibility = VISIBLE
            webView!!.loadUrl(StringUtils.toUrlOrSearch(url))
        }
    }

    /**
     * A second call does nothing. Afterwards the ?. calls such as goBack and onPause are no-ops,
     * and clearCache(true) also removes disk cache files.
     */
    override fun onDestroy() {
        if (webView != null) {
            webView!!.clearHistory()
            webView!!.clearCache(true)
            webView!!.loadUrl("")
            webView!!.removeAllViews()
            webView!!.destroy()
            webView = null
            onWebInteractListener = null
        }
    }

    override fun onPause() {
        webView?.onPause()
    }

    override fun onResume() {
        webView?.onResume()
    }

    override fun releaseSession() {
    }

    override fun setOnWebInteractListener(listener: IWebView.OnWebInteractListener) {
        this.onWebInteractListener = listener
    }

    // Subclass to handle WebView's client events
    inner class MyWebViewClient : WebViewClient() {
        /**
         * Reports the new URL in the argument where onPageFinished later passes the title. It then
         * resets isCollect and the favicon, because setCollect can only set isCollect to true.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if (onWebInteractListener != null) {
                onWebInteractListener!!.onPageTitleChange(
                    TabInfo.create(
                        "", url, SharedPreferenceUtil.instance!!.getBoolean(
                            "SEARCH_INCOGNITO_MODE", false
                        )
                    )
                )
            }
            isCollect = false
            webImageViewUrl = ""
            setCollect(webView!!)
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Returns true, so the WebView skips the load, for any scheme other than exactly lowercase
         * "http" or "https", including a null scheme. The WebResourceRequest overload below defers
         * to super, whose default forwards here, so both paths apply the same rule.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = Uri.parse(url)
            return !uri.scheme.equals("http", ignoreCase = false) && !uri.scheme.equals(
                "https",
                ignoreCase = false
            )
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            req: WebResourceRequest
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, req)
        }

        /**
         * Every finish writes the final URL into the field in page mode, clearing isShowHint first
         * as loadUrl(String) does. History is recorded only for an IBrowser host and a load at
         * 100; the entry takes the title, URL, favicon and current time, and is skipped in
         * incognito mode.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)


            isShowHint = false
            etSearchEdit!!.setText(url)
            tvSearch?.visibility = INVISIBLE
            ivSearchRefresh?.visibility = VISIBLE
            ivClearSearch?.visibility = INVISIBLE
            ivCollect?.visibility = VISIBLE

            if (onWebInteractListener != null) {
                onWebInteractListener!!.onPageTitleChange(
                    TabInfo.create(
                        "",
                        view.title,
                        SharedPreferenceUtil.instance!!.getBoolean(
                            "SEARCH_INCOGNITO_MODE",
                            false
                        )
                    )
                )
            }
            // The is-check also smart-casts mContext for provideBrowserComponent below.
            if (mContext !is IBrowser) {
                return
            }
            if (webView!!.progress == 100 && view.url != null) {
                setCollect(webView!!)
                val controller = mContext.provideBrowserComponent("history_component") as IBrowser.IHistoryController
                val mHistory = History()
                mHistory.title = view.title
                mHistory.url = view.url
                getFavicon(view,mHistory)
                mHistory.time = System.currentTimeMillis()
                if (!SharedPreferenceUtil.instance!!.getBoolean("SEARCH_INCOGNITO_MODE", false)) {
                    controller.addHistory(mHistory)
                }
            }
        }
    }

    /**
     * Scans every bookmark on a worker thread for an exact siteUrl match and can only set
     * isCollect to true. The thread is joined, so the icon below reflects the scan.
     */
    fun setCollect(view: WebView) {
        webViewUrl = view.url!!
        urlTitle = view.title!!
        val thread = Thread {
            val db = MrkwApplication.sInstance?.appDatabase
            db?.webSiteDao()?.getAll()?.let {
                for (item in it) {
                    if (item.siteUrl == webViewUrl) {
                        isCollect = true
                        break
                    }
                }
            }
        }
        thread.start()
        thread.join()
        if (isCollect) {
            ivCollect?.setBackgroundResource(R.mipmap.search_collected)
        } else {
            ivCollect?.setBackgroundResource(R.mipmap.browser_add_table)
        }
    }

    // Chrome client to handle full screen video and other things
    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * At 100 the bar resets to 0 and hides; from 1 to 99 it is shown if hidden; at 0 the value
         * is set without showing it.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (newProgress == 100) {
                progressBar!!.progress = 0;
                progressBar!!.hide()
            } else {
                if (newProgress > 0) {
                    if (progressBar!!.visibility == View.INVISIBLE || progressBar!!.visibility == View.GONE) {
                        progressBar!!.show()
                    }
                }
                progressBar!!.progress = newProgress
            }
        }

        /**
         * Sets landscape first, then refuses a second fullscreen view, or one that already has a
         * parent, by calling onCustomViewHidden at once. Otherwise the view fills the decor
         * FrameLayout, the status bar is hidden and the callback is kept for onHideCustomView.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
            (mContext as TabActivity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            if (customView != null || view!!.parent != null) {
                callback.onCustomViewHidden()
                return
            }
            ((mContext as TabActivity).window.decorView as FrameLayout)
                .addView(
                    view,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            customView = view

            // Hide status bar
            setStatusBarVisibility(false)
            customViewCallback = callback

            // Super method
            super.onShowCustomView(view, callback)
        }

        /**
         * Sets portrait even when nothing is showing; otherwise it restores the status bar,
         * detaches the view, notifies the stored callback and shows the WebView.
         */
        override fun onHideCustomView() {
            (mContext as TabActivity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            if (customView == null) return

            // Set everything setting back to normal
            setStatusBarVisibility(true)
            ((mContext as TabActivity).window.decorView as FrameLayout)
                .removeView(customView)
            customView = null
            if (customViewCallback != null) customViewCallback!!.onCustomViewHidden()
            val webView: EasyNestedWebView? = webView
            if (webView != null) {
                webView.visibility = VISIBLE
            }
        }
    }

    /**
     * Inflation must come before initViews looks up the children. The empty click listener makes
     * this layout clickable, so it consumes taps its children leave.
     */
    init {
        LayoutInflater.from(mContext).inflate(R.layout.fragment_web_page_v2, this)
        initViews()
        handler = WebViewClickHandler(this)
        this.setOnClickListener { }
    }

    /**
     * Kotlin runs initializers and init blocks in textual order, so these three are set after
     * init. isShowHint is false while initViews wires the watcher and becomes true only here, and
     * anything assigned to these during init is overwritten.
     */
    internal var adapter: SearchHintAdapter? = null
    internal var mGItem: ArrayList<GItem> = ArrayList<GItem>()
    internal var isShowHint = true

}
