package com.bravivex.app.tools.kw.news.protocal.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.protocal.util.ChildrenModeUtils
import com.bravivex.app.tools.protocal.activity.ChildPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChildModeActivityTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun pastTheDailyTimeTheModeAsksForThePassword() {
        ChildrenModeUtils.getInstance().openChildrenMode(context, "123456")
        val available = Intent(context, ChildModeActivity::class.java).putExtra("state", "available")
        val first = Robolectric.buildActivity(ChildModeActivity::class.java, available).setup()
        // 41 minutes in child mode, then the screen goes to the background
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(41))
        first.pause().stop()

        val again = Robolectric.buildActivity(ChildModeActivity::class.java, Intent(context, ChildModeActivity::class.java))
            .setup().get()

        assertTrue(again.isFinishing)
        val ask = shadowOf(again).nextStartedActivity
        assertEquals("timeOut", ask.getStringExtra("state"))
        val password = Robolectric.buildActivity(ChildPasswordActivity::class.java, ask).setup().get()
        assertEquals("输入密码后，即可使用青少年模式", password.findViewById<TextView>(R.id.tv_content).text.toString())
        password.findViewById<EditText>(R.id.mn_pwd).setText("123456")
        password.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("available", shadowOf(password).nextStartedActivity.getStringExtra("state"))
    }
}
