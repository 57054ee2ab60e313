/*
 * Launches the channel-sort screen and checks that its drag grid holds exactly ten channels, named
 * Channel 0 through Channel 9 in that order.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.activity

import android.content.Intent
import android.widget.GridView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bravivex.app.tools.kw.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelSortActivityTest {

    @Test
    fun showsTenChannelsInTheGrid() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChannelSortActivity::class.java)
        val activity = Robolectric.buildActivity(ChannelSortActivity::class.java, intent).setup().get()

        val grid = activity.findViewById<GridView>(R.id.drag_grid_view)
        assertEquals(10, grid.adapter.count)
        val names = (0 until grid.adapter.count).map {
            // Passing null as the recycled view makes the adapter inflate a fresh row for each
            // position, so names are read without laying out the grid.
            grid.adapter.getView(it, null, grid).findViewById<TextView>(R.id.tv_des).text.toString()
        }
        assertEquals((0..9).map { "Channel $it" }, names)
    }
}
