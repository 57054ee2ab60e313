/*
 * Runs the startup work that follows the user's acceptance of the privacy agreement and decides
 * where channel and audit-mode configuration comes from. initAgree records consent in SPUtils,
 * then on an IO coroutine initialises the attribution, analytics and ad SDKs before publishing
 * locally stored configuration. initConfigAfterAgree reads a stored timestamp and a stored audit
 * flag: if neither calls for a refresh it publishes local configuration, otherwise it fetches a
 * ConfigV2 through MainRepository, hands it to NetConfigParser and then publishes local
 * configuration. Observers get results through two SingleLiveEvents, mAuditMode when an audit flag
 * has been stored and mChannels otherwise. Every path ends in initConfigByLocal, which emits
 * nothing until the agree flag has been saved.
 */
package com.bravivex.app.tools.kw.news.infostream.business.vm

import android.app.Application
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BDDialogParams
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.bravivex.app.tools.kw.browser.common.ActivityManager
import com.bravivex.app.tools.kw.news.infostream.app.UmengTdHolder
import com.bravivex.app.tools.kw.news.infostream.app.config.ConfigHelper
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.app.config.SharedPrefs
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.business.helper.NetConfigParser
import com.bravivex.app.tools.kw.news.infostream.business.analysis.AnalysisAgent
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.model.entity.ConfigV2
import com.bravivex.app.tools.kw.news.infostream.model.net.MainRepository
import com.bravivex.app.tools.kw.news.infostream.util.NetWorkUtils
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.Utils
import org.apache.commons.codec.binary.Base64

/**
 * ViewModel whose persistent state lives in SPUtils and SharedPrefs rather than in fields, so each
 * call re-reads preferences; the Application is kept for SDK initialisation and the inherited
 * model is used for the network request.
 */
@Keep
class MainVM(
    val app: Application,
    model: MainRepository,
) :
    BaseViewModel<MainRepository>(app, model) {

    private val TAG: String = MainVM::class.java.simpleName
    /**
     * Set by initConfigAfterAgree once the refresh decision returns without throwing; because the
     * server fetch is launched asynchronously, true does not mean the fetch finished or succeeded.
     */
    @Keep
    var mConfigSuccess = false

    // 用户同意协议
    @Keep
    fun initAgree() {
        // Order matters here: saveAgreeInfo must run before initConfigByLocal, because
        // initConfigByLocal only posts values after the agree flag has been stored.
        viewModelScope.launch(Dispatchers.IO) {
            KLog.i("初始化", "已经同意协议")
            // 保存请求记录，同意协议的时间
            saveAgreeInfo()
            // 符合隐私协议的初始化
            initAdSpark()
            // 符合隐私协议的初始化
            initAnalysis()

            // 初始化百度联盟数据
            initAdConfig()
            // 使用本地配置
            initConfigByLocal()
        }
    }

    // 同意协议后，比较配置信息，按需从服务器更新
    @Keep
    fun initConfigAfterAgree() {
        try {
            // 判断是否需要更新
            val needUpgradeChannel = checkNeedUpgrade()
            // checkNeedUpgrade is evaluated first and always, since it also writes the new check
            // time when it returns true.
            val lastWasAuditMode = lastWasAuditMode()
            // Example: last check 2 hours ago and stored Audit_mode false gives local config; last
            // check 30 hours ago with network, or any stored Audit_mode true, goes to the server
            // on this call.
            if (!needUpgradeChannel && !lastWasAuditMode) {
                KLog.i("初始化", "配置==>24h内，不需要更新Channels")
                initConfigByLocal()
            } else {
                if (needUpgradeChannel) {
                    KLog.i("初始化", "配置==>服务器配置已经过期或从未存储")
                } else {
                    KLog.i("初始化", "配置==>当前服务器配置是审核模式")
                }
                // 重新请求服务器配置
                initConfigByServerV2()
            }
            mConfigSuccess = true
        } catch (e: Throwable) {
        }
    }

    @Keep
    private fun saveAgreeInfo() {
        // 记录用户同意隐私协议
        SPUtils.getInstance().putBoolean("agree", true)
        // 保存用户同意的日期和时间
        val agreeDay = SPUtils.getInstance().getString("agree_date")
        // Only the first consent date is stored, as a yyyy-MM-dd string from getCurrentDay; later
        // consents keep the existing date.
        if (agreeDay == null || "" == agreeDay) {
            KLog.i("保存同意协议时间")
            SPUtils.getInstance().putString("agree_date", getCurrentDay())
            KLog.i("agreeDay = " + agreeDay)
        } else {
            KLog.i("agreeDay = " + agreeDay)
        }
    }

    @Keep
    private fun initAnalysis() {
        // Writes a fixed version code of 102 under the new-user key each time consent is
        // processed.
        SharedPrefs.putLong("new_user_version_code", 102L)

        // Consent is reported to UMConfigure before UMConfigure.init so the SDK starts in its
        // granted state.
        UMConfigure.submitPolicyGrantResult(app, true) // 隐私协议同意后，告知sdk结果
        val UM_CHANNEL = SPUtils.getInstance().getString("MRKW_UMENG_CHANNEL")
        // On the first run no channel is stored, so the current AppChannel value is saved and
        // used; later runs reuse the saved value even if AppChannel returns something else. Both
        // branches initialise with the same app key and message secret.
        if ("" == UM_CHANNEL) {
            // 保存的umeng channel，统一保存为渠道号
            SPUtils.getInstance().putString("MRKW_UMENG_CHANNEL", AppChannel.getChannel())
            // 集成友盟统计
            UMConfigure.init(
                app,
                Constants.mSettingConfig.app.UMENG_APPKEY,
                AppChannel.getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE,
                Constants.mSettingConfig.push.MESSAGE_SECRET
            )

            UmengTdHolder.initGrowMore(app)
        } else {
            // 集成友盟统计
            UMConfigure.init(
                app,
                Constants.mSettingConfig.app.UMENG_APPKEY,
                UM_CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE,
                Constants.mSettingConfig.push.MESSAGE_SECRET
            )

            UmengTdHolder.initGrowMore(app)
        }

        // 百度ssp个性化权限设置
        MobadsPermissionSettings.setPermissionReadDeviceID(true) // 可选，是否允许个性化广告SDK使用phone权限
        MobadsPermissionSettings.setPermissionLocation(true) // 可选，是否允许个性化广告SDK使用位置权限
        MobadsPermissionSettings.setPermissionStorage(true) // 可选，是否允许个性化广告SDK使用存储权限
        MobadsPermissionSettings.setPermissionAppList(true) // 可选，个性化广告SDK是否可以采集app list
        MobadsPermissionSettings.setLimitPersonalAds(true)  // 可选，是否限制个性化广告
    }


    // 使用本地配置，不去请求服务器配置
    @Keep
    private fun initConfigByLocal() {
        if (isAgree()) {
            KLog.i("初始化", "通知审核模式和频道变更")
            // 有权限的情况下（已经同意权限协议）
            val isAuditMode = isAuditModeOrNull()
            // A stored flag, true or false, takes precedence: only mAuditMode fires and no
            // channels are posted. The ConfigHelper channels JSON is posted only when Audit_mode
            // was never saved. postValue is used because callers run on IO threads.
            if (null == isAuditMode) {
                KLog.i("初始化", "没有查询到审核字段，使用本地数据")
                mChannels.postValue(ConfigHelper().getFinalChannelsJson())
            } else {
                KLog.i("初始化", "检查是否审核模式$isAuditMode")
                mAuditMode.postValue(isAuditMode)
            }
        } else {
            KLog.i("初始化", "未同意协议，不通知审核模式和频道变更")
        }
    }

    /**
     * Configures the ad SDK with the app id from Constants and dialog type and animation style 0
     * for download-type ad clicks; config.init() applies it.
     */
    @Keep
    private fun initAdConfig() {
        // 百度广告的配置
        val config = BDAdConfig.Builder() //
            .setAppsid(Constants.getBdCpuAppSid()) // 设置联盟的APPID
            .setDialogParams(
                BDDialogParams.Builder() //
                    .setDlDialogType(0) // 点击下载类广告时候是否使用二次弹窗
                    .setDlDialogAnimStyle(0) // 点击下载类广告时的二次弹窗样式
                    .build()
            ) //
            .putExtraParam("pk_change_rc", "false") // 自定义扩展配置
            .putExtraParam("mi_market_rc", "false") // 自定义扩展配置
            .build(app)
        config.init()
    }

    @Keep
    private fun initAdSpark() {
        // ActivityManager must be initialised here because AppLog.init below asks it for the top
        // activity.
        ActivityManager.getInstance().init(app)
        val channelId = AppChannel.getChannel()
        // Maps the channel id to the name passed to InitConfig; huawei and huaweiads share one
        // name, and any other id, empty included, falls back to "ziranliang".
        val channelname = when (channelId) {
            "xiaomi" -> "小米商店"
            "xiaomiads" -> "小米_分包"
            "vivo" -> "vivo商店"
            "vivoads" -> "vivo信息流"
            "huawei" -> "华为信息流"
            "huaweiads" -> "华为信息流"
            "oppoads" -> "OPPO信息流"
            "oppo" -> "OPPO"
            else -> {
                "ziranliang"
            }
        }
        val config = InitConfig("YOUR_APPLOG_APP_ID", channelname)
        config.setUriConfig(0)// 设置域名配置
        AppLog.setEncryptAndCompress(true)
        config.setLogEnable(false)
        // The deep-link listener and data observer are attached before AppLog.init, and deferred
        // ALink is enabled on the config so the SDK can open the deferred link itself.
        AppLog.setALinkListener(AdSparkALinkListener())
        AppLog.addDataObserver(AdSparkDataObserver())
        config.setAutoStart(true)
        config.setAutoTrackEnabled(false)
        config.enableDeferredALink()
        // 通过SDK自动拉起进行Deferred ALink
        AppLog.init(app, config, ActivityManager.getInstance().getTopActivity())
        AppLog.setHeaderInfo("csj_attribution", 1)
    }

    /**
     * Older path that expects the response as a map of Base64 strings, decodes it into Config.Data
     * lists, persists app settings, channels and max version, logs an event when the first entry
     * is in audit mode, and publishes local config on success or failure.
     */
    @kotlin.Deprecated(message = "Deprecated ， 使用initConfigByServerV2()")
    private fun initConfigByServer() {
        // 获取服务器配置信息
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val UM_CHANNEL = getDefaultUMChannel()
                // 请求服务器配置频道
                val result = model.getKbConfig(UM_CHANNEL, "com.bravivex.app.tools.kw", "1.0.2")
                val (data1, data2, maxVersionCode) = decryptConfigParams(result as LinkedTreeMap<String, String>)
                KLog.i("初始化", "配置==>服务器配置获取成功，审核模式=${data1[0].audit_mode}")

                saveServerConfig(data1[0])

                saveServerChannels(data2)

                saveFinalVersionNum(maxVersionCode)

                Triple(data1, data2, maxVersionCode)
            }.onSuccess {
                if (it.first[0].audit_mode) {
                    try {
                        MobclickAgent.onEvent(app, "isAuditMode")
                    } catch (e: Throwable) {
                    }
                }
                initConfigByLocal()
            }.onFailure {
                KLog.i("初始化", "请求服务器配置数据失败")
                it.printStackTrace()
                doFailureAnalysis(it)
                initConfigByLocal()
            }

        }// 异步请求结束
    }

    /**
     * Current fetch path: the repository result is cast to ConfigV2, and a null response is turned
     * into a Throwable so it takes the same failure branch as network or cast errors.
     */
    private fun initConfigByServerV2() {
        // 获取服务器配置信息
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val UM_CHANNEL = getDefaultUMChannel()
                val configV2 = model.getKbConfig(
                    UM_CHANNEL,
                    "com.bravivex.app.tools.kw",
                    "1.0.2"
                ) as ConfigV2?
                    ?: throw Throwable("RespIsNullException")
                NetConfigParser.parseConfigV2(configV2)

                // Publishing from storage after NetConfigParser runs means observers see whatever
                // the parser persisted; the failure branch does the same, so observers still get
                // the last stored values.
                initConfigByLocal()
            }.onFailure { throwable ->
                KLog.i("初始化", "请求服务器配置数据失败")
                throwable.printStackTrace()
                doFailureAnalysis(throwable)
                initConfigByLocal()
            }
        }
    }

    @Keep
    private fun doFailureAnalysis(throwable: Throwable) {
        KLog.e("TabVM", throwable)
        // 1.获取上次的请求时间
        val lastTime = SPUtils.getInstance().getLong("LAST_CHECK_UPGRADE_TIME", 0)
        // The event name records whether a network was available when the request failed,
        // separating server errors from offline starts.
        if (NetWorkUtils.isNetworkAvailable(app)) {
            AnalysisAgent.uploadEvent(app, "channel_get_fail_1", "频道请求失败，message=${throwable.message}")
        } else {
            AnalysisAgent.uploadEvent(app, "channel_fail_no_network", "无网络")
        }
    }

    @Keep
    private fun decryptConfigParams(data: LinkedTreeMap<String, String>):Triple<ArrayList<Config.Data>, ArrayList<Config.Data> , String> {
        val encodedData1 = data["data1"]
        val encodedData2 = data["data2"]
        val maxVersionCode = data["maxversion_code"] ?: ""

        val data1Byte = encodedData1?.toByteArray(StandardCharsets.UTF_8)

        val decodedBytes1 = Base64.decodeBase64(data1Byte)
        val decodeData1 = String(decodedBytes1, StandardCharsets.UTF_8)
        val data2Byte = encodedData2?.toByteArray(StandardCharsets.UTF_8)
        val decodedBytes2 = Base64.decodeBase64(data2Byte)
        val decodeData2 = String(decodedBytes2, StandardCharsets.UTF_8)
        val result1 = Gson().fromJson(decodeData1, Array<Config.Data>::class.java)
        val result2 = Gson().fromJson(decodeData2, Array<Config.Data>::class.java)

        val result1ArrayList: ArrayList<Config.Data> = arrayListOf(* result1)
        val result2ArrayList: ArrayList<Config.Data> = arrayListOf(* result2)

        KLog.d(TAG, "onResponse: getdata1 = $decodeData1")
        KLog.d(TAG, "onResponse: getdata2 = $decodeData2")
        return Triple(result1ArrayList , result2ArrayList , maxVersionCode)
    }

    /**
     * Persists the first config entry; the fields above use commit for a synchronous write, while
     * the splash ad switch below uses put.
     */
    @Keep
    private fun saveServerConfig(data1: Config.Data) {
        // 保存配置
        // 1.APPSID
        SPUtils.getInstance().commitString("APPSID", data1.appid)
        // 2.SUBCHANNELID
        SPUtils.getInstance().commitString("SUBCHANNELID", data1.platform_id)
        // 3.mrkw_Count
        SPUtils.getInstance().commitInt("mrkw_Count", data1.count)
        // 4.mrkw_Time
        SPUtils.getInstance().commitInt("mrkw_Time", data1.time)

        SPUtils.getInstance().commitBoolean("Audit_mode", data1.audit_mode)

        // 5.热字段
        SPUtils.getInstance().commitString("hot", data1.hot)

        SPUtils.getInstance().getBoolean("Audit_mode", false)

        // 6.开屏广告开关
        try {
            SPUtils.getInstance().putBoolean("splashAdEnable" , data1.open_screen_advertising)
        } catch (e: Throwable) {
        }

        KLog.i("初始化", "配置==>服务器配置已保存")
    }

    @Keep
    private fun saveServerChannels(result2: ArrayList<Config.Data>) {

        // The whole channel list is stored as one JSON string under "channels".
        val channelsJson = Gson().toJson(result2)
        SPUtils.getInstance().putString("channels", channelsJson)
    }

    @Keep
    private fun saveFinalVersionNum(maxVersionCode: String) {
        SPUtils.getInstance().putString("finalVersion", maxVersionCode)
    }

    @Keep
    private fun checkNeedUpgrade(): Boolean {
        // 1.获取上次的请求时间
        val lastTime = SPUtils.getInstance().getLong("LAST_CHECK_UPGRADE_TIME", 0)
        // 2.获取现在的时间
        val curTime = System.currentTimeMillis()
        KLog.d(TAG, "checkUpgrade lastTime:$lastTime, curTime:$curTime")
        KLog.d(TAG, "checkUpgrade: ${curTime - lastTime}")
        // 24小时
        val needUpgrade = abs(curTime - lastTime) > 1000 * 60 * 60 * 24
        if (needUpgrade) {
            val networkAvailable = NetWorkUtils.isNetworkAvailable(Utils.getContext())
            KLog.d(TAG, "checkUpgrade isNetworkAvailable:$networkAvailable")
            // The timestamp is written only with a network and before the request runs, so a
            // failed fetch is not retried by this check for another 24 hours; offline starts keep
            // the old time and retry on the next call.
            if (networkAvailable) {
                // 有网络，才进行配置更新
                SPUtils.getInstance().putLong("LAST_CHECK_UPGRADE_TIME", curTime)
                return true
            } else {
                // 没有网络，则不进行配置更新
                return false
            }
        }
        return false
    }

    // 判断是否同意了隐私政策
    @Keep
    private fun isAgree(): Boolean {
        return SPUtils.getInstance().getBoolean("agree", false)
    }

    // 判断上次请求中是否是审核模式
    @Keep
    private fun lastWasAuditMode(): Boolean {
        // 上次是审核模式，那么需要每次请求检测，当前是否为审核模式
        return isAuditMode()
    }

    /**
     * Returns false when the flag was never stored, unlike isAuditModeOrNull, which lets
     * initConfigByLocal tell "never saved" from "saved as false".
     */
    @Keep
    private fun isAuditMode(): Boolean = SPUtils.getInstance().getBoolean("Audit_mode", false)

    // 未保存过审核字段时返回null
    @Keep
    fun isAuditModeOrNull(): Boolean? = SPUtils.getInstance().getBooleanOrNull("Audit_mode")

    /**
     * Formats the current time in the device's default locale as year-month-day.
     */
    fun getCurrentDay(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return simpleDateFormat.format(System.currentTimeMillis())
    }

    // 通知当前的审核模式
    @Keep
    val mAuditMode: SingleLiveEvent<Boolean> = SingleLiveEvent()
    // 表示，返回了频道变更数据
    @Keep
    val mChannels: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Parses the default audit channel JSON from Constants into a mutable list of Config.Data.
     */
    private fun getAuditChannels(): ArrayList<Config.Data> {
        val result = Gson().fromJson(Constants.getDefaultAuditChannelStr(), Array<Config.Data>::class.java)
        return arrayListOf(* result)
    }

    /**
     * Returns the saved analytics channel, first writing AppChannel's value when the stored one is
     * empty, and returning AppChannel directly if the store still yields an empty value.
     */
    @Keep
    private fun getDefaultUMChannel(): String {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("MRKW_UMENG_CHANNEL"))) {
            // 如果频道号是空的，则修正频道
            SPUtils.getInstance().putString(
                "MRKW_UMENG_CHANNEL", AppChannel.getChannel())
        }
        // 错误的情况，修正UMENG_CHANNEL 为初始化时始终正确的渠道号
        var UM_CHANNEL = SPUtils.getInstance().getString("MRKW_UMENG_CHANNEL")
        KLog.d(TAG, "getConfig1: $UM_CHANNEL")
        if (TextUtils.isEmpty(UM_CHANNEL)) {
            // 如果修正后，依然有问题，则使用当前渠道号
            UM_CHANNEL = AppChannel.getChannel()
        }
        return UM_CHANNEL!!
    }
}
