// Replacement for SmartRefreshLayout 1.0.x (not served here): only the members the app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A header shown above the content while it is pulled down and while refreshing.
 */
public interface RefreshHeader {
    /** The view placed above the content. */
    View getView();

    /** Called while dragging; percent is 1 when a release would start a refresh. */
    void onPullingDown(float percent);

    /** Called when the refresh starts. */
    void onRefreshing();

    /** Called when the refresh is finished. */
    void onFinish(boolean success);
}
