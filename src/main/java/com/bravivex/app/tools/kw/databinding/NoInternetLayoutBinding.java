/*
 * Abstract data binding for the no_internet_layout, exposing its LinearLayout noInternetRL. Every
 * inflate and bind overload routes through ViewDataBinding with R.layout.no_internet_layout. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take an explicit component. A subclass supplies the actual binding logic.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravivex.app.tools.kw.R;

public abstract class NoInternetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noInternetRL;

  /**
   * _localFieldCount tells the base class how many observable local fields the binding tracks.
   */
  protected NoInternetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noInternetRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternetRL = noInternetRL;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type. root and
    // attachToRoot have their usual LayoutInflater meaning.
    return ViewDataBinding.<NoInternetLayoutBinding>inflateInternal(inflater, R.layout.no_internet_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoInternetLayoutBinding>inflateInternal(inflater, R.layout.no_internet_layout, null, false, component);
  }

  public static NoInternetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInternetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding for the given layout id on an existing
    // view. The cast assumes that layout id belongs to this class.
    return (NoInternetLayoutBinding)bind(component, view, R.layout.no_internet_layout);
  }
}
