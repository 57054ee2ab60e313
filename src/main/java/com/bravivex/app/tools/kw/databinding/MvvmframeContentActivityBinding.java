/*
 * Binds the mvvmframe_content_activity layout, whose only view of note is its FrameLayout root.
 * bind does no child lookup: it casts the given view and exposes it twice, as getRoot() and as
 * fragmentContent. Both names therefore refer to one object.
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

public final class MvvmframeContentActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  private MvvmframeContentActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvvmframeContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvvmframeContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mvvmframe_content_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvvmframeContentActivityBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the content frame; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout fragmentContent = (FrameLayout) rootView;

    return new MvvmframeContentActivityBinding((FrameLayout) rootView, fragmentContent);
  }
}
