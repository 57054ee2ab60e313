/*
 * Contract for password-screen states: the texts to show, a click handler that acts on the
 * activity, and whether the forget button is visible.
 */
package com.bravivex.app.tools.protocal.util

import com.bravivex.app.tools.protocal.activity.ChildPasswordActivity

interface PasswordState {
    fun getTitle(): String
    fun getContent(): String
    fun getConfirmBtnText(): String

    fun handleClickBtn1Click(activity: ChildPasswordActivity)

    // 状态提供忘记密码按钮是否显示
    val isForgetVisible: Boolean
}
