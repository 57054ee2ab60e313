/*
 * Settings screen that wires rows of a view-binding layout to actions: flipping a stored
 * recommendation flag, choosing a news font level, opening agreement, privacy and feedback pages,
 * launching a WeChat mini program, entering child mode and clearing cache. Clearing cache does not
 * delete files; it stores the current total under a preference key, and the size shown is the
 * total minus that stored amount. The fragment is its own CoroutineScope on the main dispatcher,
 * and the clear coroutine hands off to a main-thread Handler that shows a toast and refreshes the
 * size label. Font changes resize every text view collected in mTvList during onViewCreated, which
 * has to run before any handler that touches binding or the switch.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.databinding.SettingsAuditFragmentBinding
import com.bravivex.app.tools.kw.news.infostream.app.config.AdSettingSPUtils
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.analysis.AnalysisAgent
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.business.helper.NewsDelegate
import com.bravivex.app.tools.kw.news.infostream.model.entity.MessageResetSettingTitleSizeEvent
import com.bravivex.app.tools.kw.news.infostream.ui.activity.CommonWebActivity
import com.bravivex.app.tools.kw.news.infostream.util.AppSettingConfigUtils
import com.bravivex.app.tools.kw.news.infostream.util.CacheDataManager
import com.bravivex.app.tools.kw.news.infostream.util.FontSettingUtil
import com.bravivex.app.tools.kw.news.protocal.activity.ChildTipActivity
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap

import kotlin.coroutines.CoroutineContext
import kotlin.math.max

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.utils.KLog

import org.greenrobot.eventbus.EventBus

class AuditSettingFragment : Fragment(), CoroutineScope {

    /**
     * Set only in onCreateView; any access before that throws because it is lateinit.
     */
    private lateinit var binding: SettingsAuditFragmentBinding

    /**
     * 个性化推荐开关
     */
    private var persionRecommendSwitch: Switch? = null

    private var mTvFontScaleDes: TextView? = null
    private var mTvSize: FloatArray? = null

    /**
     * Parent of every coroutine launched here; onDestroyView cancels its children but keeps the
     * job itself, so a re-created view can still launch.
     */
    private var job: CompletableJob = Job()


    private val KEY_QQ_GROUP = "YOUR_QQ_GROUP_KEY"

    /**
     * Read from the shared config on first use, not when the fragment is built.
     */
    private val WEIXIN_APP_ID by lazy { Constants.mSettingConfig.WEIXIN_APP_ID }
        // 小程序原始ID
    private val WEIXIN_XIAOCHENGXU_ID = "YOUR_MINI_PROGRAM_ORIGINAL_ID"

    /**
     * Preference flag that defaults to true and is set to false by jump2MiniProgram; it decides
     * whether tvNew is shown.
     */
    private val mFirstGoMiniProgramKey = "first_go_mini_program"

    /**
     * Text views whose sizes follow the font level; filled in onViewCreated and cleared in
     * onDestroyView so a re-created view starts with an empty list.
     */
    private val mTvList: MutableList<TextView> = ArrayList()

    /**
     * Index into Key for the current font label; starts at 1 and keeps its previous value when the
     * default size matches none of the four values.
     */
    var check = 1
    /**
     * Labels in the same order as FontSettingUtil.FONT_SIZE_VALUES, so index n names the size at
     * index n.
     */
    val Key = arrayOf("小", "标准", "大", "超大")
    /**
     * Preference key for the byte count that is subtracted from the real cache size before
     * display.
     */
    private val BD_CPU_CACHE_SIZE = "bd_cpu_cache_size"

    /**
     * Errors from reading the cache size are printed and leave the label unchanged.
     */
    private fun calculateCacheSize() {
        try {
            binding.tvCacheSize.text = fakeCalculateCacheSize()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Keep
    private fun enterChildMode(view: View?) {
        startActivity(Intent(requireActivity(), ChildTipActivity::class.java))
    }

    /**
     * Returns the formatted cache size minus the stored amount. Example: stored 30000, real 50000
     * gives 20000; if the real size drops to 10000, below the stored 30000, the stored value is
     * reset to 10000 and 0 is shown, so later growth is counted from there.
     */
    private fun fakeCalculateCacheSize(): String {
        val ignoreCacheSize = SPUtils.getInstance().getLong(BD_CPU_CACHE_SIZE, 0)
        val manager = CacheDataManager
        val totalCacheSizeLong = manager.getTotalCacheSizeLong(requireContext())
        KLog.i("保存缓存 = $ignoreCacheSize 真实缓存 = $totalCacheSizeLong")
        return if (totalCacheSizeLong < ignoreCacheSize) {
            saveIgnoreCacheSize(totalCacheSizeLong)
            manager.getFormatSize(0.0)
        } else {
            // max keeps the value at zero or above, so the formatter never gets a negative number.
            manager.getFormatSize(max(totalCacheSizeLong - ignoreCacheSize, 0L).toDouble())
        }
    }

    /**
     * 不实际删除缓存，只记下当前缓存大小，之后显示时减去这部分
     */
    private fun fakeClearCache() {
        // Runs on the main dispatcher through coroutineContext; the half-second delay keeps the
        // confirm dialog from closing straight into the toast.
        launch {
            delay(500)
            saveIgnoreCacheSize(CacheDataManager.getTotalCacheSizeLong(requireContext()))
            // The Handler shows the toast and recomputes the label, which now reads zero because
            // the stored amount equals the total.
            handler.sendEmptyMessage(0)
        }
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    Toast.makeText(requireContext(), "清理完成", Toast.LENGTH_SHORT).show()
                    try {
                        binding.tvCacheSize.text = fakeCalculateCacheSize()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun initClickListener() {
        // Each listener passes null because the handlers ignore the view argument.
        binding.persionRecommendSwitch.setOnClickListener { onClickPerRecommend(null) }
        binding.fontsize.setOnClickListener { onClickFontSize2(null) }
        binding.userAgreementView.setOnClickListener { onClickUserAgreement(null) }
        binding.privacyPolicyView.setOnClickListener { onClickPrivacyPolicy(null) }
        binding.rlFeedBack.setOnClickListener { doFeedback(null) }
        binding.rlDoClearCache.setOnClickListener { doClearCache(null) }
        binding.rlGoSmallProgram.setOnClickListener { jump2MiniProgram(null) }
        binding.rlChildMode.setOnClickListener { enterChildMode(null) }
    }

    /**
     * 点击字体大小 2
     */
    @Keep
    fun onClickFontSize2(v: View?) {
        // The listener maps the chosen scale to a level from 1 to 4 and applies
        // FONT_SIZE_VALUES[level - 1] with the label index level - 1; any other level changes
        // nothing.
        FontSettingUtil.showDialog(requireActivity(), "setting", object : FontSettingUtil.OnFontScaleChangedListener{
            override fun onFontScaleChanged(fontScale: Float) {
                when (FontSettingUtil.getInfoStreamFontLv(fontScale)) {
                    1 -> setNewsFontSize(FontSettingUtil.FONT_SIZE_VALUES[0], 0)
                    2 -> setNewsFontSize(FontSettingUtil.FONT_SIZE_VALUES[1], 1)
                    3 -> setNewsFontSize(FontSettingUtil.FONT_SIZE_VALUES[2], 2)
                    4 -> setNewsFontSize(FontSettingUtil.FONT_SIZE_VALUES[3], 3)
                    else -> {
                    }
                }
            }

            override fun onDismiss() {
                // Dismissing restores the stored default size; level -1 makes setNewsFontSize
                // derive the label from that size through getValue.
                setNewsFontSize(NewsDelegate().defaultSize, -1)
            }
        })
    }

    /**
     * Returns false when startActivity throws, for example when no app handles the scheme; the key
     * is appended at the end of the encoded query.
     */
    private fun joinQQGroup(key: String): Boolean {
        val intent = Intent()
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            startActivity(intent)
            true
        } catch (e: Exception) {
            // 未安装手Q或安装的版本不支持
            false
        }
    }

    private fun saveIgnoreCacheSize(ignoreSize: Long) {
        SPUtils.getInstance().putLong(BD_CPU_CACHE_SIZE, ignoreSize)
    }

    // 设置mTvList所有字体大小
    private fun setNewsFontSize(newFontSize: Int, level: Int) {
        if (level < 0) {
            getValue()
        } else {
            binding.fontText.text = Key[level]
        }
        for (view in mTvList) {
            // The two tip views keep smaller offsets from the base size: with 18 the version tip
            // gets 10 and the mini program tip 16, the rest 18.
            if (view.id == R.id.tv_new_version_tip) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (newFontSize - 8).toFloat())
            } else if (view.id == R.id.tv_mini_program_tip) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (newFontSize - 2).toFloat())
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, newFontSize.toFloat())
                KLog.i("字体大小 = $newFontSize")
                // Posts the new size so other screens listening on the default EventBus can update
                // their titles.
                EventBus.getDefault().post(MessageResetSettingTitleSizeEvent(newFontSize.toFloat()))
            }
        }
    }

    /**
     * Combining job with Dispatchers.Main means every launch here runs on the UI thread and is
     * cancelled by job.cancelChildren.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    @Keep
    fun doClearCache(view: View?) {
        AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
            .setTitle("清除缓存")
            .setMessage("此操作会清除全部缓存，是否继续？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, i -> fakeClearCache() }
            .show()
    }

    @Keep
    fun doFeedback(view: View?) {
        val currentApkVersionName = AppSettingConfigUtils.getCurrentApkVersionName(requireContext())
        val currentApkPackageName = AppSettingConfigUtils.getCurrentApkPackageName(requireContext())
        // Query values are joined straight into the feedback URL taken from the shared config.
        val url = "${Constants.mSettingConfig.feedbackUrl}?platform=android&versionName=${currentApkVersionName}&channel=${AppChannel.getChannel()}&pkg=${currentApkPackageName}"
        val intent = Intent(requireActivity(), CommonWebActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", "意见反馈")
        startActivity(intent)
    }

    // 根据当前默认字号确定字体档位并显示
    fun getValue() {
        // Compares the default size with each of the four values in turn; with no match, check and
        // the label keep their earlier value.
        var size = NewsDelegate().defaultSize
        if (size == FontSettingUtil.FONT_SIZE_VALUES[0]) {
            check = 0
        }
        if (size == FontSettingUtil.FONT_SIZE_VALUES[1]) {
            check = 1
        }
        if (size == FontSettingUtil.FONT_SIZE_VALUES[2]) {
            check = 2
        }
        if (size == FontSettingUtil.FONT_SIZE_VALUES[3]) {
            check = 3
        }
        binding.fontText.text = Key[check]
    }




    /*******************微信相关***************************/
    /**
     * 跳转到小程序
     */
    @Keep
    fun jump2MiniProgram(view: View?) {
        MobclickAgent.onEvent(requireActivity(), "jump_to_mini_program")
        // Hiding the badge and saving false keeps it hidden on later visits, since onViewCreated
        // reads the same flag.
        binding.tvNew.visibility = View.GONE
        SPUtils.getInstance().putBoolean(mFirstGoMiniProgramKey, false)
        // The WeChat API is created with the app id from config each time; the request opens the
        // release build of the mini program at its index page.
        val api = WXAPIFactory.createWXAPI(requireActivity(), WEIXIN_APP_ID)
        val req = WXLaunchMiniProgram.Req()
        // 填小程序原始id
        req.userName = WEIXIN_XIAOCHENGXU_ID
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        req.path = "pages/index/index"
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    @Keep
    fun onClickJoinQQGroup(v: View?) {
        MaterialDialog.Builder(requireContext()).apply {
            this.theme(Theme.LIGHT)
            this.title("温馨提示")
            this.content("您有什么建议来QQ群和我们说说吧～")
            this.positiveText("启动QQ")
            this.negativeText("取消")
            // The positive button tries to open QQ and shows a toast when joinQQGroup returns
            // false.
            this.onPositive { dialog: MaterialDialog, which: DialogAction ->
                KLog.d("onClick: ${which.name}")
                if (!joinQQGroup(KEY_QQ_GROUP)) {
                    Toast.makeText(requireContext(), "请先安装手Q客户端", Toast.LENGTH_SHORT).show()
                }
            }
            this.onNegative { dialog: MaterialDialog, which: DialogAction -> }
        }.show()
    }

    @Keep
    fun onClickPerRecommend(v: View?) {
        // 设置个性化推荐开关
        val isOpen: Boolean = AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", true)
        persionRecommendSwitch!!.isChecked = !isOpen
        AdSettingSPUtils.getInstance().putBoolean("RECOMMEND_SWITCH", !isOpen)
    }

    @Keep
    fun onClickPrivacyPolicy(v: View?) {
        // Logs the click with scene setting before opening the privacy page.
        AnalysisAgent.uploadEvent(
            context,
            "policy_clicked",
            AnalysisHashMap.get().append("scene", "setting")
        )
        // CommonWebActivity gets type privacy with index 0; the agreement page uses index 1.
        val intent = Intent(requireActivity(), CommonWebActivity::class.java)
        intent.putExtra("type", "privacy")
        intent.putExtra("index", 0)
        startActivity(intent)
    }

    @Keep
    fun onClickUserAgreement(v: View?) {
        AnalysisAgent.uploadEvent(
                context,
                "agreement_clicked",
                AnalysisHashMap.get().append("scene", "setting")
        )
        val intent = Intent(requireActivity(), CommonWebActivity::class.java)
        intent.putExtra("index", 1)
        intent.putExtra("type", "agreement")
        startActivity(intent)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment manager adds the root itself.
        binding = SettingsAuditFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before the switch reference is stored, which is fine because clicks
        // cannot arrive before this method returns.
        initClickListener()
        binding.run {
            // tvContactQq shows the app version name, not a QQ number.
            tvContactQq.text = AppSettingConfigUtils.getCurrentApkVersionName(requireContext())
            mTvList.add(tvContactQq)
            mTvList.add(tvContentRecommend)
            mTvList.add(tvFontSize)
            mTvList.add(fontText)
            mTvList.add(tvUserAgreement)
            mTvList.add(tvPrivacyPolicy)
            mTvList.add(tvContact)
            mTvList.add(tvGoSmallProgram)
            mTvList.add(tvNewVersionTip)
            mTvList.add(tvMiniProgramTip)
            mTvList.add(tvFeedback)
            mTvList.add(tvClearCache)
            mTvList.add(tvCacheSize)
            mTvList.add(tvChildMode)
            // Applies the stored default size to all collected views, with the label taken from
            // getValue.
            setNewsFontSize(NewsDelegate().defaultSize,-1)
            // 设置个性化推荐按钮
            this@AuditSettingFragment.persionRecommendSwitch = binding.persionRecommendSwitch
            this@AuditSettingFragment.persionRecommendSwitch!!.setClickable(true)
            // 设置个性化推荐开关
            val isOpen = AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", true)
            // The switch starts from the stored flag, true when unset.
            this@AuditSettingFragment.persionRecommendSwitch!!.setChecked(isOpen)
            getValue()


            if (SPUtils.getInstance().getBoolean(mFirstGoMiniProgramKey, true)) {
                tvNew.visibility = View.VISIBLE
            } else {
                tvNew.visibility = View.GONE
            }
            tvNewVersionTip.visibility = View.GONE

            // The size is computed again in onResume, so it refreshes on every return to the
            // screen.
            calculateCacheSize()

        }
    }


    override fun onResume() {
        super.onResume()
        calculateCacheSize()
    }

    override fun onDestroyView() {
        // Stops a pending clear coroutine so it cannot post to the Handler once the view is
        // destroyed.
        job.cancelChildren()
        handler.removeCallbacksAndMessages(null)
        mTvList.clear()
        super.onDestroyView()
    }

    inner class ClearCache : Runnable {
        override fun run() {
            try {
                CacheDataManager.clearAllCache(requireContext())
                Thread.sleep(1000)
                val cacheSize = CacheDataManager.getTotalCacheSize(requireContext())
                if (cacheSize.startsWith("0")) {
                    handler.sendEmptyMessage(0)
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
