// Replacement for SmartRefreshLayout 1.0.x (not served here): only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts its content child. Dragging down while the content is at its top moves the content (and
 * the header above it) down; released past the trigger distance it starts a refresh and calls the
 * OnRefreshListener. Dragging up while the content cannot scroll further down and released past
 * the trigger distance calls the OnLoadmoreListener. Each gesture needs its listener to be set.
 * The trigger distance is the header's height, or 60dp without a measured header.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private final int touchSlop;
    private final float defaultTrigger;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private RefreshHeader header;

    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int dragging = DRAG_NONE;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTrigger = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.loadmoreListener = listener;
    }

    /**
     * Replaces the header; its view is added behind the content, above the top edge.
     */
    public void setRefreshHeader(RefreshHeader newHeader) {
        if (header != null && header.getView() != null) {
            removeView(header.getView());
        }
        header = newHeader;
        if (header != null && header.getView() != null) {
            View view = header.getView();
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        moveTo(offset);
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(true);
    }

    @Override
    public void finishRefresh(boolean success) {
        if (refreshing) {
            refreshing = false;
            if (header != null) {
                header.onFinish(success);
            }
        }
        moveTo(0);
    }

    @Override
    public void finishLoadmore() {
        loading = false;
        moveTo(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View headerView = headerView();
        if (headerView != null) {
            int h = headerView.getMeasuredHeight();
            headerView.layout(headerView.getLeft(), -h, headerView.getRight(), 0);
        }
        moveTo(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfAllowed(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (dragging == DRAG_NONE && !startDragIfAllowed(dy)) {
                    return true;
                }
                // The pull follows half the finger's distance in a straight line, where the
                // library damps longer pulls more and more.
                float pulled = dy / 2f;
                if (dragging == DRAG_DOWN) {
                    moveTo(Math.max(0f, pulled));
                    if (header != null) {
                        header.onPullingDown(offset / trigger());
                    }
                } else {
                    moveTo(Math.min(0f, pulled));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                int drag = dragging;
                dragging = DRAG_NONE;
                if (released && drag == DRAG_DOWN && offset >= trigger()) {
                    startRefresh();
                } else if (released && drag == DRAG_UP && -offset >= trigger()) {
                    startLoadmore();
                } else if (!refreshing) {
                    moveTo(0);
                }
                return true;
            }
            default:
                return true;
        }
    }

    private boolean startDragIfAllowed(float dy) {
        if (dragging != DRAG_NONE) {
            return true;
        }
        if (refreshing || loading) {
            return false;
        }
        View content = contentView();
        if (dy > touchSlop && refreshListener != null
                && (content == null || !content.canScrollVertically(-1))) {
            dragging = DRAG_DOWN;
            keepGesture();
            return true;
        }
        if (dy < -touchSlop && loadmoreListener != null
                && (content == null || !content.canScrollVertically(1))) {
            dragging = DRAG_UP;
            keepGesture();
            return true;
        }
        return false;
    }

    private void keepGesture() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void startRefresh() {
        refreshing = true;
        moveTo(trigger());
        if (header != null) {
            header.onRefreshing();
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        loading = true;
        // The content springs back to rest at once, with no footer shown while loading; the
        // library holds a footer in view until the load finishes.
        moveTo(0);
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    private float trigger() {
        View headerView = headerView();
        if (headerView != null && headerView.getMeasuredHeight() > 0) {
            return headerView.getMeasuredHeight();
        }
        return defaultTrigger;
    }

    /**
     * Each offset is set at once as the children's translation, with no animation; the library
     * animates the content back into place after a release or a finish.
     */
    private void moveTo(float newOffset) {
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(newOffset);
        }
    }

    private View headerView() {
        return header == null ? null : header.getView();
    }

    private View contentView() {
        View headerView = headerView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                return child;
            }
        }
        return null;
    }
}
