/*
 * Binds the views of the activity_flashlight layout to typed final fields using plain view
 * binding. inflate builds the tree without attaching it, adds it to the parent itself when asked,
 * and passes the root to bind. bind looks up six child ids in turn and constructs the object only
 * when all of them are found; the first missing id stops the lookups and is reported by its
 * resource name in a NullPointerException.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class ActivityFlashlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flashlightButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View viewPlaceholder;

  private ActivityFlashlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flashlightButton, @NonNull ImageView ivBack, @NonNull ImageView ivFlashlight,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvBack,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.flashlightButton = flashlightButton;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.rlContainer = rlContainer;
    this.tvBack = tvBack;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; the caller attaches getRoot() or passes it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_flashlight, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashlightBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was absent.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the error after it.
    missingId: {
      id = R.id.flashlightButton;
      TextView flashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityFlashlightBinding((ConstraintLayout) rootView, flashlightButton, ivBack,
          ivFlashlight, rlContainer, tvBack, viewPlaceholder);
    }
    // getResourceName gives a package:type/entry string, for example
    // com.bravivex.app.tools.kw:id/iv_back, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
