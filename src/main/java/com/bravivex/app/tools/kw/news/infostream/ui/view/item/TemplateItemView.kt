/*
 * Embeds a CpuAdView in the frame_container of template_item_view_wrap and asks it to reload when
 * the item is shown and enough time has passed. The init block builds request parameters from
 * TemplateItemBuildFactory, creates the view with this item as its status listener, and adds it
 * filling the frame. show() asks isInfoSteamDataNeedUpdate, which also records the new request
 * time, before calling requestData. The SDK status callbacks only log, and onBackPressed needs a
 * second press within 2 seconds before it reports an exit.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.app.config.TemplateItemBuildFactory
import com.bravivex.app.tools.kw.news.infostream.model.loader.FeedStreamLoader

import me.goldze.mvvmhabit.utils.KLog

class TemplateItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val newChannel: NewChannel,
    val loader: FeedStreamLoader? = null,
    private val isUsePlayer: Boolean = false
) : AbsNewsItemView(context, attrs, defStyleAttr, newChannel), CpuAdView.CpuAdViewInternalStatusListener {


    /**
     * Created once in init and never replaced, so every refresh from show() reloads this same
     * view.
     */
    private var mCpuAdView: CpuAdView
    /**
     * Epoch milliseconds of the last refresh the check allowed; 0 means none yet, so the first
     * check measures against the full current time.
     */
    private var lastRequestTime = 0L

    /**
     * Epoch milliseconds of the last back press that showed the exit toast; 0 until the first one.
     */
    private var mBackPressedTime: Long = 0

    init {
        val param = TemplateItemBuildFactory().create().build()
        mCpuAdView = createCpuAdView(param)
        LayoutInflater.from(context).inflate(R.layout.template_item_view_wrap, this, true)
            .findViewById<FrameLayout>(R.id.frame_container).addView(
                mCpuAdView,
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
    }

    private fun createCpuAdView(requestParam: CPUWebAdRequestParam): CpuAdView {
        // Passing this view as the listener routes the SDK status callbacks below to this
        // instance.
        return CpuAdView(
            context,
            Constants.getBdCpuAppSid(),
            newChannel.bdChannelId.toInt(),
            requestParam,
            this@TemplateItemView
        )
    }

    /**
     * 显示时，若已到刷新间隔则重新请求数据
     */
    override fun show(foreground: Boolean) {
        super.show(foreground)
        if (isInfoSteamDataNeedUpdate()) {
            mCpuAdView.requestData()
        }
    }

    /**
     * 是否到了更新的时间？
     */
    private fun isInfoSteamDataNeedUpdate(): Boolean {
        val lastTime = lastRequestTime
        val curTime = System.currentTimeMillis()
        KLog.i("checkUpgrade lastTime:$lastTime, curTime:$curTime")
        val diffMillis = curTime - lastTime
        KLog.i("距离上次刷新=" + Math.abs(diffMillis) / 1000 + "秒")
        // Math.abs means a clock set back by more than the interval also counts as due.
        if (Math.abs(diffMillis) > Constants.AutoRefreshIntervalTime) { //刷新间隔
            KLog.i("开始更新")
            // The time is stored before the request is made, so a second check right after returns
            // false even if that request later fails.
            lastRequestTime = curTime
            return true
        } else {
            KLog.i("不需要更新")
            return false
        }
    }

    override fun onExitLp() {
        // 通知广告内容退出落地页。包括详情页网页 || 视频详情页 || 详情页组图
    }

    override fun onReturnTopRefresh() {
    }

    override fun onLpContentStatus(status: Map<String, Any>?) {
        // 通知广告内容是否进入落地页
    }

    override fun loadDataError(errorStatus: String?) {
        KLog.i("加载失败 $errorStatus")
    }

    override fun onAdImpression(message: String?) {
        KLog.i("广告展示 $message")
    }

    override fun onAdClick() {
        KLog.i("广告点击")
    }

    override fun onContentImpression(impressionContentNums: String?) {
        KLog.i("内容展示数量$impressionContentNums")
    }

    override fun onContentClick() {
        KLog.i("内容点击")
    }


    override fun onBackPressed(realExit: Boolean): Boolean {
        // Example: a press at t=10000 shows the toast and stores 10000; a press at 11500 gives
        // 12000 > 11500 and returns true, while one at 12500 shows the toast again and returns
        // false.
        if (mBackPressedTime + 2000 > System.currentTimeMillis()) {
            return true
        } else {
            Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            mBackPressedTime = System.currentTimeMillis()
            return false
        }
    }

}
