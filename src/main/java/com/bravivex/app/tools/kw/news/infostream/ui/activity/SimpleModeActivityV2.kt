/*
 * Shows a single feed for the 推荐 channel in a full-screen container, and the user leaves it only
 * through an agreement dialog. The dialog opens from the close button or whenever a
 * SimpleModeLoadMoreEvent arrives on the main thread through EventBus. The activity registers for
 * that event in onCreate and unregisters in onDestroy. Agreeing stores the agree flag, starts
 * TabActivity by class name and finishes this activity.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.databinding.ActivitySimpleV2Binding
import com.bravivex.app.tools.kw.news.infostream.app.config.PathStatistics
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.business.helper.SimpleDialogDelegate
import com.bravivex.app.tools.kw.news.infostream.model.entity.SimpleModeLoadMoreEvent
import com.bravivex.app.tools.kw.news.infostream.ui.view.item.NewChannel
import com.bravivex.app.tools.kw.news.infostream.ui.view.item.TemplateItemView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SimpleModeActivityV2 : AppCompatActivity() {
    private lateinit var binding: ActivitySimpleV2Binding

    private fun addTemplateItemView() {
        // 创建一个 TemplateItemView 实例
        var newChannel = NewChannel(0, "1022", "推荐")

        val templateItemView = TemplateItemView(
            context = this@SimpleModeActivityV2,
            newChannel = newChannel
        )
        templateItemView.show(false)
        // 将 TemplateItemView 添加到 FrameLayout 容器中
        binding.frameContainer.removeAllViews()
        // The container is cleared just before this, so it holds only this item view even if the
        // method runs again.
        binding.frameContainer.addView(templateItemView)
    }

    private fun showSimpleDialog() {
        SimpleDialogDelegate().agree(this@SimpleModeActivityV2) {
            SPUtils.getInstance().commitBoolean("agree", true)
            val classname = "com.bravivex.app.news.big.TabActivity"
            val context = this@SimpleModeActivityV2
            val intent = Intent()
            // The component is built from this context's package and a class name string, so no
            // compile-time reference to that class is needed; if no such activity exists,
            // startActivity throws ActivityNotFoundException.
            intent.setComponent(ComponentName(context, classname))
            intent.action = "android.intent.action.VIEW"
            startActivity(intent)
            // Finishing removes this screen from the back stack, so Back from the new screen does
            // not return here.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PathStatistics.addPath("SimpleModeActivityV2=>onCreate"+System.currentTimeMillis())

        // Any analytics error is swallowed so it cannot stop the screen from opening.
        try {
            MobclickAgent.onEvent(this, "enter_simple_mode_v2")
        } catch (e: Throwable) {
        }

        binding = ActivitySimpleV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity must be registered before any SimpleModeLoadMoreEvent is posted; the
        // matching unregister in onDestroy stops EventBus from keeping a destroyed activity.
        EventBus.getDefault().register(this)

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarView(binding.viewPlaceholder)
            .navigationBarColor(R.color.white)
            .autoNavigationBarDarkModeEnable(true).init()

        addTemplateItemView()

        binding.tvClose.setOnClickListener {
            showSimpleDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimpleModeLoadMoreEvent(event: SimpleModeLoadMoreEvent) {
        showSimpleDialog()
    }
}
