/*
 * Builds one pager page per news channel and keeps the visible page in step with the host's
 * lifecycle. onCreate loads the channel configs, either from the JSON passed in or from saved
 * channels. Each config becomes a NewChannel, and each NewChannel gets a TemplateItemView in the
 * same order. A PagerAdapter over those views is then handed to the IInfoStream callback. Later
 * lifecycle and selection events update mIsResumed and pass it to the page at
 * callback.getCurrentPage(). Both lists share indices with pager positions, so before onCreate
 * runs every event finds no page and does nothing.
 */
package com.bravivex.app.tools.kw.news.infostream.business.presenter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bravivex.app.tools.kw.news.infostream.app.config.ConfigHelper
import com.bravivex.app.tools.kw.news.infostream.ui.view.item.AbsNewsItemView
import com.bravivex.app.tools.kw.news.infostream.ui.view.item.NewChannel
import com.bravivex.app.tools.kw.news.infostream.ui.view.item.TemplateItemView

class TemplatePresenter(
    private val context: Context,
    private val callback: IInfoStream,
    private val defaultChannels: String? = null,
    private val isUsePlayer: Boolean = false
) : IItemChanged, ILifecycle {

    /**
     * Filled once in initItemViews; entry i is the page at pager position i and shows
     * mNewsChannels[i].
     */
    private val mNewsItemViews = ArrayList<AbsNewsItemView>()
    private val mNewsChannels = mutableListOf<NewChannel>()

    /**
     * True after onResume or onShow and false after onPause, onHide or onStop; show() receives it
     * so the current page knows whether the host is active.
     */
    private var mIsResumed = false
    private var mPagerAdapter: InfoStreamPagerAdapter? = null

    /**
     * Returns null for out-of-range positions such as -1, so callers can chain safe calls.
     */
    private fun getCurrentItemView(position: Int): AbsNewsItemView? {
        return if (position < 0 || position >= mNewsItemViews.size) null
        else mNewsItemViews[position]
    }

    private fun hideLastItem(lastItemViewPosition: Int) {
        if (lastItemViewPosition < 0 || lastItemViewPosition >= mNewsItemViews.size) return
        mNewsItemViews[lastItemViewPosition].hide()
    }


    private fun initAdapter() {
        mPagerAdapter = InfoStreamPagerAdapter()
        // Runs last in onCreate so the adapter sees the full page list when the pager first asks
        // for its count.
        callback.setAdapter(mPagerAdapter!!)
        callback.refreshViewPager()
    }

    private fun initChannels() {
        // A non-null defaultChannels string takes priority, even if it parses to no channels.
        val configs = if (defaultChannels != null) {
            ConfigHelper().parseJson2ConfigData(defaultChannels)
        } else {
            ConfigHelper().getLocalSavedChannels()
        }
        // The list index becomes the channel's position; for example, the third config gets index
        // 2, matching its page.
        configs.forEachIndexed { index, data ->
            mNewsChannels.add(NewChannel(index, data.channel_code, data.channel_name))
        }
        callback.onChannelsSuccess(configs)
    }

    private fun initDataLoader() {
    }

    private fun initItemViews() {
        for (ch in mNewsChannels) {
            val view = TemplateItemView(context, newChannel = ch, isUsePlayer = isUsePlayer)
            mNewsItemViews.add(view)
        }

    }

    fun onBackPressed(realExit: Boolean): Boolean {
        // Yields false when no page sits at the current position, for example before onCreate or
        // with no channels.
        return getCurrentItemView(callback.getCurrentPage())?.onBackPressed(realExit) ?: false
    }

    override fun onCreate() {
        // Order matters: channels feed the item views, and the item views feed the adapter.
        initChannels()
        initDataLoader()
        initItemViews()
        initAdapter()
    }

    override fun onDestroy() {
    }

    override fun onHide() {
        mIsResumed = false
        changeVisible()
    }

    override fun onPause() {
        mIsResumed = false
        changeVisible()
    }

    override fun onResume() {
        mIsResumed = true
        changeVisible()
    }

    override fun onSelItemChanged(position: Int) {
        // First shows the page at the callback's current page, then hides the page at the given
        // position; out-of-range positions are ignored.
        changeVisible()
        hideLastItem(position)
    }

    override fun onShow() {
        mIsResumed = true
        changeVisible()
    }

    override fun onStop() {
        mIsResumed = false
        changeVisible()
    }

    private fun changeVisible() {
        val currItem = callback.getCurrentPage()
        if (currItem >= 0 && currItem < mNewsItemViews.size) {
            mNewsItemViews[currItem].show(mIsResumed)
        }
    }

    inner class InfoStreamPagerAdapter : PagerAdapter() {

        /**
         * Only detaches the view; it stays in mNewsItemViews, so instantiateItem can add the same
         * instance again later.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int = mNewsItemViews.size

        override fun getPageTitle(position: Int): CharSequence {
            if (position >= 0 && position < mNewsItemViews.size) {
                // Tab titles come from each page's channel; an out-of-range position yields an
                // empty title.
                return mNewsItemViews[position].channel.bdChannelName
            }
            return ""
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // There is no bounds check, so the position must be below getCount; the page view
            // itself is the key object that isViewFromObject compares by equality.
            container.addView(mNewsItemViews[position])
            return mNewsItemViews[position]
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
    }
}
