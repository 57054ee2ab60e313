/*
 * Wraps a pull-to-refresh list together with a loading view, a load-failure view and a floating
 * return-to-top button, all inflated from one merge layout into this RelativeLayout. Construction
 * inflates the layout through the lazy binding, because initViews reads those views. initViews
 * also wires the failure view to retry and the top button to scroll back and refresh. Callers
 * drive refreshes through onRefresh and onRefreshSuccess and supply the list adapter. After
 * sliding stops or after a jump, showReturnTopIfNeed shows the top button only when the list is
 * scrolled past its first item.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravivex.app.tools.kw.databinding.InfoStreamViewLayoutMergeV2Binding
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible
import kotlin.jvm.JvmOverloads

class InfoStreamWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr), IInfoStreamPagerLayout {
    private var mAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Passing this as parent attaches the merge layout's children directly to this view. The first
     * access, from init through initViews, performs the inflation.
     */
    private val binding by lazy {
        InfoStreamViewLayoutMergeV2Binding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * True from onRefresh until onRefreshSuccess; this class never reads it.
     */
    private var mIsPullRefreshing: Boolean = false
    val mRecyclerView: com.bravivex.app.tools.kw.news.infostream.ui.view.Pull2RefreshFrameLayout by lazy { binding.pullRefreshRecyclerView }

    val mLoadingFlashView: LoadingFlashView by lazy { binding.loading }
    val mTopRefreshView: TopRefreshView by lazy { binding.topRefreshView }
    private val mLoadFailView: LinearLayout by lazy { binding.infoStreamEmptyView }

    init {
        initViews()
    }


    private fun initViews() {
        mRecyclerView.setActionCallbackListener(object : ActionCallbackListener {
            override fun onPull2Refresh(tag: Any?) {

            }

            override fun onStartSliding() {

            }

            override fun onFinishSliding() {
                showReturnTopIfNeed()
            }
        })

        // Retry: hides the failure view and starts a top refresh with no channel.
        mLoadFailView.setOnClickListener {
            onShowEmptyView(false)
            onRefresh(null)
        }

        mTopRefreshView.setOnClickListener {
            doReturnTopClick()
        }
    }

    override fun doReturnTopClick() {
        mRecyclerView.scroll2TopAndRefreshing("click_return")
        mTopRefreshView.dismissAlphaAnim()
    }


    override fun doTopAndRefresh(topRefreshText: Any?) {
        // String concatenation turns the argument into text, so null arrives as "null".
        // binding.topRefreshView is the same view as mTopRefreshView.
        mRecyclerView.scroll2TopAndRefreshing("" + topRefreshText)
        binding.topRefreshView.dismissAlphaAnim()
    }


    override fun onRefresh(subscribeChannel: Any?) {
        mIsPullRefreshing = true
        mRecyclerView.showTopRefresh(subscribeChannel)
    }


    override fun onRefreshSuccess(text: String?) {
        mIsPullRefreshing = false
        mRecyclerView.setTipText(text)
        mRecyclerView.completeTopRefresh()
    }

    override fun onShowEmptyView(show: Boolean) {
        if (show) {
            visible(mLoadFailView)
        } else {
            gone(mLoadFailView)
        }
    }

    override fun scroll2Position(position: Int) {
        mRecyclerView.scroll2Position(position)
        // The 50 ms delay makes the button check run after the scroll request rather than within
        // the same call.
        postDelayed({
            showReturnTopIfNeed()
        }, 50)
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        mAdapter = adapter
        // A null adapter is stored but not passed on, so the list keeps whatever adapter it had
        // before.
        mAdapter?.let {
            mRecyclerView.setAdapter(it)
        }
    }

    override fun showReturnTopIfNeed() {
        // Example: a first visible item of 3 fades the button in; a first visible item of 0 fades
        // it out.
        if (mRecyclerView.getFirstVisibleItemPosition() > 0) {
            visible(mTopRefreshView)
            mTopRefreshView.showAlphaAnim()
        } else {
            mTopRefreshView.dismissAlphaAnim()
        }
    }
}
