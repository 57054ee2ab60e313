/*
 * Wraps the new-tab layout, whose root is a single FrameLayout. Both inflate overloads build the
 * view and pass it to bind, which stores that one view twice: as the root and as newTabV2Frame.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravivex.app.tools.kw.R;

public final class FragmentNewTabV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout newTabV2Frame;

  private FragmentNewTabV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newTabV2Frame) {
    this.rootView = rootView;
    this.newTabV2Frame = newTabV2Frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTabV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_tab_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTabV2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the frame is the root itself. The cast throws
    // ClassCastException for any other view type.
    FrameLayout newTabV2Frame = (FrameLayout) rootView;

    return new FragmentNewTabV2Binding((FrameLayout) rootView, newTabV2Frame);
  }
}
