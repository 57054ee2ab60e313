package com.bravivex.app.tools.kw.browser.entity.bo;

/**
 * One tab as the tab list shows it: its title and its URL.
 */
public class TabInfo {
    private String title;
    private String url;

    public static TabInfo create(String title, String url, boolean isNoTrace) {
        TabInfo tabInfo = new TabInfo();
        tabInfo.title = title;
        tabInfo.url = url;
        return tabInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
