/*
 * Checks a launch with youth mode already on: the home screen forwards to the youth screen, which
 * either stays open or finishes and asks for the password, depending on the local hour and the
 * time spent. localHour moves the JVM's default time zone so the local hour is fixed whatever the
 * real time is. tearDown puts the original zone back because that default is shared across tests.
 */
package com.bravivex.app.tools.kw.news.protocal.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.TabActivity
import com.bravivex.app.tools.kw.news.protocal.util.ChildrenModeUtils
import com.bravivex.app.tools.protocal.activity.ChildPasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

/** A start with youth mode on lands in it; out of the allowed time it asks for the password. */
@RunWith(RobolectricTestRunner::class)
class ChildModeActivityTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val timeZone = TimeZone.getDefault()

    @After
    fun tearDown() = TimeZone.setDefault(timeZone)

    /** Moves the local clock into the given hour, whatever the hour the test runs at. */
    private fun localHour(hour: Int) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // The offset is the wanted hour minus the current UTC hour, folded into -12..+11; adding
        // 36 keeps the operand positive. Example: hour 3 at 20 UTC gives (3 - 20 + 36) % 24 - 12 =
        // 7, so GMT+07:00, and 20 + 7 is hour 3 of the next day.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (hour - utc + 36) % 24 - 12)))
    }

    /** Youth mode was turned on before; the app starts from the launcher. */
    private fun startInYouthMode(): ActivityController<ChildModeActivity> {
        ChildrenModeUtils.getInstance().openChildrenMode(context, "135790")
        val home = Robolectric.buildActivity(TabActivity::class.java).setup().get()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(ChildModeActivity::class.java.name, open.component!!.className)
        // A plain start carries no state extra; the password screen later adds timeOut or
        // available.
        assertNull(open.getStringExtra("state"))
        return Robolectric.buildActivity(ChildModeActivity::class.java, open).setup()
    }

    @Test
    fun outsideTheAllowedHoursTheStartAsksForThePassword() {
        // Local hour 3 is expected to fall outside the allowed hours, so the youth screen finishes
        // on start.
        localHour(3)
        val child = startInYouthMode().get()

        assertTrue(child.isFinishing)
        val ask = shadowOf(child).nextStartedActivity
        assertEquals("timeOut", ask.getStringExtra("state"))
        val password = Robolectric.buildActivity(ChildPasswordActivity::class.java, ask).setup().get()
        assertEquals("输入密码后，即可使用青少年模式", password.findViewById<TextView>(R.id.tv_content).text.toString())
        password.findViewById<EditText>(R.id.mn_pwd).setText("000000")
        password.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("密码输入有误", ShadowToast.getTextOfLatestToast())
        // A wrong password only shows a toast and starts nothing.
        assertNull(shadowOf(password).nextStartedActivity)

        password.findViewById<EditText>(R.id.mn_pwd).setText("135790")
        password.findViewById<View>(R.id.tv_confirm).performClick()
        val back = shadowOf(password).nextStartedActivity
        assertEquals(ChildModeActivity::class.java.name, back.component!!.className)
        assertEquals("available", back.getStringExtra("state"))
    }

    @Test
    fun pastTheDailyTimeTheModeAsksForThePassword() {
        localHour(12)
        val child = startInYouthMode()
        assertFalse(child.get().isFinishing)

        // 41 minutes in youth mode, then the screen goes to the background and comes back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(41))
        // After 41 minutes of idle time, going to the background and back is expected to end the
        // session and ask for the password.
        child.pause().resume()

        assertTrue(child.get().isFinishing)
        assertEquals("timeOut", shadowOf(child.get()).nextStartedActivity.getStringExtra("state"))
    }
}
