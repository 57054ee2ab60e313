/*
 * Shows one API channel's items as a pull-to-refresh list with paging. onCreate reads the channel
 * index, the simple-mode flag and the channel list from the arguments. It then gets the ApiAuditVm
 * and observes two LiveData from it: one appends items, the other replaces them. onCreateView
 * builds the view, wires refresh and load-more to doRefresh and doLoadMore, and starts the first
 * load. Both fetch paths pass the view model the channel's code as an Int plus a page number kept
 * in index; in simple mode load-more fetches nothing.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bravivex.app.tools.kw.databinding.FragmentFavoriteBinding
import com.bravivex.app.tools.kw.news.infostream.app.config.Constants
import com.bravivex.app.tools.kw.news.infostream.app.config.PathStatistics
import com.bravivex.app.tools.kw.news.infostream.business.helper.DetailActiveManager
import com.bravivex.app.tools.kw.news.infostream.business.vm.ApiAuditVm
import com.bravivex.app.tools.kw.news.infostream.db.entity.Favorite
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.model.entity.SimpleModeLoadMoreEvent
import com.bravivex.app.tools.kw.news.infostream.model.net.AppViewModelFactory
import com.bravivex.app.tools.kw.news.infostream.ui.adapter.FavoriteListAdapter
import com.bravivex.app.tools.kw.news.infostream.ui.view.MyRefreshLottieHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus

class AuditApiItemFragment : Fragment() {

    private lateinit var binding: FragmentFavoriteBinding

    private val mDetailActivityHelper: DetailActiveManager = Constants.mDetailActiveManager
    /**
     * Position of this fragment's channel in mApiChannels; a fetch is skipped when it is out of
     * range.
     */
    private var mChannelIndex = 0
    /**
     * Next page to request. It starts at 0, each load-more uses it and adds one, and refresh
     * resets it; it is changed under the fragment's lock because fetches run on IO threads.
     */
    private var index: Int = 0
    private var mIsSimpleMode = false
    private lateinit var mViewModel: ApiAuditVm

    /**
     * Read from binding on each access, so only usable after onCreateView has set it.
     */
    private val mRecyclerView: RecyclerView
        get() = binding.rv

    private val mRefreshLayout: SmartRefreshLayout
        get() = binding.refreshLayout

    lateinit var mAdapter: FavoriteListAdapter

    /**
     * List handed to the adapter; the observers change it and then notify the adapter.
     */
    internal val mData: MutableList<Favorite> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay and the shared channel list keeps whatever was last
        // stored in it.
        if (arguments != null) {
            mChannelIndex = requireArguments().getInt(ARG_SECTION_NUMBER)
            mIsSimpleMode = requireArguments().getBoolean(ARG_IS_SIMPLE_MODE)
            @Suppress("UNCHECKED_CAST")
            mApiChannels = requireArguments().getSerializable(ARG_CHANNELS) as List<Config.Data>
        }
        // initVM has to run before initEvent, which reads the lateinit view model.
        initVM()
        initEvent()
    }

    companion object {
        val ARG_SECTION_NUMBER = "section_number"
        val ARG_IS_SIMPLE_MODE = "isSimpleMode"
        val ARG_CHANNELS = "channels"

        var mChannels: List<Config.Data>? = null

        var mChanneIndex: List<String>? = null

        var mApiChannels: List<Config.Data> = arrayListOf()

        @JvmStatic
        fun newInstance(index: Int, channels: List<Config.Data>, mIsSimpleMode: Boolean): Fragment {
            // Stored in the companion object, so it is shared by every instance and the last call
            // wins. The arguments keep it too, for a fragment the system recreates.
            mApiChannels = channels
            return AuditApiItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, index)
                    putBoolean(ARG_IS_SIMPLE_MODE, mIsSimpleMode)
                    putSerializable(ARG_CHANNELS, ArrayList(channels))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding must be set before initView, since the view getters read it, and initView must
        // run before initData because doLoadMore uses the adapter and refresh layout.
        binding = FragmentFavoriteBinding.inflate(layoutInflater)
        initView()
        initData()
        return binding.root
    }


    private fun initData() {
        lifecycleScope.launch {
            PathStatistics.addPath("AuditApiItemFragment=>initData")
            doLoadMore()
        }
    }

    private fun doLoadMore() {
        PathStatistics.addPath("AuditApiItemFragment=>doLoadMore")
        runCatching {
            // In simple mode nothing is fetched: the refresh and load-more states are closed, the
            // adapter is told there is no more, and an event is posted for other subscribers.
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
                    if (mApiChannels.size > mChannelIndex) {
                        KLog.i("AuditApiItemFragment=>mApiChannels.size > mChannelIndex")
                        val id = mApiChannels[mChannelIndex].channel_code
                        // Post-increment passes the old value, so the first call asks for page 0,
                        // the next for page 1, and so on.
                        mViewModel.getApiData(id.toInt(), synchronized(this@AuditApiItemFragment) { index++ })
                    }
                }
            }

        }
    }

    private fun doRefresh() {
        PathStatistics.addPath("AuditApiItemFragment=>doRefresh")
        runCatching {
            lifecycleScope.launch(Dispatchers.IO) {
                // Resetting to 0 and then post-incrementing yields page 0 and leaves index at 1;
                // after three loads (index 3), a refresh requests page 0 and the next load-more
                // requests page 1.
                val page = synchronized(this@AuditApiItemFragment) {
                    index = 0
                    index++
                }
                if (mApiChannels.size > mChannelIndex) {
                    val id = mApiChannels[mChannelIndex].channel_code
                    mViewModel.getApiData(id.toInt(), page)
                }
            }
        }
    }


    private fun initView() {
        mAdapter =
            FavoriteListAdapter(requireContext(), mDetailActiveManager = mDetailActivityHelper, mData)
        mRefreshLayout.setOnRefreshListener {
            doRefresh()
        }
        val header = MyRefreshLottieHeader(requireContext())
        // Ends any refresh still in progress before the new header is installed.
        if (mRefreshLayout.isRefreshing) {
            mRefreshLayout.finishRefresh()
        }
        mRefreshLayout.setRefreshHeader(
            header
        )
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView.adapter = mAdapter
        mAdapter.setEnableLoadMore(true)
        // Simple mode takes load-more from the refresh layout; otherwise the adapter triggers it,
        // bound to the recycler view.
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

    private fun initVM() {
        val application = requireActivity().application
        // The view model is scoped to this fragment and built by the app's factory.
        mViewModel = ViewModelProviders.of(
            this, AppViewModelFactory.getInstance(application)
        ).get(ApiAuditVm::class.java)
    }

    private fun initEvent() {
        // Observers are tied to the fragment lifecycle and registered once, so a recreated view
        // does not register them again.
        mViewModel.mApiFavorite.observe(this) { favoriteList ->
            lifecycleScope.launch(Dispatchers.Main) {
                // Appends the new items after the existing ones and ends both loading states.
                mData.addAll(favoriteList)
                mRefreshLayout.finishRefresh(true)
                mAdapter.loadMoreComplete()
                mAdapter.notifyDataSetChanged()
            }
        }
        mViewModel.mApiRefreshFavorite.observe(this) { favoriteList ->
            lifecycleScope.launch(Dispatchers.Main) {
                // Replaces the whole list with the new items.
                mData.clear()
                mData.addAll(favoriteList)
                mRefreshLayout.finishRefresh(true)
                mAdapter.loadMoreComplete()
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
