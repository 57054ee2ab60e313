// Stand-in for the Pangle/GroMore ad SDK: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Mediation details of a native ad (TTNativeExpressAd.getMediationManager()).
 */
public interface MediationNativeManager {
    boolean isExpress();
}
