/*
 * Checks the one-time report of the install activation. Before each test it clears cached state,
 * starts the stub backend and sets the key property, and afterward it removes both. The test
 * stores an oaid and triggers the upload, then polls up to 10 s in real time for the recorded day.
 * It then checks the single report the backend received, and that a direct doSysUp with the same
 * id sends no second report of type 101.
 */
package com.bravivex.app.tools.kw.news.infostream.business.analysis

import com.bravivex.app.tools.kw.TestState
import com.bravivex.app.tools.kw.startBackend
import com.bravivex.app.tools.kw.stopBackend
import com.bravivex.app.tools.kw.news.infostream.app.InfoStreamApp
import com.bravivex.app.tools.kw.news.infostream.app.config.ActivePrefs
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.stubs.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** the install activation is reported to the backend once, then remembered as sent. */
@RunWith(RobolectricTestRunner::class)
class ActiveUpManagerTest {
    @Before
    fun setUp() {
        TestState.reset()
        startBackend()
        // The key is read from a system property, so it must be set before the upload starts.
        System.setProperty("kw.active.key", "MDEyMzQ1Njc4OWFiY2RlZg==") // a 128-bit AES key
    }

    @After
    fun tearDown() {
        stopBackend()
        // Clears the key so later tests do not see it.
        System.clearProperty("kw.active.key")
    }

    @Test
    fun systemActivationIsReportedOnceAndRecorded() {
        ActivePrefs.setStringPrefs("oaid", "oaid-123")
        ActiveUpManager.onUploadSysActive()
        val end = System.currentTimeMillis() + 10_000
        // The loop only sleeps and never idles the main looper, so the upload and the write of the
        // day must finish without it.
        while (SPUtils.getInstance().getString("upload_active_sys_day").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }

        assertEquals(ActiveUpManager.getCurrentDay(), SPUtils.getInstance().getString("upload_active_sys_day"))
        // single() fails if the backend received no report or more than one.
        val report = BackendServer.reports().single()
        // the device id goes out encrypted only
        assertTrue(report.get("ouId").asString.isNotEmpty())
        assertFalse("oaid-123" in report.toString())
        assertEquals("com.bravivex.app.tools.kw", report.get("pkg").asString)
        assertEquals(101, report.get("dataType").asInt)
        assertEquals(1, report.get("channel").asInt) // oppo, the channel of a package without one

        runBlocking { ActiveUpManager.doSysUp("oaid-123") }
        // The count of type-101 reports stays at 1 after the second call, because the day is
        // already recorded.
        assertEquals(1, BackendServer.reportCount(101))
    }
}
