/*
 * Password-screen state that asks for the password to keep using youth mode. It shows the forget
 * option, and on click it calls the activity's timeOutSuccess.
 */
package com.bravivex.app.tools.protocal.util

import com.bravivex.app.tools.protocal.activity.ChildPasswordActivity

class TimeOutState : PasswordState {
    override val isForgetVisible: Boolean
        get() = true

    override fun getTitle(): String {
        return "输入密码"
    }

    override fun getContent(): String {
        return "输入密码后，即可使用青少年模式"
    }

    override fun getConfirmBtnText(): String {
        return "确定"
    }

    override fun handleClickBtn1Click(activity: ChildPasswordActivity) {
        activity.timeOutSuccess()
    }
}
