/*
 * Hosts a CustomWebView that loads a URL held by CommonWebVM, along with a title bar, a progress
 * bar and an empty view for failed loads. onCreate runs a fixed sequence: status bar styling, view
 * model creation, a deferred URL load, setup of the page type, title bar and web view, and then a
 * hidden tap listener. The page type comes from the launching intent and decides whether the title
 * bar shows its font button. Choosing a font scale from that button changes the web view's text
 * zoom, and the web callbacks switch between the web container and the empty view.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.databinding.ActivityCommonWebBinding
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.vm.CommonWebVM
import com.bravivex.app.tools.kw.news.infostream.model.net.AppViewModelFactory
import com.bravivex.app.tools.kw.news.infostream.ui.view.CustomWebView
import com.bravivex.app.tools.kw.news.infostream.ui.view.IWebViewCallback
import com.bravivex.app.tools.kw.news.infostream.util.FontSettingUtil
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible
import me.goldze.mvvmhabit.http.NetworkUtil
import me.goldze.mvvmhabit.utils.KLog

@Keep
class CommonWebActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCommonWebBinding
    private lateinit var mWebView: CustomWebView
    private lateinit var viewModel: CommonWebVM

    private var tvHideClickCount = 0

    @Keep
    private fun initData() {
        // The steps run in this order because setupTitleBar reads the type that setupWebType
        // stores; any exception is logged and the remaining steps are skipped.
        runCatching {
            setupWebType()
            setupTitleBar()
            setupViews()
        }.onFailure {
            KLog.i("CommonWebActivity 初始化失败 $it")
        }
    }

    private fun initStateBar() {
        // The placeholder is passed to statusBarView below, so its background shows behind the
        // status bar; only the mrkw flavor gets the purple color.
        val isMrkw = Constants.mSettingConfig.app.flavor == "mrkw"
        if (isMrkw) {
            binding.viewPlaceholder.setBackgroundResource(R.color.purple_500)
        } else {
            binding.viewPlaceholder.setBackgroundResource(R.color.color_fffafafa)
        }
        ImmersionBar.with(this)
            .run {
                statusBarView(binding.viewPlaceholder)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .autoNavigationBarDarkModeEnable(true)
                    .init()
            }
    }

    @Keep
    private fun initVideModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        val factory = AppViewModelFactory.getInstance(application)
        viewModel = ViewModelProviders.of(this, factory)
            .get(CommonWebVM::class.java)
    }

    @Keep
    private fun initViewObservable() {
        // This block is suspended until the lifecycle reaches CREATED, which happens after
        // onCreate returns, so mWebView has already been created by setupViews inside initData.
        lifecycleScope.launchWhenCreated {
            // The URL is read only once here; if it is null, nothing is loaded and the progress
            // bar is not shown.
            viewModel.url.value?.apply {
                loadUrl(this)
                binding.progress.show()
            }
        }
    }

    private fun initViews() {
        binding.tvHide.setOnClickListener {
            // Each tap adds one; the fifth tap opens TestActivity and resets the count, so every
            // further fifth tap opens it again.
            tvHideClickCount++
            if (tvHideClickCount == 5) {
                tvHideClickCount = 0
                startActivity(Intent(this, TestActivity::class.java))
            }
        }
    }

    @Keep
    private fun loadUrl(url: String) {
        KLog.i("loadUrl = $url")
        mWebView.loadUrl(url)
    }

    @Keep
    private fun onClickFontScale() {
        FontSettingUtil.showDialog(this, "browser", mFontSettingCallback)
    }

    @Keep
    private fun setCallback() {
        viewModel.setWebTypeCallback(intent)
    }

    @Keep
    private fun setupTitleBar() {
        viewModel.title.value?.let {
            binding.titleBar.setTitle(it)
        }

        binding.titleBar.onBackInvoke = {
            onBackPressed()
        }
        binding.titleBar.onSettingInvoke = {
            onClickFontScale()
        }
        // Only the detail type keeps the right-hand font image; normal and every other type hide
        // it.
        if (viewModel.type.value != "detail") {
            //文章详情显示设置字体标志
            binding.titleBar.hideRightImg()
        }
    }

    @Keep
    private fun setupViews() {
        //构建CustomWebView
        mWebView = CustomWebView(this, callback = mWebCallback)
        binding.flWebViewContainer.addView(
            mWebView, FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        KLog.i("字体大小 = ${getTitleSizeValue().toFloat()}")
        // The title text size follows the stored font size preference.
        binding.titleBar.resetFontSize(getTitleSizeValue().toFloat())
    }

    @Keep
    private fun setupWebType() {
        // A missing or empty extra falls back to normal.
        var webType = intent.getStringExtra("type")
        if (webType.isNullOrEmpty()) {
            webType = "normal" //默认常规类型
        }
        viewModel.type.value = webType
        setCallback()
    }

    @Keep
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    @Keep
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStateBar()
        initVideModel()
        initViewObservable()
        initData()
        initViews()
    }

    @Keep
    private val mFontSettingCallback: FontSettingUtil.OnFontScaleChangedListener =
        object : FontSettingUtil.OnFontScaleChangedListener {
            override fun onDismiss() {
            }

            override fun onFontScaleChanged(fontScale: Float) {
                // textZoom is a percentage, so a scale of 1.15 becomes 115; any fraction of a
                // percent is truncated.
                mWebView.settings.textZoom = (fontScale * 100).toInt()
            }

        }

    @Keep
    private val mWebCallback = object : IWebViewCallback {
        override fun onPageError() {
            binding.flWebViewContainer.gone()
            binding.includeEmpty.emptyView.visible()
            // The progress bar is hidden here only when no network is available.
            if (!NetworkUtil.isNetworkAvailable(this@CommonWebActivity)) {
                binding.progress.hide()
            }
        }

        override fun onPageSuccess() {
            binding.flWebViewContainer.visible()
            binding.includeEmpty.emptyView.gone()
            if (!NetworkUtil.isNetworkAvailable(this@CommonWebActivity)) {
                binding.progress.hide()
            }
        }

        override fun onProgressChanged(newProgress: Int) {
            binding.progress.setWebProgress(newProgress)
        }

    }

    @Keep
    private fun getTitleSizeValue(): Int {
        val defSize = 23
        return try {
            var sizeArray = arrayOf(13, 18, 23, 30)
            // Index 2 (23) is kept when the stored value is absent or matches none of the four
            // keys; for example, lrg picks index 1 and gives 18, and xxl gives 30.
            var index = 2
            if ("reg" == SPUtils.getInstance().getString("fontsize"))
                index = 0
            if ("lrg" == SPUtils.getInstance().getString("fontsize"))
                index = 1
            if ("xlg" == SPUtils.getInstance().getString("fontsize"))
                index = 2
            if ("xxl" == SPUtils.getInstance().getString("fontsize"))
                index = 3
            sizeArray[index]
        } catch (e: Throwable) {
            defSize
        }
    }
}
