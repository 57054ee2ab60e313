/*
 * Shows a youth-mode tip screen whose buttons depend on the "state" extra and lead on to
 * ChildPasswordActivity. It registers with EventBus in onCreate and unregisters in onDestroy. Any
 * ChildModeMessageEvent posted in between closes it on the main thread.
 */
package com.bravivex.app.tools.protocal.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.databinding.ActivityChildModeEnterBinding
import com.bravivex.app.tools.kw.news.infostream.model.entity.ChildModeMessageEvent
import com.bravivex.app.tools.kw.news.infostream.util.invisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildTipActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChildModeEnterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChildModeEnterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with unregister in onDestroy so the bus does not keep delivering to a destroyed
        // activity.
        EventBus.getDefault().register(this)
        initStateBar()
        initView()
        initData()
    }

    private fun initData() {
        val state = intent.getStringExtra("state")
        // Only "quit" takes this branch. Any other value, including a missing extra, shows the
        // acknowledgement label, makes the tip link open the password screen without a state, and
        // makes the button just close.
        if (state == "quit") {
            binding.tvConfirmTip.invisible()
            binding.tvConfirmTip.isClickable = false
            binding.tvConfirm.text = "退出青少年模式"
            binding.tvConfirm.setOnClickListener {
                startActivity(Intent(this, ChildPasswordActivity::class.java).putExtra("state", "quit"))
                // Closes this tip so going back from the password screen skips it.
                finish()
            }
        } else {
            binding.tvConfirm.text = "我知道了"
            binding.tvConfirmTip.setOnClickListener {
                startActivity(Intent(this, ChildPasswordActivity::class.java))
                finish()
            }
            binding.tvConfirm.setOnClickListener { finish() }
        }

    }

    private fun initStateBar() {
        // Sizes viewPlaceholder to the status bar and uses dark status-bar icons over a white
        // navigation bar.
        ImmersionBar.with(this)
            .statusBarView(binding.viewPlaceholder)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    private fun initView() {
        binding.ivTitleBack.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChildModeMessageEvent) {
        // Closes on any ChildModeMessageEvent, whatever it contains.
        finish()
    }
}
