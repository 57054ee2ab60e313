/*
 * Binds the mvvmframe_progress_dialog layout, whose root is a single ProgressBar with no children
 * to look up. The inflate overloads pass the inflated view to bind, which rejects null and casts
 * the view. getRoot() is the only handle the binding offers.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravivex.app.tools.kw.R;

public final class MvvmframeProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private MvvmframeProgressDialogBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static MvvmframeProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvvmframeProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mvvmframe_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvvmframeProgressDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException; there is no id lookup that could
    // fail instead.
    return new MvvmframeProgressDialogBinding((ProgressBar) rootView);
  }
}
