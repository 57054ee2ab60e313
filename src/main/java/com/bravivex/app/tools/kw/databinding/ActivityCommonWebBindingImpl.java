/*
 * Concrete binding for the common web layout. One pass of mapBindings over the inflated tree fills
 * a slot array, which the private constructor casts into the base class's view fields, wrapping
 * slot 1 as the included empty-view binding. It also receives the CommonWebVM variable, either
 * directly through setDetails or by id through setVariable. Dirty flags follow a fixed cycle:
 * invalidateAll marks work and requests a rebind, and executeBindings clears the flags without
 * writing anything to the views.
 */
package com.bravivex.app.tools.kw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.business.vm.CommonWebVM;
import com.bravivex.app.tools.kw.news.infostream.ui.view.TitleBar;
import com.bravivex.app.tools.kw.news.infostream.ui.view.WebProgress;

public class ActivityCommonWebBindingImpl extends ActivityCommonWebBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the indexes read in the private constructor; slot 0 is
        // kept for the root ConstraintLayout.
        sparseIntArray.put(R.id.include_empty, 1);
        sViewsWithIds.put(R.id.view_placeholder, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.tv_hide, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.fl_web_view_container, 6);
    }

    public ActivityCommonWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCommonWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, fl_web_view_container is stored in slot 6 and cast to FrameLayout as the
        // first view argument. A missing include leaves slot 1 null, so includeEmpty is null.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], bindings[1] != null ? LayoutEmptyViewBinding.bind((View) bindings[1]) : null, (WebProgress) bindings[5], (TitleBar) bindings[3], (TextView) bindings[4], (View) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // com.bravivex.app.tools.kw.databinding.ActivityCommonWebBinding
    public void setDetails(@Nullable CommonWebVM details) {
        // Only assigns the field; getDetails then returns this value.
        this.mDetails = details;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to zero.
            this.mDirtyFlags = 2L;
        }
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
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 goes to setDetails with a cast, so a value of another type throws
        // ClassCastException. Any other id returns false, meaning it is not handled here.
        if (1 == variableId) {
            setDetails((CommonWebVM) variable);
        } else {
            return false;
        }
        return true;
    }
}
