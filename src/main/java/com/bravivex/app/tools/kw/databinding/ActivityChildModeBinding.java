/*
 * Turns the inflated R.layout.activity_child_mode tree into typed references: a FrameLayout, an
 * image, a WebProgress, a TitleBar, a text and a placeholder view. inflate creates the tree and
 * hands its root to bind. bind resolves the six children by id in declaration order and builds the
 * binding only if all are present; otherwise it throws with the resource name of the first one
 * missing. The root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.news.infostream.ui.view.TitleBar;
import com.bravivex.app.tools.kw.news.infostream.ui.view.WebProgress;
import com.bravivex.app.tools.kw.R;

/**
 * Holds the views of R.layout.activity_child_mode. bind builds an instance only after every
 * listed view was found, so no field is null.
 */
public final class ActivityChildModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWebViewContainer;

  @NonNull
  public final ImageView ivChildSmall;

  /**
   * Typed as the app's own WebProgress view, so the layout element with id progress must be that
   * class or a subclass; otherwise the generic lookup fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final WebProgress progress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExitChildMode;

  @NonNull
  public final View viewPlaceholder;

  private ActivityChildModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWebViewContainer,
      @NonNull ImageView ivChildSmall,
      @NonNull WebProgress progress,
      @NonNull TitleBar titleBar,
      @NonNull TextView tvExitChildMode,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.flWebViewContainer = flWebViewContainer;
    this.ivChildSmall = ivChildSmall;
    this.progress = progress;
    this.titleBar = titleBar;
    this.tvExitChildMode = tvExitChildMode;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the inflater returns the layout's root
    // and not the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_child_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_web_view_container;
      FrameLayout flWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_child_small;
      ImageView ivChildSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivChildSmall == null) {
        break missingId;
      }

      id = R.id.progress;
      WebProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_exit_child_mode;
      TextView tvExitChildMode = ViewBindings.findChildViewById(rootView, id);
      if (tvExitChildMode == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new ActivityChildModeBinding((ConstraintLayout) rootView, flWebViewContainer, ivChildSmall, progress, titleBar, tvExitChildMode, viewPlaceholder);
    }
    // id is the last id tried, which is the one whose lookup returned null; getResourceName turns
    // it into a readable name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
