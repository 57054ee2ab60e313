/*
 * Holds app-wide settings. Some are parsed once from the config.json asset, some are read from
 * SPUtils, and the rest are fixed tuning values. initConfig fills mSettingConfig and clears a
 * first-install flag. Every getter that reads mSettingConfig needs initConfig to have run with
 * non-empty asset content, or the lateinit access throws. Audit channel strings are chosen by the
 * prefix of AppChannel.getChannel(), and ad code ids are delegated to per-ad config objects.
 */
package com.bravivex.app.tools.kw.news.infostream.app.config

import com.google.gson.Gson
import com.bravivex.app.tools.kw.news.infostream.app.config.ad.GrowMoreAdCodeIdConfig
import com.bravivex.app.tools.kw.news.infostream.app.config.ad.SplashAdConfig
import com.bravivex.app.tools.kw.news.infostream.app.config.ad.TtFeedAdCodeIdConfig
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.util.FontSettingUtil
import com.bravivex.app.tools.kw.news.infostream.util.IOUtil
import me.goldze.mvvmhabit.utils.KLog

object Constants {

    private var mIsFirstInit = true

    /**
     * Created on first access and then shared for the rest of the process.
     */
    val mDetailActiveManager: DetailActiveManager by lazy {
        DetailActiveManager()
    }

    private val ConfigFileName = "config.json"
    /**
     * This is only assigned when the asset text is non-empty, so an empty config.json leaves it
     * unset.
     */
    lateinit var mSettingConfig: ServerConfig
    fun initConfig() {
        val json = IOUtil().getAssetsInfo(ConfigFileName)
        if (json.isNotEmpty()) {
            mSettingConfig = Gson().fromJson(json, ServerConfig::class.java)
        }
        // 是否是首次初始化？
        mIsFirstInit = SPUtils.getInstance().getBoolean("isFirstInstallInit", true)
        // The stored flag defaults to true when absent, so only the first run after install sees
        // true. Writing false makes later launches read false, while this process keeps true.
        if (mIsFirstInit) {
            // 保存标记，此时不是首次安装 启动了
            SPUtils.getInstance().putBoolean("isFirstInstallInit", false)
        }
    }

    // 配置文件中默认（重安装重新初始化的频道）的配置
    fun getDefaultChannelStr(): String {
        return mSettingConfig.default_channel
    }

    fun getDefaultAuditChannelStr(): String {
        return when {
            // The prefixes are checked in order. For example, a channel "xiaomi_store" selects the
            // xiaomi audit string, and an unmatched prefix falls to the general audit string.
            AppChannel.getChannel().startsWith("xiaomi") -> {
                mSettingConfig.default_audit_xiaomi_channel
            }

            AppChannel.getChannel().startsWith("huawei") -> {
                mSettingConfig.default_audit_huawei_channel
            }

            AppChannel.getChannel().startsWith("baidu") -> {
                mSettingConfig.default_audit_huawei_channel
            }

            else -> {
                mSettingConfig.default_audit_channel
            }
        }
    }

    /**
     * This is computed once on first access, so ContextHolder.init must run before it, and later
     * font setting changes are not seen in this process.
     */
    val fontScale: Float by lazy {
        FontSettingUtil.getFontSetting(ContextHolder.getContext())
    }

    // 每页的pageSize
    const val pageSize = 12
    // 容错率（当前页展示数 - 最后一个可见Item position < 容错率（RemainNumberLoad） 时，加载下一页
    @JvmField
    var RemainNumberLoad = 5

    // 自动刷新间隔时间
    @JvmField
    var AutoRefreshIntervalTime = 10 * 60 * 1000L

    // 热词位置，未保存或解析失败时返回 -1
    fun getHotPosition(): Int {
        return try {
            val hotId = SPUtils.getInstance().getString("hot")
            // The position is stored as a string, so "3" gives 3.
            if (hotId.isNullOrEmpty()) -1 else Integer.parseInt(hotId)
        } catch (e: Throwable) {
            -1
        }
    }

    // GroMore广告id
    fun getGrowMoreCodeId(): String {
        return GrowMoreAdCodeIdConfig.getChannelAdCodeId()
    }

    // 开屏广告id
    fun getSplashAdId(): String {
        return SplashAdConfig.getChannelAdCodeId()
    }

    // 信息流广告codeId
    fun getTtFeedCodeId(): String {
        return TtFeedAdCodeIdConfig.getChannelAdCodeId()
    }

    // 配置文件中的应用名
    fun getAppName(): String {
        return mSettingConfig.app.app_name
    }

    // 百度的配置
    // 百度云帐号系统给出的appsid.如果是app store 版本请向百度申请分配单独的appsid。
    fun getBdCpuAppSid(): String {
        // The value is logged before the !! check, so a null sid shows up in the log and then
        // throws NullPointerException.
        val appSid = SPUtils.getInstance().getAppsidString()
        KLog.i("百度sid = $appSid")
        return appSid!!
    }

    fun getBdLocalDefaultAppSid(): String {
        // This reads the sid bundled in the asset config, separate from the one stored in SPUtils.
        return mSettingConfig.app_sid.BD_APP_SID
    }

    // 渠道号
    fun getBdSubChannelId(): String {
        val subChannelId = SPUtils.getInstance().getSubChannelId()
        KLog.i("初始化", "百度subChannelId = $subChannelId")
        getBdCpuAppSid()
        // A null stored sub-channel id throws NullPointerException here.
        return subChannelId!!
    }
}
