/*
 * Wraps the layout_load_more layout, whose root LinearLayout is the only view bound. bind checks
 * the root explicitly and exposes it twice, through getRoot() and through loadMoreLinear.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravivex.app.tools.kw.R;

public final class LayoutLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadMoreLinear;

  private LayoutLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadMoreLinear) {
    this.rootView = rootView;
    this.loadMoreLinear = loadMoreLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null root is rejected here
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadMoreLinear is the root itself, not a child, so both fields hold the same object. A root
    // that is not a LinearLayout fails with a ClassCastException.
    LinearLayout loadMoreLinear = (LinearLayout) rootView;

    return new LayoutLoadMoreBinding((LinearLayout) rootView, loadMoreLinear);
  }
}
