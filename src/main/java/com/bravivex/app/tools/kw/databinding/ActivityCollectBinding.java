/*
 * Declares the data-binding class for the collect screen layout. The views with ids in that layout
 * are exposed as final fields, and the included load-more layout is wrapped in its own binding.
 * Instances come only from the static factories, which pass R.layout.activity_collect to
 * ViewDataBinding's bind or inflateInternal and cast the result; a concrete subclass fills the
 * fields through the protected constructor. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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
import com.bravivex.app.tools.kw.browser.widget.ptr.PtrLayout;

public abstract class ActivityCollectBinding extends ViewDataBinding {
    public final RelativeLayout backRL;
    public final TextView center;
    public final RecyclerView contentList;
    public final ImageView ivNoData;
    public final ImageView left;
    /**
     * This field holds a binding for the included load-more layout rather than a raw view, so its
     * children are reached through it. It can be null when the include's view is not found.
     */
    public final LayoutLoadMoreBinding loadMore;
    public final ImageView right;
    public final LinearLayout rightRl;
    public final PtrLayout swipeRefreshLayout;
    public final RelativeLayout titleNavigationBar;
    public final TextView tvRight;

    /**
     * _localFieldCount goes to ViewDataBinding together with the root and component. The remaining
     * arguments are stored unchanged, in this parameter order, which subclasses must follow when
     * calling it.
     */
    protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout backRL, TextView center, RecyclerView contentList, ImageView ivNoData, ImageView left, LayoutLoadMoreBinding loadMore, ImageView right, LinearLayout rightRl, PtrLayout swipeRefreshLayout, RelativeLayout titleNavigationBar, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backRL = backRL;
        this.center = center;
        this.contentList = contentList;
        this.ivNoData = ivNoData;
        this.left = left;
        this.loadMore = loadMore;
        this.right = right;
        this.rightRl = rightRl;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleNavigationBar = titleNavigationBar;
        this.tvRight = tvRight;
    }

    public static ActivityCollectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectBinding bind(View view, Object component) {
        // The cast relies on the framework returning a binding of this type for
        // R.layout.activity_collect.
        return (ActivityCollectBinding) bind(component, view, R.layout.activity_collect);
    }

    @Deprecated
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for the inflated tree.
        return (ActivityCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment, so the returned
        // binding's root is detached.
        return (ActivityCollectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_collect, null, false, component);
    }
}
