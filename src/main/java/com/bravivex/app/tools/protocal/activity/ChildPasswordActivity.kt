/*
 * A password screen for setting up, leaving or resuming child mode, whose behaviour is chosen by a
 * PasswordState object. initData reads the "state" extra and installs QuitPasswordState,
 * TimeOutState or SetPasswordState through setState. setState copies that state's texts onto the
 * views and sends confirm clicks to handleClickBtn1Click, passing this activity. The password
 * checks live in the public methods clearPwd, setPwdSuccess, quitPwdSuccess and timeOutSuccess.
 * The screen registers with EventBus in onCreate, leaves it in onDestroy, and closes itself on any
 * ChildModeMessageEvent.
 */
package com.bravivex.app.tools.protocal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.common.ActivityManager
import com.bravivex.app.tools.kw.databinding.ActivityChildPasswordBinding
import com.bravivex.app.tools.kw.news.infostream.model.entity.ChildModeMessageEvent
import com.bravivex.app.tools.kw.news.infostream.model.entity.MessageEvent
import com.bravivex.app.tools.kw.news.protocal.activity.ChildForgotPwdActivity
import com.bravivex.app.tools.kw.news.protocal.activity.ChildModeActivity
import com.bravivex.app.tools.kw.news.protocal.util.ChildrenModeUtils
import com.bravivex.app.tools.protocal.util.PasswordState
import com.bravivex.app.tools.protocal.util.QuitPasswordState
import com.bravivex.app.tools.protocal.util.SetPasswordState
import com.bravivex.app.tools.protocal.util.TimeOutState
import me.goldze.mvvmhabit.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChildPasswordBinding

    //密码
    private var firstPwd = ""

    //当前状态
    private var currentState: PasswordState = SetPasswordState()

    private fun initData() {
        // Any value other than "quit" or "timeOut", including a missing extra that reads as null,
        // falls into the set-password branch.
        val state = intent.getStringExtra("state")
        if (state == "quit") {
            currentState = QuitPasswordState()
            setState(currentState)
        } else if (state == "timeOut") {
            currentState = TimeOutState()
            setState(currentState)
        } else {
            currentState = SetPasswordState()
            setState(currentState)
        }
    }

    private fun initStateBar() {
        ImmersionBar.with(this).statusBarView(binding.viewPlaceholder).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).autoNavigationBarDarkModeEnable(true).init()
    }

    private fun initView() {
        // The confirm button turns on only once the input reports that it is complete; the typed
        // text is not used here.
        binding.mnPwd.setOnTextChangeListener { pwd, isComplete ->
            setConfirmBtnEnable(isComplete)
        }
        //显示软键盘
        showKeyboard(this, binding.mnPwd)
        //返回
        binding.ivTitleBack.setOnClickListener { finish() }
        //忘记密码
        binding.tvForgetPwd.setOnClickListener {
            //跳转到忘记密码
            val intent = Intent(this, ChildForgotPwdActivity::class.java)
            startActivity(intent)
        }
    }

    //控制按钮的可点击状态
    private fun setConfirmBtnEnable(isComplete: Boolean) {
        // Only clickability and the background change, and the click listener stays attached, so
        // isClickable alone decides whether confirm can fire.
        binding.tvConfirm.isClickable = isComplete
        //更换背景
        binding.tvConfirm.setBackgroundResource(if (isComplete) R.drawable.bg_green else R.drawable.bg_green_light)
    }

    private fun showKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // showSoftInput acts on the view that holds focus, so focus is requested first.
        view.requestFocus()
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    //清除密码
    fun clearPwd() {
        // The current entry is saved as the first password before the field is cleared, so
        // setPwdSuccess can compare the re-typed entry with it. Example: typing 1234, then
        // clearPwd, then 1234 again succeeds; 1235 clears the field and shows the mismatch toast.
        firstPwd = binding.mnPwd.text.toString()
        binding.mnPwd.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initStateBar, initView and initData, since each of them
        // reads its views.
        binding = ActivityChildPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        initStateBar()
        initView()
        // initData runs last, so setState attaches the confirm listener after initView has set up
        // the input listener.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChildModeMessageEvent) {
        // This also fires for the event that quitPwdSuccess posts, so a successful quit closes
        // this screen as well.
        finish()
    }


    //退出青少年模式成功
    fun quitPwdSuccess() {
        val pwd = binding.mnPwd.text.toString()
        // closeChildrenMode reports whether the entered password was accepted, and that result
        // chooses the branch.
        val status = ChildrenModeUtils.getInstance().closeChildrenMode(this, pwd)
        if (status) {
            //退出青少年模式
            ToastUtils.showShort("退出青少年模式成功")
            //利用Event总线,将刷新标识进行发送
            EventBus.getDefault().post(MessageEvent())
            EventBus.getDefault().post(ChildModeMessageEvent())
            // The app is reset only after both refresh events are posted.
            ActivityManager.getInstance().resetApp()
        } else {
            //显示密码错误提示语
            binding.mnPwd.setText("")
            ToastUtils.showShort("密码输入有误")
        }
    }

    //设置密码开启青少年模式
    fun setPwdSuccess() {
        val pwd = binding.mnPwd.text.toString()
        if (firstPwd == pwd) {
            ToastUtils.showShort("设置密码成功")
            // Child mode is opened with firstPwd, which at this point equals the re-typed entry.
            ChildrenModeUtils.getInstance().openChildrenMode(this, firstPwd)
            //关闭自己并且跳转到青少年模式界面
            val intent = Intent(this, ChildModeActivity::class.java)
            intent.putExtra("state", "available")
            intent.putExtra("type", "normal")
            intent.putExtra("index", 0)
            intent.putExtra(
                "url", "https://reader.example/youngsters-mode-video/index.html#/"
            )
            startActivity(intent)
            // Finishing after the start keeps this screen out of the back stack behind
            // ChildModeActivity.
            finish()
        } else {
            binding.mnPwd.setText("")
            ToastUtils.showShort("两次密码输入不一致")
        }
    }

    fun setState(newState: PasswordState) {
        currentState = newState
        binding.tvTitle.text = currentState.getTitle()
        binding.tvContent.text = currentState.getContent()
        binding.tvConfirm.text = currentState.getConfirmBtnText()
        // setOnClickListener makes a view clickable, so the earlier flag is saved here and
        // restored below. Without this, changing state would turn confirm on before the password
        // is complete.
        val confirmClickable = binding.tvConfirm.isClickable
        binding.tvConfirm.setOnClickListener { currentState.handleClickBtn1Click(this) }
        binding.tvConfirm.isClickable = confirmClickable
        // Only states whose isForgetVisible is true show the forgot-password link; the others
        // remove it from the layout.
        binding.tvForgetPwd.visibility = if (currentState.isForgetVisible) View.VISIBLE else View.GONE
    }

    //输入密码成功
    fun timeOutSuccess() {
        val pwd = binding.mnPwd.text.toString()
        // A correct password opens ChildModeActivity with state "available"; a wrong one clears
        // the field and shows an error toast.
        val status = ChildrenModeUtils.getInstance().isPwdCorrect(this, pwd)
        if (status) {
            startActivity(Intent(this, ChildModeActivity::class.java).putExtra("state", "available"))
        } else {
            //显示密码错误提示语
            binding.mnPwd.setText("")
            ToastUtils.showShort("密码输入有误")
        }
    }
}
