/*
 * Keeps a data list plus, after the last item, at most one load-more footer row. The footer counts
 * only when a listener is set, load-more is enabled and the list is not empty, and either more
 * pages are allowed or the end was reached. Binding the footer calls the listener once, until
 * loadMoreComplete or loadMoreEnd resets the flags. Subclasses supply the view holders, the view
 * types and the binding of data rows.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's copy of the BaseRecyclerViewAdapterHelper adapter: holds the data list and shows a
 * load-more footer that asks its listener for the next page when it comes into view.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * getItemViewType returns this value for every position past the data, so subclass view types
     * must differ from it.
     */
    public static final int LOADING_VIEW = 0x00000222;

    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_END = 4;

    protected List<T> mData;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoadMoreEnable = false;
    private boolean mNextLoadEnable = false;
    /**
     * Blocks a second request while one is outstanding, since the footer can be bound again before
     * the page arrives.
     */
    private boolean mLoading = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(List<T> data) {
        // A null list becomes an empty list, here and in setNewData, so mData is never null.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract K onCreateDefViewHolder(ViewGroup parent, int viewType);

    protected abstract int getDefItemViewType(int position);

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Only with a listener: new data restarts paging, so the footer shows and the next scroll
        // to the end requests again.
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreStatus = STATUS_DEFAULT;
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift down by one and are rebound; for example, removing
        // position 3 from 10 items rebinds positions 3 through 8.
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        // Attaching a listener turns load-more on, and the RecyclerView is kept to post the
        // request outside the bind pass.
        this.mNextLoadEnable = true;
        this.mLoadMoreEnable = true;
        this.mLoading = false;
        this.mRecyclerView = recyclerView;
    }

    public void setEnableLoadMore(boolean enable) {
        int oldLoadMoreCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newLoadMoreCount = getLoadMoreViewCount();
        // The footer sits at position mData.size(), so that is where it is removed or inserted.
        if (oldLoadMoreCount == 1 && newLoadMoreCount == 0) {
            notifyItemRemoved(mData.size());
        } else if (oldLoadMoreCount == 0 && newLoadMoreCount == 1) {
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(mData.size());
        }
    }

    /** The page came in: the footer waits for the next scroll to the end. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(mData.size());
    }

    /** No more pages: the footer says so and asks no more. */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = false;
        mLoadMoreStatus = STATUS_END;
        notifyItemChanged(mData.size());
    }

    /**
     * For example, after loadMoreEnd (next load off, status END) the footer still counts, so it
     * can show the end text; with next load off in any other status it disappears.
     */
    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        if (!mNextLoadEnable && mLoadMoreStatus != STATUS_END) {
            return 0;
        }
        return mData.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOADING_VIEW) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.brvah_quick_view_load_more, parent, false);
            return (K) new BaseViewHolder(view);
        }
        return onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // A true flag makes the view visible: the spinner shows unless the status is END, the
        // failure view stays hidden, and the end view shows only at END.
        if (holder.getItemViewType() == LOADING_VIEW) {
            holder.setGone(R.id.load_more_loading_view, mLoadMoreStatus != STATUS_END);
            holder.setGone(R.id.load_more_load_fail_view, false);
            holder.setGone(R.id.load_more_load_end_view, mLoadMoreStatus == STATUS_END);
            // Binding the footer is what starts the next page request.
            autoLoadMore();
            return;
        }
        convert(holder, mData.get(position));
    }

    private void autoLoadMore() {
        if (getLoadMoreViewCount() == 0 || mLoadMoreStatus != STATUS_DEFAULT || mLoading) {
            return;
        }
        mLoadMoreStatus = STATUS_LOADING;
        mLoading = true;
        if (mRecyclerView != null) {
            // Posting runs the listener after the current layout pass, since RecyclerView rejects
            // adapter changes made during one.
            mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
        } else {
            mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }
}
