/*
 * Concrete binding for activity_tab_v2 that maps the layout's views into the base-class fields and
 * tracks whether a rebind is pending. invalidateAll sets a dirty-flag word and executeBindings
 * clears it. setVm stores the view model without marking anything dirty, and executeBindings
 * writes nothing to the views.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravivex.app.tools.kw.R;

public class ActivityTabV2BindingImpl extends ActivityTabV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array that mapBindings fills; slot 0 holds the
        // root LinearLayout, so the two children land at 1 and 2, matching the constructor's
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_content, 1);
        sViewsWithIds.put(R.id.web_content_frame, 2);
    }

    private long mDirtyFlags = -1L;

    public ActivityTabV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 matches the three slots the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTabV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.bravivex.app.tools.kw.CustomNoScrollViewPager) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the tag on the root LinearLayout, then setRootTag records this binding on root,
        // and invalidateAll schedules the first pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the one invalidateAll sets, counts as pending until
            // executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setVm; any other id changes nothing and
        // returns false.
        if (2 == variableId) {
            setVm((com.bravivex.app.tools.kw.news.infostream.business.vm.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bravivex.app.tools.kw.news.infostream.business.vm.MainVM Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
