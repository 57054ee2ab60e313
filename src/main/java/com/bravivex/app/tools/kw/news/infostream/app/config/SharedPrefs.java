/*
 * Static helpers over the "preferences" file, the same file name ActivePrefs uses, so keys written
 * by either class share one store. Most methods reach the file through Utils.getContext(), while
 * getSharedPrefs(Context) lets a caller supply its own context. Each write takes a fresh Editor:
 * putBoolean and putLong apply asynchronously, while commitFloat writes synchronously.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import me.goldze.mvvmhabit.utils.Utils;

@Keep
public class SharedPrefs {

	private static final String PREFERENCE_NAME = "preferences";

	public static final String NEW_USER_VERSION_CODE = "new_user_version_code";
	public static final String FONT_SCALE = "font_scale";

	public static final String NOTIFYCATION_PERMISSION_DENY = "notifycation_permission_open";
	
	
	/**
	 * <b>   </b>
	 * <ul>
	 * <ol> Key Value数据的获取，Key Value类型： boolean </ol>
	 * </ul>
	 */
	public static boolean getBoolean(String key, boolean defValue) {
		return getSharedPrefs().getBoolean(key, defValue);
	}
	
	
	/**
	 * 保存Key Value
	 */
	public static void putBoolean(String key, boolean value) {
		getPrefsEditor().putBoolean(key, value).apply();
	}

	public static void commitFloat(String key, float value) {
		// commit blocks the calling thread until the value is written to disk.
		getPrefsEditor().putFloat(key, value).commit();
	}

	public static void putLong(String key, long value) {
		getPrefsEditor().putLong(key, value).apply();
	}


	public static SharedPreferences.Editor getPrefsEditor() {
		return getSharedPrefs().edit();
	}

	public static SharedPreferences getSharedPrefs(Context context) {
		return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	
	static SharedPreferences getSharedPrefs() {
		return Utils.getContext().getSharedPreferences(PREFERENCE_NAME,
				Context.MODE_PRIVATE);
	}
}
