/*
 * Password-screen state for confirming a newly set password. It hides the forget option, and its
 * button calls setPwdSuccess on the activity to turn on youth mode.
 */
package com.bravivex.app.tools.protocal.util

import com.bravivex.app.tools.protocal.activity.ChildPasswordActivity

class ConfirmPasswordState : PasswordState {
    override val isForgetVisible: Boolean
        get() = false

    override fun getTitle(): String {
        return "确认密码"
    }

    override fun getContent(): String {
        return "确认密码后，可开启青少年模式"
    }

    override fun getConfirmBtnText(): String {
        return "开启青少年模式"
    }

    override fun handleClickBtn1Click(activity: ChildPasswordActivity) {
        activity.setPwdSuccess()
    }
}
