/*
 * Launches the audit-mode settings screen and toggles its personalised-recommendation switch
 * twice, checking both the widget and the stored RECOMMEND_SWITCH value after each click.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.Switch
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.TestState
import com.bravivex.app.tools.kw.news.infostream.app.config.AdSettingSPUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Audit-mode settings: the personalised-recommendation switch. */
@RunWith(RobolectricTestRunner::class)
class SettingsAuditActivityTest {

    @Before
    fun setUp() = TestState.reset()

    @Test
    fun recommendationSwitchStoresItsValue() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SettingsAuditActivity::class.java, Intent(app, SettingsAuditActivity::class.java))
            .setup().get()
        // Idles so anything posted during setup has run before the switch state is read.
        shadowOf(Looper.getMainLooper()).idle()
        val switch = activity.findViewById<Switch>(R.id.persion_recommend_switch)
        assertTrue(switch.isChecked)

        switch.performClick()
        assertFalse(switch.isChecked)
        // The default passed is true, so a false result can only come from the value the click
        // stored.
        assertFalse(AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", true))

        switch.performClick()
        assertTrue(switch.isChecked)
        // Here the default is false, so reading true shows that the second click stored it rather
        // than the read falling back.
        assertTrue(AdSettingSPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", false))
    }
}
