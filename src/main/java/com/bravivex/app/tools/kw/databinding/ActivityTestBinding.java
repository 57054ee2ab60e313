/*
 * Inflates or binds the activity_test layout, exposing its ConstraintLayout root, a
 * TitleBarWhiteDetail title bar, two TextViews and a placeholder view. Both inflate overloads end
 * in bind, which resolves the four children by id in declaration order. If one is absent it
 * throws, naming the first missing view, so a partially built binding is never returned.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.ui.view.TitleBarWhiteDetail;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarWhiteDetail titleBar;

  @NonNull
  public final TextView tvUmengDeviceToken;

  @NonNull
  public final TextView tvUmengDeviceTokenTip;

  /**
   * Typed as plain View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewPlaceholder;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarWhiteDetail titleBar, @NonNull TextView tvUmengDeviceToken,
      @NonNull TextView tvUmengDeviceTokenTip, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvUmengDeviceToken = tvUmengDeviceToken;
    this.tvUmengDeviceTokenTip = tvUmengDeviceTokenTip;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are generated and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps inflation the same for both values
    // of attachToParent; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block is the single exit for every failed lookup: a break skips the constructor
    // call and falls through to the throw, with id still set to the id that failed.
    missingId: {
      id = R.id.titleBar;
      TitleBarWhiteDetail titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_umeng_device_token;
      TextView tvUmengDeviceToken = ViewBindings.findChildViewById(rootView, id);
      if (tvUmengDeviceToken == null) {
        break missingId;
      }

      id = R.id.tv_umeng_device_token_tip;
      TextView tvUmengDeviceTokenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUmengDeviceTokenTip == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new ActivityTestBinding((ConstraintLayout) rootView, titleBar, tvUmengDeviceToken,
          tvUmengDeviceTokenTip, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When tv_umeng_device_token_tip is absent, for example, its full resource name follows the
    // message prefix in this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
