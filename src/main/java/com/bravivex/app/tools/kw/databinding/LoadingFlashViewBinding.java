/*
 * Gives typed access to the five ImageViews, load1 to load5, inside the loading_flash_view layout,
 * whose root is a RelativeLayout. inflate creates the tree, and bind finds the five images by ID
 * in order and hands them to the private constructor. If any image is absent, bind throws and no
 * binding is created.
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

public final class LoadingFlashViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * load1 to load5 follow the order of the lookups in bind.
   */
  @NonNull
  public final ImageView load1;

  @NonNull
  public final ImageView load2;

  @NonNull
  public final ImageView load3;

  @NonNull
  public final ImageView load4;

  @NonNull
  public final ImageView load5;

  private LoadingFlashViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView load1,
      @NonNull ImageView load2, @NonNull ImageView load3, @NonNull ImageView load4,
      @NonNull ImageView load5) {
    this.rootView = rootView;
    this.load1 = load1;
    this.load2 = load2;
    this.load3 = load3;
    this.load4 = load4;
    this.load5 = load5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFlashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFlashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_flash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFlashViewBinding bind(@NonNull View rootView) {
    int id;
    // If load3 is missing, load1 and load2 are found and id is left at R.id.load3. The break skips
    // load4 and load5, and the message names load3.
    missingId: {
      id = R.id.load1;
      ImageView load1 = ViewBindings.findChildViewById(rootView, id);
      if (load1 == null) {
        break missingId;
      }

      id = R.id.load2;
      ImageView load2 = ViewBindings.findChildViewById(rootView, id);
      if (load2 == null) {
        break missingId;
      }

      id = R.id.load3;
      ImageView load3 = ViewBindings.findChildViewById(rootView, id);
      if (load3 == null) {
        break missingId;
      }

      id = R.id.load4;
      ImageView load4 = ViewBindings.findChildViewById(rootView, id);
      if (load4 == null) {
        break missingId;
      }

      id = R.id.load5;
      ImageView load5 = ViewBindings.findChildViewById(rootView, id);
      if (load5 == null) {
        break missingId;
      }

      // Reached only with all five images present. The root must be a RelativeLayout.
      return new LoadingFlashViewBinding((RelativeLayout) rootView, load1, load2, load3, load4,
          load5);
    }
    // The error names the missing resource rather than its int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
