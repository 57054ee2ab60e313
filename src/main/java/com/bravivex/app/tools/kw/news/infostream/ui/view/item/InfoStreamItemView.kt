/*
 * A feed page that hosts an InfoStreamWrapper and connects its list and adapter to an
 * InfoStreamItemPresenter, which fetches the items. User actions call the presenter's doRefresh or
 * doLoadMore: tapping the top-refresh view, pulling down, scrolling near the end, pressing back,
 * or showing the page after a long gap. Results come back through the IItemCallback methods, which
 * post to the UI thread and then replace or append the adapter's items and end the refresh or
 * load-more state. In init, the wrapper is added before the presenter is built, and initViews runs
 * before setAdapter.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view.item

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast

import com.baidu.mobads.sdk.api.IBasicCPUData
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.business.helper.FastScrollListener
import com.bravivex.app.tools.kw.news.infostream.business.analysis.AnalysisAgent
import com.bravivex.app.tools.kw.news.infostream.model.loader.FeedStreamLoader
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.NewsListAdapter
import com.bravivex.app.tools.kw.news.infostream.ui.view.ActionCallbackListener
import com.bravivex.app.tools.kw.news.infostream.ui.view.InfoStreamWrapper
import com.bravivex.app.tools.kw.news.infostream.util.NetWorkUtils
import com.bravivex.app.tools.kw.news.infostream.util.UIUtils
import com.bravivex.app.tools.kw.news.infostream.util.UiThreadUtil
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.mrkw.vm.action.bean.AnalysisHashMap

import me.goldze.mvvmhabit.utils.KLog

@SuppressLint("ViewConstructor")
class InfoStreamItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val newChannel: NewChannel,
        val loader: FeedStreamLoader? = null,
        private val isUsePlayer: Boolean = false
) : AbsNewsItemView(context, attrs, defStyleAttr, newChannel), IItemCallback {

    private var mInfoStreamItemPresenter: InfoStreamItemPresenter
    private var mInfoStreamWrapper: InfoStreamWrapper
    private var mNewsAdapter: NewsListAdapter? = null
    private val mDetailActivityHelper: DetailActiveManager = Constants.mDetailActiveManager
    /**
     * This list is only handed to the adapter's constructor; every later change in this class goes
     * through the adapter instead.
     */
    private var mData: MutableList<IBasicCPUData> = mutableListOf()
    private var mBackPressedTime: Long = 0
    /**
     * Starts at 0 and changes only inside isInfoSteamDataNeedUpdate, when that getter returns
     * true.
     */
    private var lastRequestTime: Long = 0

    init {
        mInfoStreamWrapper = InfoStreamWrapper(context)
        addView(mInfoStreamWrapper)
        mInfoStreamItemPresenter = InfoStreamItemPresenter(context, newChannel, loader, this)
        initViews()
        setAdapter()
    }

    private fun initViews() {
        mInfoStreamWrapper.mTopRefreshView.setOnClickListener {
            mInfoStreamWrapper.mRecyclerView.scroll2TopAndRefreshing("click_return")
            mInfoStreamWrapper.mTopRefreshView.dismissAlphaAnim()
        }
        mInfoStreamWrapper.mRecyclerView.setActionCallbackListener(object : ActionCallbackListener {
            override fun onStartSliding() {}
            override fun onFinishSliding() {
                mInfoStreamWrapper.showReturnTopIfNeed()
            }

            // Any other String tag is reported but does nothing more; a non-String tag, including
            // null, counts as a pull-down gesture, which is reported and refreshes.
            override fun onPull2Refresh(tag: Any?) {
                if (tag is String) {
                    AnalysisAgent.uploadEvent(context, "refreshFromButton", AnalysisHashMap.get().append("action", tag))
                    // "first_enter" only reports the event; explicit refresh actions reload the feed
                    when (tag) {
                        "click", "click_return", "back" -> mInfoStreamItemPresenter.doRefresh()
                        "first_enter" -> {
                        }
                    }
                } else {
                    AnalysisAgent.uploadEvent(context, "refreshFromButton", AnalysisHashMap.get().append("action", "refresh_pull_down"))
                    mInfoStreamItemPresenter.doRefresh()
                }
            }
        })
        mInfoStreamWrapper.mRecyclerView.recyclerView.addOnScrollListener(FastScrollListener { doLoadMore() })
    }

    private fun doLoadMore() {
        mInfoStreamItemPresenter.doLoadMore()
    }

    private fun setAdapter() {
        val adapter = NewsListAdapter(context, mData, mDetailActivityHelper, newChannel.bdChannelName, isUsePlayer)
        mInfoStreamWrapper.setAdapter(adapter)
        adapter.setEnableLoadMore(true)
        // This load-more listener and the FastScrollListener added in initViews both call the same
        // doLoadMore, so either one can ask the presenter for more items.
        adapter.setOnLoadMoreListener({ doLoadMore() }, mInfoStreamWrapper.mRecyclerView.recyclerView)
        mNewsAdapter = adapter
    }

    override fun showTopRefresh() {
        mInfoStreamWrapper.mRecyclerView.showTopRefresh("first_enter")
    }

    override fun onReturnTopRefresh() {
        mInfoStreamWrapper.mRecyclerView.scroll2TopAndRefreshing("click_return")
        mInfoStreamWrapper.mTopRefreshView.dismissAlphaAnim()
    }

    /**
     * Two presses less than 2000 ms apart return true. For example, a press at 10000 shows the
     * toast, stores 10000, scrolls back and returns false. A press at 11500 then returns true
     * because 12000 > 11500, while one at 12500 would start the cycle again.
     */
    override fun onBackPressed(realExit: Boolean): Boolean {
        return if (mBackPressedTime + 2000 > System.currentTimeMillis()) {
            true
        } else {
            Toast.makeText(context, "再按一次退出程序", Toast.LENGTH_SHORT).show()
            mBackPressedTime = System.currentTimeMillis()
            mInfoStreamWrapper.doReturnTopClick()
            false
        }
    }

    override fun hide() {
        super.hide()
    }

    override fun show(foreground: Boolean) {
        super.show(foreground)
        // Reading the getter has a side effect: when it returns true it also stores the current
        // time.
        if (isInfoSteamDataNeedUpdate) {
            mInfoStreamWrapper.doReturnTopClick()
        }
    }

    /**
     * @return 返回的数据是否需要更新
     */
    private val isInfoSteamDataNeedUpdate: Boolean
        get() {
            val lastTime = lastRequestTime
            val curTime = System.currentTimeMillis()
            KLog.i("checkUpgrade lastTime:$lastTime, curTime:$curTime")
            // Math.abs means a clock that has moved backwards still counts the gap by its size, so
            // a dur of -5000 is treated like 5000.
            var dur = curTime - lastTime
            KLog.i("距离上次刷新=" + Math.abs(dur) / 1000 + "秒")
            return if (Math.abs(dur) > Constants.AutoRefreshIntervalTime) {
                KLog.i("开始更新")
                // The time is stored only when an update is due, so the interval runs from the
                // last auto update and not from every show.
                lastRequestTime = curTime
                true
            } else {
                KLog.i("不需要更新")
                false
            }
        }

    private fun refreshComplete() {
        mInfoStreamWrapper.mRecyclerView.completeTopRefresh()
    }

    private fun hideLoadingFlash() {
        mInfoStreamWrapper.mLoadingFlashView.gone()
    }

    override fun onAdRefresh(data: List<IBasicCPUData>?) {
        // The callback may arrive on any thread, so the work is posted to the UI thread; if
        // getInstance gives null, the block is skipped.
        UiThreadUtil.getInstance()?.postUi {
            hideLoadingFlash()
            // With null data only the loading flash is hidden; the list and the top refresh
            // indicator stay as they were.
            if (data != null) {
                mNewsAdapter?.setNewData(data)
                mNewsAdapter?.notifyItemRangeChanged(0, data.size)
                mInfoStreamWrapper.onRefreshSuccess("已成功推荐" + data.size + "条内容")
                refreshComplete()
            }
        }
    }

    override fun onAdLoadMore(data: List<IBasicCPUData>?) {
        UiThreadUtil.getInstance()?.postUi {
            hideLoadingFlash()
            mNewsAdapter?.loadMoreComplete()
            if (data != null) {
                // New items are added to the adapter's own list and the whole list is redrawn.
                mNewsAdapter?.data?.addAll(data)
                mNewsAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onAdError() {
        UiThreadUtil.getInstance()?.postUi {
            mNewsAdapter?.loadMoreComplete()
            // If the network is up, the message says no data came back; otherwise it reports that
            // there is no network.
            if (NetWorkUtils.isNetworkAvailable(context)) {

                mInfoStreamWrapper.onRefreshSuccess(UIUtils.getString(R.string.jryy_info_stream_no_data))
            } else {

                mInfoStreamWrapper.onRefreshSuccess(UIUtils.getString(R.string.jryy_info_stream_no_network))
            }
            // The empty view appears only when the adapter holds no items, so after a failed
            // load-more the items already shown stay visible.
            if (mNewsAdapter?.data?.isEmpty() == true) {
                mInfoStreamWrapper.onShowEmptyView(true)
            }
        }
    }
}
