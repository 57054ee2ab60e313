/*
 * Shows the About Us screen: a title bar with a back action, three rows that each open
 * CommonWebActivity and the installed version name. onCreate first sets the layout and styles the
 * system bars, then wires the rows in setListener. The agreement and privacy rows log an analytics
 * event and pass a "type" and "index" extra, while the feedback row passes a full "url" and
 * "title" instead.
 */
package com.bravivex.app.tools.kw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.analysis.AnalysisAgent
import com.bravivex.app.tools.kw.news.infostream.business.helper.AppChannel
import com.bravivex.app.tools.kw.news.infostream.ui.activity.CommonWebActivity
import com.bravivex.app.tools.kw.news.infostream.ui.view.TitleBarWhiteDetail
import com.bravivex.app.tools.kw.news.infostream.util.AppSettingConfigUtils
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap

class AboutUsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)

        // The status bar gets dark icons and uses view_placeholder as its view, and the navigation
        // bar is white with dark mode handled automatically; all of this runs after
        // setContentView, since the placeholder must already be inflated.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarView(findViewById<View>(R.id.view_placeholder))
            .navigationBarColor(R.color.white)
            .autoNavigationBarDarkModeEnable(true)
            .init()
        setListener()
    }

    /**
     * Despite its name, this also fills in the title bar and the version label, not only the click
     * listeners.
     */
    private fun setListener() {
        val titleBar = findViewById<TitleBarWhiteDetail>(R.id.titleBar)
        titleBar.setTitle(getString(R.string.txt_about_us))
        titleBar.hideRightImg()
        // Back in the title bar takes the same path as the system back button.
        titleBar.onBackInvoke = { onBackPressed() }
        // The Activity is held here so that each click lambda below logs events and starts
        // activities with it.
        val mContext: Activity = this
        findViewById<View>(R.id.rl_user_agreement).setOnClickListener(View.OnClickListener {
            // Every tap logs the event with scene "setting" before the page opens, so the event
            // counts clicks, not completed page loads.
            AnalysisAgent.uploadEvent(mContext, "agreement_clicked", AnalysisHashMap.get().append("scene", "setting"))
            val i = Intent(mContext, CommonWebActivity::class.java)
            i.putExtra("index", 1)
            i.putExtra("type", "agreement")
            mContext.startActivity(i)
        })
        findViewById<View>(R.id.rl_privacy_policy).setOnClickListener(View.OnClickListener {
            AnalysisAgent.uploadEvent(mContext, "policy_clicked", AnalysisHashMap.get().append("scene", "setting"))
            val i = Intent(mContext, CommonWebActivity::class.java)
            i.putExtra("type", "privacy")
            i.putExtra("index", 0)
            mContext.startActivity(i)
        })
        findViewById<View>(R.id.rl_feed_back).setOnClickListener(View.OnClickListener {
            // Both values are read on each tap, so the query always describes the build that is
            // running.
            val apiVersion = AppSettingConfigUtils.getCurrentApkVersionName(mContext)
            val pkg = AppSettingConfigUtils.getCurrentApkPackageName(mContext)
            // For version 1.0.2 this gives feedbackUrl +
            // "?platform=android&versionName=1.0.2&channel=<channel>&pkg=com.bravivex.app.tools.kw".
            val url =
                Constants.mSettingConfig.feedbackUrl + "?platform=android" + "&versionName=" + apiVersion + "&channel=" + AppChannel.getChannel() + "&pkg=" + pkg
            val i = Intent(mContext, CommonWebActivity::class.java)
            i.putExtra("url", url)
            i.putExtra("title", "意见反馈")
            mContext.startActivity(i)
        })
        (findViewById<TextView>(R.id.tv_version)).text = AppSettingConfigUtils.getCurrentApkVersionName(this@AboutUsActivity)
    }
}
