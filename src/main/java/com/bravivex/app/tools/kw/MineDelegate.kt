/*
 * Backs the settings ("mine") screen: font-size label and dialog, the recommend switch, child
 * mode, a WeChat mini-program launch, a cache-size preference and a clear-cache confirmation. Font
 * size is tracked as an index 0 to 3 that selects both an entry of
 * FontSettingUtil.FONT_SIZE_VALUES and the matching label in Key. Any change of size ends in
 * initFontSize, which updates the label and posts MessageResetSettingTitleSizeEvent on EventBus so
 * that other screens can resize. The recommend switch is a boolean kept in AdSettingSPUtils under
 * "RECOMMEND_SWITCH", which reads as on when it has never been stored.
 */
package com.bravivex.app.tools.kw

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.news.infostream.app.config.AdSettingSPUtils
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.helper.NewsDelegate
import com.bravivex.app.tools.kw.news.infostream.model.entity.MessageResetSettingTitleSizeEvent
import com.bravivex.app.tools.kw.news.infostream.util.FontSettingUtil
import com.bravivex.app.tools.kw.news.protocal.activity.ChildTipActivity

import org.greenrobot.eventbus.EventBus

class MineDelegate {

    /**
     * Last font index found by getValue; it starts at 1, so the second label shows when no stored
     * size matches.
     */
    private var check = 1
    private val Key = arrayOf("小", "标准", "大", "超大")

    /**
     * Read once on first use, so later changes to mSettingConfig are not seen by this instance.
     */
    private val weixinAppId: String by lazy {
        Constants.mSettingConfig.WEIXIN_APP_ID
    }
    private val WEIXIN_XIAOCHENGXU_ID = "YOUR_MINI_PROGRAM_ORIGINAL_ID"

    /**
     * Compares the stored default size with each of the four size values; a later match overrides
     * an earlier one, and with no match check stays unchanged. Example: a default equal to
     * FONT_SIZE_VALUES[2] sets check to 2 and shows Key[2].
     */
    public fun getValue(fontText: TextView?) {
        val defaultSize = NewsDelegate().defaultSize
        if (defaultSize == (FontSettingUtil.FONT_SIZE_VALUES[0])) {
            check = 0
        }
        if (defaultSize == (FontSettingUtil.FONT_SIZE_VALUES[1])) {
            check = 1
        }
        if (defaultSize == (FontSettingUtil.FONT_SIZE_VALUES[2])) {
            check = 2
        }
        if (defaultSize == (FontSettingUtil.FONT_SIZE_VALUES[3])) {
            check = 3
        }
        fontText?.setText(Key.get(check))
    }

    /**
     * A level from 0 to 3 picks the label directly, a negative level falls back to getValue, and a
     * level above 3 throws. The event is posted in every case, with newFontSize as a float.
     */
    public fun initFontSize(fontText: TextView?, newFontSize: Int, level: Int) {
        if (level >= 0) {
            fontText?.setText(Key[level])
        } else {
            getValue(fontText)
        }
        EventBus.getDefault().post(MessageResetSettingTitleSizeEvent(newFontSize.toFloat()))
    }

    public fun initSwitch(view: ImageView) {
        view.isClickable = true
        view.setImageResource(if (AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", true)) R.drawable.switch_custom_on else R.drawable.switch_custom_off)
    }

    /**
     * Flips the stored flag and sets the image from the new value; an unset flag counts as on, so
     * the first tap turns it off.
     */
    public fun onClickPerRecommend(view: ImageView) {
        val recommendOn = AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", true)
        AdSettingSPUtils.getInstance().putBoolean("RECOMMEND_SWITCH", !recommendOn)
        // The image follows the newly stored value, !recommendOn.
        view.setImageResource(if (!recommendOn) R.drawable.switch_custom_on else R.drawable.switch_custom_off)
    }

    @Keep
    public fun enterChildMode(context: Activity) {
        val intent = Intent(context, ChildTipActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 打开小程序
     */
    public fun jump2MiniProgram(context: Activity) {
        // The event is logged and "first_go_mini_program" is set to false before the WeChat
        // request is sent.
        MobclickAgent.onEvent(context, "jump_to_mini_program")
        SPUtils.getInstance().putBoolean("first_go_mini_program", false)
        val iwxapi = WXAPIFactory.createWXAPI(context, weixinAppId)
        //拉起小程序页面
        val req = WXLaunchMiniProgram.Req()
        req.userName = WEIXIN_XIAOCHENGXU_ID //填小程序原始id
        req.path = "pages/index/index"     //拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req)
    }

    /**
     * 保存现在的“bdCpu”可清空缓存
     */
    public fun saveIgnoreCacheSize(ignoreSize: Long) {
        SPUtils.getInstance().putLong("bd_cpu_cache_size", ignoreSize)
    }

    /**
     * Dialog levels 1 to 4 map to indexes 0 to 3, and any other level is ignored; closing the
     * dialog reads the stored default again and passes -1.
     */
    @Keep
    public fun onClickFontSize2(context: Activity, tv: TextView?) {
        FontSettingUtil.showDialog(context, "setting", object : FontSettingUtil.OnFontScaleChangedListener {
            override fun onDismiss() {
                initFontSize(tv, NewsDelegate().defaultSize, -1)
            }

            override fun onFontScaleChanged(fontScale: Float) {
                when (FontSettingUtil.getInfoStreamFontLv(fontScale)) {
                    1 -> {
                        initFontSize(tv, FontSettingUtil.FONT_SIZE_VALUES[0], 0)
                    }
                    2 -> {
                        initFontSize(tv, FontSettingUtil.FONT_SIZE_VALUES[1], 1)
                    }
                    3 -> {
                        initFontSize(tv, FontSettingUtil.FONT_SIZE_VALUES[2], 2)
                    }
                    4 -> {
                        initFontSize(tv, FontSettingUtil.FONT_SIZE_VALUES[3], 3)
                    }
                }
            }
        })
    }

    /**
     * Cancelling only closes the dialog; confirming calls fakeClearCache.
     */
    @Keep
    public fun doClearCache(context: Activity, view: View?) {
        AlertDialog.Builder(context)
                .setTitle("清除缓存")
                .setMessage("此操作会清除全部缓存，是否继续？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", { _, _ ->
                    fakeClearCache()
                }).show()
    }

    private fun fakeClearCache() {
    }
}
