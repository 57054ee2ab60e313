/*
 * Checks how the news list adapter picks a row view type from each item's type, video URL and
 * image counts, using proxy-built feed items.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.adapter

import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bravivex.app.tools.kw.TestState
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class NewsListAdapterTest {

    /** A feed item with only the fields the rule reads; every other getter answers null. */
    private fun item(type: String, images: Int = 0, smallImages: Int = 0, vUrl: String = ""): IBasicCPUData {
        val values = mapOf(
            "getType" to type, "getVUrl" to vUrl,
            "getImageUrls" to List(images) { "https://example.com/$it.jpg" },
            "getSmallImageUrls" to List(smallImages) { "https://example.com/s$it.jpg" })
        // A dynamic proxy answers every IBasicCPUData call by looking up the method name in
        // values, so only the four listed getters return data.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicCPUData::class.java)) { _, m, _ ->
            values[m.name]
        } as IBasicCPUData
    }

    @Test
    fun picksTheProviderByTypeAndImageCount() {
        TestState.reset()
        val items = listOf(
            item("video"),
            item("ad", vUrl = "https://example.com/ad.mp4"),
            item("news", smallImages = 3),
            item("image", images = 1),
            item("ad", images = 3),
            item("news", smallImages = 2),
        )
        // Builds the adapter over the six items; getItemViewType is then asked once per position.
        val adapter = NewsListAdapter(RuntimeEnvironment.getApplication(), items, DetailActiveManager(), "推荐")

        // Worked cases in order. Video gives the video layout, and an ad with a video URL gives
        // the video ad layout. News with 3 small images and an ad with 3 images both give three
        // pictures, and an image with 1 image gives one picture. News with only 2 small images is
        // not supported.
        val expected = listOf(
            NewsListAdapter.VIDEO_LAYOUT, NewsListAdapter.VIDEO_AD_LAYOUT, NewsListAdapter.THREE_PIC_LAYOUT,
            NewsListAdapter.ONE_PIC_LAYOUT, NewsListAdapter.THREE_PIC_LAYOUT, NewsListAdapter.NOT_SUPPORT)
        assertEquals(expected, items.indices.map { adapter.getItemViewType(it) })
    }
}
