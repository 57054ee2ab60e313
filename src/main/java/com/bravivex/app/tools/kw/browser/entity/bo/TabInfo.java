package com.bravivex.app.tools.kw.browser.entity.bo;

/**
 * One tab as the tab list shows it: its title, its URL and whether it is an incognito tab.
 */
public class TabInfo {
    private String title;
    private String url;
    private boolean noTrace;

    public static TabInfo create(String title, String url, boolean isNoTrace) {
        TabInfo tabInfo = new TabInfo();
        tabInfo.title = title;
        tabInfo.url = url;
        tabInfo.noTrace = isNoTrace;
        return tabInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNoTrace() {
        return noTrace;
    }
}
