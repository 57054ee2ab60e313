/*
 * Operations one browser tab exposes: its TabInfo, navigation, a Bitmap preview and back-press
 * handling that returns a boolean.
 */
package com.bravivex.app.tools.kw.browser.contract;

import android.graphics.Bitmap;

import com.bravivex.app.tools.kw.browser.entity.bo.TabInfo;

public interface ITab {
    TabInfo provideTabInfo();

    void gotoHomePage();

    void loadUrl(String url);

    void goForward();

    Bitmap getTabPreview();

    boolean onBackPressed();
}
