/*
 * Starts the video screen with a url extra and checks that its player's data source holds that
 * same URL as the current one.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.content.Intent
import com.bravivex.app.tools.kw.TestState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    @Test
    fun setsUpThePlayerWithTheGivenUrl() {
        TestState.reset()
        val url = "https://example.com/video/1022-3.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java).putExtra("url", url)
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()

        // mJzVideo is read straight from the activity; the !! fails the test if the player was
        // never created.
        assertEquals(url, activity.mJzVideo!!.jzDataSource.currentUrl)
    }
}
