package com.bravivex.app.tools.kw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.bravivex.app.tools.kw.browser.common.APPHolder
import com.bravivex.app.tools.kw.browser.common.ActivityManager
import com.bravivex.app.tools.kw.browser.contract.IBrowser
import com.bravivex.app.tools.kw.browser.entity.dao.History
import com.bravivex.app.tools.kw.browser.page.dialog.NewAgreeDialogKt
import com.bravivex.app.tools.kw.browser.page.dialog.SettingDialogKt
import com.bravivex.app.tools.kw.browser.page.history.HistoryActivity
import com.bravivex.app.tools.kw.browser.utils.SharedPreferenceUtil
import com.bravivex.app.tools.kw.databinding.ActivityTabV2Binding
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.vm.MainVM
import com.bravivex.app.tools.kw.news.infostream.model.net.AppViewModelFactory
import com.bravivex.app.tools.kw.news.protocal.activity.ChildModeActivity
import com.bravivex.app.tools.kw.news.protocal.util.ChildrenModeUtils

/**
 * The launcher: hosts the home (WrapMainFragment) in its pager, asks for consent on the first start and
 * serves the browser's components to the web overlay and its menu.
 */
class TabActivity : AppCompatActivity(), IBrowser {

    private lateinit var binding: ActivityTabV2Binding
    private lateinit var mainVM: MainVM
    private var home: WrapMainFragment? = null
    // the audit mode and channels the home was built with; an event that changes them rebuilds it
    private var homeState: String? = null

    private val historyResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("result")?.let { home?.showUrl(it) }
        }
    }

    private val navController = object : IBrowser.INavController {
        override fun showAddress(url: String) {
            home?.showUrl(url)
        }

        override fun goHome() {
            home?.onBackPressed()
        }

        // the tab switcher is not part of this app's build (see the README)
        override fun showTabs() {}

        override fun showSetting() {
            SettingDialogKt().show(supportFragmentManager, "SettingDialogKt")
        }

        override fun showHistory() {
            historyResult.launch(Intent(this@TabActivity, HistoryActivity::class.java))
        }
    }

    private val historyController = object : IBrowser.IHistoryController {
        override fun addHistory(history: History) {
            Thread { MrkwApplication.sInstance?.appDatabase?.historyDao()?.insertHistory(history) }.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // before super.onCreate, so the stack that the home's back rule closes holds this activity
        // (MainVM registers it too, but only later, on a background thread after consent)
        ActivityManager.getInstance().init(application)
        super.onCreate(savedInstanceState)
        binding = ActivityTabV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        mainVM = ViewModelProviders.of(this, AppViewModelFactory.getInstance(application)).get(MainVM::class.java)
        binding.vm = mainVM
        showHome()
        mainVM.mAuditMode.observe(this) { showHome() }
        mainVM.mChannels.observe(this) { showHome() }

        val callback = object : NewAgreeDialogKt.Callback {
            override fun onSuccess() {}
            override fun onAdSuccess(isShow: Boolean) {}
            // the user refused twice: the app ends
            override fun onFailure() {
                finish()
            }
        }
        if (SharedPreferenceUtil.instance!!.getBoolean(getString(R.string.app_name) + "IS_FIRST_USER", false)) {
            APPHolder.init(this, callback, false)
        } else {
            NewAgreeDialogKt(callback).show(supportFragmentManager, "NewAgreeDialogKt")
        }
        // youth mode stays on across starts: it opens over the home and checks the allowed time itself
        if (ChildrenModeUtils.getInstance().isChildrenMode(this)) {
            startActivity(Intent(this, ChildModeActivity::class.java))
        }
    }

    /** Builds the home for the stored audit mode and channels, unless it shows them already. */
    private fun showHome() {
        val sp = SPUtils.getInstance()
        val state = "${sp.getBoolean("Audit_mode", false)}|${sp.getString("channels")}|${sp.getString("new_sort_channel")}"
        if (state == homeState) return
        homeState = state
        home = WrapMainFragment()
        binding.vpContent.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = home!!
            override fun getCount(): Int = 1
            // a new home replaces the old one instead of being looked up by position
            override fun getItemId(position: Int): Long = state.hashCode().toLong()
        }
    }

    override fun provideBrowserComponent(name: String): Any? = when (name) {
        "navigation_component" -> navController
        "history_component" -> historyController
        else -> null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val listener = home as? OnBackPressedListener
        if (listener != null) listener.onBackPressed() else super.onBackPressed()
    }
}
