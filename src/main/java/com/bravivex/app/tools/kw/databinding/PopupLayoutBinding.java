/*
 * Wraps the views of the popup_layout resource in one object, so callers reach each child through
 * a field instead of searching by ID. inflate builds the view tree from R.layout.popup_layout and
 * hands its root to bind. bind looks up twelve children in a fixed order and fails at once if any
 * is absent, and it can also be called directly on a tree inflated elsewhere. All fields are final
 * and set once in the private constructor, so a binding keeps pointing at the same views for its
 * whole life.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.browser.widget.RoundLinearLayout;

public final class PopupLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to RoundLinearLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Six ImageViews and six RelativeLayouts follow, each filled from the R.id of the same name; for
   * example ivBaidu comes from R.id.ivBaidu and rlGoogle from R.id.rlGoogle.
   */
  @NonNull
  public final ImageView ivBaidu;

  @NonNull
  public final ImageView ivBaiduSelect;

  @NonNull
  public final ImageView ivBiYingSelect;

  @NonNull
  public final ImageView ivBiying;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivGoogleSelect;

  @NonNull
  public final RelativeLayout rBaidu;

  @NonNull
  public final RelativeLayout rBiYing;

  @NonNull
  public final RelativeLayout rGoogle;

  @NonNull
  public final RelativeLayout rlBaidu;

  @NonNull
  public final RelativeLayout rlBiying;

  @NonNull
  public final RelativeLayout rlGoogle;

  /**
   * Private, so every instance comes from bind, which has already checked that all twelve views
   * are non-null.
   */
  private PopupLayoutBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivBaidu,
      @NonNull ImageView ivBaiduSelect, @NonNull ImageView ivBiYingSelect,
      @NonNull ImageView ivBiying, @NonNull ImageView ivGoogle, @NonNull ImageView ivGoogleSelect,
      @NonNull RelativeLayout rBaidu, @NonNull RelativeLayout rBiYing,
      @NonNull RelativeLayout rGoogle, @NonNull RelativeLayout rlBaidu,
      @NonNull RelativeLayout rlBiying, @NonNull RelativeLayout rlGoogle) {
    this.rootView = rootView;
    this.ivBaidu = ivBaidu;
    this.ivBaiduSelect = ivBaiduSelect;
    this.ivBiYingSelect = ivBiYingSelect;
    this.ivBiying = ivBiying;
    this.ivGoogle = ivGoogle;
    this.ivGoogleSelect = ivGoogleSelect;
    this.rBaidu = rBaidu;
    this.rBiYing = rBiYing;
    this.rGoogle = rGoogle;
    this.rlBaidu = rlBaidu;
    this.rlBiying = rlBiying;
    this.rlGoogle = rlGoogle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return parent
    // instead of the inflated root; parent still supplies the root's layout params, and the view
    // is added by hand below.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor, so reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.ivBaidu;
      // Lookups run in a fixed order, so when several views are missing the exception names the
      // first one in this sequence, e.g. ivBaidu before rlGoogle.
      ImageView ivBaidu = ViewBindings.findChildViewById(rootView, id);
      if (ivBaidu == null) {
        break missingId;
      }

      id = R.id.ivBaiduSelect;
      ImageView ivBaiduSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBaiduSelect == null) {
        break missingId;
      }

      id = R.id.ivBiYingSelect;
      ImageView ivBiYingSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBiYingSelect == null) {
        break missingId;
      }

      id = R.id.ivBiying;
      ImageView ivBiying = ViewBindings.findChildViewById(rootView, id);
      if (ivBiying == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivGoogleSelect;
      ImageView ivGoogleSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleSelect == null) {
        break missingId;
      }

      id = R.id.rBaidu;
      RelativeLayout rBaidu = ViewBindings.findChildViewById(rootView, id);
      if (rBaidu == null) {
        break missingId;
      }

      id = R.id.rBiYing;
      RelativeLayout rBiYing = ViewBindings.findChildViewById(rootView, id);
      if (rBiYing == null) {
        break missingId;
      }

      id = R.id.rGoogle;
      RelativeLayout rGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rGoogle == null) {
        break missingId;
      }

      id = R.id.rlBaidu;
      RelativeLayout rlBaidu = ViewBindings.findChildViewById(rootView, id);
      if (rlBaidu == null) {
        break missingId;
      }

      id = R.id.rlBiying;
      RelativeLayout rlBiying = ViewBindings.findChildViewById(rootView, id);
      if (rlBiying == null) {
        break missingId;
      }

      id = R.id.rlGoogle;
      RelativeLayout rlGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RoundLinearLayout, even after
      // every child was found.
      return new PopupLayoutBinding((RoundLinearLayout) rootView, ivBaidu, ivBaiduSelect,
          ivBiYingSelect, ivBiying, ivGoogle, ivGoogleSelect, rBaidu, rBiYing, rGoogle, rlBaidu,
          rlBiying, rlGoogle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/rlGoogle when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that no longer matches these fields fail
    // at binding time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
