/*
 * Wraps layout_search_label, whose root is a single TextView with no child views, so bind only
 * validates and casts that root.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravivex.app.tools.kw.R;

public final class LayoutSearchLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSearchLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned view the TextView root,
    // which bind then casts. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLabelBinding bind(@NonNull View rootView) {
    // There are no child lookups to report a missing id, so a null root is rejected directly with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView or a subclass throws a ClassCastException here.
    return new LayoutSearchLabelBinding((TextView) rootView);
  }
}
