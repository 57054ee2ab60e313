/*
 * Concrete binding for activity_download_list that has no variables or expressions, so its work is
 * locating views and tracking a dirty flag. mapBindings fills an array from the view tree using
 * the static id-to-slot table, with slot 0 holding the root. The private constructor casts each
 * slot into the parent's fields. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravivex.app.tools.kw.R;

public class ActivityDownloadListBindingImpl extends ActivityDownloadListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root view, which becomes rlDownMange.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.rlDown, 1);
        sViewsWithIds.put(R.id.backRL, 2);
        sViewsWithIds.put(R.id.right_rl, 3);
        sViewsWithIds.put(R.id.right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.ivNoData, 7);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slot 0 plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; each index must equal the slot registered above, for example
        // backRL is registered as 2 and read from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the root before setRootTag attaches this binding to the root view.
        this.rlDownMange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
