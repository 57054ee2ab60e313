/*
 * Implements pull-to-refresh over a RecyclerView by hand-placing the inflated children around one
 * shared offset, mRv2ParentTopDistance. The refreshing header fills the space from the top down to
 * that offset, the list starts at the offset, and the count-hint layout sits at mHintViewTop.
 * Touch handling runs only while the cached first fully visible item is position 0: a down event
 * records Y, a move past touch slop adds a damped drag to the offset, and an up event either
 * starts a refresh and animates to mTipHeight or animates back to zero. The caller ends a refresh
 * with completeTopRefresh, which parks the list below the hint and collapses everything after a
 * delay. All animations are launched as coroutines on the main thread.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.view

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravivex.app.tools.kw.R
import com.bravivex.app.tools.kw.databinding.InfoStreamPulltorefreshRecyclerviewBinding
import com.bravivex.app.tools.kw.news.infostream.util.AutoPlayUtils
import com.bravivex.app.tools.kw.news.infostream.util.CustomRecyclerOnChildAttachStateListener
import com.bravivex.app.tools.kw.news.infostream.util.gone
import com.bravivex.app.tools.kw.news.infostream.util.visible
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import me.goldze.mvvmhabit.utils.KLog
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述: 下拉刷新FrameLayout
 */
class Pull2RefreshFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var mListener: ActionCallbackListener? = null
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {
    /**
     * Parent job of every coroutine this view launches; combined with Dispatchers.Main in
     * coroutineContext.
     */
    private var job: CompletableJob = Job()

    /**
     * A plain launch with no dispatcher argument runs on the main thread, which ValueAnimator and
     * requestLayout need; only init passes Dispatchers.IO explicitly.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main


    /**
     * The two-argument inflate adds the inflated views directly to this layout, so doLayout finds
     * the header, list and hint among this view's own children.
     */
    private val binding: InfoStreamPulltorefreshRecyclerviewBinding by lazy {
        InfoStreamPulltorefreshRecyclerviewBinding.inflate(
            LayoutInflater.from(context), this
        )
    }

    /**
     * A single lazy instance, so initRecyclerView and every position query use the same manager.
     */
    private val mLayoutManager: InfoStreamLinearLayoutManager by lazy {
        InfoStreamLinearLayoutManager(
            context
        )
    }

    private val mInfoHeaderLayout: LinearLayout by lazy {
        binding.refreshing.root
    }

    private val mTipLayout: TipParentLayout by lazy {
        binding.refreshCountHint
    }

    private val mTipView: TextView by lazy {
        binding.refreshing.headerText
    }

    /**
     * Offset the list rests at while a refresh is running, leaving the header open at this height.
     */
    private val mTipHeight: Float by lazy {
        context.resources.getDimension(R.dimen.jryy_info_stream_tip_view_hight)
    }

    /**
     * RecyclerView在ViewGroup中的高度,一直在变动
     */
    private var mRv2ParentTopDistance = 0f

    /**
     * 下拉刷新控件底部距离ViewGroup距离,用于提示框滑动
     */
    private var mHintViewTop = 0f

    /**
     * 下拉刷新 最大滑动距离
     */
    private val mMaxRefreshDistance: Float by lazy {
        // Pull offset beyond which the header text switches to release-to-refresh.
        resources.getDimension(R.dimen.jryy_info_stream_max_refresh_distance)
    }

    /**
     * Equals the max distance, so the release threshold in onTouchUp agrees with the text switch
     * in changeHeaderViewState.
     */
    private val mMinRefreshHeight: Float by lazy {
        mMaxRefreshDistance
    }

    /**
     * Offset hideHeaderViewAnim settles at; setAnim also subtracts it to place the hint directly
     * above the list.
     */
    private val mHintHeight: Int by lazy {
        resources.getDimension(R.dimen.jryy_info_stream_rv_tip_view_height).toInt()
    }

    private val mScaledTouchSlop: Int by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    private val mAnimNormalDuration = 300

    /**
     * 保存顶部按下点Y坐标
     */
    private var mDownY = 0.0f

    /**
     * Y of the last consumed move; each move adds only the delta since this point, so the offset
     * accumulates step by step.
     */
    private var mFinalDragY = 0f

    /**
     * 是否正在刷新
     */
    private var mIsRefreshing = false

    /**
     * 是否正在滑动
     */
    private var mIsScrolling = false

    /**
     * 是否正在拖拽
     */
    private var mIsDragging = false

    /**
     * RecyclerView的Adapter
     */
    private var mPullRefreshAdapter: RecyclerView.Adapter<*>? = null

    private var mFindFirstVisibleItemPosition = 0

    /**
     * Gate for all pull handling: touches are processed only while this is 0. It starts at 0, so
     * pulling works before the list has ever scrolled.
     */
    private var mFindFirstCompletelyVisibleItemPosition = 0
    /**
     * Milliseconds the count hint stays up before collapsing.
     */
    private val mTipVisibleDuration = 1500

    val recyclerView: RecyclerView
        get() = binding.list

    /**
     * Starts on IO and switches back to Main, so initRecyclerView runs on the main thread but only
     * after the constructor has returned, not during it.
     */
    init {
        launch(Dispatchers.IO) {
            KLog.i("init")
            withContext(Dispatchers.Main) {
                initRecyclerView()
            }
        }
    }


    /**
     * The result depends only on moveY. For example, with a max distance of 100px an offset of 120
     * shows the release text and 80 shows the pull text; runCatching swallows resource errors.
     */
    private fun changeHeaderViewState(moveY: Float) = runCatching {
        if (moveY > mMaxRefreshDistance) {
            mTipView.text = resources.getString(R.string.jryy_info_stream_release_to_refresh)
        } else {
            mTipView.text = resources.getString(R.string.jryy_info_stream_pull_to_refresh)
        }
    }

    /**
     * The refreshing id is checked before the type checks, so the header is never taken for the
     * list. The hint reuses the list's placement routine with its own top.
     */
    private fun doLayout() = runCatching {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val top = mRv2ParentTopDistance.toInt()
            if (child.id == R.id.refreshing) {
                layoutRefreshingView(child, top)
            } else if (child is RecyclerView) {
                layoutRecyclerView(child, top)
            } else if (child is TipParentLayout) {
                layoutRecyclerView(child, mHintViewTop.toInt())
            }
        }
    }

    /**
     * mIsScrolling makes each scroll gesture fire onStartSliding once and onFinishSliding once,
     * even though the state passes through dragging and settling before it reaches idle.
     */
    private fun doScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (mIsScrolling) {
                finishSliding()
            }
        } else if (!mIsScrolling) {
            startSliding()
        }
    }

    /**
     * Caches positions after every scroll, so the touch handlers can test "list at top" without
     * querying the layout manager.
     */
    private fun doScrolled() {
        mFindFirstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
        mFindFirstCompletelyVisibleItemPosition =
            mLayoutManager.findFirstCompletelyVisibleItemPosition()
    }

    private fun finishSliding() {
        mListener?.onFinishSliding()
        mIsScrolling = false
    }


    /**
     * Moves the list down to mHintHeight, making room for the count hint above it. The header is
     * made visible whether the animation ends or is cancelled; the two listeners cover those two
     * cases.
     */
    private fun hideHeaderViewAnim() = runCatching {
        launch(Dispatchers.Main) {
            val animator = ValueAnimator.ofFloat(mRv2ParentTopDistance, mHintHeight.toFloat())
            animator.addUpdateListener(AnimatorUpdateListener { animation ->
                mRv2ParentTopDistance = animation.animatedValue as Float
                requestLayout()
            })
            animator.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    visible(mInfoHeaderLayout)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {
                    visible(mInfoHeaderLayout)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.duration = mAnimNormalDuration.toLong()
            animator.start()
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() = runCatching {
        recyclerView.layoutManager = (mLayoutManager)
        // The inner listener converts scroll state into sliding callbacks and drives video
        // autoplay in the visible range.
        recyclerView.addOnScrollListener(
            CustomRecyclerOnScrollListener(
                recyclerView,
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        doScrollStateChanged(newState)
                        // Autoplay is evaluated only once scrolling is idle; runCatching keeps a
                        // playback failure from breaking scroll dispatch.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            runCatching {
                                //当前recyclerview显示的子view
                                AutoPlayUtils.onScrollPlayVideo(
                                    recyclerView,
                                    R.id.jz_video,
                                    mLayoutManager.findFirstVisibleItemPosition(),
                                    mLayoutManager.findLastVisibleItemPosition()
                                )
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        doScrolled()

                        runCatching {
                            // Only vertical movement releases videos in the visible range.
                            if (dy != 0) {
                                AutoPlayUtils.onScrollReleaseAllVideos(
                                    mLayoutManager.findFirstVisibleItemPosition(),
                                    mLayoutManager.findLastVisibleItemPosition(),
                                    0.2f
                                )
                            }
                        }
                    }
                })
        )

        recyclerView.addOnChildAttachStateChangeListener(CustomRecyclerOnChildAttachStateListener())
        // Returned as the runCatching result.
        recyclerView
    }

    /**
     * 是否正在拖拽, 避免误操作
     */
    private fun isDragging(motionY: Float): Boolean {
        if (mIsDragging) {
            return true
        }
        val dragY: Float = motionY - mDownY
        if (dragY < 0 && recyclerView.top <= 0) {
            return false
        }
        if (abs(dragY) > mScaledTouchSlop) {
            mIsDragging = true
            //重置最终滑动偏移值
            mFinalDragY = motionY
            return true
        }
        return false
    }

    /**
     * Places a child at offsetY with its measured size and left padding; also used for the hint
     * layout.
     */
    private fun layoutRecyclerView(childView: View, offsetY: Int) {
        childView.layout(
            paddingLeft, offsetY,
            paddingLeft + childView.measuredWidth, offsetY + childView.measuredHeight
        )
    }

    /**
     * The header's height equals the offset, so an offset of 0 lays it out with zero height.
     */
    private fun layoutRefreshingView(childView: View, offsetY: Int) {
        childView.layout(paddingLeft, 0, paddingLeft + childView.measuredWidth, offsetY)
    }

    /**
     * 处理下拉滑动, 返回是否消费事件
     */
    private fun onActionTouchMove(event: MotionEvent): Boolean {
        val y = event.y

        if (!isDragging(y)) {
            return false
        }
        // Dividing by 1.6 gives pull resistance. For example, an offset of 50 plus a 32px downward
        // move gives 50 + 20 = 70; a negative result clamps to 0.
        val change = (y - mFinalDragY) / 1.6 + mRv2ParentTopDistance
        mRv2ParentTopDistance = if (change > 0) change.toFloat() else 0f
        visible(mInfoHeaderLayout)
        // While a refresh is running, the header keeps its refreshing text instead of the pull or
        // release text.
        if (!mIsRefreshing) {
            changeHeaderViewState(mRv2ParentTopDistance)
        }
        requestLayout()
        // The move is consumed only while the offset is positive, so once it is pushed back to 0
        // the list receives moves again; mFinalDragY advances only on consumed moves.
        return if (mRv2ParentTopDistance > 0) {
            mFinalDragY = y
            true
        } else {
            false
        }
    }

    /**
     * 重置DownY
     */
    private fun onResetTouchDown(event: MotionEvent) {
        mIsDragging = false
        mDownY = event.y
    }

    /**
     * 手指抬起
     */
    private fun onTouchUp(): Boolean {
        // Captured before mIsDragging is reset below, so the caller learns whether this gesture
        // was a drag.
        val result: Boolean = mIsDragging
        // Reaching the threshold starts a refresh and snaps to mTipHeight; a shorter pull springs
        // back to 0, but only if no refresh is running.
        if (mRv2ParentTopDistance >= mMinRefreshHeight) {
            setRefreshStatus(null)
            startRefreshEnterAnim(null)
        } else {
            if (!mIsRefreshing) {
                startRefreshExitAnim()
            }
        }
        mIsDragging = false
        return result
    }


    /**
     * Collapses the offset to 0 while the hint tracks offset minus hint height, so it slides up
     * with the list. For example, with a hint height of 40, an offset of 40 puts the hint top at 0
     * and an offset of 20 puts it at -20. Ending or cancelling hides the hint, clears the
     * refreshing flag and resets the hint top.
     */
    private fun setAnim() = launch(Dispatchers.Main) {
        val animator = ValueAnimator.ofFloat(mRv2ParentTopDistance, 0f)
        animator.addUpdateListener { animation ->
            mRv2ParentTopDistance = animation.animatedValue as Float
            mHintViewTop = mRv2ParentTopDistance - mHintHeight
            requestLayout()
        }
        animator.addListener(
            object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    gone(mTipLayout)
                    setIsRefreshing(false)
                    mHintViewTop = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
        animator.addListener(
            object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    gone(mTipLayout)
                    setIsRefreshing(false)
                    mHintViewTop = 0f
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        animator.duration = mAnimNormalDuration.toLong()
        animator.start()
    }

    private fun setIsRefreshing(refreshing: Boolean) {
        mIsRefreshing = refreshing
    }

    /**
     * 设置刷新状态
     *
     */
    private fun setRefreshStatus(tag: Any?) {
        mTipView.text = resources.getString(R.string.jryy_info_stream_refreshing)
        visible(mInfoHeaderLayout)
        if (!mIsRefreshing) {
            startRefreshing(tag)
        }
    }

    /**
     * 展示提示布局成功刷新了多少条
     */
    private fun showRefreshCountHint() = runCatching {
        launch(Dispatchers.Main) {
            visible(mTipLayout)
            mHintViewTop = 0f
            requestLayout()

            val runnable = Runnable {
                // 如果用户手动下拉了,则隐藏提示布局
                if (mIsDragging) {
                    setIsRefreshing(false)
                    gone(mTipLayout)
                } else {
                    setAnim()
                }
            }
            postDelayed(runnable, mTipVisibleDuration.toLong())
        }
    }

    /**
     * 下拉刷新滑动到顶部动画
     * 刷新状态
     */
    private fun startRefreshEnterAnim(tag: Any?) = runCatching {
        launch(Dispatchers.Main) {
            //移动刷新头
            val animator: ValueAnimator = ValueAnimator.ofFloat(
                mRv2ParentTopDistance, mTipHeight
            )
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation ->

                mRv2ParentTopDistance = animation.animatedValue as Float
                requestLayout()
            }
            animator.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    mRv2ParentTopDistance = mTipHeight
                    requestLayout()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {
                    mRv2ParentTopDistance = mTipHeight
                    requestLayout()
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.duration = mAnimNormalDuration.toLong()
            animator.start()
        }
    }

    /**
     * 刷新结束动画
     *
     */
    private fun startRefreshExitAnim() = runCatching {
        launch(Dispatchers.Main) {
            //移动刷新头
            val animator: ValueAnimator = ValueAnimator.ofFloat(
                mRv2ParentTopDistance, 0f
            )
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation ->
                mRv2ParentTopDistance = animation.animatedValue as Float
                requestLayout()
            }
            animator.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    mInfoHeaderLayout.visibility = VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.addListener(object : AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {
                    mInfoHeaderLayout.visibility = VISIBLE
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.duration = mAnimNormalDuration.toLong()
            animator.start()
        }
    }

    /**
     * 开始刷新
     */
    private fun startRefreshing(tag: Any?) {
        // The flag is set before the callback, so a showTopRefresh issued from inside the listener
        // sees a refresh already running.
        setIsRefreshing(true)
        mListener?.onPull2Refresh(tag)
    }

    /**
     * 开始滑动时的相关逻辑操作
     */
    private fun startSliding() {
        mListener?.onStartSliding()
        mIsScrolling = true
    }

    /**
     * Public end of a refresh. Both animations are launched as coroutines and start later; the
     * flag is cleared right away, and setAnim clears it again after the hint collapses. The hint
     * top is set to 0 while the list moves to mHintHeight, so the hint fills the gap above the
     * list.
     */
    fun completeTopRefresh() {
        hideHeaderViewAnim()
        showRefreshCountHint()
        setIsRefreshing(false)
    }

    fun getFirstVisibleItemPosition(): Int {
        return mLayoutManager.findFirstVisibleItemPosition()
    }

    fun getItemViewCount(): Int {
        return recyclerView.childCount
    }

    /**
     * A down event is only recorded and never intercepted, so the list still receives it.
     * Interception starts only once a move is consumed as a pull, after which the remaining events
     * arrive in onTouchEvent. Up events are not handled here.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        runCatching {
            //判断RecyclerVIew滑动到了顶部
            if (mFindFirstCompletelyVisibleItemPosition == 0 && ev != null) {
                //事件拦截,拦截子View的滑动,直接交给自己处理滑动事件
                when (ev.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        onResetTouchDown(ev)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (onActionTouchMove(ev)) return true
                    }
                    else -> {
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * super is not called, so all child placement comes from doLayout and the offsets, not from
     * FrameLayout gravity.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        doLayout()
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (mFindFirstCompletelyVisibleItemPosition == 0 && ev != null) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    onResetTouchDown(ev)
                }
                MotionEvent.ACTION_MOVE -> {
                    return if (onActionTouchMove(ev)) {
                        true
                    } else super.onTouchEvent(ev)
                }
                // Returns true only if this gesture was a drag; otherwise the event falls through
                // to super.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (onTouchUp()) return true
                }
                else -> {
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    fun scroll2Position(pos: Int) {
        mLayoutManager.scrollToPosition(pos)
        // Refreshes the cached position that gates pull handling.
        mFindFirstCompletelyVisibleItemPosition =
            mLayoutManager.findFirstCompletelyVisibleItemPosition()
    }

    /**
     * Scrolls the list to the top, then shows the refresh state.
     */
    fun scroll2TopAndRefreshing(tag: Any) {
        recyclerView.scrollToPosition(0)
        showTopRefresh(tag)
    }

    fun setActionCallbackListener(listener: ActionCallbackListener) {
        mListener = listener
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.mPullRefreshAdapter = adapter
        recyclerView.adapter = adapter
    }

    /**
     * A null text is ignored and the previous hint text stays.
     */
    fun setTipText(text: String?) {
        if (text != null) {
            mTipLayout.setText(text)
        }
    }

    /**
     * 触发方法
     *
     */
    fun showTopRefresh(tag: Any?) {
        setRefreshStatus(tag)
        startRefreshEnterAnim(tag)
    }
}
