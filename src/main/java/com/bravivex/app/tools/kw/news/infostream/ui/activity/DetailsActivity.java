/*
 * Shows a web article in a WebView. The URL comes from the launch intent's "url" extra, or else
 * from the "url" query parameter of the intent data. onCreate builds the title bar, the one-time
 * font hint, the empty view and the WebView settings, then calls loadUrl, which sets text zoom
 * from the saved font size and loads the page. The two client classes write page errors, progress
 * and detail-request counts into activity fields that onPageFinished and the retry paths read.
 * Favorites are checked, saved and deleted on plain background threads, and saves and deletes are
 * announced through EventBus.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants;
import com.bravivex.app.tools.kw.news.infostream.app.config.PathStatistics;
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils;
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel;
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager;
import com.bravivex.app.tools.kw.news.infostream.business.helper.IAdListener;
import com.bravivex.app.tools.kw.news.infostream.business.helper.NetStateChangeObserver;
import com.bravivex.app.tools.kw.news.infostream.db.DbManager;
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite;
import com.bravivex.app.tools.kw.news.infostream.business.analysis.AnalysisAgent;
import com.bravivex.app.tools.kw.news.infostream.model.entity.DeepLinkRemoveEvent;
import com.bravivex.app.tools.kw.news.infostream.model.entity.OnFavoriteChangeEvent;
import com.bravivex.app.tools.kw.news.infostream.ui.view.TitleBarWhiteDetail;
import com.bravivex.app.tools.kw.news.infostream.ui.view.WebProgress;
import com.bravivex.app.tools.kw.news.infostream.util.FontSettingUtil;
import com.bravivex.app.tools.kw.news.infostream.util.NetManager;
import com.bravivex.app.tools.kw.news.infostream.util.UiThreadUtil;
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as a network listener in onCreate and removed in onDestroy; the network and ad-change
 * callbacks both retry loading, but only while the empty view is visible.
 */
public class DetailsActivity extends AppCompatActivity implements FontSettingUtil.OnFontScaleChangedListener , IAdListener, NetStateChangeObserver {

    private static final String TAG = "DetailsActivity";
    private MyWebChromeClient mMyWebChromeClient;
    private MyWebViewClient mMyWebViewClient;
    private WebProgress mProgressBar;
    /**
     * Starts as the shared instance from Constants. shouldInterceptRequest can replace it with a
     * fresh DetailActiveManager, so the lifecycle forwards always reach whichever instance is
     * current.
     */
    DetailActiveManager mDetailActiveManager = Constants.INSTANCE.getMDetailActiveManager();

    View emptyView;
    WebView mWebView;
    WebSettings setting;

    /**
     * Set by main-frame load errors and cleared at the start of each loadUrl; onPageFinished reads
     * it to choose between the empty view and the WebView.
     */
    boolean isError = false;
    /**
     * Counts content-API detail requests over the whole activity life and is never reset; from the
     * second such request on, the favorite button is hidden.
     */
    private int videoRedirectCount = 0;

    /**
     * Highest progress shown for the current page; onPageStarted resets it to 0.
     */
    private int lastProgress = 0;


    @Override
    public Resources getResources() {
        // Resets the resource configuration to defaults on every call, so settings such as the
        // system font scale do not reach this screen's resources; page text size is set separately
        // through setTextZoom.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Opens the font dialog, but without returning here, so the item still goes on to the
        // superclass.
        if (item.getItemId() == R.id.action_menu) {
            onClickFontScale();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void isShownFavorite(String url) {
    }

    /**
     * Reads the Favorite extra off the main thread and looks it up by title. The selected state is
     * then posted back to the UI thread, because views may only be touched there. With no extra it
     * does nothing, and any exception is only printed.
     */
    private void checkFavoriteOnThread() {
        new Thread(() -> {
            try {
                Favorite favorite = (Favorite) getIntent().getSerializableExtra("favorite");
                if (favorite != null) {
                    DbManager dbManager = new DbManager(DetailsActivity.this);
                    boolean favoriteExist = dbManager.queryFavoriteExist(favorite.getTitle());
                    UiThreadUtil uiThreadUtil = UiThreadUtil.Companion.getInstance();
                    if (uiThreadUtil != null) {
                        uiThreadUtil.postUi(() -> {
                            TitleBarWhiteDetail titleBar = findViewById(R.id.titleBar);
                            titleBar.getFavoriteView().setSelected(favoriteExist);
                        });

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

    }





    /**
     * Non-static inner class, so it reads and writes the activity's lastProgress and mProgressBar
     * directly.
     */
    private class MyWebChromeClient extends WebChromeClient {

        private WeakReference<DetailsActivity> mWeakReference = null;

        public MyWebChromeClient(DetailsActivity activity) {
            mWeakReference = new WeakReference<>(activity);

        }

        public void release() {
            mWeakReference.clear();

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only non-decreasing values reach the bar. For example, 10, 50, 30, 100 shows 10, 50
            // and 100, and the late 30 is skipped, so the bar never moves backwards within one
            // page.
            if (newProgress >= lastProgress)
            {
                lastProgress = newProgress;
                mProgressBar.setWebProgress(newProgress);
            }

            KLog.i("当前进度 = "+newProgress);

        }

    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PathStatistics.INSTANCE.addPath("DetailsActivity=>onCreate");
        setContentView(R.layout.activity_details);
        EventBus.getDefault().post(new DeepLinkRemoveEvent());
        View placeholder = findViewById(R.id.view_placeholder);
        //设置沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(placeholder)
                .navigationBarColor(R.color.white)
                .autoNavigationBarDarkModeEnable(true)
                .init();

        //注册网络监听
        NetManager.addNetworkChangeListener(this);
        TitleBarWhiteDetail titleBar = findViewById(R.id.titleBar);
        // Hidden from the start; checkFavoriteOnThread still sets its selected state, and
        // shouldInterceptRequest hides it again on later detail requests.
        titleBar.getFavoriteView().setVisibility(View.GONE);

        checkFavoriteOnThread();

        titleBar.getFavoriteView().setOnClickListener(v -> {
            View favoriteView = titleBar.getFavoriteView();
            // The new state is the inverse of the current one: becoming selected saves, becoming
            // unselected deletes. The view flips at once, without waiting for the database thread.
            boolean isSelected = !favoriteView.isSelected();
            if (isSelected) {
                ToastUtils.showShort("收藏成功");
                saveFavoriteOnThread();
            } else {
                deleteFavoriteOnThread();
                ToastUtils.showShort("已取消收藏");
            }
            favoriteView.setSelected(isSelected);
        });
        titleBar.setOnBackInvoke(()->{
            onBackPressed();
            return null;
        });

        titleBar.setOnSettingInvoke(()->{
            onClickFontScale();
            return null;
        });

        final View clBottomFontSet = findViewById(R.id.cl_bottom_font_set);
        // The hint stays until the saved "fontInitSet" flag is true, which either closing it or
        // tapping it sets, so it appears only until the first such action.
        if (getBottomFontSet2Sp()) {
            clBottomFontSet.setVisibility(View.GONE);
        } else {
            clBottomFontSet.setVisibility(View.VISIBLE);
        }

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener( v->{
            clBottomFontSet.setVisibility(View.GONE);
            saveBottomFontSet2Sp();
        });

        clBottomFontSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AnalysisAgent.INSTANCE.uploadEvent(DetailsActivity.this
                        , "detail_bottom_font_setting_btn_clicked"
                        , AnalysisHashMap.get().append("scene","detail"));
                clBottomFontSet.setVisibility(View.GONE);
                onClickFontScale();
                saveBottomFontSet2Sp();
            }
        });


        emptyView = findViewById(R.id.info_stream_empty_view);
        // Only the initial state; the click retry, the network callback and onPageFinished change
        // it later.
        boolean networkAvailable = NetworkUtil.isNetworkAvailable(this);
        if (networkAvailable) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        mProgressBar = findViewById(R.id.progress);

        // Starts the manager here as well as in onResume, so on first launch onResume reaches it
        // twice.
        mDetailActiveManager.onCreate(null, AppChannel.getChannel());
        mDetailActiveManager.onResume();

        mWebView = findViewById(R.id.ad_web_view);

        // Private app directory, used only as the geolocation database path below.
        String dbPath = getApplication().getDir("database", Context.MODE_PRIVATE).getPath();
        setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDatabaseEnabled(true);// 开启数据库存储
        setting.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        setting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        setting.setSupportZoom(true); // support zoom
        setting.setBuiltInZoomControls(true); // 设置缩放按钮
        setting.setDisplayZoomControls(false); // 不显示webview缩放按钮
        setting.setDomStorageEnabled(true);//打开DOM Storage
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(dbPath);
        setting.setPluginState(WebSettings.PluginState.ON);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setMediaPlaybackRequiresUserGesture(false);
        setting.setAllowFileAccess(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setDefaultTextEncodingName("utf-8");
        setting.setSupportZoom(true); // support zoom
        setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Disable Safe Browsing on API 26 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setting.setSafeBrowsingEnabled(false);
        }

        KLog.d(TAG, "onCreate: " + getIntent().getStringExtra("url"));

        mMyWebChromeClient = new MyWebChromeClient(this);
        mWebView.setWebChromeClient(mMyWebChromeClient);
        mMyWebViewClient = new MyWebViewClient(this);
        mWebView.setWebViewClient(mMyWebViewClient);
        // Retries only when the network is available. Loading about:blank first clears the failed
        // page before loadUrl resolves the URL again.
        emptyView.setOnClickListener(v -> {
            boolean networkAvailable2 = NetworkUtil.isNetworkAvailable(DetailsActivity.this);
            if (networkAvailable2) {
                emptyView.setVisibility(View.GONE);
                mWebView.loadUrl("about:blank");
                loadUrl();
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        });

        loadUrl();

    }
    /**
     * Marks the one-time bottom font hint as handled.
     */
    private void saveBottomFontSet2Sp() {
        SPUtils.getInstance().putBoolean("fontInitSet", true);
    }
    private Boolean getBottomFontSet2Sp() {
        return SPUtils.getInstance().getBoolean("fontInitSet", false);
    }

    /**
     * Deletes on a background thread, logs every remaining stored title, then posts
     * OnFavoriteChangeEvent with true to mark a removal. Exceptions are printed and no event is
     * posted.
     */
    private void deleteFavoriteOnThread() {
        new Thread(() -> {
            try {
                Favorite favorite = (Favorite) getIntent().getSerializableExtra("favorite");
                DbManager dbManager = new DbManager(DetailsActivity.this);
                dbManager.deleteFavorite(favorite);
                List<Favorite> allFavoriteList = new DbManager(DetailsActivity.this).queryAllFavoriteList();

                for (int i = 0; i < allFavoriteList.size(); i++) {
                    KLog.i("allFavoriteList" + allFavoriteList.get(i).getTitle());

                }

                EventBus.getDefault().post(new OnFavoriteChangeEvent(true, favorite));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Mirror of deleteFavoriteOnThread: it saves instead, and posts the event with false to mark
     * an addition.
     */
    private void saveFavoriteOnThread() {
        new Thread(() -> {
            try {
                Favorite favorite = (Favorite) getIntent().getSerializableExtra("favorite");
                DbManager dbManager = new DbManager(DetailsActivity.this);
                dbManager.saveFavorite(favorite);
                List<Favorite> allFavoriteList = new DbManager(DetailsActivity.this).queryAllFavoriteList();

                for (int i = 0; i < allFavoriteList.size(); i++) {
                    KLog.i("allFavoriteList" + allFavoriteList.get(i).getTitle());

                }

                EventBus.getDefault().post(new OnFavoriteChangeEvent(false, favorite));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    private void loadUrl() {
        // Cleared before the posted load, so an error from an earlier attempt cannot decide the
        // next onPageFinished.
        isError = false;
        // Posted to the WebView's queue, so URL resolution and loading run on the UI thread after
        // the current work, including when called from the network callbacks.
        mWebView.post(() -> {

            String realUrl = getIntent().getStringExtra("url");
            if (realUrl == null) {
                Uri data = getIntent().getData();
                realUrl = data == null ? null : data.getQueryParameter("url");
                KLog.i("通过deepLink传递过来的参数 = " + realUrl);

            }
            // Only http and https go on; a missing URL or another scheme leaves the WebView
            // untouched and the progress bar hidden.
            if (!isWebUrl(realUrl)) {
                return;
            }

            // An empty saved size falls back to "lrg", so fontScale never receives null from here.
            String textZoomLocal = SPUtils.getInstance().getString("fontsize");
            if (TextUtils.isEmpty(textZoomLocal)) textZoomLocal ="lrg";
            // For content-API URLs that have no prefersfontsize parameter, the size is passed in
            // the query and the zoom is held at 100. A URL containing the app's package string
            // gets "&prefersfontsize=lrg" appended. Any other URL gets "?prefersfontsize=lrg" only
            // if it has no "?"; if it already has a query, it stays unchanged and the zoom is left
            // as it was.
            if (realUrl.startsWith("https://cpu.baidu.com/api/") && !realUrl.contains("prefersfontsize")) {
                if (realUrl.contains("com.bravivex.app.tools.kw") ){
                    realUrl = realUrl + "&prefersfontsize=" + textZoomLocal;
                    setting.setTextZoom(100);
                }else{
                    if (!realUrl.contains("?")){
                        realUrl = realUrl + "?prefersfontsize=" + textZoomLocal;
                        setting.setTextZoom(100);
                    }



                }
            }else {
                // Other pages use local zoom instead; for example, "lrg" gives 1.2 and a text zoom
                // of 120.
                setting.setTextZoom((int) (fontScale(textZoomLocal) *100));
            }


            mWebView.loadUrl(realUrl);
            mProgressBar.show();
        });
    }


    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Parses an "intent:" style URI and removes its explicit component and selector. Resolution
     * then depends only on the action, data and the added browsable category.
     */
    private static Intent parseBrowsableIntent(String url) throws URISyntaxException {
        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    /**
     * Maps the saved size key to a multiplier from 1.0 to 1.6; any unknown key gets 1.2, the same
     * as "lrg".
     */
    float fontScale(String font) {
        String smallKey = "reg";
        String middle = "lrg";
        String bigKey = "xlg";
        String king = "xxl";

        if (font.equals(smallKey))
            return 1.0f;
        if (font.equals(middle))
            return 1.2f;
        if (font.equals(bigKey))
            return 1.4f;
        if (font.equals(king))
            return 1.6f;
        return 1.2f;
    }

    @Override
    public void onFontScaleChanged(float scale) {
        // Subtracts 0.3 from the dialog scale; for example, 1.5 becomes 1.2, giving a text zoom of
        // 120.
        setting.setTextZoom((int) ((scale -0.3) * 100));

    }

    @Override
    public void onDismiss() {
        // When the font dialog closes, zoom returns to 100 until loadUrl or a later scale change
        // sets it again.
        setting.setTextZoom(100);

    }

    /**
     * Inner class that writes isError, lastProgress, videoRedirectCount and mDetailActiveManager,
     * and shows or hides the activity's views.
     */
    private class MyWebViewClient extends WebViewClient {

        private final Pattern ACCEPTED_URI_SCHEMA = Pattern.compile(
                "(?i)" + "((?:http|https|file):\\/\\/|(?:data|about|javascript):|(?:.*:.*@))" +
                        "(.*)");
        private static final String SCHEME_SMS = "sms:";
        /**
         * Once release clears this, handleCommonLink and queryActivitiesNumber act as if the
         * activity is gone, while lookup reports true without launching.
         */
        private WeakReference<DetailsActivity> mWeakReference = null;

        public MyWebViewClient(DetailsActivity activity) {
            mWeakReference = new WeakReference<>(activity);

        }

        public void release() {
            mWeakReference.clear();

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            isError = true;
            emptyView.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.INVISIBLE);
        }

        @TargetApi(21)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Subresource errors such as a broken image are ignored; only a main-frame failure
            // swaps in the empty view.
            if (request.isForMainFrame()) {
                isError = true;
                emptyView.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.INVISIBLE);
            }

        }


        /**
         * Hands tel, sms, mailto and geo links to an external ACTION_VIEW handler. It returns true
         * even when no app can take the link, so the link is swallowed. It returns false only for
         * other schemes or when the activity is gone.
         */
        private boolean handleCommonLink(String url) {
            if (url.startsWith(WebView.SCHEME_TEL)
                    || url.startsWith(SCHEME_SMS)
                    || url.startsWith(WebView.SCHEME_MAILTO)
                    || url.startsWith(WebView.SCHEME_GEO)) {
                try {
                    Activity activity = mWeakReference.get();
                    if (activity == null) {
                        return false;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Log.e(TAG, "handleCommonLink", ex);
                }

                return true;
            }

            return false;
        }

        /**
         * Returns how many activities can open the browsable intent; it is 0 when the activity is
         * gone or the URI does not parse.
         */
        private int queryActivitiesNumber(String url) {
            try {
                Activity activity = mWeakReference.get();
                if (activity == null) {
                    return 0;
                }
                Intent intent = parseBrowsableIntent(url);
                return activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size();

            } catch (URISyntaxException e) {
                Log.e(TAG, "queryActivitiesNumber", e);
                return 0;
            }

        }

        /**
         * Starts the default resolved activity when there is one. The caller ignores the result.
         */
        private boolean lookup(String url) {
            try {

                Activity activity = mWeakReference.get();
                if (activity == null) {
                    return true;
                }
                PackageManager packageManager = activity.getPackageManager();
                Intent intent;
                intent = parseBrowsableIntent(url);
                ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

                if (null != resolveInfo) {
                    activity.startActivity(intent);
                    return true;
                }
            } catch (Throwable ex) {
                Log.e(TAG, "lookup", ex);
            }

            return false;
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {


            // A non-empty URL with no hit-test result is blocked outright, before any scheme
            // check.
            WebView.HitTestResult hit = view.getHitTestResult();
            if (!TextUtils.isEmpty(url) && (hit == null)) {
                return true;
            }

            if (ACCEPTED_URI_SCHEMA.matcher(url).matches()) {
                return false;
            }

            if (handleCommonLink(url)) {
                return true;
            }
            //查找跳转的该类型的url,存在的第三方数量
            int numberOfActivities = queryActivitiesNumber(url);
            KLog.d(TAG, String.format("shouldOverrideUrlLoading queryActivitiesNumber[%d]  %s",
                    numberOfActivities, url));

            if (numberOfActivities > 0) {
                lookup(url);
            }
            return true;
        }


        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Log.d(TAG, String.format("onReceivedSslError failingUrl[%s]", sslError.getUrl()));
            // Cancelling aborts the load of the page with the certificate error; only its URL is
            // logged.
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // While online the bar is left as it is; it is only hidden here when the network is
            // down.
            if (!NetworkUtil.isNetworkAvailable(DetailsActivity.this)) mProgressBar.hide();

            // The final view state comes from isError, not from the network, so a page that failed
            // mid-load still ends on the empty view.
            if (isError) {
                emptyView.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.INVISIBLE);
            } else {
                emptyView.setVisibility(View.INVISIBLE);
                mWebView.setVisibility(View.VISIBLE);
            }



        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Resets progress so a new page's lower early values are shown instead of being
            // filtered against the previous page's 100.
            lastProgress = 0;


        }




        @SuppressLint("NewApi")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

            // This callback runs off the UI thread, so every view change below goes through
            // runOnUiThread.
            String url = request.getUrl().toString();
            // Counts detail requests to the content API over http or https; the first one keeps
            // the favorite button's state, and later ones hide it.
            if (url.contains("detail") && (url.startsWith("https://cpu.baidu.com/api") || url.startsWith("http://cpu.baidu.com/api"))) {
                videoRedirectCount = videoRedirectCount + 1;
                if (videoRedirectCount > 1) {
                    runOnUiThread(() -> {
                        TitleBarWhiteDetail titleBar = findViewById(R.id.titleBar);
                        titleBar.getFavoriteView().setVisibility(View.GONE);
                    });
                }

            }

            // Any ".mp4" request, except URLs containing "nadvideo", shows the full-screen button.
            // Its click logs an analytics event, then opens VideoActivity with that video URL.
            // Each match sets the listener again, so the latest video URL wins.
            if (url.contains(".mp4") && !url.contains("nadvideo")) {
                KLog.i("获取视频地址= " + url);

                runOnUiThread(() -> {
                    TitleBarWhiteDetail titleBar = findViewById(R.id.titleBar);
                    titleBar.showFullScreen();
                    titleBar.getFullScreenView().setOnClickListener(v -> {
                        //上传全屏播放的事件
                        try
                        {
                            KLog.i("上传点击全屏按钮事件");
                            AnalysisAgent.INSTANCE.uploadEvent(DetailsActivity.this
                                    , "detail_fullscreen_clicked"
                                    , AnalysisHashMap.get().append("scene","detail"));
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                        Intent intent = new Intent(DetailsActivity.this, VideoActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    });


                });
            }

            try {
                // A deep-link launch has no "url" extra; parsing null throws, and the catch below
                // skips the comparison.
                Uri currentRequest = Uri.parse(getIntent().getStringExtra("url"));
                Uri requestUrl = request.getUrl();
                if (null != requestUrl) {
                    String url2 = requestUrl.toString();
                    if (null != url2 && url2.startsWith("https://cpu.baidu.com/api/")) {
                        if (null != url2 && url2.contains("?")) {
                            String requestPath = currentRequest.getPath();
                            // A content-API request with a query and the same path as the launch
                            // URL is treated as the same article.
                            if (requestPath.equals(requestUrl.getPath())) {
                                KLog.d("shouldInterceptRequest 相同uri");
                            } else {
                                //不同的uri
                                KLog.d("shouldInterceptRequest 不同uri:" + requestUrl);
                                // A different path means the page moved to another article. The
                                // old manager is paused, and a new one is created and resumed,
                                // following the same onCreate-then-onResume order as in onCreate.
                                mDetailActiveManager.onPause();
                                mDetailActiveManager = new DetailActiveManager();
                                mDetailActiveManager.onCreate(null, AppChannel.getChannel());
                                mDetailActiveManager.onResume();
                            }

                        }

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Always defers to the default, so responses are never replaced; this method only
            // observes requests.
            return super.shouldInterceptRequest(view, request);

        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Same guard as the String overload: a non-empty URL with no hit-test result is
            // blocked.
            WebView.HitTestResult hit = view.getHitTestResult();
            if (!TextUtils.isEmpty(request.getUrl().toString()) && (hit == null)) {
                return true;
            }


            // WebViewClient's default forwards to the String overload, so scheme handling there
            // still applies.
            return super.shouldOverrideUrlLoading(view, request);
        }


    }


    @Override
    public void onNetworkStateChange(boolean netState) {
        // The new state itself is ignored; a reload is tried only while the empty view shows, and
        // loadUrl's own URL checks still apply.
        if (emptyView.getVisibility() == View.VISIBLE) {
            loadUrl();
        }

    }

    @Override
    public void onBdAdChange(Context context, boolean supportOaid) {
        // Same retry rule as onNetworkStateChange, triggered by an ad-change callback.
        if (emptyView.getVisibility() == View.VISIBLE) {
            loadUrl();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mDetailActiveManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDetailActiveManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the manager and unregisters the network listener before tearing down the
        // WebView.
        mDetailActiveManager.onDestroy();
        NetManager.removeNetworkChangeListener(this);
        try {
            // Stops loading and blanks the page, detaches the chrome client, and clears cache and
            // history before destroy. Any failure along the way is only printed.
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.loadUrl("about:blank");
                mWebView.setWebChromeClient(null);
                mWebView.clearCache(true);
                mWebView.clearHistory();
                mWebView.removeAllViews();
                mWebView.destroy();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onBackPressed() {
        // The title bar's back callback routes here.
        super.onBackPressed();
    }

    public void onClickFontScale() {
        // Shared by the title bar setting button, the menu item and the bottom hint. This activity
        // is the listener for both onFontScaleChanged and onDismiss.
        FontSettingUtil.showDialog(this, "browser", this);
    }

    /**
     * Non-static inner class, so an instance needs an enclosing DetailsActivity; it adds nothing
     * beyond WebView's two-argument constructor.
     */
    public class SimpleWebView extends WebView {
        public SimpleWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

    }


}
