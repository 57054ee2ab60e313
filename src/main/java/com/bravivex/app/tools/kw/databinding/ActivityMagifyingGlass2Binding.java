/*
 * Binds the activity_magifying_glass2 layout to typed final fields: a CameraX PreviewView, a seek
 * bar, a CardView, image and text views and a placeholder view. inflate creates the tree detached,
 * optionally adds it to the parent, and hands the root to bind. bind resolves eleven child ids in
 * a fixed order and constructs the binding only once every one is found. A missing view ends the
 * search at that id and surfaces as a NullPointerException naming the resource, so callers receive
 * either a complete binding or an exception, never a partial one.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class ActivityMagifyingGlass2Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view passed to bind, not one looked up by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPermissionTip;

  /**
   * ViewBindings.findChildViewById is generic, so if the view with this id were not an ImageView
   * the assignment would throw ClassCastException.
   */
  @NonNull
  public final ImageView flashlightButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBigger;

  @NonNull
  public final TextView tvFlashlight;

  @NonNull
  public final TextView tvSmaller;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMagifyingGlass2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPermissionTip, @NonNull ImageView flashlightButton,
      @NonNull ImageView ivBack, @NonNull PreviewView previewView,
      @NonNull RelativeLayout rlContainer, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView tvBack, @NonNull TextView tvBigger, @NonNull TextView tvFlashlight,
      @NonNull TextView tvSmaller, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.cardPermissionTip = cardPermissionTip;
    this.flashlightButton = flashlightButton;
    this.ivBack = ivBack;
    this.previewView = previewView;
    this.rlContainer = rlContainer;
    this.seekbar = seekbar;
    this.tvBack = tvBack;
    this.tvBigger = tvBigger;
    this.tvFlashlight = tvFlashlight;
    this.tvSmaller = tvSmaller;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagifyingGlass2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; the caller attaches getRoot() or passes it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagifyingGlass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_magifying_glass2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagifyingGlass2Binding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break it still names the absent view.
    int id;
    // Lookups run in declaration order; for example if card_permission_tip is found but
    // flashlightButton is not, the second check breaks and id stays R.id.flashlightButton.
    missingId: {
      id = R.id.card_permission_tip;
      CardView cardPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (cardPermissionTip == null) {
        break missingId;
      }

      id = R.id.flashlightButton;
      ImageView flashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.previewView;
      // Found like any other child; nothing here starts or configures the camera.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Only located here; its range and listener are not set by this class.
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bigger;
      TextView tvBigger = ViewBindings.findChildViewById(rootView, id);
      if (tvBigger == null) {
        break missingId;
      }

      id = R.id.tv_flashlight;
      TextView tvFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlight == null) {
        break missingId;
      }

      id = R.id.tv_smaller;
      TextView tvSmaller = ViewBindings.findChildViewById(rootView, id);
      if (tvSmaller == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMagifyingGlass2Binding((ConstraintLayout) rootView, cardPermissionTip,
          flashlightButton, ivBack, previewView, rlContainer, seekbar, tvBack, tvBigger,
          tvFlashlight, tvSmaller, viewPlaceholder);
    }
    // getResourceName turns the int id into a package:type/entry string such as
    // com.bravivex.app.tools.kw:id/seekbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
