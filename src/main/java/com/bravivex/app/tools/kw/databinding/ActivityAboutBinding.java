/*
 * Abstract binding that exposes the five views of activity_about as final fields, set once by its
 * constructor. Every static bind and inflate overload funnels into ViewDataBinding's bind or
 * inflateInternal with the activity_about layout id, then casts the result. The shorter overloads
 * fill in DataBindingUtil's default component and call the deprecated ones that take it
 * explicitly.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravivex.app.tools.kw.R;

/**
 * Binding for R.layout.activity_about; the static bind and inflate methods return
 * ActivityAboutBindingImpl instances.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final RelativeLayout backRL;
    public final RelativeLayout rlAgreement;
    public final RelativeLayout rlPrivacy;
    public final RelativeLayout rlUserBack;
    public final TextView tvVersion;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views come from
     * the subclass, which finds them in the inflated tree.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout backRL, RelativeLayout rlAgreement, RelativeLayout rlPrivacy, RelativeLayout rlUserBack, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backRL = backRL;
        this.rlAgreement = rlAgreement;
        this.rlPrivacy = rlPrivacy;
        this.rlUserBack = rlUserBack;
        this.tvVersion = tvVersion;
    }

    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(View view, Object component) {
        // The layout id selects which generated binding class is created for the view.
        return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds in one step. With attachToRoot true, the view is
        // added to root.
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no layout params from
        // a parent.
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }
}
