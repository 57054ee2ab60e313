package com.bravivex.app.tools.kw.browser.page.history

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import com.bravivex.app.tools.kw.MrkwApplication
import com.bravivex.app.tools.kw.offMainThread
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.browser.entity.dao.History
import com.bravivex.app.tools.kw.browser.page.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    /**
     * Set by openHistory and used by listsPagesOf20AndReturnsTheTappedUrl to pause and resume the
     * same instance.
     */
    private lateinit var controller: ActivityController<HistoryActivity>

    private fun dao() = MrkwApplication.sInstance!!.appDatabase!!.historyDao()

    /**
     * Polls for up to 5 s, idling the main looper and sleeping 10 ms between checks. On timeout it
     * returns without failing, so the assertion after each call reports the problem.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Visits page 1 (oldest) to page [count] (newest), then opens history from the settings row. */
    private fun openHistory(count: Int): Triple<SettingActivity, Intent, HistoryActivity> {
        offMainThread {
            for (i in 1..count) {
                // Setting time to i makes page 1 the oldest and page count the newest, e.g. with
                // count 3, page 3 is newest.
                dao().insertHistory(History().apply { title = "page $i"; url = "https://site$i.example/"; time = i.toLong() })
            }
        }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.rlHistory.performClick()
        val intent = shadowOf(settings).nextStartedActivityForResult.intent
        controller = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup()
        val history = controller.get()
        // Waits up to 5 s for the first rows to reach the adapter.
        waitUntil { history.adapter!!.itemCount > 0 }
        return Triple(settings, intent, history)
    }

    @Test
    fun listsPagesOf20AndReturnsTheTappedUrl() {
        val (settings, intent, history) = openHistory(25)
        val list = history.binding.contentList
        // 25 rows with a page size of 20 leave 20 on the first page.
        assertEquals(20, history.adapter!!.itemCount)

        // Scrolling far past the end reaches the last row, after which the remaining 5 rows are
        // expected to load, giving 25.
        list.scrollBy(0, 100_000)
        waitUntil { history.adapter!!.itemCount == 25 }
        assertEquals(25, history.adapter!!.itemCount)

        // leaving and coming back shows page 1 again, not the last page a second time
        controller.pause().resume()
        // After pause and resume the adapter holds only the first page of 20 again.
        waitUntil { history.adapter!!.itemCount == 20 }
        assertEquals(20, history.adapter!!.itemCount)

        // Scrolling back to the top and idling lays out position 0, so its view holder exists.
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The newest entry, page 25 with time 25, sits at the top.
        assertEquals("page 25", first.findViewById<TextView>(R.id.history_title).text.toString())
        first.performClick()

        assertTrue(history.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(history).resultCode)
        val result = shadowOf(history).resultIntent
        assertEquals("https://site25.example/", result.getStringExtra("result"))
        // the settings screen hands the picked URL on to its own caller
        shadowOf(settings).receiveResult(intent, Activity.RESULT_OK, result)
        // The settings screen must set the same URL as its own result.
        assertEquals("https://site25.example/", shadowOf(settings).resultIntent.getStringExtra("result"))
    }

    @Test
    fun swipeDeletesOneAndClearAllEmptiesTheList() {
        val (_, _, history) = openHistory(3)
        // Position 0 holds page 3, the newest of the three.
        val holder = history.binding.contentList.findViewHolderForAdapterPosition(0)!!

        HistoryActivity.SwipeToDeleteCallback(history.adapter).onSwiped(holder, ItemTouchHelper.LEFT)

        assertEquals(listOf("page 2", "page 1"), history.adapter!!.dataList!!.map { it.title })
        // getHistory(1, 20) reads the first page of 20 from the database, newest first, matching
        // the adapter.
        assertEquals(listOf("page 2", "page 1"), offMainThread { dao().getHistory(1, 20) }.map { it.title })

        // rightRl opens a confirmation dialog, and tvSure confirms the clear.
        history.binding.rightRl.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSure).performClick()

        assertEquals(0, history.adapter!!.itemCount)
        assertEquals(0, offMainThread { dao().getHistory(1, 20) }.size)
        assertEquals(View.VISIBLE, history.binding.ivNoData.visibility)
    }
}
