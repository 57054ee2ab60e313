// Stand-in for the Baidu Mobads SDK: a host that is not rebuilt here; lets the app's code run.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed item backed by one JSON object of the feed file (see NativeCPUManager). A click on a
 * registered view reports "CLICK" to the status listener and opens getContentClickUrl() with an
 * ACTION_VIEW intent; onImpression reports "IMPRESSION".
 */
class JsonCPUData implements IBasicCPUData {
    private final JsonObject item;
    private final int channelId;
    private CpuNativeStatusCB statusListener;

    JsonCPUData(JsonObject item, int channelId) {
        this.item = item;
        this.channelId = channelId;
    }

    private JsonElement value(String key) {
        JsonElement e = item.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    private String str(String key) {
        JsonElement e = value(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private int integer(String key) {
        JsonElement e = value(key);
        return e != null && e.isJsonPrimitive() ? e.getAsInt() : 0;
    }

    private long longValue(String key) {
        JsonElement e = value(key);
        return e != null && e.isJsonPrimitive() ? e.getAsLong() : 0L;
    }

    private boolean bool(String key) {
        JsonElement e = value(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    private List<String> strings(String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = value(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement s : e.getAsJsonArray()) {
                out.add(s.getAsString());
            }
        }
        return out;
    }

    @Override
    public String getChannelId() {
        return value("channelId") != null ? str("channelId") : String.valueOf(channelId);
    }

    @Override
    public String getChannelName() {
        return str("channelName");
    }

    @Override
    public String getContentClickUrl() {
        return str("contentClickUrl");
    }

    @Override
    public String getTitle() {
        return str("title");
    }

    @Override
    public String getDesc() {
        return str("desc");
    }

    @Override
    public String getImage() {
        return str("image");
    }

    @Override
    public List<String> getImageUrls() {
        return strings("imageUrls");
    }

    @Override
    public List<String> getSmallImageUrls() {
        return strings("smallImageUrls");
    }

    @Override
    public boolean isNeedDownloadApp() {
        return bool("needDownloadApp");
    }

    @Override
    public String getAppPackageName() {
        return str("appPackageName");
    }

    @Override
    public String getAppVersion() {
        return str("appVersion");
    }

    @Override
    public String getAppPublisher() {
        return str("appPublisher");
    }

    @Override
    public String getAppPrivacyUrl() {
        return str("appPrivacyUrl");
    }

    @Override
    public String getAppPermissionUrl() {
        return str("appPermissionUrl");
    }

    @Override
    public String getAuthor() {
        return str("author");
    }

    @Override
    public String getIconUrl() {
        return str("iconUrl");
    }

    @Override
    public String getBaiduLogoUrl() {
        return str("baiduLogoUrl");
    }

    @Override
    public String getAdLogoUrl() {
        return str("adLogoUrl");
    }

    @Override
    public String getBrandName() {
        return str("brandName");
    }

    @Override
    public String getUpdateTime() {
        return str("updateTime");
    }

    @Override
    public double getScore() {
        JsonElement e = value("score");
        return e != null && e.isJsonPrimitive() ? e.getAsDouble() : 0d;
    }

    @Override
    public boolean isCanGoLp() {
        return bool("canGoLp");
    }

    @Override
    public int getActionType() {
        return integer("actionType");
    }

    @Override
    public int getStyleTypeCpu() {
        return integer("styleTypeCpu");
    }

    @Override
    public boolean isAutoplay() {
        return bool("autoplay");
    }

    @Override
    public int getReadCounts() {
        return integer("readCounts");
    }

    @Override
    public int getPlayCounts() {
        return integer("playCounts");
    }

    @Override
    public int getCommentCounts() {
        return integer("commentCounts");
    }

    @Override
    public int getDuration() {
        return integer("duration");
    }

    @Override
    public String getVUrl() {
        return str("vUrl");
    }

    @Override
    public String getLabel() {
        return str("label");
    }

    @Override
    public int getAttribute() {
        return integer("attribute");
    }

    @Override
    public String getType() {
        return str("type");
    }

    @Override
    public long getCtime() {
        return longValue("ctime");
    }

    @Override
    public int getThumbWidth() {
        return integer("thumbWidth");
    }

    @Override
    public int getThumbHeight() {
        return integer("thumbHeight");
    }

    @Override
    public JSONObject getExtra() {
        JsonElement e = value("extra");
        try {
            return e != null && e.isJsonObject() ? new JSONObject(e.toString()) : new JSONObject();
        } catch (JSONException ex) {
            return new JSONObject();
        }
    }

    @Override
    public JSONArray getDislikeReasons() {
        JsonElement e = value("dislikeReasons");
        try {
            return e != null && e.isJsonArray() ? new JSONArray(e.toString()) : new JSONArray();
        } catch (JSONException ex) {
            return new JSONArray();
        }
    }

    @Override
    public int getAdWidth() {
        return integer("adWidth");
    }

    @Override
    public int getAdHeight() {
        return integer("adHeight");
    }

    @Override
    public String getThumbUrl() {
        return str("thumbUrl");
    }

    @Override
    public String getHotWord() {
        return str("hotWord");
    }

    @Override
    public boolean isTop() {
        return bool("top");
    }

    @Override
    public long getHotId() {
        return longValue("hotId");
    }

    @Override
    public void clickHotItem(View view) {
    }

    @Override
    public void markDislike(String[] reasons) {
    }

    @Override
    public List<Integer> getContentAttributesList() {
        List<Integer> out = new ArrayList<>();
        JsonElement e = value("contentAttributesList");
        if (e != null && e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (JsonElement n : array) {
                out.add(n.getAsInt());
            }
        }
        return out;
    }

    @Override
    public int getPresentationType() {
        return integer("presentationType");
    }

    @Override
    public void setStatusListener(CpuNativeStatusCB listener) {
        this.statusListener = listener;
    }

    @Override
    public void onImpression(View view) {
        // Only passes IMPRESSION to the listener; unlike the SDK's own items, nothing is reported
        // to an ad service.
        if (statusListener != null) {
            statusListener.onNotifyPerformance("IMPRESSION");
        }
    }

    /**
     * Reports "CLICK" and opens the content URL (nothing is opened when it is empty).
     */
    @Override
    public void handleClick(View view, Object... params) {
        if (statusListener != null) {
            statusListener.onNotifyPerformance("CLICK");
        }
        String url = getContentClickUrl();
        if (view == null || url.isEmpty()) {
            return;
        }
        Context context = view.getContext();
        // Opens the URL in whatever app handles ACTION_VIEW, while the SDK's items open their
        // content in the SDK's own landing page, the one CpuLpFontSize and the onLpClosed
        // callbacks refer to.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app to open the URL with
        }
    }

    /**
     * Keeps the listener; a click on any of clickViews or creativeViews runs handleClick.
     */
    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
            CpuNativeStatusCB listener) {
        this.statusListener = listener;
        View.OnClickListener onClick = v -> handleClick(v);
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(onClick);
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                v.setOnClickListener(onClick);
            }
        }
    }

    /**
     * The status is fixed at 0, and this method, the ones below, and clickHotItem and markDislike
     * above do nothing else: the stub starts no app downloads and sends no dislike or hot-item
     * reports, which the SDK's items do.
     */
    @Override
    public int getDownloadStatus() {
        return 0;
    }

    @Override
    public void cancelAppDownload() {
    }

    @Override
    public void pauseAppDownload() {
    }

    @Override
    public void handleCreativeView(View view) {
    }

    @Override
    public void handleDislikeClick(View view, int reasonNum) {
    }
}
