/*
 * Password-screen state for leaving youth mode. It shows the forget option, labels the button as a
 * plain confirm, and on click hands off to the activity's quitPwdSuccess.
 */
package com.bravivex.app.tools.protocal.util

import com.bravivex.app.tools.protocal.activity.ChildPasswordActivity

class QuitPasswordState : PasswordState {
    override val isForgetVisible: Boolean
        get() = true

    override fun getTitle(): String {
        return "输入密码"
    }

    override fun getContent(): String {
        return "输入密码后，即可退出青少年模式"
    }

    override fun getConfirmBtnText(): String {
        return "确定"
    }

    override fun handleClickBtn1Click(activity: ChildPasswordActivity) {
        activity.quitPwdSuccess()
    }
}
