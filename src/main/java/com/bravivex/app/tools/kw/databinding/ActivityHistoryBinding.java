/*
 * Exposes the views of activity_history as typed final fields, among them a PtrLayout, a
 * RecyclerView, title bar views and the nested binding of the included load-more layout. As with
 * the download-list binding, overloads without a component use DataBindingUtil's default and
 * delegate to the deprecated overloads, which pass R.layout.activity_history to ViewDataBinding. A
 * concrete subclass supplies the views through the protected constructor.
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

public abstract class ActivityHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout backRL;

    @NonNull
    public final TextView center;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final ImageView left;

    /**
     * A binding of its own for the included layout; views inside that include are reached through
     * it, not through fields here.
     */
    @NonNull
    public final LayoutLoadMoreBinding loadMore;

    @NonNull
    public final ImageView right;

    @NonNull
    public final LinearLayout rightRl;

    @NonNull
    public final PtrLayout swipeRefreshLayout;

    @NonNull
    public final RelativeLayout titleNavigationBar;

    @NonNull
    public final TextView tvRight;

    /**
     * Arguments are matched by position only, and there are three ImageView, two RelativeLayout
     * and two TextView parameters, so a swapped view in the subclass call would compile and bind
     * the wrong field.
     */
    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout backRL, TextView center, RecyclerView contentList, ImageView ivNoData, ImageView left, LayoutLoadMoreBinding loadMore, ImageView right, LinearLayout rightRl, PtrLayout swipeRefreshLayout, RelativeLayout titleNavigationBar, TextView tvRight) {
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


    public static ActivityHistoryBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which the app may replace with
        // setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id selects which binding the library builds for the view, and the cast
        // narrows its base-typed result.
        return (ActivityHistoryBinding) ViewDataBinding.bind(obj, view, R.layout.activity_history);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b) {
        // b is the attach-to-root flag, forwarded unchanged together with the default component.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean b, @Nullable Object obj) {
        // The explicit type argument on inflateInternal takes the place of the cast that bind
        // uses.
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(layoutInflater, R.layout.activity_history, viewGroup, b, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null root and false, so the inflated tree is detached and the caller must
        // attach getRoot() itself.
        return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(layoutInflater, R.layout.activity_history, null, false, obj);
    }
}
