/*
 * Three flags gate the callbacks. refreshing blocks both interception and load-more, loadingMore
 * allows one load at a time, and hasMore allows loading at all. A downward drag past the touch
 * slop, with the child already at its top, is intercepted. The child is then shifted by half the
 * drag, capped at triggerDistance, and a release at or past that distance sets refreshing and
 * calls onRefresh. Load-more comes from a scroll listener attached when a RecyclerView child is
 * added. loadFinish clears both busy flags.
 */
package com.bravivex.app.tools.kw.browser.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pull to refresh and load more around one scrolling child. Pulling the child down from its top
 * past the trigger distance calls {@link OnLoadListener#onRefresh()}; scrolling a RecyclerView
 * child to its end calls {@link OnLoadListener#onLoadMore()} while there is more to load.
 * The caller ends either with {@link #loadFinish(boolean, boolean)}.
 */
public class PtrLayout extends FrameLayout {

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Finger travel in pixels before a drag counts as a pull.
     */
    private final int touchSlop;
    /**
     * 64dp in pixels, for example 192 at density 3. Because the child moves half the finger's
     * travel, reaching it takes 384 px of drag.
     */
    private final float triggerDistance;
    private OnLoadListener onLoadListener;
    /**
     * False until setHasMore or loadFinish sets it, so no load-more fires before then.
     */
    private boolean hasMore;
    /**
     * Set when onRefresh is called. Until loadFinish or setRefreshing(false) clears it, touches go
     * straight to the child and load-more is skipped.
     */
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private boolean pulling;

    public PtrLayout(Context context) {
        this(context, null);
    }

    public PtrLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Ends a refresh or a load: the layout may load again, and loads more only if hasMore.
     */
    public void loadFinish(boolean emptyResult, boolean hasMore) {
        refreshing = false;
        loadingMore = false;
        this.hasMore = hasMore;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only a RecyclerView child gets the load-more listener. Other children can only be pulled
        // to refresh.
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 is scrolling toward the end, and canScrollVertically(1) false means
                    // the end is reached.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    private void loadMore() {
        // At most one load runs at a time, never during a refresh, and only while hasMore is true.
        if (!hasMore || loadingMore || refreshing || onLoadListener == null) {
            return;
        }
        loadingMore = true;
        onLoadListener.onLoadMore();
    }

    private View content() {
        // Only the first child is pulled and checked for its top.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A pull needs the finger below its start by more than the slop while the child
                // cannot scroll further up. Upward drags, and drags while the list is scrolled
                // down, stay with the child.
                if (ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent instead of the
        // child.
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || !pulling) {
            return super.onTouchEvent(ev);
        }
        // Clamped at 0, so dragging back above the start point never moves the child upward.
        float dy = Math.max(0, ev.getY() - downY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The child moves half the finger travel. For example, a 100 px drag moves it 50
                // px.
                content.setTranslationY(Math.min(dy / 2, triggerDistance));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                content.setTranslationY(0);
                // A cancel never refreshes, and an up refreshes only if half the drag reached
                // triggerDistance. The child springs back in both cases.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && dy / 2 >= triggerDistance
                        && onLoadListener != null) {
                    refreshing = true;
                    onLoadListener.onRefresh();
                }
                return true;
            default:
                return true;
        }
    }
}
