// Stand-in for ByteDance AppLog: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.applog;

/**
 * Receives the device ids once they are known; AppLog.addDataObserver takes it.
 */
public interface IDataObserver {
    void onIdLoaded(String deviceId, String installId, String ssid);
}
