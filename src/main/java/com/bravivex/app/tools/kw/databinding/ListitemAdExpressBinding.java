/*
 * Gives typed access to the listitem_ad_express layout: a ConstraintLayout root holding a plain
 * View and a FrameLayout. inflate builds it and bind resolves both children by ID, throwing if
 * either is absent.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class ListitemAdExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final FrameLayout listitemAdExpress;

  private ListitemAdExpressBinding(@NonNull ConstraintLayout rootView, @NonNull View lineBottom,
      @NonNull FrameLayout listitemAdExpress) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.listitemAdExpress = listitemAdExpress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAdExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAdExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching the view. addView below attaches it on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.listitem_ad_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAdExpressBinding bind(@NonNull View rootView) {
    int id;
    // line_bottom is checked first, then listitem_ad_express. The first null exits the block with
    // id naming that view.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.listitem_ad_express;
      FrameLayout listitemAdExpress = ViewBindings.findChildViewById(rootView, id);
      if (listitemAdExpress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ListitemAdExpressBinding((ConstraintLayout) rootView, lineBottom,
          listitemAdExpress);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
