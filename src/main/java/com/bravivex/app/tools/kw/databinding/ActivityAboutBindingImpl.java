/*
 * mapBindings walks the inflated tree and returns the views by the indices in sViewsWithIds, with
 * the root at index 0. The constructor hands them to the superclass in its parameter order.
 * mDirtyFlags marks a pending rebind: invalidateAll sets it and executeBindings clears it, and
 * every access is guarded by this binding's monitor.
 */
package com.bravivex.app.tools.kw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravivex.app.tools.kw.R;

/**
 * No variables or observed fields exist here, and executeBindings writes nothing to the views.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. For example, backRL lands in
     * bindings[1].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so every variable is accepted and ignored.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sViewsWithIds.put(R.id.backRL, 1);
        sViewsWithIds.put(R.id.tvVersion, 2);
        sViewsWithIds.put(R.id.rlPrivacy, 3);
        sViewsWithIds.put(R.id.rlAgreement, 4);
        sViewsWithIds.put(R.id.rlUserBack, 5);
    }

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the table, not the argument order: 4 is rlAgreement, 3 rlPrivacy, 5
        // rlUserBack, and 2 tvVersion.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (TextView) bindings[2]);
        // All bits set. invalidateAll below replaces this with 1.
        this.mDirtyFlags = -1L;
        LinearLayout boundView0 = (LinearLayout) bindings[0];
        this.mboundView0 = boundView0;
        // Clears the tag that the layout put on the root view.
        boundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now.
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
            // After this, hasPendingBindings reports false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
