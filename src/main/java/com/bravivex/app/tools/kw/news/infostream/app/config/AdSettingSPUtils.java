/*
 * Lazily created singleton that reads and writes booleans in the private preferences file
 * ad_setting_pref, reached through the context held by ContextHolder.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad and recommendation switches (RECOMMEND_SWITCH, NOTIFY_SWITCH), kept in their own preferences file.
 */
public class AdSettingSPUtils {

    private static final String SHARED_NAME = "ad_setting_pref";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile AdSettingSPUtils sInstance;

    private AdSettingSPUtils() {
    }

    private SharedPreferences prefs() {
        // Looked up on each call, so ContextHolder must hold a context before the first get or
        // put.
        return ContextHolder.INSTANCE.getContext().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    public static AdSettingSPUtils getInstance() {
        if (sInstance == null) {
            synchronized (AdSettingSPUtils.class) {
                if (sInstance == null) {
                    sInstance = new AdSettingSPUtils();
                }
            }
        }
        return sInstance;
    }

    public void putBoolean(String key, boolean value) {
        // commit writes to disk on the calling thread before returning.
        prefs().edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }
}
