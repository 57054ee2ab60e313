/*
 * Concrete binding for R.layout.activity_setting_select_yq, whose bindings array has 8 slots: the
 * root LinearLayout at 0 and the seven id'd views at 1 to 7, as sViewsWithIds lists them. The
 * constructor fills the array through mapBindings and passes the slots to the superclass in its
 * own parameter order. It then tags the root and requests a first rebind. After that, the single
 * flag bit in mDirtyFlags is the only state, guarded by this object's lock.
 */
package com.bravivex.app.tools.kw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravivex.app.tools.kw.R;

/**
 * No variables or observed fields exist here, and executeBindings writes nothing to the views.
 */
public class ActivitySettingSelectYqBindingImpl extends ActivitySettingSelectYqBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Root of the layout, cast from slot 0; its tag is cleared once mapping is done.
     */
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sViewsWithIds.put(R.id.backRL, 1);
        sViewsWithIds.put(R.id.rlBaidu, 2);
        sViewsWithIds.put(R.id.ivBaiduSelect, 3);
        sViewsWithIds.put(R.id.rlBiying, 4);
        sViewsWithIds.put(R.id.ivBiYingSelect, 5);
        sViewsWithIds.put(R.id.rlGoogle, 6);
        sViewsWithIds.put(R.id.ivGoogleSelect, 7);
    }

    public ActivitySettingSelectYqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySettingSelectYqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the three ImageViews before the three lower RelativeLayouts, so
        // after backRL the slots are picked as 3, 5, 7, 2, 4, 6.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[7], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4], (RelativeLayout) bindings[6]);
        this.mDirtyFlags = -1L;
        LinearLayout boundView0 = (LinearLayout) bindings[0];
        this.mboundView0 = boundView0;
        boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, since there are no variables to claim further bits.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings run.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
