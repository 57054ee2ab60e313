/*
 * Singleton wrapper over the outerId_pref preferences file, plus channel-aware defaults for the
 * app SID and the sub-channel ID. getInstance lazily builds one instance from the ContextHolder
 * context, which opens the file and creates one Editor that every put and commit method reuses.
 * When a key is absent, reads fall back to a caller default, an empty string, null, or a value
 * derived from AppChannel.getChannel() and the Constants config.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * @desc SharedPreferenceUtil业务管理类
 */
public class SPUtils {

    public static final String OUTER_ID = "outerId";

    private static final String SHARED_NAME = "outerId_pref";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile SPUtils sInstance;

    private SharedPreferences sharedReadable;// 获取资源文件对象
    private SharedPreferences.Editor sharedWritable;// 向资源文件写数据的对象

    /**
     * Every branch, including the fall-through, returns the same value, so the result is
     * Constants.INSTANCE.getBdLocalDefaultAppSid() whatever the channel is.
     */
    String getDefaultAppsid()  {
        String appSid = Constants.INSTANCE.getBdLocalDefaultAppSid();
        if (AppChannel.getChannel().equals("xiaomi")) {
            return appSid;
        } else if (AppChannel.getChannel().equals("xiaomiads")) {
            return appSid;
        } else if (AppChannel.getChannel().equals("vivoads")) {
            return appSid;
        } else if (AppChannel.getChannel().equals("vivo")) {
            return appSid;
        } else if (AppChannel.getChannel().equals("oppo")) {
            return appSid;
        } else if (AppChannel.getChannel().equals("oppoads")) {
            return appSid;
        } else if (AppChannel.getChannel().equals("huawei")) {
            return appSid;
        } else if (AppChannel.getChannel().equals("huaweiads")) {
            return appSid;
        } else if (AppChannel.getChannel().equals("baidu")) {
            return appSid;
        }
        return appSid;
    }

    private SPUtils() {
        sharedReadable = ContextHolder.INSTANCE.getContext().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        // One Editor is kept for the life of the singleton; writes stage on this single object
        // until apply or commit flushes them.
        sharedWritable = sharedReadable.edit();
    }

    public static SPUtils getInstance() {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two threads that both saw null from building two instances.
        if (sInstance == null) {
            synchronized (SPUtils.class) {
                if (sInstance == null) {
                    sInstance = new SPUtils();
                }
            }
        }
        return sInstance;
    }


    public String getSubChannelId() {
        String subChannelId;

        // The channel default is computed on every call, even when a stored value will be
        // returned.
        subChannelId = getLocalDefaultSubChannelId();

        // A value stored under SUBCHANNELID overrides the channel default.
        return sharedReadable.getString("SUBCHANNELID", subChannelId);
    }

    /**
     * 默认渠道配置
     */
    private String getLocalDefaultSubChannelId() {
        String subChannelId;

        // Channel names are matched exactly and case-sensitively; for example, channel "honorads"
        // yields the HONOR_ADS ID, while an unlisted channel such as "xiaomi2" falls to the else
        // branch and gets the HUAWEI ID.
        if (AppChannel.getChannel().equals("xiaomi")) {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_XIAOMI();
        } else if (AppChannel.getChannel().equals("xiaomiads")) {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_XIAOMI_ADS();
        } else if (AppChannel.getChannel().equals("vivoads")) {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_VIVO_ADS();
        } else if (AppChannel.getChannel().equals("vivo")) {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_VIVO();
        } else if (AppChannel.getChannel().equals("oppo")) {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_OPPO();
        } else if (AppChannel.getChannel().equals("oppoads")) {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_OPPO_ADS();
        } else if (AppChannel.getChannel().equals("huawei")) {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_HUAWEI();
        } else if (AppChannel.getChannel().equals("huaweiads")) {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_HUAWEI_ADS();
        } else if (AppChannel.getChannel().equals("baidu")) {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_BAIDU();
        } else if (AppChannel.getChannel().equals("honor")) {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_HONOR();
        } else if (AppChannel.getChannel().equals("honorads")) {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_HONOR_ADS();
        } else {
            subChannelId = Constants.mSettingConfig.getSub_channel_id().getBD_SUB_CHANNEL_ID_HUAWEI();
        }
        return subChannelId;
    }

    public void putString(String key, String value) {
        sharedWritable.putString(key, value);
        // apply updates memory at once and writes to disk in the background, so the call returns
        // without waiting.
        sharedWritable.apply();
    }

    public void putLong(String key, long value) {
        sharedWritable.putLong(key, value);
        sharedWritable.apply();
    }

    public void putInt(String key, int value) {
        sharedWritable.putInt(key, value);
        sharedWritable.apply();
    }


    public void putBoolean(String key, boolean value) {
        sharedWritable.putBoolean(key, value);
        sharedWritable.apply();
    }

    public String getString(String key) {
        // A missing key yields an empty string rather than null.
        return sharedReadable.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sharedReadable.getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sharedReadable.getLong(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sharedReadable.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedReadable.getBoolean(key, defaultValue);
    }

    /**
     * 获取Boolean配置信息，如果没值则返回null
     *
     * @param key key
     * @return 值
     */
    public Boolean getBooleanOrNull(String key) {
        // contains is checked first because getBoolean alone cannot tell a stored false from a
        // missing key; a missing key gives null.
        if (sharedReadable.contains(key)) {
            return sharedReadable.getBoolean(key, false);
        }
        return null;
    }

    public void commitString(String key, String value) {
        // Unlike the put methods, commit writes to disk synchronously on the calling thread; its
        // boolean success result is not returned to the caller.
        sharedWritable.putString(key, value).commit();// 提交修改
    }

    public void commitLong(String key, Long value) {
        // putLong unboxes the Long, so a null value throws NullPointerException.
        sharedWritable.putLong(key, value).commit();// 提交修改
    }

    public void commitInt(String key, int value) {
        sharedWritable.putInt(key, value).commit();// 提交修改
    }

    public void commitBoolean(String key, boolean value) {
        sharedWritable.putBoolean(key, value).commit();// 提交修改
    }



    public String getAppsidString() {
        // A value stored under APPSID overrides the channel default; the chosen value is logged on
        // every call.
        String appsid = sharedReadable.getString("APPSID", getDefaultAppsid());
        KLog.i("使用生产模式AppSid = " + appsid);
        return appsid;
    }
}
