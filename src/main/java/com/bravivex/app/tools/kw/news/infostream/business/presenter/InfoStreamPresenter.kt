/*
 * Drives a paged news feed. onCreate builds one channel per configured entry, one shared feed
 * loader, one item view per channel and a pager adapter over those views, and hands each result to
 * the IInfoStream callback. Channels, item views and pager pages share the same index, and the
 * callback's current page picks which view is acted on. Visibility calls set a resumed flag and
 * pass it to the current view's show. Before onCreate the view list is empty, so every other call
 * finds no view and has no effect.
 */
package com.bravivex.app.tools.kw.news.infostream.business.presenter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.bravivex.app.tools.kw.news.infostream.app.config.ConfigHelper
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.model.loader.FeedStreamLoader
import com.bravivex.app.tools.kw.news.infostream.ui.fragment.IReturnTopRefresh
import com.bravivex.app.tools.kw.news.infostream.ui.view.item.AbsNewsItemView
import com.bravivex.app.tools.kw.news.infostream.ui.view.item.InfoStreamItemView
import com.bravivex.app.tools.kw.news.infostream.ui.view.item.NewChannel

import me.goldze.mvvmhabit.utils.KLog

/**
 * 资讯界面的业务
 */
class InfoStreamPresenter(private val context: Context,
                          private val callback: IInfoStream,
                          private val defaultChannels: String? = null,
                          private val isUsePlayer: Boolean = false) : ILifecycle, IItemChanged, IReturnTopRefresh {

    private var mPagerAdapter: InfoStreamPagerAdapter? = null

    /**
     * Passed to the current view's show on every visibility change.
     */
    private var mIsResumed = false

    /**
     * Filled once in initChannels; position i holds the channel created with index i.
     */
    private val mNewsChannels = mutableListOf<NewChannel>()
    /**
     * Built in channel order, so index i is channel i and pager page i.
     */
    private val mNewsItemViews = mutableListOf<AbsNewsItemView>()

    private var mInfoStreamLoader: FeedStreamLoader? = null

    /**
     * Uses the constructor's JSON when given, otherwise ConfigHelper's final channels; e.g. three
     * entries become NewChannel indices 0, 1 and 2.
     */
    private fun initChannels() {
        val channels = mutableListOf<Config.Data>()
        defaultChannels?.let {
            channels.addAll(ConfigHelper().parseJson2ConfigData(it))
        } ?: run {
            channels.addAll(ConfigHelper().getFinalChannels())
        }
        channels.forEachIndexed { index: Int, value: Config.Data ->
            KLog.i("index == $value")
            mNewsChannels.add(NewChannel(index, value.channel_code, value.channel_name))
        }
        callback.onChannelsSuccess(channels)
    }

    /**
     * Must run before initItemViews, because each item view receives this one shared loader and
     * would otherwise get null.
     */
    private fun initDataLoader() {
        mInfoStreamLoader = FeedStreamLoader(context, Constants.getBdCpuAppSid())
    }

    /**
     * The list is never cleared, so a second call would append a duplicate set of views.
     */
    private fun initItemViews() {
        mNewsChannels.forEach { channel ->
            val view = InfoStreamItemView(context, null, 0, channel, mInfoStreamLoader, isUsePlayer)
            mNewsItemViews.add(view)
        }
    }

    /**
     * The callback receives the adapter before refreshViewPager is requested.
     */
    private fun initAdapter() {
        mPagerAdapter = InfoStreamPagerAdapter().also {
            callback.setAdapter(it)
        }
        callback.refreshViewPager()
    }

    /**
     * 将当前可视View状态切换为对应状态
     */
    private fun changeVisible() {
        // Out-of-range pages, such as any page when no channels exist, are skipped; pausing also
        // goes through show with false rather than hide.
        val currentItem = callback.getCurrentPage()
        if (currentItem in mNewsItemViews.indices) {
            mNewsItemViews[currentItem].show(mIsResumed)
        }
    }


    fun onBackPressed(realExit: Boolean): Boolean {
        // Returns false when no view exists at the current page.
        return getCurrentItemView(callback.getCurrentPage())?.onBackPressed(realExit) ?: false
    }

    /**
     * 隐藏指定位置的信息流项目的界面
     */
    private fun hideLastItem(lastItemViewPosition: Int) {
        // Indices outside the view list are ignored.
        if (lastItemViewPosition in mNewsItemViews.indices) {
            mNewsItemViews[lastItemViewPosition].hide()
        }
    }

    /**
     * 获取指定位置的项目
     */
    private fun getCurrentItemView(position: Int): AbsNewsItemView? {
        return if (position in mNewsItemViews.indices) {
            mNewsItemViews[position]
        } else {
            null
        }
    }

    /**
     * Shows the view at the callback's current page, then hides the view at the given position;
     * both steps skip out-of-range indices.
     */
    override fun onSelItemChanged(position: Int) {
        changeVisible()
        hideLastItem(position)
    }

    override fun onReturnTopRefresh() {
        getCurrentItemView(callback.getCurrentPage())?.onReturnTopRefresh()
    }

    /**
     * Order matters: views need the channels and the loader, and the adapter counts the finished
     * views.
     */
    override fun onCreate() {
        initChannels()
        initDataLoader()
        initItemViews()
        initAdapter()
    }

    /**
     * onShow and onResume set the flag, onHide, onPause and onStop clear it, and each refreshes
     * the current view.
     */
    override fun onShow() {
        mIsResumed = true
        changeVisible()
    }

    override fun onResume() {
        mIsResumed = true
        changeVisible()
    }

    override fun onPause() {
        mIsResumed = false
        changeVisible()
    }

    override fun onStop() {
        mIsResumed = false
        changeVisible()
    }

    override fun onDestroy() {
    }

    override fun onHide() {
        mIsResumed = false
        changeVisible()
    }

    /**
     * Pages are the prebuilt item views; destroyItem only detaches one, and it stays in
     * mNewsItemViews for a later instantiateItem.
     */
    inner class InfoStreamPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = mNewsItemViews.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Holds because instantiateItem returns the page view itself as the key.
            return view == `object`
        }

        override fun getPageTitle(position: Int): CharSequence {
            return if (position in mNewsItemViews.indices) {
                mNewsItemViews[position].channel.bdChannelName
            } else {
                ""
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // No range check; the pager asks only for positions below getCount.
            container.addView(mNewsItemViews[position])
            return mNewsItemViews[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
