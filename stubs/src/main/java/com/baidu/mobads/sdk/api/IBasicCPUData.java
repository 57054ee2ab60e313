// Stand-in for the Baidu Mobads SDK: a host that is not rebuilt here; lets the app's code run.
package com.baidu.mobads.sdk.api;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * One item of the content feed (news, video or ad), as NativeCPUManager delivers it.
 */
public interface IBasicCPUData {
    String getChannelId();

    String getChannelName();

    String getContentClickUrl();

    String getTitle();

    String getDesc();

    String getImage();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    boolean isNeedDownloadApp();

    String getAppPackageName();

    String getAppVersion();

    String getAppPublisher();

    String getAppPrivacyUrl();

    String getAppPermissionUrl();

    String getAuthor();

    String getIconUrl();

    String getBaiduLogoUrl();

    String getAdLogoUrl();

    String getBrandName();

    String getUpdateTime();

    double getScore();

    boolean isCanGoLp();

    int getActionType();

    int getStyleTypeCpu();

    boolean isAutoplay();

    int getReadCounts();

    int getPlayCounts();

    int getCommentCounts();

    int getDuration();

    String getVUrl();

    String getLabel();

    int getAttribute();

    String getType();

    long getCtime();

    int getThumbWidth();

    int getThumbHeight();

    JSONObject getExtra();

    JSONArray getDislikeReasons();

    int getAdWidth();

    int getAdHeight();

    String getThumbUrl();

    String getHotWord();

    boolean isTop();

    long getHotId();

    void clickHotItem(View view);

    void markDislike(String[] reasons);

    List<Integer> getContentAttributesList();

    int getPresentationType();

    void setStatusListener(CpuNativeStatusCB statusListener);

    void onImpression(View view);

    void handleClick(View view, Object... params);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
            CpuNativeStatusCB statusListener);

    int getDownloadStatus();

    void cancelAppDownload();

    void pauseAppDownload();

    void handleCreativeView(View view);

    void handleDislikeClick(View view, int reasonNum);

    /**
     * Status of an item: onNotifyPerformance gets "IMPRESSION" or "CLICK".
     */
    interface CpuNativeStatusCB {
        void onAdStatusChanged(String pkg, int progress);

        void onNotifyPerformance(String performance);

        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }
}
