// Stand-in for the Pangle/GroMore ad SDK: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Mediation details of a full-screen ad (TTFullScreenVideoAd.getMediationManager()).
 */
public interface MediationFullScreenManager {
    boolean isReady();

    void destroy();
}
