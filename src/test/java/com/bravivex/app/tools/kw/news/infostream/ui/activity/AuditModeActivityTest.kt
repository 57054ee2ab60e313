/*
 * Runs the audit-mode feed end to end against a backend that setUp starts and tearDown stops
 * around each test. It checks the three channel tabs, the first page of items loaded in the
 * background, and the detail screen a tapped row opens. The list is filled off the main thread, so
 * the test polls it. Between checks it idles the main looper, so posted results reach the adapter.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.TestState
import com.bravivex.app.tools.kw.startBackend
import com.bravivex.app.tools.kw.stopBackend
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** the audit-mode feed shows the audit channels and fills the first one from the app's backend. */
@RunWith(RobolectricTestRunner::class)
class AuditModeActivityTest {

    @Before
    fun setUp() {
        // The reset comes before the backend starts, and tearDown stops it, so each test begins
        // from the same state.
        TestState.reset()
        startBackend()
    }

    @After
    fun tearDown() {
        stopBackend()
    }

    @Test
    fun showsTheAuditChannelsAndOpensATappedItem() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AuditModeActivity::class.java, Intent(app, AuditModeActivity::class.java))
            .setup().get()

        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("推荐", "社会", "科技"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // the first page's list, filled by the background request to the replacement backend
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        // Waits at most 10 seconds for 20 items. Each round sleeps 50 ms, so there are roughly 200
        // rounds, and then idles the main looper. On timeout the loop simply ends, and the row
        // checks below fail.
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) < 20 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val first = list.getChildAt(0)
        assertEquals("推荐新闻 1", first.findViewById<TextView>(R.id.textView).text.toString())

        first.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, started.component!!.className)
        assertEquals("https://news.example/1/1.html", started.getStringExtra("url"))
    }
}
