/*
 * Shows a child-mode tip screen whose form is chosen by the "state" extra. With "quit", the screen
 * offers only a button that leaves child mode through ChildPasswordActivity. Otherwise the confirm
 * button just closes the screen, and the tip text opens ChildPasswordActivity without a state. The
 * screen closes whenever a ChildModeMessageEvent is posted, which ChildModeActivity does at
 * startup. onCreate binds the layout before initView and initData, since both use the binding.
 */
package com.bravivex.app.tools.kw.news.protocal.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.databinding.ActivityChildModeEnterBinding
import com.bravivex.app.tools.kw.news.infostream.model.entity.ChildModeMessageEvent
import com.bravivex.app.tools.kw.news.infostream.util.invisible
import com.bravivex.app.tools.protocal.activity.ChildPasswordActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildTipActivity  : AppCompatActivity(){
    private lateinit var binding: ActivityChildModeEnterBinding

    private fun initData(){

        // A missing extra counts as not quitting, so the screen falls into the second form.
        val isQuitState = intent.getStringExtra("state")=="quit"

        if(isQuitState){
            // Making the tip invisible keeps its layout space, and turning off clickable stops it
            // from responding to taps.
            binding.tvConfirmTip.invisible()
            binding.tvConfirmTip.isClickable = false

            binding.tvConfirm.text = "退出青少年模式"
            binding.tvConfirm.setOnClickListener {
                startActivity(Intent(this, ChildPasswordActivity::class.java).apply {
                    putExtra("state", "quit")
                })
                // Finishing here means that backing out of the password screen does not return to
                // this tip.
                finish()
            }
        }else{

            binding.tvConfirm.text = "我知道了"
            binding.tvConfirmTip.setOnClickListener {
                startActivity(Intent(this, ChildPasswordActivity::class.java))
                finish()
            }
            binding.tvConfirm.setOnClickListener {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChildModeEnterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered so a ChildModeMessageEvent can close this screen; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        initStateBar()
        initView()
        initData()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Runs on the main thread and closes the tip when child mode starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChildModeMessageEvent) {
        finish()
    }


    private fun initStateBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.viewPlaceholder)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .autoNavigationBarDarkModeEnable(true)
            .init()
    }

    private fun initView(){
        binding.ivTitleBack.setOnClickListener {
            finish()
        }
    }
}
