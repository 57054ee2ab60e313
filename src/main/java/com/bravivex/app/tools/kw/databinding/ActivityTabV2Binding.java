/*
 * Declares the data-binding base for the activity_tab_v2 layout: a LinearLayout root, a
 * CustomNoScrollViewPager and a FrameLayout, plus a bindable MainVM variable. The static inflate
 * and bind overloads go through ViewDataBinding with either a caller-supplied binding component or
 * the default one from DataBindingUtil. A subclass supplies setVm.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravivex.app.tools.kw.CustomNoScrollViewPager;
import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.business.vm.MainVM;

public abstract class ActivityTabV2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomNoScrollViewPager vpContent;

    @NonNull
    public final FrameLayout webContentFrame;

    /**
     * Holds the view model handed to setVm; getVm reads it back and returns null until one is set.
     */
    @Bindable
    protected MainVM mVm;

    protected ActivityTabV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootView, CustomNoScrollViewPager vpContent, FrameLayout webContentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.vpContent = vpContent;
        this.webContentFrame = webContentFrame;
    }

    public abstract void setVm(@Nullable MainVM vm);

    @Nullable
    public MainVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityTabV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads forward to the deprecated ones with DataBindingUtil's
        // default component, so every inflation path shares one implementation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTabV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTabV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityTabV2Binding>inflateInternal(inflater, R.layout.activity_tab_v2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTabV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTabV2Binding>inflateInternal(inflater, R.layout.activity_tab_v2, root, attachToRoot, component);
    }

    public static ActivityTabV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTabV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_tab_v2, whose layout id is passed
        // so ViewDataBinding.bind creates the matching binding.
        return (ActivityTabV2Binding)bind(component, view, R.layout.activity_tab_v2);
    }
}
