package com.bravivex.app.tools.kw.news.infostream.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Uses the same "preferences" file as SharedPrefs, so keys in the two classes share one namespace
 * and must not collide.
 */
public class ActivePrefs {

	private static final String PREFERENCE = "preferences";
	public static final String IMEI = "imei";
	public static final String OAID = "oaid";
	public static final String ACTIVE_RETAINED_DAYS = "active_retained_days";


	/**
	 * <b>   </b>
	 * <ul>
	 * <ol> Key Value数据的获取，Key Value类型： String </ol>
	 * </ul>
	 */
	public static String getStringPrefs(String key, String defValue) {
		return getSharedPrefs().getString(key, defValue);
	}

	public static void setStringPrefs(String key, String value) {
		// apply updates the in-memory value at once and writes to disk in the background. A read
		// right after sees the new value, but the disk write can still be pending.
		getPrefsEditor().putString(key, value).apply();
	}


	public static SharedPreferences.Editor getPrefsEditor() {
		return getSharedPrefs().edit();
	}

	static SharedPreferences getSharedPrefs() {
		return Utils.getContext().getSharedPreferences(PREFERENCE,
				Context.MODE_PRIVATE);
	}

	/**
	 * <b>   </b>
	 * <ul>
	 * <ol> Key Value数据的获取，Key Value类型： int </ol>
	 * </ul>
	 */
	public static int getInt(String key, int defValue) {
		return getSharedPrefs().getInt(key, defValue);
	}

	/**
	 * 保存Key Value
	 */
	public static void putInt(String key, int value) {
		getPrefsEditor().putInt(key, value).apply();
	}

	/**
	 * <b>   </b>
	 * <ul>
	 * <ol> Key Value数据的获取，Key Value类型： Long </ol>
	 * </ul>
	 */
	public static long getLong(String key, long defValue) {
		return getSharedPrefs().getLong(key, defValue);
	}

	/**
	 * <b>   </b>
	 * <ul>
	 * <ol> Key Value数据的获取，Key Value类型： Boolean </ol>
	 * </ul>
	 */
	public static boolean getBoolean(String key, boolean defValue) {
		return getSharedPrefs().getBoolean(key, defValue);
	}
}
