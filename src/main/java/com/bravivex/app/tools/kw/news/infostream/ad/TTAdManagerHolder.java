/*
 * Initialises and starts the ad SDK in two steps and records each step in a static flag. init
 * builds a config from an assets JSON file and the app ID held in TtFeedAdCodeIdConfig, passes it
 * to TTAdSdk.init once and sets sInit. start must come after init; it calls TTAdSdk.start at most
 * once per success and reports the outcome to the InfoStreamApp through its success and failure
 * hooks. get forwards to the SDK's own manager, and isStartSuccess exposes the started flag.
 */
package com.bravivex.app.tools.kw.news.infostream.ad;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.bravivex.app.tools.kw.news.infostream.app.InfoStreamApp;
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants;
import com.bravivex.app.tools.kw.news.infostream.app.config.ad.TtFeedAdCodeIdConfig;
import com.bravivex.app.tools.kw.news.infostream.util.IOUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
@Keep
public class TTAdManagerHolder {

  /**
   * True only after the start callback reports success; a failure resets it so a later start call
   * can try again.
   */
  private static boolean sStart = false;
  /**
   * Set once TTAdSdk.init has returned; later init calls return early, and start refuses to run
   * while this is false.
   */
  private static boolean sInit = false;

  private static final String TAG = "TTAdManagerHolder";

  /**
   * Called from the start callbacks to record the outcome.
   */
  static void setStart(boolean start) {
    TTAdManagerHolder.sStart = start;
  }

  private static TTAdConfig buildConfig(Context context) {
    //读取assets下的json配置文件
    IOUtil ioUtil = new IOUtil();
    String configJson = ioUtil.getAssetsInfo("gm_site_config.json");
    // Stays null if the asset text does not parse; the null is then logged and passed to the
    // mediation config as is.
    JSONObject configJsonObj = null;
    try {
      configJsonObj = new JSONObject(configJson);
    } catch (JSONException e) {
      Log.e(TAG, "JSONException " + e.getMessage());
      e.printStackTrace();
    }
    Log.i(TAG, "configJsonObj = " + configJsonObj);
    String gmAppId = TtFeedAdCodeIdConfig.INSTANCE.getTtAppId();
    Log.i(TAG, "gmAppId = " + gmAppId);
    // Mediation is switched off and debug is disabled, although the parsed local config is still
    // attached to the builder.
    return new TTAdConfig.Builder()
        .appId(gmAppId)
        .appName(Constants.INSTANCE.getAppName())
        .debug(false)
        .useMediation(false)
        .setMediationConfig(
            new MediationConfig.Builder().setCustomLocalConfig(configJsonObj).build())
        .build();
  }

  /**
   * 初始化广告
   *
   * @param application 应用
   */
  private static void doInit(Application application) {
    // Because the flag is static, this guard means the SDK is initialised at most once per process
    // through this class.
    if (sInit) {
      Log.i(TAG, "您已经初始化过了");
      return;
    }
    TTAdSdk.init(application, buildConfig(application));
    // The flag is set only after init returns, so an exception from TTAdSdk.init leaves it false
    // and a later call runs init again.
    sInit = true;
    Log.i(TAG, "初始化成功");
  }

  /**
   * 返回TTAdManager单例实例
   */
  public static TTAdManager get() {
    // No manager is cached in this holder; each call reads it from the SDK.
    return TTAdSdk.getAdManager();
  }

  private static TTCustomController getTTCustomController() {
    return new TTCustomController() {
      @Override
      public String getAndroidId() {
        return super.getAndroidId();
      }

      @Override
      public String getDevOaid() {
        return super.getDevOaid();
      }

      @Override
      public String getMacAddress() {
        return super.getMacAddress();
      }

      @Override
      public boolean isCanUseAndroidId() {
        return super.isCanUseAndroidId();
      }

      @Override
      public boolean isCanUsePermissionRecordAudio() {
        return super.isCanUsePermissionRecordAudio();
      }

      @Override
      public boolean isCanUseWifiState() {
        return super.isCanUseWifiState();
      }

      @Override
      public boolean isCanUseWriteExternal() {
        return super.isCanUseWriteExternal();
      }

      @Override
      public MediationPrivacyConfig getMediationPrivacyConfig() {
        return new MediationPrivacyConfig() {
          @Override
          public boolean isLimitPersonalAds() {
            return super.isLimitPersonalAds();
          }

          @Override
          public boolean isProgrammaticRecommend() {
            return super.isProgrammaticRecommend();
          }
        };
      }
    };
  }

  private static MediationConfigUserInfoForSegment getUserInfoForSegment() {
    MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
    userInfo.setUserId("msdk-demo");
    userInfo.setGender("male");
    userInfo.setChannel("msdk-channel");
    userInfo.setSubChannel("msdk-sub-channel");
    userInfo.setAge(999);

    userInfo.setUserValueGroup("msdk-demo-user-value-group");
    Map<String, String> customInfos = new HashMap<>();
    customInfos.put("aaaa", "test111");
    customInfos.put("bbbb", "test222");
    userInfo.setCustomInfos(customInfos);
    return userInfo;
  }

  public static void init(Application application) {
    doInit(application);
  }

  public static boolean isStartSuccess() {
    return sStart;
  }

  public static void start(Application application) {
    // The cast runs before any check, so passing an Application that is not an InfoStreamApp
    // throws ClassCastException even when init was never called.
    InfoStreamApp app = (InfoStreamApp) application;
    if (!sInit) {
      Log.i(TAG, "还没初始化SDK，请先进行初始化");
      return;
    }
    if (sStart) {
      //保证start只调用一次
      return;
    }
    // The outcome comes back through this callback rather than a return value; sStart changes only
    // inside it.
    TTAdSdk.start(new TTAdSdk.Callback() {
      @Override
      public void fail(int code, String msg) {
        // Resetting to false lets a later start call pass the guard and retry.
        TTAdManagerHolder.setStart(false);
        Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
        app.onTtSdkInitFailure(code, msg);
      }

      @Override
      public void success() {
        TTAdManagerHolder.setStart(true);
        // Logs the SDK's own init state next to the success, then notifies the app.
        Log.i(TAG, "success: " + TTAdSdk.isInitSuccess());
        app.onTtSdkInitSuccess();
      }
    });
  }

}
