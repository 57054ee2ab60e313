/*
 * Shows one channel's feed as a list inside a pull-to-refresh layout, with more items loaded when
 * the user reaches the end. newInstance stores the channel list, the channel index and the
 * simple-mode flag in the arguments. onCreate reads them, gets the ViewModel and observes its feed
 * list; onCreateView builds the views and starts the first load. doLoadMore and doRefresh ask the
 * ViewModel for the channel's data on the IO dispatcher, and the observer appends each list to
 * mData, which the adapter shows, and ends the loading indicators. In simple mode, loading more
 * fetches nothing: it ends the indicators and posts a SimpleModeLoadMoreEvent on EventBus for a
 * subscriber to handle.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.fragment

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravivex.app.tools.kw.databinding.FragmentFavoriteBinding
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.app.config.PathStatistics
import com.bravivex.app.tools.kw.news.infostream.business.vm.ApiAuditVm
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.model.entity.SimpleModeLoadMoreEvent
import com.bravivex.app.tools.kw.news.infostream.model.entity.YilanFeedChannelItem
import com.bravivex.app.tools.kw.news.infostream.model.entity.YlFeedResult
import com.bravivex.app.tools.kw.news.infostream.model.net.AppViewModelFactory
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.YilanFeedListAdapter
import com.bravivex.app.tools.kw.news.infostream.ui.view.MyRefreshLottieHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class YilanAuditApiItemFragment : Fragment() {

    /**
     * mApiChannels is static, so each instance's onCreate also overwrites it with the list from
     * its own arguments, and every instance reads whichever list was written last.
     */
    companion object {
        val ARG_SECTION_NUMBER = "section_number"
        val ARG_IS_SIMPLE_MODE = "isSimpleMode"
        val ARG_CHANNELS = "channels"
        var mChannels: MutableList<Config.Data>? = null
        var mApiChannels: List<YilanFeedChannelItem> = ArrayList()
        var mChanneIndex: MutableList<String>? = null
        @JvmStatic
        fun newInstance(index: Int, channels: List<YilanFeedChannelItem>,mIsSimpleMode:Boolean): Fragment {
            // Channels are held in the companion, so every instance reads the list from the latest
            // newInstance call; the Bundle keeps them too, for a fragment the system recreates.
            mApiChannels = channels
            val fragment = YilanAuditApiItemFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, index)
            args.putBoolean(ARG_IS_SIMPLE_MODE, mIsSimpleMode)
            // The list is copied into an ArrayList because putSerializable needs a Serializable
            // value, and an arbitrary List type does not have to be one.
            args.putSerializable(ARG_CHANNELS, ArrayList(channels))
            fragment.arguments = args
            return fragment
        }

    }

    private var mIsSimpleMode: Boolean = false
    private var index = 0
    private var mChannelIndex = 0
    /**
     * The adapter holds this same list object, so every change here must be followed by a
     * notifyDataSetChanged before the screen shows it.
     */
    private val mData: MutableList<YlFeedResult> = mutableListOf()

    lateinit var mAdapter: YilanFeedListAdapter
    private lateinit var binding: FragmentFavoriteBinding
    private lateinit var mViewModel: ApiAuditVm

    private val mDetailActivityHelper = Constants.mDetailActiveManager

    /**
     * These getters read binding, so they can be used only after onCreateView has assigned it.
     */
    private val mRecyclerView get() = binding.rv
    private val mRefreshLayout get() = binding.refreshLayout
    private var mRetryCount = 0

    /**
     * In simple mode this ends the refresh and load-more indicators, marks the adapter as having
     * no more items and leaves fetching to the EventBus subscriber. Otherwise it requests the
     * current channel's data, and the result arrives later through the observer set up in
     * initEvent.
     */
    private fun doLoadMore() {
        PathStatistics.addPath("AuditApiItemFragment=>doLoadMore")
        kotlin.runCatching {
            if (mIsSimpleMode) {
                lifecycleScope.launch(Dispatchers.Main) {
                    KLog.i("AuditApiItemFragment=>index>0 && mIsSimpleMode")
                    mRefreshLayout.finishRefresh(true)
                    mAdapter.loadMoreEnd()
                    mRefreshLayout.finishLoadmore()
                    EventBus.getDefault().post(SimpleModeLoadMoreEvent())
                }
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    // If the index is out of range, for example 3 with three channels, no request
                    // is made and nothing ends the load-more indicator.
                    if (mApiChannels.size > mChannelIndex) {
                        KLog.i("AuditApiItemFragment=>mApiChannels.size > mChannelIndex")
                        mViewModel.getYilanApiData(mApiChannels[mChannelIndex].value)
                    }
                }
            }

        }
    }

    private fun doRefresh() {
        PathStatistics.addPath("AuditApiItemFragment=>doRefresh")
        kotlin.runCatching {
            // The observer appends rather than replaces, so the list is emptied first. Without
            // this, a refresh over 10 shown items would leave 20, the old 10 followed by the new
            // ones.
            mData.clear()
            mAdapter.notifyDataSetChanged()
            lifecycleScope.launch(Dispatchers.IO) {
                if (mApiChannels.size > mChannelIndex) {
                    mViewModel.getYilanApiData(mApiChannels[mChannelIndex].value)
                }
            }
        }
    }


    private fun initData() {
        lifecycleScope.launch {
            PathStatistics.addPath("AuditApiItemFragment=>initData")
            //默认加载
            doLoadMore()
        }
    }


    private fun initEvent() {
        // The observer is tied to the fragment's own lifecycle, not the view's. Each delivered
        // list is added after the existing items, so two pages of 10 give 20 rows.
        mViewModel.mApiYilanFeedList.observe(
            this
        ) { list ->
            lifecycleScope.launch(Dispatchers.Main) {
                mData.addAll(list)
                mRefreshLayout.finishRefresh(true)
                mAdapter.loadMoreComplete()
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initVM() {
        //创建ViewModel
        val application: Application = requireActivity().application //获取Application
        val factory = AppViewModelFactory.getInstance(application) //获取ViewModel工厂
        // The ViewModel is scoped to this fragment and built by the shared factory, so it and its
        // observed list outlive a configuration change.
        mViewModel = ViewModelProviders.of(
            this,
            factory
        ).get(
            ApiAuditVm::class.java
        )
    }

    private fun initView() {
        // mData is passed as the adapter's backing list, so the adapter reads the items the
        // observer adds.
        mAdapter = YilanFeedListAdapter(
            requireContext(), mDetailActivityHelper,
            mData
        )
        mRefreshLayout.setOnRefreshListener {
            doRefresh()
        }
        val header = MyRefreshLottieHeader(requireContext())
        // A refresh still running is ended before its header is replaced with the Lottie header.
        if (mRefreshLayout.isRefreshing)
            mRefreshLayout.finishRefresh()
        mRefreshLayout.setRefreshHeader(header)

        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        mRecyclerView.adapter = mAdapter

        mAdapter.setEnableLoadMore(true)
        //加载更多
        if (mIsSimpleMode) {
            mRefreshLayout.setOnLoadmoreListener {
                PathStatistics.addPath("AuditApiItemFragment=>setOnLoadMoreListener")
                doLoadMore()
            }

        } else {
            mAdapter.setOnLoadMoreListener({
                PathStatistics.addPath("AuditApiItemFragment=>setOnLoadMoreListener")
                doLoadMore()

            }, mRecyclerView)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The section number given to newInstance is used as the position of this fragment's
            // channel in mApiChannels.
            mChannelIndex = requireArguments().getInt(ARG_SECTION_NUMBER)
            mIsSimpleMode = requireArguments().getBoolean(ARG_IS_SIMPLE_MODE)
            @Suppress("UNCHECKED_CAST")
            mApiChannels = requireArguments().getSerializable(ARG_CHANNELS) as List<YilanFeedChannelItem>
        }
        // initEvent observes mViewModel, once for the fragment, so a recreated view does not get
        // the last list again.
        initVM()
        initEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteBinding.inflate(layoutInflater)
        // initData needs the adapter and refresh layout, so initView comes first.
        initView()
        initData()
        return binding.root
    }



}
