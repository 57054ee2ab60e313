/*
 * Opens the shared web screen with the privacy type and checks both the URL its web view loads and
 * the title it shows.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.TestState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {

    @Before
    fun setUp() = TestState.reset()

    @Test
    fun privacyTypeLoadsTheConfiguredPrivacyPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("type", "privacy")
            .putExtra("index", 0)
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        // Idles the main looper so any work posted during startup has run before the web view is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The web view is taken as the first child of its container; the cast fails the test if
        // anything else sits there.
        val webView = activity.findViewById<FrameLayout>(R.id.fl_web_view_container).getChildAt(0) as WebView
        // privatePolicy of the bundled config.json, with the query the strategy adds.
        val url = shadowOf(webView).lastLoadedUrl
        // Only the prefix is fixed, since the channel value at the end is not pinned here; passing
        // url as the message shows the actual URL on failure.
        assertTrue(url, url.startsWith("https://agreement.example/privacy?main=xkqd&pkg=com.bravivex.app.tools.kw&channel="))
        assertEquals("隐私政策", activity.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
