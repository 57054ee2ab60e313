/*
 * Hosts a home screen that embeds a content fragment chosen by a stored audit flag, plus buttons
 * that open pages in an overlay web view placed in flSearch. showUrl replaces any earlier web
 * view, records curUrl and, for the broadcast page only, registers a receiver for screen-off and
 * user-present events. Back presses step through web history first, then hide the overlay, then
 * fall back to a double-press exit. For the broadcast page, the pause and resume hooks read isLock
 * to decide whether to destroy the page after a delay and whether to reload it.
 */
package com.bravivex.app.tools.kw

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.browser.common.ActivityManager
import com.bravivex.app.tools.kw.browser.page.setting.SettingActivity
import com.bravivex.app.tools.kw.browser.web.webkit.PageNestedWebView
import com.bravivex.app.tools.kw.databinding.FragmentMyMainBinding
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.model.entity.TabParams
import com.bravivex.app.tools.kw.news.infostream.ui.fragment.KbAuditModeFragment
import com.bravivex.app.tools.kw.news.infostream.ui.fragment.MainFragment
import me.goldze.mvvmhabit.utils.KLog

class WrapMainFragment : Fragment(), OnBackPressedListener, ScreenStateReceiver.ScreenStateListener {
    /**
     * Set by onScreenLocked and cleared in onResume; tells the pause and resume hooks whether the
     * broadcast page was left because the screen locked.
     */
    private var isLock: Boolean = false

    private lateinit var binding: FragmentMyMainBinding

    //记录按下后退键的时间
    private var mBackPressedTime = 0L

    /**
     * Cleared on every back press, so the broadcast-page handling in onPause and onResume stops
     * once the user has pressed back.
     */
    var curUrl = ""

    private var pageWebView: PageNestedWebView? = null
    private var screenStateReceiver: ScreenStateReceiver? = null

    private fun exit() {
        // Exits only if the previous press was under 2000 ms ago, e.g. presses at 1000 and 2500
        // give 3000 > 2500. The timestamp below is updated either way, so the press that shows the
        // toast arms the next one.
        if (mBackPressedTime + 2000 > System.currentTimeMillis()) {
            // 统计应用退出
            MobclickAgent.onKillProcess(requireActivity())
            ActivityManager.getInstance().exit()
        } else {
            //弹出提示
            Toast.makeText(requireActivity(), "再按一次退出程序", Toast.LENGTH_SHORT).show()
        }
        mBackPressedTime = System.currentTimeMillis()
    }


    private fun loadAnotherFragment() {
        // Missing key counts as false, which selects MainFragment.
        val auditMode = SPUtils.getInstance().getBoolean("Audit_mode", false)

        KLog.i("初始化", "MainFragment 是否审核 = $auditMode")
        val anotherFragment = if (auditMode) {
            KbAuditModeFragment()
        } else {
            MainFragment.newInstance(
                TabParams(null, false, true, false, true)
            )
        }
        // Registered while the view is created, before the fragment starts, as the Activity Result
        // API requires; a RESULT_OK reply carrying a "result" string is opened with showUrl.
        val startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // 从 Intent 中取出返回结果
                    result.data?.getStringExtra("result")?.let {
                        showUrl(it)
                    }
                }
            }
        binding.ivSetting.setOnClickListener {
            startForResult.launch(Intent(context, SettingActivity::class.java))

        }
        binding.rlTv.setOnClickListener {
            showUrl("https://tv.cctv.com/live/m/index.shtml")
        }
        binding.rlBroad.setOnClickListener {
            showUrl("https://m.cnr.cn/#/pages/broadcast/broadcast")
        }
        binding.rlSearch.setOnClickListener {
            // Opens the overlay with an empty address.
            showUrl("")
        }

        // 将另一个Fragment替换到容器视图中
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, anotherFragment)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        curUrl = ""
        // Back order: web history, then hiding a visible overlay, then exit.
        if (pageWebView != null && pageWebView?.webView != null) {
            if (pageWebView?.canGoBack() == true) {
                pageWebView?.goBack()

            } else if (binding.flSearch.visibility == View.VISIBLE) {
                binding.flSearch.visibility = View.GONE
                pageWebView?.onDestroy()
            } else {
                exit()
            }
        } else {

            exit()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentMyMainBinding.inflate(inflater, container, false)
        loadAnotherFragment()
        ImmersionBar.setTitleBar(requireActivity(), binding.tbHomeTitle)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            if (curUrl == "https://m.cnr.cn/#/pages/broadcast/broadcast") {
                // The 1000 ms delay gives a screen-off event time to set isLock; if it did not,
                // the page is destroyed when the delay ends.
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.d("ASDASD", "onPause:111111111 " + isLock)

                    if (!isLock) {
                        pageWebView?.onDestroy()

                        Log.d("ASDASD", "onPause:2222222222222222222 " + isLock)

                    }
                }, 1000)

            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        if (curUrl == "https://m.cnr.cn/#/pages/broadcast/broadcast") {
            // After a lock the existing page is kept and the flag reset; otherwise the page is
            // rebuilt, since the pause hook destroyed it.
            if (isLock) {
                isLock = false
            } else {
                showUrl("https://m.cnr.cn/#/pages/broadcast/broadcast")

            }
        }
    }

    override fun onDestroy() {
        // Releases the receiver that showUrl may have registered.
        screenStateReceiver?.let { activity?.unregisterReceiver(it) }
        screenStateReceiver = null
        super.onDestroy()
    }

    override fun onScreenLocked() {
        isLock = true

    }

    override fun onScreenUnlocked() {


    }


    fun showUrl(url: String) {
        // Tears down the previous web view first, so only one page lives in flSearch.
        pageWebView?.onDestroy()
        val nestedWebView = PageNestedWebView(requireActivity(), binding.flSearch)
        pageWebView = nestedWebView
        binding.flSearch.removeAllViews()
        binding.flSearch.visibility = View.VISIBLE
        binding.flSearch.addView(nestedWebView)
        nestedWebView.loadUrl(url)
        curUrl = url
        if (url == "https://m.cnr.cn/#/pages/broadcast/broadcast") {
            // Drops any earlier receiver before registering a new one, so reopening the broadcast
            // page does not stack registrations.
            screenStateReceiver?.let { requireActivity().unregisterReceiver(it) }
            screenStateReceiver = ScreenStateReceiver(this)
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_USER_PRESENT)
            requireActivity().registerReceiver(screenStateReceiver, filter)
        }
    }
}
