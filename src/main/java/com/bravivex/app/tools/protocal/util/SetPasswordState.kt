/*
 * First state when turning on youth mode. It asks for a new password, shows a next-step button and
 * hides the forget option.
 */
package com.bravivex.app.tools.protocal.util

import com.bravivex.app.tools.protocal.activity.ChildPasswordActivity

class SetPasswordState : PasswordState {
    override val isForgetVisible: Boolean
        get() = false

    override fun getTitle(): String {
        return "设置密码"
    }

    override fun getContent(): String {
        return "开启青少年模式，需先设置独立密码"
    }

    override fun getConfirmBtnText(): String {
        return "下一步"
    }

    override fun handleClickBtn1Click(activity: ChildPasswordActivity) {
        // Clearing the entry first makes the confirm state start with an empty field, so the
        // password must be typed a second time.
        activity.clearPwd()
        activity.setState(ConfirmPasswordState())
    }
}
