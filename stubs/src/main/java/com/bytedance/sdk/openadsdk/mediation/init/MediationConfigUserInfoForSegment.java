// Stand-in for the Pangle/GroMore ad SDK: a host that is not rebuilt here; lets the app's code run.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/**
 * User attributes for ad segmentation; the stand-in, which serves no ads, needs none of them.
 */
public class MediationConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setGender(String gender) {
    }

    public void setChannel(String channel) {
    }

    public void setSubChannel(String subChannel) {
    }

    public void setAge(int age) {
    }

    public void setUserValueGroup(String userValueGroup) {
    }

    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
