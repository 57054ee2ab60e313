/*
 * Gives typed access to the layout_white_title_bar_detail layout, which uses the same back,
 * setting and title IDs as the plain title bar plus favorite and fullscreen image views. inflate
 * produces the tree and bind resolves all five children by ID before the private constructor
 * stores them. The fields are final, so a binding never changes which views it points to.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class LayoutWhiteTitleBarDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleFavorite;

  @NonNull
  public final ImageView ivTitleFullscreen;

  @NonNull
  public final ImageView ivTitleSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance and every field is non-null.
   */
  private LayoutWhiteTitleBarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBack, @NonNull ImageView ivTitleFavorite,
      @NonNull ImageView ivTitleFullscreen, @NonNull ImageView ivTitleSetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleFavorite = ivTitleFavorite;
    this.ivTitleFullscreen = ivTitleFullscreen;
    this.ivTitleSetting = ivTitleSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhiteTitleBarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhiteTitleBarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, though parent shapes its layout params. Attaching is left to
    // addView below, which requires parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_white_title_bar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhiteTitleBarDetailBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if iv_title_fullscreen is missing, the back and favorite lookups succeed. id then
    // becomes R.id.iv_title_fullscreen, its lookup returns null, and control jumps past the
    // return. iv_title_setting and tv_title are never looked up, and the message names
    // iv_title_fullscreen.
    missingId: {
      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_favorite;
      ImageView ivTitleFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleFavorite == null) {
        break missingId;
      }

      id = R.id.iv_title_fullscreen;
      ImageView ivTitleFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_title_setting;
      ImageView ivTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException.
      return new LayoutWhiteTitleBarDetailBinding((ConstraintLayout) rootView, ivTitleBack,
          ivTitleFavorite, ivTitleFullscreen, ivTitleSetting, tvTitle);
    }
    // Converts the failing int ID into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
