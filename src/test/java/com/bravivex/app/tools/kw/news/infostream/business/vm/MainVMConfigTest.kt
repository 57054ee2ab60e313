/*
 * Checks how MainVM fetches and stores config after consent. Before each test it clears cached
 * state, starts the stub backend and stores consent and a channel. fetchConfig then runs
 * initConfigAfterAgree and polls until mAuditMode is posted. One test compares the stored values
 * with what the backend serves; the other stops the backend and expects the earlier values to
 * remain.
 */
package com.bravivex.app.tools.kw.news.infostream.business.vm

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.bravivex.app.tools.kw.TestState
import com.bravivex.app.tools.kw.startBackend
import com.bravivex.app.tools.kw.stopBackend
import com.bravivex.app.tools.kw.news.infostream.app.InfoStreamApp
import com.bravivex.app.tools.kw.news.infostream.app.config.ConfigHelper
import com.bravivex.app.tools.kw.news.infostream.app.config.SPUtils
import com.bravivex.app.tools.kw.news.infostream.model.net.Injection
import com.bravivex.stubs.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** after consent the app asks its backend for the config and stores it. */
@RunWith(RobolectricTestRunner::class)
class MainVMConfigTest {
    /**
     * A getter rather than a stored field, so each use fetches the instance that exists after
     * TestState.reset.
     */
    private val sp get() = SPUtils.getInstance()

    @Before
    fun setUp() {
        TestState.reset()
        startBackend()
        // Consent and the channel are stored before the view model runs, as the request relies on
        // them.
        sp.putBoolean("agree", true)
        sp.putString("MRKW_UMENG_CHANNEL", "xiaomi")
    }

    @After
    fun tearDown() {
        stopBackend()
    }

    /** Runs initConfigAfterAgree and waits for the audit-mode event it posts at the end. */
    private fun fetchConfig(): Boolean? {
        val vm = MainVM(RuntimeEnvironment.getApplication(), Injection.provideDemoRepository())
        vm.initConfigAfterAgree()
        val end = System.currentTimeMillis() + 10_000
        // mAuditMode is null until posted; idling the main looper after each sleep lets the posted
        // value arrive. On timeout it stays null, and the caller's equality check fails.
        while (vm.mAuditMode.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return vm.mAuditMode.value
    }

    @Test
    fun storesTheConfigTheBackendServes() {
        assertEquals(true, fetchConfig())

        assertEquals("backend-bd-app-sid", sp.getString("APPSID"))
        assertEquals("backend-sub-channel", sp.getString("SUBCHANNELID"))
        assertEquals(3, sp.getInt("mrkw_Count", 0))
        assertEquals(15000, sp.getInt("mrkw_Time", 0))
        assertEquals("1.0.2", sp.getString("finalVersion"))
        // The stored channel codes keep the order the backend sends them in.
        assertEquals(listOf("1022", "1081", "1001"), ConfigHelper().getLocalSavedChannels().map { it.channel_code })
    }

    @Test
    fun failedRequestKeepsTheStoredConfig() {
        sp.commitString("APPSID", "stored-sid")
        sp.commitBoolean("Audit_mode", false)
        // With the backend down the config request fails; tearDown's stopBackend still runs
        // afterward.
        BackendServer.stop()

        // The audit mode falls back to the stored false, and channels stays empty because none was
        // stored.
        assertEquals(false, fetchConfig())
        assertEquals("stored-sid", sp.getString("APPSID"))
        assertEquals("", sp.getString("channels"))
    }
}
