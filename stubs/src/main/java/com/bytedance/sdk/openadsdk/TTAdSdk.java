// Stand-in for the Pangle/GroMore ad SDK: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * init accepts the configuration. start reports failure on the main thread: no ad service exists
 * here, and the app then simply asks for no ads. isInitSuccess is always false. The ad manager's
 * loaders answer every request with "no ad".
 */
public final class TTAdSdk {
    public static final int NO_SERVICE_CODE = 4000;
    public static final int NO_AD_CODE = 20001;

    private static final TTAdManager MANAGER = context -> new NoAdNative();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
    }

    public static void start(final Callback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.fail(NO_SERVICE_CODE, "ad sdk not available here"));
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final class NoAdNative implements TTAdNative {
        @Override
        public void loadNativeExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD_CODE, "no ad"));
            }
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD_CODE, "no ad"));
            }
        }
    }
}
