/*
 * Shows the children-mode forgot-password screen, with instructions that name this app and a
 * confirm button that turns children mode off and restarts the app. onCreate has to inflate the
 * binding before initStateBar and initView, since both read views from it.
 */
package com.bravivex.app.tools.kw.news.protocal.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.common.ActivityManager
import com.bravivex.app.tools.kw.databinding.ActivityChildForgotPasswordBinding
import com.bravivex.app.tools.kw.news.infostream.model.entity.ChildModeMessageEvent
import com.bravivex.app.tools.kw.news.infostream.model.entity.ChildModeMessageEvent2
import com.bravivex.app.tools.kw.news.infostream.model.entity.MessageEvent
import com.bravivex.app.tools.kw.news.protocal.util.ChildrenModeUtils
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * @desc 青少年模式忘记密码
 *
 */
class ChildForgotPwdActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChildForgotPasswordBinding

    private fun initStateBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewPlaceholder)
            .statusBarDarkFont(true)     // 黑色
            .navigationBarColor(com.bravivex.app.tools.kw.R.color.white)
            .autoNavigationBarDarkModeEnable(true)  // 虚拟导航键黑色
            .init()
    }

    private fun initView() {
        binding.ivTitleBack.setOnClickListener {     // 返回键
            finish()
        }

        // Reads the app's own label from the package manager so the instruction text shows the
        // name the system displays.
        val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        val name = packageManager.getApplicationLabel(applicationInfo).toString()

        binding.tvFindApp.text = "    找到【${name}】点击并进入"
        binding.tvConfirm.setOnClickListener {
            ToastUtils.showShort("您已成功清除缓存,即将为您重启")
            // Turning off clicks and switching to the lighter background keeps repeated taps from
            // starting the reset sequence more than once.
            binding.tvConfirm.isClickable = false
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_green_light)
            // The coroutine is tied to the activity lifecycle and is cancelled if the activity is
            // destroyed first; it closes the mode, notifies EventBus subscribers, then resets the
            // app.
            lifecycleScope.launch {
                ChildrenModeUtils.getInstance().closeChildrenMode(this@ChildForgotPwdActivity)
                EventBus.getDefault().post(MessageEvent())
                EventBus.getDefault().post(ChildModeMessageEvent())
                EventBus.getDefault().post(ChildModeMessageEvent2())
                ActivityManager.getInstance().resetApp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setContentView and the init calls, which all read this
        // lateinit field.
        binding = ActivityChildForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStateBar()
        initView()
    }

}
