/*
 * Binds R.layout.activity_child_mode_enter into four typed children plus its ConstraintLayout
 * root: a back image, a confirm text, a tip text and a placeholder view. inflate always goes
 * through bind. bind checks the children one by one in a fixed order, returning a binding only
 * when every lookup succeeds and otherwise throwing a NullPointerException that names the first
 * missing id.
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

/**
 * Holds the views of R.layout.activity_child_mode_enter. bind builds an instance only after every
 * listed view was found, so no field is null.
 */
public final class ActivityChildModeEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmTip;

  @NonNull
  public final View viewPlaceholder;

  private ActivityChildModeEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBack,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmTip,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTip = tvConfirmTip;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildModeEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; the caller adds getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildModeEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always this layout's top view and bind can cast
    // it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_child_mode_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildModeEnterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit point for any missing view: a break skips the constructor
    // call and falls through to the throw below.
    missingId: {
      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_tip;
      TextView tvConfirmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTip == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // A root of the wrong type fails here with ClassCastException rather than with the
      // missing-view error.
      return new ActivityChildModeEnterBinding((ConstraintLayout) rootView, ivTitleBack, tvConfirm, tvConfirmTip, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
