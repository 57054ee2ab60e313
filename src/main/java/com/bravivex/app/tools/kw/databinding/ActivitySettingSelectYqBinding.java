/*
 * Abstract data-binding class for R.layout.activity_setting_select_yq, exposing four
 * RelativeLayouts and three ImageViews. Creation goes through ViewDataBinding: the static bind
 * methods look up the binding for an existing view by this layout id. The inflate methods call
 * inflateInternal, which inflates the layout and creates its binding. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and every result is cast to this type.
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
 * Binding for R.layout.activity_setting_select_yq; the static bind and inflate methods return
 * ActivitySettingSelectYqBindingImpl instances.
 */
public abstract class ActivitySettingSelectYqBinding extends ViewDataBinding {
    public final RelativeLayout backRL;
    public final ImageView ivBaiduSelect;
    public final ImageView ivBiYingSelect;
    public final ImageView ivGoogleSelect;
    public final RelativeLayout rlBaidu;
    public final RelativeLayout rlBiying;
    public final RelativeLayout rlGoogle;

    /**
     * Only subclasses call this; they pass the views already found in the layout, and
     * _localFieldCount as the number of observable fields to track.
     */
    protected ActivitySettingSelectYqBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout backRL, ImageView ivBaiduSelect, ImageView ivBiYingSelect, ImageView ivGoogleSelect, RelativeLayout rlBaidu, RelativeLayout rlBiying, RelativeLayout rlGoogle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backRL = backRL;
        this.ivBaiduSelect = ivBaiduSelect;
        this.ivBiYingSelect = ivBiYingSelect;
        this.ivGoogleSelect = ivGoogleSelect;
        this.rlBaidu = rlBaidu;
        this.rlBiying = rlBiying;
        this.rlGoogle = rlGoogle;
    }

    public static ActivitySettingSelectYqBinding bind(View view) {
        // Delegates to the deprecated two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingSelectYqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to the given container during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingSelectYqBinding bind(View view, Object component) {
        return (ActivitySettingSelectYqBinding) bind(component, view, R.layout.activity_setting_select_yq);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingSelectYqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingSelectYqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_select_yq, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingSelectYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingSelectYqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the returned binding's root stands alone until the caller
        // places it.
        return (ActivitySettingSelectYqBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_select_yq, null, false, component);
    }
}
