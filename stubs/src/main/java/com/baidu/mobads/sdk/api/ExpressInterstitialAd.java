// Stand-in for the Baidu Mobads SDK: a host that is not rebuilt here; lets the app's code run.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial ad. load answers "no ad": the listener's onNoAd is called on the main thread,
 * and show does nothing.
 */
public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters requestParameters) {
    }

    public void load() {
        final ExpressInterstitialListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> l.onNoAd(BaiduNativeManager.NO_AD_CODE, "no ad"));
        }
    }

    public String getECPMLevel() {
        return "";
    }

    public void show(Context activityContext) {
    }
}
