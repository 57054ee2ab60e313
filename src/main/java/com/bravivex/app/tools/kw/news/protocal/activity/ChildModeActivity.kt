/*
 * Hosts the child-mode screen, which shows a web view loading a fixed page and adds a title bar, a
 * font-size dialog, an exit button and a usage-time check. onCreate registers with EventBus, binds
 * the layout, then sets up the status bar, the view model and the data before wiring clicks.
 * initData must run after initVideModel, because setupWebType and setupTitleBar read the view
 * model's type and title. At startup the screen posts ChildModeMessageEvent, and it closes itself
 * when a ChildModeMessageEvent2 arrives. On every resume it checks the allowed usage time.
 */
package com.bravivex.app.tools.kw.news.protocal.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProviders

import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.common.ActivityManager
import com.bravivex.app.tools.kw.databinding.ActivityChildModeBinding
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.vm.CommonWebVM
import com.bravivex.app.tools.kw.news.infostream.model.entity.ChildModeMessageEvent
import com.bravivex.app.tools.kw.news.infostream.model.entity.ChildModeMessageEvent2
import com.bravivex.app.tools.kw.news.infostream.model.net.AppViewModelFactory
import com.bravivex.app.tools.kw.news.infostream.ui.view.CustomWebView
import com.bravivex.app.tools.kw.news.infostream.ui.view.IWebViewCallback
import com.bravivex.app.tools.kw.news.infostream.util.FontSettingUtil
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible
import com.bravivex.app.tools.kw.news.protocal.util.ChildrenModeUtils
import com.bravivex.app.tools.protocal.activity.ChildPasswordActivity

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.NetworkUtil
import me.goldze.mvvmhabit.utils.KLog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildModeActivity  :  BaseChildModeActivity(){

    /**
     * Time of the last back press in milliseconds; it stays 0 until the first press, so the first
     * press can never exit.
     */
    private var mBackPressedTime: Long = 0
    private var mFirstBackClicked: Boolean = false

    private val url =
       "https://app.example/youngsters-mode-video/index.html#/"


    /** 字号调节对话框回调 */
    @Keep
    private val mFontSettingCallback = object : FontSettingUtil.OnFontScaleChangedListener {
        // The text zoom is a percentage, so a scale of 1.2 gives a zoom of 120.
        override fun onFontScaleChanged(fontScale: Float) {
            // 改变页面字号
            mWebView.settings.textZoom = (fontScale * 100).toInt()
        }
        override fun onDismiss() {
        }
    }

    /** Web页面改变回调 */
    @Keep
    private val mWebCallback = object : IWebViewCallback {
        override fun onPageSuccess() {
            binding.flWebViewContainer.visible()
            // The progress bar is hidden here only when no network is available; otherwise
            // onProgressChanged keeps driving it.
            if (!NetworkUtil.isNetworkAvailable(this@ChildModeActivity)) {
                binding.progress.hide()
            }
        }

        override fun onProgressChanged(newProgress: Int) {
            binding.progress.setWebProgress(newProgress)
        }

        override fun onPageError() {
            // On a load error the web view container is hidden, leaving whatever sits behind it in
            // the layout visible.
            binding.flWebViewContainer.gone()
            if (!NetworkUtil.isNetworkAvailable(this@ChildModeActivity)) {
                binding.progress.hide()
            }
        }
    }


    /**
     * 拿到标题栏文字大小
     */
    @Keep
    private fun getTitleSizeValue(): Int {
        // Maps the stored "fontsize" value to a title size: "lrg" selects index 1, which is 18. A
        // missing or unknown value selects index 2, which is 23, and any thrown error also yields
        // 23.
        return try {
            arrayOf(
                13,
                18,
                23,
                30
            )[when {
                "reg" == SPUtils.getInstance().getString("fontsize") -> {
                    0
                }
                "lrg" == SPUtils.getInstance().getString("fontsize") -> {
                    1
                }
                "xlg" == SPUtils.getInstance().getString("fontsize") -> {
                    2
                }
                "xxl" == SPUtils.getInstance().getString("fontsize") -> {
                    3
                }
                else -> {
                    2
                }
            }]
        } catch (t: Throwable) {
            23
        }
    }

    /**
     * 初始化数据
     */
    @Keep
    private fun initData() {
        // The order matters: the type is set before the title bar reads it, and setupViews creates
        // mWebView before loadUrl uses it. A failure in any step is logged and the remaining steps
        // are skipped.
        kotlin.runCatching {
            EventBus.getDefault().post(ChildModeMessageEvent())

            // 设置Web页面类型
            setupWebType()
            // 设置Title
            setupTitleBar()
            // 设置View
            setupViews()

            // 加载页面
            loadUrl(url)
        }.onFailure {
            KLog.i("CommonWebActivity 初始化失败 $it")
        }
    }

    private lateinit var binding: ActivityChildModeBinding

    @Keep
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes first so that a ChildModeMessageEvent2 can close this screen;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)

        Log.d("ChildMode", "isChildMode = ${ChildrenModeUtils.getInstance().isChildrenMode(this)}")
        binding = ActivityChildModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStateBar()
        // The view model must exist before initData, which reads and writes its type and title.
        initVideModel()
        initViewObservable()
        initData()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Runs on the main thread and closes the screen whenever a ChildModeMessageEvent2 is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChildModeMessageEvent2) {
        finish()
    }



    private fun initStateBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewPlaceholder)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    private lateinit var viewModel: CommonWebVM

    /**
     * 初始化ViewModel
     */
    @Keep
    private fun initVideModel() {
        val factory = AppViewModelFactory.getInstance(application)
        viewModel = ViewModelProviders.of(this, factory)
            .get(CommonWebVM::class.java)
    }

    private fun initViews(){
        binding.ivChildSmall.setOnClickListener {
        }

        binding.tvExitChildMode.setOnClickListener {
            // Leaving child mode goes through the password screen with state "quit"; this screen
            // itself stays open.
            startActivity(Intent(this, ChildPasswordActivity::class.java).apply {
                putExtra("state", "quit")
            })
        }
    }

    /**
     * 初始化监听
     */
    @Keep
    private fun initViewObservable() {
    }

    /**
     * 加载Url
     */
    @Keep
    private fun loadUrl(url: String) {
        KLog.i("loadUrl = $url")
        mWebView.loadUrl(url)
    }

    /**
     * 点击设置字号
     */
    @Keep
    private fun onClickFontScale() {
        FontSettingUtil.showDialog(this, "browser", mFontSettingCallback)
    }

    @Keep
    private fun setCallback() {
        // Passes the launching intent to the view model after the type has been stored.
        viewModel.setWebTypeCallback(intent)
    }

    private lateinit var mWebView: CustomWebView

    /**
     * 设置标题
     */
    @Keep
    private fun setupTitleBar() {
        // The title is set only when the view model already holds a non-null value.
        viewModel.title.value?.let {
            binding.titleBar.setTitle(it)
        }

        // 设置返回按钮监听
        binding.titleBar.onBackInvoke = {
        }

        // 设置按钮点击监听
        binding.titleBar.onSettingInvoke = {
            onClickFontScale()
        }

        // 根据Web页面类型设置按钮显示
        // 详情页面显示右边按钮 其他页面都不显示
        if (viewModel.type.value != "detail") {
            // The right-hand button stays visible only for type "detail"; since a missing type
            // defaults to "normal", it is hidden by default.
            binding.titleBar.hideRightImg()
        }
    }

    /**
     * 设置控件
     */
    @Keep
    private fun setupViews() {
        mWebView = CustomWebView(this, null, mWebCallback)
        binding.flWebViewContainer.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The title size is computed once for the log and again below for the title bar; both
        // calls read the same stored value.
        KLog.i("字体大小 = ${getTitleSizeValue().toFloat()}")

        binding.titleBar.resetFontSize(getTitleSizeValue().toFloat())
    }


    /**
     * 设置Web页面类型
     */
    @Keep
    private fun setupWebType() {
        (viewModel.type as SingleLiveEvent<CharSequence>).value =
                intent.getStringExtra("type")?.ifEmpty { "normal" } ?: "normal"
        // The assignment above turns a missing or empty "type" extra into "normal" before the
        // callback is set.
        setCallback()
    }

    override fun onBackPressed() {
        // A second press within 2000 ms exits the whole app. For example, a press at 5000 stores
        // 5000, and a press at 6500 then exits because 7000 > 6500. Every press updates the stored
        // time, including the one that shows the toast.
        if (mBackPressedTime + 2000 > System.currentTimeMillis()) {
            MobclickAgent.onKillProcess(this@ChildModeActivity)
            ActivityManager.getInstance().exit()
        } else {
            mFirstBackClicked = true
            Toast.makeText(this@ChildModeActivity, "再按一次退出程序", Toast.LENGTH_SHORT).show()
        }
        mBackPressedTime = System.currentTimeMillis()
    }


    override fun onResume() {
        super.onResume()
         // Starting with state "available" skips the usage-time check; otherwise, outside the
         // allowed time, the password screen opens with state "timeOut".
         if(intent.getStringExtra("state")!="available" && !ChildrenModeUtils.getInstance().inUsingTime(this)){
            startActivity(Intent(this, ChildPasswordActivity::class.java).apply {
                putExtra("state", "timeOut")
            })
            // Finishing keeps the user from returning to child mode by pressing back from the
            // password screen.
            finish()
        }
    }
}
