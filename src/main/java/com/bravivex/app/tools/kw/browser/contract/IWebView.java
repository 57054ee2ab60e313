package com.bravivex.app.tools.kw.browser.contract;

import android.graphics.Bitmap;

import com.bravivex.app.tools.kw.browser.entity.bo.TabInfo;

/**
 * A page that shows a web view: navigation, loading, a preview and its lifecycle.
 */
public interface IWebView {
    boolean canGoBack();

    boolean canGoForward();

    Bitmap capturePreview();

    OnWebInteractListener getOnWebInteractListener();

    void setOnWebInteractListener(OnWebInteractListener listener);

    void goBack();

    void goForward();

    void loadUrl(String url);

    void onDestroy();

    void onPause();

    void onResume();

    void releaseSession();

    interface OnWebInteractListener {
        void onPageTitleChange(TabInfo tabInfo);
    }
}
