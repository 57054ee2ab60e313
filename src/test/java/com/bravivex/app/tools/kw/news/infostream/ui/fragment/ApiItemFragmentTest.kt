/*
 * Checks that the two audit feed tab fragments get their channel lists back when the system
 * recreates them after the static copy was lost. The recreate helper hosts a tab in a bare
 * activity, clears the static list through forget, recreates the activity and idles the main
 * looper. Each test then compares the refilled static list with the channels it passed to
 * newInstance.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bravivex.app.tools.kw.TestState
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanFeedChannelItem
import com.bravivex.app.tools.kw.startBackend
import com.bravivex.app.tools.kw.stopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The audit feed's tabs, as the system recreates them after the process ended. */
@RunWith(RobolectricTestRunner::class)
class ApiItemFragmentTest {
    @Before
    fun setUp() {
        TestState.reset()
        startBackend()
    }

    @After
    fun tearDown() = stopBackend()

    /** Shows [tab], then recreates its screen after [forget] drops what the process held in memory. */
    private fun recreate(tab: Fragment, forget: () -> Unit) {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // commitNow attaches the fragment at once, so it is part of what the activity saves before
        // recreate.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        forget()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tabsRecreatedAfterTheProcessEndedKnowTheirChannels() {
        val videoChannels = listOf(YilanFeedChannelItem("推荐", 1), YilanFeedChannelItem("搞笑", 2))
        recreate(YilanAuditApiItemFragment.newInstance(1, videoChannels, false)) {
            // Emptying the static list stands for the process having ended while the saved state
            // survived.
            YilanAuditApiItemFragment.mApiChannels = ArrayList()
        }
        assertEquals(videoChannels, YilanAuditApiItemFragment.mApiChannels)

        // channels as the config parser builds them
        val newsChannels = listOf("1022", "1001").map { code -> Config().Data().apply { channel_code = code } }
        recreate(AuditApiItemFragment.newInstance(1, newsChannels, false)) { AuditApiItemFragment.mApiChannels = ArrayList() }
        // Compared by channel_code only, so the check does not rely on how Data compares as a
        // whole.
        assertEquals(newsChannels.map { it.channel_code }, AuditApiItemFragment.mApiChannels.map { it.channel_code })
    }
}
