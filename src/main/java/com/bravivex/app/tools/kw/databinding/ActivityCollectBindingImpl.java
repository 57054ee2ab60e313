/*
 * Concrete binding for the collect layout. It finds every id-tagged view in one pass over the
 * inflated tree, hands the results to the base constructor by slot, and then tracks whether a
 * rebind is pending. The static table maps each view id to a slot in the array that mapBindings
 * fills, and the private constructor reads the slots back by the same numbers, so the two must
 * stay in step. Nothing is bound to the views, so executeBindings only clears the flag that
 * invalidateAll set.
 */
package com.bravivex.app.tools.kw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.browser.widget.ptr.PtrLayout;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; every method that reads or writes it holds this
     * object's lock.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    static {
        // Slot 0 is the root, so the ids take slots 1 to 11. For example, ivNoData goes to slot
        // 11, which the private constructor casts to ImageView for the ivNoData field.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.load_more, 1);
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

    public ActivityCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus slots 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 1 holds the
        // include's root view, which is wrapped with LayoutLoadMoreBinding.bind, or passed as null
        // when it was not found.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (TextView) bindings[5], (RecyclerView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[4], bindings[1] != null ? LayoutLoadMoreBinding.bind((View) bindings[1]) : null, (ImageView) bindings[7], (LinearLayout) bindings[6], (PtrLayout) bindings[9], (RelativeLayout) bindings[2], (TextView) bindings[8]);
        // All bits are set until invalidateAll below narrows the flags to 1 and schedules the
        // first rebind.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        // The root's own tag is cleared before setRootTag records this binding on root.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it, so hasPendingBindings
        // returns true until that happens.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view values are set here.
            this.mDirtyFlags = 0L;
        }
    }
}
