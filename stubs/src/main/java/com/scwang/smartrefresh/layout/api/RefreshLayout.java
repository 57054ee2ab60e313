// Replacement for SmartRefreshLayout 1.0.x (not served here): only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as the listeners see it.
 */
public interface RefreshLayout {
    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadmore();

    boolean isRefreshing();
}
