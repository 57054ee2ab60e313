/*
 * Gives typed access to the views of the activity_download_list layout through the data binding
 * library. The bind and inflate overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those pass
 * R.layout.activity_download_list to ViewDataBinding and cast the base-typed result to this class.
 * A concrete subclass fills the final view fields through the protected constructor.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivex.app.tools.kw.R;

public abstract class ActivityDownloadListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout backRL;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView right;

    @NonNull
    public final LinearLayout rightRl;

    @NonNull
    public final RelativeLayout rlDown;

    @NonNull
    public final RelativeLayout rlDownMange;

    @NonNull
    public final TextView tvRight;

    /**
     * Parameter order is the only thing tying each view to its field: three RelativeLayout and two
     * ImageView parameters share a type, so a swapped argument in the subclass call would still
     * compile.
     */
    protected ActivityDownloadListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RelativeLayout backRL,
            ImageView ivNoData,
            RecyclerView recyclerView,
            ImageView right,
            LinearLayout rightRl,
            RelativeLayout rlDown,
            RelativeLayout rlDownMange,
            TextView tvRight
    ) {
        // The base constructor takes the binding component, the root view and the number of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backRL = backRL;
        this.ivNoData = ivNoData;
        this.recyclerView = recyclerView;
        this.right = right;
        this.rightRl = rightRl;
        this.rlDown = rlDown;
        this.rlDownMange = rlDownMange;
        this.tvRight = tvRight;
    }

    // 绑定方法
    public static ActivityDownloadListBinding bind(@NonNull View view) {
        // The default component is whatever was set through DataBindingUtil.setDefaultComponent,
        // which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the cast
        // narrows the base type it returns.
        return (ActivityDownloadListBinding) ViewDataBinding.bind(component, view, R.layout.activity_download_list);
    }

    @Deprecated
    @NonNull
    public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded unchanged, so with a null root and false the
        // inflated tree stays detached.
        return (ActivityDownloadListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes root to null and attachToRoot to false, so the caller must attach getRoot() to a
        // parent or pass it to setContentView.
        return (ActivityDownloadListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_list, null, false, component);
    }
}
