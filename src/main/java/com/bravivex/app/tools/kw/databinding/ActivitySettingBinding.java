/*
 * Abstract data-binding class for R.layout.activity_setting, holding eleven RelativeLayout rows
 * and one ImageView. Every static entry point reduces to one of two ViewDataBinding calls, each
 * cast to this type: bind(component, view, layoutId) for an existing view, or inflateInternal for
 * a new one. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * Subclasses supply the views through the protected constructor, which also forwards the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravivex.app.tools.kw.R;

/**
 * Binding for R.layout.activity_setting; the static bind and inflate methods return
 * ActivitySettingBindingImpl instances.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final RelativeLayout backRL;
    public final RelativeLayout rlAbout;
    public final RelativeLayout rlBrowser;
    public final RelativeLayout rlClear;
    public final RelativeLayout rlCollect;
    public final RelativeLayout rlDown;
    public final RelativeLayout rlEngine;
    public final RelativeLayout rlFond;
    public final RelativeLayout rlHistory;
    public final RelativeLayout rlRecommend;
    public final RelativeLayout rlYong;
    public final ImageView settingSwitch;

    /**
     * _localFieldCount is how many observable fields ViewDataBinding must track for this binding;
     * the shown subclass passes 0.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout backRL, RelativeLayout rlAbout, RelativeLayout rlBrowser, RelativeLayout rlClear, RelativeLayout rlCollect, RelativeLayout rlDown, RelativeLayout rlEngine, RelativeLayout rlFond, RelativeLayout rlHistory, RelativeLayout rlRecommend, RelativeLayout rlYong, ImageView settingSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backRL = backRL;
        this.rlAbout = rlAbout;
        this.rlBrowser = rlBrowser;
        this.rlClear = rlClear;
        this.rlCollect = rlCollect;
        this.rlDown = rlDown;
        this.rlEngine = rlEngine;
        this.rlFond = rlFond;
        this.rlHistory = rlHistory;
        this.rlRecommend = rlRecommend;
        this.rlYong = rlYong;
        this.settingSwitch = settingSwitch;
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(View view, Object component) {
        // The cast assumes the binding made for this layout id is an ActivitySettingBinding.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with no parent and attachToRoot false, so the root is
        // unattached and has no parent layout params.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
}
