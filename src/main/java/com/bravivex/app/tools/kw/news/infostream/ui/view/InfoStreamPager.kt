/*
 * Hosts the channel tabs and pages of the info stream, and forwards show, back and return-to-top
 * events to an InfoStreamPresenter that it builds in onCreate. onCreate must run first: it binds
 * the tab, pager and container views and creates the presenter, and every other member that
 * touches those lateinit fields depends on it. Results come back through the IInfoStream callbacks
 * setAdapter, onChannelsSuccess and refreshViewPager. The last of these wires the tabs to the
 * pager and adds page and tab listeners. Each page change stops all videos and tells the presenter
 * which page was left.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.google.android.material.tabs.TabLayout
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.news.infostream.business.presenter.IInfoStream
import com.bravivex.app.tools.kw.news.infostream.business.presenter.ILifecycle
import com.bravivex.app.tools.kw.news.infostream.business.presenter.InfoStreamPresenter
import com.bravivex.app.tools.kw.news.infostream.model.entity.Config
import com.bravivex.app.tools.kw.news.infostream.ui.fragment.IReturnTopRefresh
import com.bravivex.app.tools.kw.news.infostream.util.UiThreadUtil
import com.bravivex.app.tools.kw.news.infostream.util.visible
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import me.goldze.mvvmhabit.utils.KLog

class InfoStreamPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope,
    IInfoStream, ILifecycle, IReturnTopRefresh {
    var defaultChannels: String? = null

    /**是否使用播放器*/
    var isUsePlayer = false
    var isShowSetting = true
    var isGradient: Boolean = false
    var mIsImgBg = false
    private val job: CompletableJob = Job()
    /**
     * Built anew on each read, so coroutines launched from this view run on the main thread as
     * children of job.
     */
    override val coroutineContext: CoroutineContext get() = job + Dispatchers.Main
    internal lateinit var mPresenter: InfoStreamPresenter
    private lateinit var mTabLayout: View
    private lateinit var mViewPager: ViewPager
    private lateinit var mViewPagerContainer: View
    private var mAdapter: PagerAdapter? = null

    /**
     * Only onShow reaches the presenter; the other lifecycle callbacks in this class are empty. It
     * needs onCreate to have run first, since mPresenter is lateinit.
     */
    override fun onShow() {
        mPresenter.onShow()
    }

    override fun onCreate() {
        mTabLayout = findViewById(R.id.tabs1)
        mViewPager = findViewById(R.id.view_pager)
        mViewPagerContainer = findViewById(R.id.ll_container)
        KLog.i("isShowSetting = $isShowSetting")
        // If the layout has no iv_title_setting view, findViewById returns null and nothing is
        // hidden.
        if (!isShowSetting) {
            val ivSetting = findViewById<View>(R.id.iv_title_setting)
            KLog.i("isShowSetting = 隐藏 ${if (ivSetting == null) "null" else "正常"}")
            ivSetting?.visibility = View.GONE
        }
        // The presenter receives this view as its IInfoStream, along with defaultChannels and
        // isUsePlayer. Those fields are read only here, so they must be set before onCreate.
        mPresenter = InfoStreamPresenter(context, this, defaultChannels, isUsePlayer)
        mPresenter.onCreate()
        intTabLayout()
    }

    /**
     * Binds the tabs to the pager again, then registers page-change and tab-reselect listeners.
     */
    override fun refreshViewPager() {
        intTabLayout()
        initViewPagerChangeListener()
        initOnTabSelectedListener()
    }

    override fun getCurrentPage(): Int {
        return mViewPager.currentItem
    }

    /**
     * Page treated as current before the first selection event. It is read only when
     * initViewPagerChangeListener registers its listener, so onChannelsSuccess must set it before
     * refreshViewPager for it to take effect.
     */
    private var mDefaultSelPosition = 1
    override fun onChannelsSuccess(channels: List<Config.Data>) {
        // A first channel named 本地 makes page 1 the default; any other name makes it page 0.
        // channels[0] throws on an empty list.
        mDefaultSelPosition = if (channels[0].channel_name == "本地") {
            1
        } else {
            0
        }
        visible(mViewPagerContainer)
    }

    override fun setAdapter(adapter: PagerAdapter) {
        mAdapter = adapter
        mViewPager.adapter = mAdapter
    }

    override fun onStop() {
    }

    override fun onHide() {
    }


    // 保存每次页面切换时上一个和当前索引
    private fun initViewPagerChangeListener() {
        // 这里需要对两个值进行赋值操作
        var currentPage: Int
        var lastPage: Int
        // The listener below captures both variables and carries them between selections; the
        // lastPage value set here is overwritten before it is ever read.
        currentPage = mDefaultSelPosition
        lastPage = 0
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Every page change stops all Jzvd video players, posted through UiThreadUtil.
                UiThreadUtil.getInstance()?.postUi {
                    Jzvd.releaseAllVideos()
                }
                // Example: with a default of 1, moving to page 3 sets lastPage to 1 and
                // currentPage to 3, and the presenter gets onSelItemChanged(1), the page just
                // left. Selecting 3 again makes lastPage equal position, so the method returns
                // early.
                lastPage = currentPage
                currentPage = position

                if (position == lastPage) return
                mPresenter.onSelItemChanged(lastPage)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun onDestroy() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * The result comes straight from the presenter, with realExit passed through unchanged.
     */
    fun onBackPressed(realExit: Boolean): Boolean {
        return mPresenter.onBackPressed(realExit)
    }

    override fun onReturnTopRefresh() {
        mPresenter.onReturnTopRefresh()
    }

    private fun intTabLayout() {
        // Only a TabLayout is bound, and setupWithViewPager builds its tabs from the pager's
        // adapter. Any other view type under R.id.tabs1 is left untouched.
        when (mTabLayout) {
            is TabLayout -> {
                (mTabLayout as TabLayout).setupWithViewPager(mViewPager)
            }
        }
    }


    private fun initOnTabSelectedListener() {
        when (mTabLayout) {
            is TabLayout -> {
                (mTabLayout as TabLayout).addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    // Tapping the tab that is already selected runs the presenter's return-to-top
                    // refresh.
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        onReturnTopRefresh()
                    }
                })
            }
        }
    }
}
