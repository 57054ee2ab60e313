/*
 * Declares the data-binding class for the common web screen layout. It exposes the title bar,
 * progress view, web container, a text view and a placeholder, plus the included empty-state
 * layout as its own binding. It also carries one bindable variable, a CommonWebVM held in
 * mDetails, which subclasses set through the abstract setDetails and callers read with getDetails.
 * Static factories pass R.layout.activity_common_web to ViewDataBinding's bind or inflateInternal
 * and cast the result; the overloads without a component forward to the deprecated ones, supplying
 * DataBindingUtil's default component.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.business.vm.CommonWebVM;
import com.bravivex.app.tools.kw.news.infostream.ui.view.TitleBar;
import com.bravivex.app.tools.kw.news.infostream.ui.view.WebProgress;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
    public final FrameLayout flWebViewContainer;
    public final LayoutEmptyViewBinding includeEmpty;
    @Bindable
    protected CommonWebVM mDetails;
    public final WebProgress progress;
    public final TitleBar titleBar;
    public final TextView tvHide;
    public final View viewPlaceholder;

    /**
     * The concrete binding implements this and also routes setVariable calls for variable id 1
     * here.
     */
    public abstract void setDetails(@Nullable CommonWebVM details);

    /**
     * Arguments are stored unchanged, in this parameter order; the concrete binding passes the
     * included empty view already wrapped as LayoutEmptyViewBinding, or null.
     */
    protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flWebViewContainer, LayoutEmptyViewBinding includeEmpty, WebProgress progress, TitleBar titleBar, TextView tvHide, View viewPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWebViewContainer = flWebViewContainer;
        this.includeEmpty = includeEmpty;
        this.progress = progress;
        this.titleBar = titleBar;
        this.tvHide = tvHide;
        this.viewPlaceholder = viewPlaceholder;
    }

    @Nullable
    public CommonWebVM getDetails() {
        return this.mDetails;
    }

    public static ActivityCommonWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommonWebBinding bind(View view, Object component) {
        // The cast relies on the framework returning a binding of this type for
        // R.layout.activity_common_web.
        return (ActivityCommonWebBinding) bind(component, view, R.layout.activity_common_web);
    }

    @Deprecated
    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true; otherwise root is used
        // only as the intended parent.
        return (ActivityCommonWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned binding's root
        // itself.
        return (ActivityCommonWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
    }
}
