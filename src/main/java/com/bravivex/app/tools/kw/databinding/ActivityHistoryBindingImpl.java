/*
 * Concrete binding for activity_history with no variables, so it only resolves views and tracks
 * whether a rebind is pending. mapBindings walks the view tree and fills a 12-slot array using the
 * id table, slot 0 being the root RelativeLayout. The constructor casts each slot into the
 * parent's fields and wraps the included load-more view in a LayoutLoadMoreBinding. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravivex.app.tools.kw.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();

        // load_more takes slot 1, which the constructor binds as LayoutLoadMoreBinding instead of
        // casting to a view.
        sViewsWithIds.put(R.id.load_more, 1);
        sViewsWithIds.put(R.id.title_navigation_bar, 2);
        sViewsWithIds.put(R.id.backRL, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.center, 5);
        sViewsWithIds.put(R.id.right_rl, 6);
        sViewsWithIds.put(R.id.right, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.content_list, 10);
        sViewsWithIds.put(R.id.ivNoData, 11);
    }

    /**
     * Kept here because the parent class has no field for the root view.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1 so every bit reads dirty until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the slot in sViewsWithIds, for example content_list is slot 10, so
        // bindings[10] is cast to RecyclerView; the load-more slot is wrapped only when present,
        // otherwise loadMore receives null.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (bindings[1] != null) ? LayoutLoadMoreBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bravivex.app.tools.kw.browser.widget.ptr.PtrLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock, so hasPendingBindings returns false after this
            // pass.
            mDirtyFlags = 0;
        }
    }
}
