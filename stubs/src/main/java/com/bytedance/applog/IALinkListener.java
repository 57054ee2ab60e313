// Stand-in for ByteDance AppLog: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.applog;

import java.util.Map;

/**
 * Receives deep-link (ALink) data; AppLog.setALinkListener takes it.
 */
public interface IALinkListener {
    void onALinkData(Map<String, String> routingInfo, Exception exception);

    void onAttributionData(Map<String, String> attributionData, Exception exception);
}
