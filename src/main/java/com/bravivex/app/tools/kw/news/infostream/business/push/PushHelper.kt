/*
 * Groups push-related helpers in one singleton. init checks two stored settings in order, a
 * same-day agreement date and then a notify switch, and stops at the first one that says so before
 * it calls the Umeng main-process check. initChannels registers vendor push channels using ids and
 * keys read from Constants.mSettingConfig.push. startCustomVideoActivity turns a custom push event
 * into deep-link strings and logs them. It puts the main page link first only while fewer than
 * eight seconds have passed since NewsManager.initializationTime.
 */
package com.bravivex.app.tools.kw.news.infostream.business.push

import android.content.Context

import com.umeng.commonsdk.utils.UMUtils
import com.bravivex.app.tools.kw.news.infostream.app.config.AdSettingSPUtils
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.app.config.NewsManager
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils

import java.text.SimpleDateFormat
import java.util.Locale

import me.goldze.mvvmhabit.utils.KLog

import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object PushHelper {

    /** 消息提醒开关的存储键 */
    private const val NOTIFY_SWITCH = "NOTIFY_SWITCH"


    /**
     * Builds today's date as year-month-day text in the device's default locale. init compares it
     * to the stored agree_date as plain strings, so a stored value only matches if it uses this
     * same pattern.
     */
    private fun getCurrentDay(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(System.currentTimeMillis())
    }

    /**
     * 设置厂商推送通道
     */
    private fun initChannels(context: Context?) {
        //小米推送
        MiPushRegistar.register(
            context,
            Constants.mSettingConfig.push.PUSH_CHANNEL_XIAOMI_ID,
            Constants.mSettingConfig.push.PUSH_CHANNEL_XIAOMI_KEY,
            false
        )
        //OPPO的appKey和appSecret，请到自己到推送管理后台查看
        OppoRegister.register(
            context,
            Constants.mSettingConfig.push.PUSH_CHANNEL_OPPO_APP_KEY,
            Constants.mSettingConfig.push.PUSH_CHANNEL_OPPO_APP_SECRET
        )
        //VIVO
        VivoRegister.register(context)
        //HW (HuaWei)
        HuaWeiRegister.register(context)
    }


    /**
     * 判断当前时间是否在应用初始化时间八秒之后，并打印秒数
     */
    private fun isInitializedTimePassed(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Integer division truncates the milliseconds, so 7999 ms gives 7 and the check fails,
        // while 8000 ms gives 8 and passes.
        val elapsedSeconds =
            (currentTime - NewsManager.initializationTime) / 1000 // 计算相差的秒数
        KLog.d("isMainActivityRunning == elapsedSeconds=$elapsedSeconds")
        return elapsedSeconds >= 8
    }


    /**
     * 本日已同意隐私权限或用户关闭了消息提醒时直接返回
     */
    fun init(context: Context?) {
        //判断上次权限同意时间是否为本日
        val agreeDay = SPUtils.getInstance().getString("agree_date")
        KLog.i("agreeDay = $agreeDay，getCurrentDay = ${getCurrentDay()}")
        // Equal strings mean agreement was already recorded today, so nothing after this point
        // runs.
        if (getCurrentDay() == agreeDay) return

        //用户是否禁止此提醒
        val mNotifySwitch = AdSettingSPUtils.getInstance().getBoolean(NOTIFY_SWITCH, true)
        if (!mNotifySwitch) {
            KLog.i("用户禁止消息提醒")
            return
        }
        KLog.i("用户允许消息提醒")
        // Reached only when both checks pass; the returned value is not kept.
        UMUtils.isMainProgress(context)
    }



    /**
     * 拼接自定义页面的 deep link 并打印
     */
    fun startCustomVideoActivity(customAction: UmengCustomEvent) {
        val mainDeepLink = Constants.mSettingConfig.mainDeepLink
        val customDeepLink = Constants.mSettingConfig.customDeepLink
        val pageList = arrayListOf<String>()
        KLog.i("custom = $customAction")
        // Before the eight-second mark the main deep link is queued first, so the list holds two
        // entries; after it, the list holds only the custom link.
        if (!isInitializedTimePassed()) {
            pageList.add(mainDeepLink)
        }
        // The event fields go into the query as their string forms, in the order url, title, type,
        // video_id, video_url.
        pageList.add("${customDeepLink}?url=${customAction.push_url}&title=${customAction.title}&type=${customAction.type}&video_id=${customAction.video_id}&video_url=${customAction.video_url}")
        // Each built link is written to the log.
        pageList.forEach {
            KLog.i("pageList = $it")
        }

    }


}
