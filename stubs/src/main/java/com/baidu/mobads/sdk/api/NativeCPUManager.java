// Stand-in for the Baidu Mobads SDK: a host that is not rebuilt here; lets the app's code run.
// NativeCPUManager is the working part: it serves the normal-mode news feed from a JSON file
// whose path is the system property "kw.feed.file".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Delivers the content feed a page at a time. The feed file (system property kw.feed.file) is
 * read on every loadAd:
 * <pre>
 * {"channels": {
 *    "1022": [ {"type": "news", "title": "...", "author": "...", "updateTime": "...",
 *               "contentClickUrl": "https://...", "smallImageUrls": ["https://..."]},
 *              {"type": "video", "title": "...", "vUrl": "https://...", "duration": 75,
 *               "playCounts": 1200, "thumbUrl": "https://..."},
 *              ... ],
 *    "1001": [ ... ] }}
 * </pre>
 * Each item is a JSON object whose keys are the IBasicCPUData getter names without "get"/"is",
 * starting lower case (getContentClickUrl: "contentClickUrl", getVUrl: "vUrl", isTop: "top").
 * Absent keys read as "", 0, false, an empty list or an empty JSON object; "channelId" defaults
 * to the channel the item is listed under.
 * <p>
 * loadAd(pageIndex, channelId, ...) answers on the main thread: onAdLoaded with items
 * [(pageIndex - 1) * pageSize, pageIndex * pageSize) of that channel (pageIndex counts from 1),
 * or onAdError(message, code) when the property is unset (ERROR_NO_FEED_FILE), the file is
 * missing, unreadable or not in this format (ERROR_BAD_FEED_FILE), or the channel has no item at
 * that page (ERROR_NO_MORE_DATA).
 */
public class NativeCPUManager {
    public static final String FEED_FILE_PROPERTY = "kw.feed.file";
    public static final int ERROR_NO_FEED_FILE = 1;
    public static final int ERROR_BAD_FEED_FILE = 2;
    public static final int ERROR_NO_MORE_DATA = 3;

    private static final int DEFAULT_PAGE_SIZE = 10;

    private final CPUAdListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int pageSize = DEFAULT_PAGE_SIZE;

    /** context and appSid are accepted and not needed: the feed comes from the file. */
    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.listener = listener;
    }

    /** Accepted and ignored: the file is the same for every request. */
    public void setRequestParameter(CPUAdRequest request) {
    }

    /** Accepted and ignored: the file answers at once. */
    public void setRequestTimeoutMillis(int millis) {
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize > 0 ? pageSize : DEFAULT_PAGE_SIZE;
    }

    /**
     * Loads page pageIndex (from 1) of channelId. showAds is accepted and ignored: the file
     * decides which items are ads (type "ad").
     */
    public void loadAd(int pageIndex, int channelId, boolean showAds) {
        String path = System.getProperty(FEED_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            postError("no feed file: system property " + FEED_FILE_PROPERTY + " is not set",
                    ERROR_NO_FEED_FILE);
            return;
        }
        JsonArray items;
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            JsonObject channels = JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("channels");
            if (channels == null) {
                throw new IllegalStateException("no \"channels\" object");
            }
            JsonElement channel = channels.get(String.valueOf(channelId));
            items = channel != null && channel.isJsonArray() ? channel.getAsJsonArray() : new JsonArray();
        } catch (IOException | RuntimeException e) {
            postError("cannot read feed file " + path + ": " + e.getMessage(), ERROR_BAD_FEED_FILE);
            return;
        }
        long from = (long) (pageIndex - 1) * pageSize;
        if (pageIndex < 1 || from >= items.size()) {
            postError("no data for channel " + channelId + " page " + pageIndex, ERROR_NO_MORE_DATA);
            return;
        }
        int to = (int) Math.min(items.size(), from + pageSize);
        final List<IBasicCPUData> page = new ArrayList<>();
        for (int i = (int) from; i < to; i++) {
            JsonElement item = items.get(i);
            if (!item.isJsonObject()) {
                postError("feed file " + path + ": item " + i + " of channel " + channelId
                        + " is not an object", ERROR_BAD_FEED_FILE);
                return;
            }
            page.add(new JsonCPUData(item.getAsJsonObject(), channelId));
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onAdLoaded(page));
        }
    }

    private void postError(final String message, final int code) {
        if (listener != null) {
            mainHandler.post(() -> listener.onAdError(message, code));
        }
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    /**
     * Passed with onLpCustomEventCallBack; the stand-in never sends such events.
     */
    public interface DataPostBackListener {
    }
}
