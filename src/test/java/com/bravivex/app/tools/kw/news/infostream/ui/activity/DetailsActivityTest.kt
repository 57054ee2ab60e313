/*
 * Drives the article detail screen: the URL it loads for a plain launch and for a deep link,
 * whether its reading-time upload waits while paused, and that a font size picked in the dialog is
 * saved. The start helper runs the full setup and then idles the main looper, so loadedUrl reads
 * the web view's last URL only after posted work has run.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.TestState
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest {

    @Before
    fun setUp() = TestState.reset()

    private fun start(intent: Intent): DetailsActivity {
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun loadedUrl(activity: DetailsActivity) =
        shadowOf(activity.findViewById<WebView>(R.id.ad_web_view)).lastLoadedUrl

    @Test
    fun loadsTheContentUrlWithTheFontSize() {
        // For this launch the size query is appended to the given URL: .../detail/42 becomes
        // .../detail/42?prefersfontsize=lrg.
        val url = "https://cpu.baidu.com/api/1022/detail/42"
        val activity = start(Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("url", url))
        // no size chosen yet: the page is asked for in the "lrg" size
        assertEquals("$url?prefersfontsize=lrg", loadedUrl(activity))
    }

    @Test
    fun readingTimeCountsAgainAfterTheScreenComesBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("url", "https://example.com/news/1.html")
        val controller = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup()
        // Reads the private pending-upload runnable by reflection. It is non-null while a reading
        // period is still waiting and null once that period has been counted.
        val pending = DetailActiveManager::class.java.getDeclaredField("mRunnableUploadActive").apply { isAccessible = true }
        controller.pause()
        // One minute of idle time while paused must leave the runnable waiting; only after resume
        // does a further minute clear it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertNotNull(pending.get(controller.get().mDetailActiveManager)) // paused: no period counted

        controller.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertNull(pending.get(controller.get().mDetailActiveManager)) // back for a full period: counted
    }

    @Test
    fun deepLinkLoadsItsUrlParameter() {
        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse("kw://detail?url=https%3A%2F%2Fexample.com%2Fnews%2F1.html"))
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(deepLink, 0)!!
        assertEquals(DetailsActivity::class.java.name, resolved.activityInfo.name)

        val activity = start(deepLink.setClassName(RuntimeEnvironment.getApplication(), resolved.activityInfo.name))
        assertEquals("https://example.com/news/1.html", loadedUrl(activity))
    }

    @Test
    fun fontSizeChosenInTheDialogIsStored() {
        val activity = start(Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("url", "https://example.com/news/1.html"))

        activity.findViewById<View>(R.id.cl_bottom_font_set).performClick()
        // Each click opens a dialog, and getLatestDialog returns the one shown most recently, so
        // the font dialog is read before the restart confirmation appears.
        val fontDialog = ShadowDialog.getLatestDialog()
        fontDialog.findViewById<View>(R.id.rb_small).performClick()
        fontDialog.findViewById<View>(R.id.positiveTextView).performClick()
        // a changed size asks to confirm the restart first
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveTextView).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Mode 0 is MODE_PRIVATE. The small button is expected to be stored as reg under the
        // fontsize key.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("outerId_pref", 0)
        assertEquals("reg", prefs.getString("fontsize", null))
    }
}
