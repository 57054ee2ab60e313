/*
 * Acts as a settings hub. It first restores the recommend-switch icon from AdSettingSPUtils, then
 * wires each row to another screen, the system default-apps page, a clear-cache dialog or a
 * MineDelegate action. History and collect are opened through startForResult, and a string they
 * return under the "result" extra is passed back to this activity's own caller before it finishes.
 */
package com.bravivex.app.tools.kw.browser.page.setting

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bravivex.app.tools.kw.MineDelegate
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.down.DownloadListActivity
import com.bravivex.app.tools.kw.browser.mvvmframe.base.BaseActivity
import com.bravivex.app.tools.kw.browser.mvvmframe.base.BaseViewModel
import com.bravivex.app.tools.kw.browser.page.collect.CollectActivity
import com.bravivex.app.tools.kw.browser.page.dialog.ClearCacheDialog
import com.bravivex.app.tools.kw.browser.page.history.HistoryActivity
import com.bravivex.app.tools.kw.databinding.ActivitySettingBinding
import com.bravivex.app.tools.kw.news.infostream.app.config.AdSettingSPUtils

/**
 * 设置
 */
class SettingActivity : BaseActivity<BaseViewModel, ActivitySettingBinding>() {

    // 设置 使用 MineDelegate 中的代码即可
    private val mineDelegate: MineDelegate by lazy { MineDelegate() }


    override fun initData(savedInstanceState: Bundle?) {
        // Only the icon is chosen here, from a flag that defaults to true when never saved; the
        // tap handler below passes the same ImageView to MineDelegate.onClickPerRecommend.
        if (AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH",true)){
            binding.settingSwitch.setImageResource(R.drawable.switch_custom_on)
        }else{
            binding.settingSwitch.setImageResource(R.drawable.switch_custom_off)
        }


        binding.backRL.setOnClickListener {
            finish()
        }
        binding.rlBrowser.setOnClickListener {
            var intent =  Intent()
            // The default-apps screen belongs to the platform, so it is reached by its action
            // string instead of by a class.
            intent.setAction("android.settings.MANAGE_DEFAULT_APPS_SETTINGS")
            startActivity(intent)
        }

        binding.rlEngine.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@SettingActivity, SelectYqActivity::class.java)
            startActivity(intent)
        }
        binding.rlDown.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@SettingActivity, DownloadListActivity::class.java)
            startActivity(intent)
        }
        binding.rlHistory.setOnClickListener {
            val intent = Intent(this, HistoryActivity::class.java)
            // Launched through startForResult instead of startActivity so that a returned value
            // can be forwarded upward.
            startForResult.launch(intent)
        }
        binding.rlCollect.setOnClickListener {
            val intent = Intent(this, CollectActivity::class.java)
            startForResult.launch(intent)
        }

        binding.rlClear.setOnClickListener {
            // 清除缓存
            val dialog: Dialog = ClearCacheDialog(this@SettingActivity, object : ClearCacheDialog.DelListener{
                // This listener only shows a confirmation toast and clears nothing itself.
                override fun del() {
                    Toast.makeText(this@SettingActivity,"清除成功",Toast.LENGTH_SHORT).show()
                }
            })

            // The background drawable is set before show(), so the dialog appears with it from its
            // first draw.
            val window: Window? = dialog.getWindow()
            if (window != null) {
                window!!.setBackgroundDrawableResource(com.bravivex.app.tools.kw.R.drawable.del_dialog)
            }
            dialog.show()
        }

        binding.rlRecommend.setOnClickListener {
            // mineDelegate is lazy, so whichever of these rows is tapped first creates it.
            mineDelegate.onClickPerRecommend(binding.settingSwitch)
        }

        binding.rlFond.setOnClickListener {
            mineDelegate.onClickFontSize2(this, null)
        }
        binding.rlYong.setOnClickListener {
            // 青少年模式
            mineDelegate.enterChildMode(this)
        }
        binding.rlAbout.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@SettingActivity, AboutActivity::class.java)
            startActivity(intent)
        }
    }



    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. Forwarding happens only for
     * RESULT_OK with a non-null "result" extra; a cancel, null data or a missing extra leaves this
     * screen open.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult->
        if (result.resultCode == Activity.RESULT_OK) {
            // 在这里获取返回的值
            var resultUrl: String? = null
            val resultIntent: Intent? = result.data
            if (resultIntent != null) {
                resultUrl = resultIntent.getStringExtra("result")
            }
            if (resultUrl != null) {
                val intent = Intent()
                intent.putExtra("result", resultUrl);
                setResult(RESULT_OK, intent);
                finish()
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

}
