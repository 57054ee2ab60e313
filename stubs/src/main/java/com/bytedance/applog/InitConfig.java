// Stand-in for ByteDance AppLog: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.applog;

/**
 * The values the app sets; the AppLog stand-in needs none of them.
 */
public class InitConfig {
    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setLogEnable(boolean logEnable) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
    }

    public void enableDeferredALink() {
    }
}
