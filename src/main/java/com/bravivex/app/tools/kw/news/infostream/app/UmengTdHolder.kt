/*
 * Starts Umeng analytics in two stages, based on stored flags. The pre-initialisation always runs
 * with the saved channel. The full start, which also starts the ad SDK, runs only once the user
 * has agreed and audit mode is off. Each flag is re-read from shared preferences on every access,
 * so a call made after the agree flag changes takes the full path.
 */
package com.bravivex.app.tools.kw.news.infostream.app

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import com.bravivex.app.tools.kw.news.infostream.ad.TTAdManagerHolder
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import me.goldze.mvvmhabit.utils.KLog

object UmengTdHolder {

    /**
     * Uses the stored channel override, and falls back to the build's channel when none is saved.
     */
    private val umengChannel: String
        get() = SPUtils.getInstance().getString("MRKW_UMENG_CHANNEL", AppChannel.getChannel())

    private val userAgreeState: Boolean
        get() = SPUtils.getInstance().getBoolean("agree", false)

    private val isAuditMode: Boolean
        get() = SPUtils.getInstance().getBoolean("Audit_mode", false)


    fun init(context: Application) {
        // Read once into a local so that preInit and init get the same channel value.
        val umengChannel = umengChannel
        UMConfigure.preInit(
            context,
            Constants.mSettingConfig.app.UMENG_APPKEY,
            umengChannel
        )
        if (userAgreeState) {
            // In audit mode the method returns after preInit, so neither full analytics nor the ad
            // SDK starts.
            if (isAuditMode) {
                KLog.i("初始化", "审核状态不初始化Um、TalkingData、GroMore")
                return
            }
            UMConfigure.submitPolicyGrantResult(context, true)
            UMConfigure.init(
                context,
                Constants.mSettingConfig.app.UMENG_APPKEY,
                umengChannel,
                UMConfigure.DEVICE_TYPE_PHONE,
                Constants.mSettingConfig.push.MESSAGE_SECRET
            )
            initGrowMore(context)
            KLog.d(UmengTdHolder::class.java.simpleName, "用户同意")
        } else {
            KLog.d(UmengTdHolder::class.java.simpleName, "第一次安装")
        }
    }

    /**
     * The ad holder's init runs before its start.
     */
    fun initGrowMore(context: Application) {
        TTAdManagerHolder.init(context)
        TTAdManagerHolder.start(context)
    }
}
