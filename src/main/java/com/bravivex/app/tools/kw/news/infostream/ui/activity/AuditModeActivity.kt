/*
 * Shows the audit-mode screen: a tab strip bound to a pager whose pages come from the audit
 * channel list, plus a settings entry. onCreate inflates the view binding first, then sizes the
 * tab strip from the stored font setting, then fills the pager. Each lifecycle step records a
 * timestamped path entry.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.databinding.ActivityAuditBinding
import com.bravivex.app.tools.kw.news.infostream.app.config.ConfigHelper
import com.bravivex.app.tools.kw.news.infostream.app.config.PathStatistics
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.AuditApiPagerAdapter
import com.bravivex.app.tools.kw.news.infostream.util.FontSettingUtil
import com.bravivex.app.tools.kw.news.infostream.util.ViewUtils

class AuditModeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAuditBinding

    /**
     * Holds the channels handed to the pager adapter; it is cleared before refilling, so a
     * repeated initChannel leaves no duplicates.
     */
    private var mChannels: MutableList<Config.Data> = ArrayList()
    private var mApiChannels: MutableList<String> = ArrayList()


    private fun initChannel() {

        val holderChannels = ConfigHelper().getAuditChannels()
        mChannels.clear()
        mChannels.addAll(holderChannels)

        PathStatistics.addPath(
            "AuditModeActivity=>initChannel${System.currentTimeMillis()}"
        )
        val pagerAdapter = AuditApiPagerAdapter(this, mChannels, supportFragmentManager, false)

        // 左滑碎片ViewPager
        val viewPager = binding.viewPager
        // ViewPager raises limits below 1 to 1, so neighbouring pages are still kept alive.
        viewPager.offscreenPageLimit = 0
        viewPager.adapter = pagerAdapter
        //设置水波纹颜色
        val tabLayout = binding.tabs
        tabLayout.setTabRippleColorResource(R.color.white)
        // This second binding runs after the adapter is set, so it builds one tab per adapter
        // page; the earlier call in intTabLayout ran with no adapter.
        tabLayout.setupWithViewPager(viewPager)

    }


    private fun initStatistics() {
        PathStatistics.addPath("AuditModeActivity=>initStatistics  ${System.currentTimeMillis()}")

    }


    private fun intTabLayout() {
        val viewPager = binding.viewPager

        val tabLayout = binding.tabs
        tabLayout.setupWithViewPager(viewPager)
        // 适配字号放大
        val fs = SPUtils.getInstance().getString("fontsize")
        // Tab height in dp grows by 4 for each font level above 1: level 1 gives 32 and level 3
        // gives 40.
        val mTabHeight = (32 + 4 * (FontSettingUtil.getInfoStreamFontLv(FontSettingUtil.getFontScaleF(fs)) - 1))
        val lp = tabLayout.layoutParams
        lp.height = ViewUtils.dp2px(tabLayout.context, mTabHeight)
        tabLayout.layoutParams = lp
        binding.llTitleSetting.setOnClickListener {
            MobclickAgent.onEvent(this, "setting_click")
            startActivity(Intent(this, SettingsAuditActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PathStatistics.addPath("AuditModeActivity=>onCreate${System.currentTimeMillis()}")
        MobclickAgent.onEvent(this, "show_activity_AuditMode")
        binding = ActivityAuditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needs binding to be set first; calling it before inflate would throw on the lateinit
        // field.
        intTabLayout()
        initChannel()
        initStatistics()
    }

    override fun onDestroy() {
        super.onDestroy()
        PathStatistics.addPath("AuditModeActivity=>onDestroy  ${System.currentTimeMillis()}")

    }
}
