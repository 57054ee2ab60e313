/*
 * Covers the youth-mode password screen: setting a password through the settings flow, refusing
 * confirm before all digits are in, a mismatched confirmation, quitting with a wrong then a right
 * password, and quitting through the forgot-password screen. passwordScreen opens the screen
 * directly with a state extra, and enter types a password and clicks confirm. setPasswordScreen
 * follows the path from settings through the tip screen.
 */
package com.bravivex.app.tools.protocal.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.page.setting.SettingActivity
import com.bravivex.app.tools.kw.news.protocal.activity.ChildForgotPwdActivity
import com.bravivex.app.tools.kw.news.protocal.activity.ChildModeActivity
import com.bravivex.app.tools.kw.news.protocal.activity.ChildTipActivity
import com.bravivex.app.tools.kw.news.protocal.util.ChildrenModeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChildPasswordActivityTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val mode get() = ChildrenModeUtils.getInstance()

    private fun passwordScreen(state: String): ChildPasswordActivity {
        val intent = Intent(context, ChildPasswordActivity::class.java).putExtra("state", state)
        return Robolectric.buildActivity(ChildPasswordActivity::class.java, intent).setup().get()
    }

    private fun ChildPasswordActivity.enter(pwd: String) {
        findViewById<EditText>(R.id.mn_pwd).setText(pwd)
        findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** Settings row "child mode" → tip → "open child mode" → the password screen. */
    private fun setPasswordScreen(): ChildPasswordActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.rlYong.performClick()
        // Each screen is built from the intent the previous one started, so the path matches what
        // a user would follow.
        val tip = Robolectric.buildActivity(ChildTipActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        tip.findViewById<View>(R.id.tv_confirm_tip).performClick()
        return Robolectric.buildActivity(ChildPasswordActivity::class.java, shadowOf(tip).nextStartedActivity).setup().get()
    }

    @Test
    fun settingAndConfirmingAPasswordOpensChildMode() {
        val password = setPasswordScreen()
        password.enter("123456")
        // After the first entry, the same screen asks to confirm the password instead of opening a
        // new one.
        assertEquals("确认密码", password.findViewById<TextView>(R.id.tv_title).text.toString())

        password.enter("123456")

        // Only a second, matching entry turns youth mode on and starts the youth screen.
        assertTrue(mode.isChildrenMode(context))
        val next = shadowOf(password).nextStartedActivity
        assertEquals(ChildModeActivity::class.java.name, next.component!!.className)
        val child = Robolectric.buildActivity(ChildModeActivity::class.java, next).setup().get()
        assertFalse(child.isFinishing)
        val web = child.findViewById<FrameLayout>(R.id.fl_web_view_container).getChildAt(0) as WebView
        // The youth screen's web view is the first child of its container.
        assertEquals("https://app.example/youngsters-mode-video/index.html#/", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun confirmTakesNoTouchUntilAllDigitsAreIn() {
        val password = setPasswordScreen()
        val confirm = password.findViewById<View>(R.id.tv_confirm)
        // touches, not performClick, which would call the listener of a view that is not clickable
        repeat(2) {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                confirm.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertFalse(mode.isChildrenMode(context))
        assertEquals(null, shadowOf(password).nextStartedActivity)
    }

    @Test
    fun aDifferentConfirmationKeepsChildModeOff() {
        val password = setPasswordScreen()
        password.enter("123456")
        // A different second entry only shows a toast; the mode stays off and nothing starts.
        password.enter("654321")

        assertFalse(mode.isChildrenMode(context))
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(password).nextStartedActivity)
    }

    @Test
    fun quittingTurnsChildModeOffOnlyWithTheRightPassword() {
        mode.openChildrenMode(context, "123456")

        // In the quit state the entry is checked against the stored password; 000000 does not
        // match 123456, so the mode stays on.
        passwordScreen("quit").enter("000000")
        assertTrue(mode.isChildrenMode(context))
        assertEquals("密码输入有误", ShadowToast.getTextOfLatestToast())

        // The tip screen is created before quitting so it is already open to react when the mode
        // is turned off.
        val tip = Robolectric.buildActivity(ChildTipActivity::class.java).setup().get()
        passwordScreen("quit").enter("123456")
        assertFalse(mode.isChildrenMode(context))
        assertEquals("退出青少年模式成功", ShadowToast.getTextOfLatestToast())
        assertTrue(tip.isFinishing) // the child-mode screens hear of it and close
    }

    @Test
    fun forgotPasswordTurnsChildModeOff() {
        mode.openChildrenMode(context, "123456")
        val child = Robolectric.buildActivity(ChildModeActivity::class.java).setup().get()
        val quit = passwordScreen("quit")
        quit.findViewById<View>(R.id.tv_forget_pwd).performClick()
        val forgot = Robolectric.buildActivity(ChildForgotPwdActivity::class.java, shadowOf(quit).nextStartedActivity)
            .setup().get()

        // Confirming on the forgot-password screen clears both the mode and the stored password;
        // the idle then lets the close reach both open screens.
        forgot.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(mode.isChildrenMode(context))
        assertFalse(mode.isPwdCorrect(context, "123456"))
        assertTrue(child.isFinishing && quit.isFinishing) // the child-mode screens hear of it and close
    }
}
