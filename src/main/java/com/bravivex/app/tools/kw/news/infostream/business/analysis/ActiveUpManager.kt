/*
 * Reports device activation and next-day retention to a server through ServerActiveClient,
 * recording each success in preferences so it is not sent again. Both public entry points first
 * resolve an OAID through checkOaid, which uses the cached or saved value or asks UMConfigure for
 * one, then launch an IO coroutine that runs doSysUp or doCustomUp. The system path sends once and
 * stores the day; the custom path sends a first-day activation, then on the following calendar day
 * a retention event. Success state lives in SPUtils and ActivePrefs keys, the OAID and IMEI are
 * also cached in memory, and upload failures are logged or turned into analysis events by
 * checkUpError.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis

import com.bytedance.applog.AppLog
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.bravivex.app.tools.kw.news.infostream.app.config.ActivePrefs
import com.bravivex.app.tools.kw.news.infostream.app.config.ContextHolder
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.analysis.bean.ActiveAnalysisHelper
import com.bravivex.app.tools.kw.news.infostream.business.analysis.bean.WrapId
import com.bravivex.app.tools.kw.news.infostream.util.ImeiUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.http.NetworkUtil
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.Utils

/**
 * Singleton scope for the upload coroutines; its context pairs one long-lived Job with the main
 * dispatcher, while each launch here switches to Dispatchers.IO.
 */
object ActiveUpManager : IActive, CoroutineScope {

    /**
     * In-memory IMEI filled by getSavedImei; null or empty means the next lookup goes back to
     * preferences and ImeiUtils.
     */
    private var mImei: String? = null

    @Volatile
    private var mOaid: String? = null

    private var job: CompletableJob

    private val client = ServerActiveClient()

    init {
        job = Job()
    }

    /**
     * Runs action with an OAID, taking getSavedOaid when it is non-empty and otherwise requesting
     * one from UMConfigure asynchronously. Exceptions are swallowed, so on failure action simply
     * never runs.
     */
    private fun checkOaid(action: (oaid: String) -> Unit) {
        try {
            KLog.i("checkOaid")
            val savedOaid = getSavedOaid()
            if (savedOaid.isNullOrEmpty()) {
                KLog.i("saved oaid.isEmpty()")
                UMConfigure.getOaid(
                    Utils.getContext(),
                    object : OnGetOaidListener {
                        // Per-request guard so repeated callbacks from UMConfigure invoke this
                        // request's action only once.
                        private var handled = false
                        override fun onGetOaid(oaid: String) {
                            // Only the first callback result is stored while mOaid is null. Each
                            // request runs its own action once.
                            if (mOaid == null) {
                                mOaid = oaid
                                KLog.i("通过UM获取到oaid=$oaid ${Thread.currentThread().name}")
                                ActivePrefs.setStringPrefs("oaid", oaid)
                            }
                            if (!handled) {
                                handled = true
                                action(oaid)
                            }
                        }
                    })
            } else {
                action.invoke(savedOaid)
            }

        } catch (t: Throwable) {
        }
    }

    /**
     * Records why an upload failed: with no network it sends the no_network reason, with network
     * but no saved OAID the no_id reason, and otherwise nothing. The event name is
     * active_sys_result for SYS and active_custom_result for any other type.
     */
    private fun checkUpError(type: ActiveType) {
        try {
            if (!NetworkUtil.isNetworkAvailable(ContextHolder.getContext())) {
                KLog.i("无网络")
                ActiveAnalysisHelper.doAnalysisFail(if(type == ActiveType.SYS)  "active_sys_result" else "active_custom_result", "active_up_fail_no_network", getCurrentDay())
                KLog.d("激活失败，无网络")
            } else {
                if (getSavedOaid().isNullOrEmpty()) {
                    ActiveAnalysisHelper.doAnalysisFail(if(type == ActiveType.SYS)  "active_sys_result" else "active_custom_result", "active_up_fail_no_id", getCurrentDay())
                    KLog.d("激活失败，没有WrapId")
                }
            }
        } catch (t: Throwable) {
        }
    }

    /**
     * Chooses the custom step: with no stored first custom day it sends the first-day activation;
     * on that same day it does nothing; on any later day not yet in the retained record it tries
     * the retention upload.
     */
    suspend fun doCustomUp(oaid: String) {
        try {
            var wrapId = WrapId().apply {
                this.oaid = oaid
                this.imei = getSavedImei()
            }

            val firstCustomDay = getUpFirstCustomDay()
            if (firstCustomDay.isNullOrEmpty()) {
                KLog.i("未自定义激活过，上报首日自定义激活")
                // FIRST_USER is set together with the first-day record after a successful upload,
                // so this skips a repeat activation if the flag remains without the record.
                if (!SPUtils.getInstance().getBoolean("FIRST_USER", false)) {
                    doActiveCustomFirstDay(wrapId)
                }
            } else {
                val currentDay = getCurrentDay()
                if (currentDay == firstCustomDay) {
                    KLog.i("无需上传，今天是首日自定义激活")

                } else {
                    val currentDayActiveRetained = isActiveRetainedAtDay(currentDay)
                    if (!currentDayActiveRetained) {
                        KLog.i("开始上报次留")
                        // FIRST_USER_TIME is set after a successful retention upload, blocking any
                        // further retention attempts.
                        if (!SPUtils.getInstance().getBoolean("FIRST_USER_TIME", false)) {
                            doActiveMoreThen2Day(wrapId)
                        }

                    } else {
                        KLog.i("第${currentDay}天次留已经上报过")
                    }
                }
            }
        } catch (t: Throwable) {
            // The upload helpers catch their own errors, so this handles failures from building
            // the WrapId or reading preferences.
            checkUpError(ActiveType.CUSTOM)
            t.printStackTrace()
            KLog.i("上传自定义激活或留存失败" + t)
        }
    }

    /**
     * Public entry for custom activation; the upload runs later on an IO coroutine once an OAID is
     * available.
     */
    override fun onUploadCustomActive() {
        try {
            KLog.i("准备上传自定义激活")
            checkOaid { oaid ->
                launch(Dispatchers.IO) {
                    doCustomUp(oaid)
                }
            }
        } catch (t: Throwable) {
            KLog.d("上传自定义激活失败 $t")
        }
    }

    /**
     * Sends the system activation at most once: a stored upload day returns early, and only a
     * response with ret 0 stores the day, so any other outcome leaves the next call free to retry.
     */
    suspend fun doSysUp(oaid: String) {
        try {
            if (isSysActiveAlreadyUploaded()) return
            var wrapId = WrapId().apply {
                this.oaid = oaid
                this.imei = getSavedImei()
            }
            // Throwing here routes an empty id into the catch, where checkUpError reports the
            // cause.
            if (wrapId.isNullOrEmpty()) {
                throw Exception("WrapId is null or empty")
            }

            val resp = client.fetchActiveAtSys(wrapId)
            if (resp != null && resp.ret == 0) {
                KLog.i("系统激活上报成功->"+resp);
                saveUpSysToday()
                ActiveAnalysisHelper.doAnalysisActive(
                    "activation_sys",
                    resp,
                    getCurrentDay(),
                )
            }
        } catch (t: Throwable) {
            checkUpError(ActiveType.SYS)
        }
    }

    /**
     * Public entry for system activation, following the same OAID-then-IO-launch path as
     * onUploadCustomActive but running doSysUp.
     */
    override fun onUploadSysActive() {
        KLog.i("调用 onUploadSysActive ${Thread.currentThread().name}")
        try {
            KLog.i("上传系统激活")
            checkOaid { oaid ->
                launch(Dispatchers.IO) {
                    doSysUp(oaid)
                }
            }
        } catch (t: Throwable) {
            KLog.d("上传系统激活失败 $t")
        }
    }

    /**
     * Launches inherit the shared job; the Main dispatcher here is replaced by Dispatchers.IO in
     * both launches.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * True once any system upload day has been stored, whatever that day is.
     */
    fun isSysActiveAlreadyUploaded(): Boolean {
        this.getLastUpSysDay().let { lastUpSysDay ->
            return !lastUpSysDay.isNullOrEmpty()
        }
    }

    /**
     * Day key used by every stored record, formatted as yyyy-MM-dd; a new formatter per call means
     * no SimpleDateFormat instance is shared between IO coroutines.
     */
    fun getCurrentDay(): String {
        // 创建SimpleDateFormat对象，指定日期格式
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // 获取当前时间戳
        val currentTime = System.currentTimeMillis()
        // 格式化时间戳
        return sdf.format(currentTime)
    }

    private fun computeDaysDiff(start: Date, end: Date): Int {
        //以下这个是计算以天为单位的差值
        try {
            // Division by 86,400,000 ms is rounded to the nearest whole day. Both dates come from
            // parseDate, so consecutive days give 1 even across a daylight-saving change.
            return Math.round((end.getTime() - start.getTime()) / (1000.0 * 3600 * 24)).toInt()
        } catch (e: Throwable) {
            // A zero result is treated by doActiveMoreThen2Day as not the next day, so nothing is
            // uploaded.
            return 0
        }

    }

    /**
     * Stores today as the first custom activation day; doCustomUp compares later days against this
     * value.
     */
    private fun saveUpFirstCustomDay() {
        try {
            val currentDay = getCurrentDay()
            KLog.i("getCurrentDay() = $currentDay")
            SPUtils.getInstance().putString("upload_active_record", currentDay)
        } catch (t: Throwable) {
            KLog.e("saveUpFirstCustomDay error = $t")
            t.printStackTrace()
        }
    }

    private fun saveUpSysToday() {
        SPUtils.getInstance().putString("upload_active_sys_day", getCurrentDay())
    }

    /**
     * Replaces the stored retained value with the given day plus a trailing space, and returns
     * true only when that day was not already present.
     */
    private fun saveActive2days(dataStr: String): Boolean {
        try {

            if (!isActiveRetainedAtDay(dataStr)) {
                ActivePrefs.setStringPrefs("active_retained_days", "$dataStr ")
                return true
            }
        } catch (t: Throwable) {

        }
        return false
    }

    /**
     * Matches by substring against the stored value, so a day counts as retained when its
     * yyyy-MM-dd text appears there; a preference error counts as not retained.
     */
    private fun isActiveRetainedAtDay(dataStr: String): Boolean {
        try {
            val retained_days = ActivePrefs.getStringPrefs("active_retained_days", "")!!
            if (retained_days.contains(dataStr)) {
                return true
            }
        } catch (t: Throwable) {

        }
        return false
    }

    /**
     * Prefers the in-memory OAID and falls back to the persisted one, which may be empty; callers
     * treat null and empty alike.
     */
    fun getSavedOaid(): String? {
        if (!mOaid.isNullOrEmpty()) return mOaid
        return ActivePrefs.getStringPrefs("oaid", "")
    }

    /**
     * Returns only the in-memory value, which stays null until getSavedImei has run.
     */
    fun getIMEI(): String? {
        return mImei
    }

    /**
     * Looks up the IMEI in memory, then preferences, then ImeiUtils, persisting only a non-empty
     * device value. If ImeiUtils throws, the preference value is returned and mImei is left
     * unchanged.
     */
    private fun getSavedImei(): String? {
        if (!mImei.isNullOrEmpty()) return mImei
        var saveIMEI = ActivePrefs.getStringPrefs("imei", "")
        try {
            if (saveIMEI.isNullOrEmpty()) {
                saveIMEI = ImeiUtils.getImei(ContextHolder.getContext())
                if (!saveIMEI.isNullOrEmpty()) {
                    ActivePrefs.setStringPrefs("imei", saveIMEI)
                }
            }
            mImei = saveIMEI
        } catch (t: Throwable) {

        }
        return saveIMEI
    }

    /**
     * Reads the first custom day record; null or empty means the first-day activation has not
     * succeeded yet.
     */
    private fun getUpFirstCustomDay(): String? {
        try {
            var firstCustomDay = SPUtils.getInstance().getString("upload_active_record")
            KLog.i("firstCustomDay = $firstCustomDay")
            return firstCustomDay
        } catch (error: Throwable) {
            KLog.e("getUpFirstCustomDay error = $error")
            return null
        }
    }

    private fun getLastUpSysDay(): String? {
        return SPUtils.getInstance().getString("upload_active_sys_day")
    }


    /**
     * Retention upload for the day after the first custom activation. Example: a first day stored
     * one calendar day before today gives dayDiff 1 and an upload; two days later gives 2 and
     * nothing is sent, with no flag set, so each later call recomputes and skips.
     */
    private suspend fun doActiveMoreThen2Day(wrapId: WrapId) {
        try {
            // A missing record or unparsable date throws here via !! and ends in the catch below,
            // which only logs.
            val firstDay = parseDate(getUpFirstCustomDay()!!)!!
            val currentDay = parseDate(getCurrentDay())!!
            val dayDiff = computeDaysDiff(firstDay, currentDay)
            // Only exactly one day qualifies, so retention is never reported for later days.
            if (dayDiff == 1) {
                val resp = client.fetchActiveAtCustom2Day(dayDiff, wrapId)
                if (resp != null && resp.ret == 0) {
                    KLog.i("自定义次留：" + dayDiff + "天上报成功->" + resp)
                    AppLog.onEventV3("grown_attribution_event_retention_2d")
                    // On ret 0 the day is recorded before the flag, so both isActiveRetainedAtDay
                    // and FIRST_USER_TIME block a resend.
                    saveActive2days(getCurrentDay())
                    ActiveAnalysisHelper.doAnalysis2Day(
                        dayDiff.toString(),
                        resp,
                        getCurrentDay(),
                    )
                    SPUtils.getInstance().putBoolean("FIRST_USER_TIME", true)
                }
            }
        } catch (e: Throwable) {
            KLog.i("上报次留失败 " + e)
        }
    }

    /**
     * Returns null instead of throwing on a malformed date; doActiveMoreThen2Day then fails at its
     * !! and logs.
     */
    private fun parseDate(dateStr: String): Date? {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            format.parse(dateStr)
        } catch (t: Throwable) {
            KLog.i("getDate onFailure " + t)
            t.printStackTrace()
            null
        }
    }

    /**
     * Sends the first-day custom activation; only ret 0 stores the day, fires the AppLog event,
     * records analysis and sets FIRST_USER, so a failed or non-zero response is retried on the
     * next call.
     */
    private suspend fun doActiveCustomFirstDay(wrapId: WrapId) {
        try {
            val resp = client.fetchActiveAtCustom(wrapId)
            if (resp != null) {
                if (resp.ret == 0) {
                    KLog.i("自定义首日激活上报成功->" + resp)
                    saveUpFirstCustomDay()
                    AppLog.onEventV3("grown_attribution_event_custom_activition")

                    ActiveAnalysisHelper.doAnalysisActive(
                        "activation_custom",
                        resp,
                        getCurrentDay(),
                    )
                    SPUtils.getInstance().putBoolean("FIRST_USER", true)
                }
            }
        } catch (t: Throwable) {
            KLog.i("doActiveCustomFirstDay error->" + t)
            t.printStackTrace()
        }
    }
}
