/*
 * Binds the views of the layout_item_combox layout into final typed fields. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each required child by id in field order
 * and calls the private constructor only when all of them are found. The first absent id ends the
 * search with an exception. bottomInfoContainer is not a child at all: it is the root LinearLayout
 * itself.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravivex.app.tools.kw.R;

public final class LayoutItemComboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottom00firstText;

  @NonNull
  public final ImageView bottomContainerAdlogo;

  @NonNull
  public final TextView bottomContainerMislike;

  @NonNull
  public final TextView bottomContainerPitLocation;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final TextView bottomSecondText;

  @NonNull
  public final ShapeableImageView headerIconUrl;

  private LayoutItemComboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottom00firstText, @NonNull ImageView bottomContainerAdlogo,
      @NonNull TextView bottomContainerMislike, @NonNull TextView bottomContainerPitLocation,
      @NonNull TextView bottomFirstText, @NonNull LinearLayout bottomInfoContainer,
      @NonNull TextView bottomSecondText, @NonNull ShapeableImageView headerIconUrl) {
    this.rootView = rootView;
    this.bottom00firstText = bottom00firstText;
    this.bottomContainerAdlogo = bottomContainerAdlogo;
    this.bottomContainerMislike = bottomContainerMislike;
    this.bottomContainerPitLocation = bottomContainerPitLocation;
    this.bottomFirstText = bottomFirstText;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomSecondText = bottomSecondText;
    this.headerIconUrl = headerIconUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemComboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemComboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the root's layout attributes resolve
    // against it, while the returned view stays the root that bind needs. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_combox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemComboxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error reported below.
    int id;
    // Example: with every child present except bottom_container_adlogo, id holds that id when the
    // break runs, so the message below names it and the later views are never searched.
    missingId: {
      id = R.id.bottom_00first_text;
      TextView bottom00firstText = ViewBindings.findChildViewById(rootView, id);
      if (bottom00firstText == null) {
        break missingId;
      }

      id = R.id.bottom_container_adlogo;
      ImageView bottomContainerAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerAdlogo == null) {
        break missingId;
      }

      id = R.id.bottom_container_mislike;
      TextView bottomContainerMislike = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerMislike == null) {
        break missingId;
      }

      id = R.id.bottom_container_PitLocation;
      TextView bottomContainerPitLocation = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerPitLocation == null) {
        break missingId;
      }

      id = R.id.bottom_first_text;
      TextView bottomFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirstText == null) {
        break missingId;
      }

      // bottomInfoContainer and getRoot() return the same object; a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout bottomInfoContainer = (LinearLayout) rootView;

      id = R.id.bottom_second_text;
      TextView bottomSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondText == null) {
        break missingId;
      }

      id = R.id.headerIconUrl;
      ShapeableImageView headerIconUrl = ViewBindings.findChildViewById(rootView, id);
      if (headerIconUrl == null) {
        break missingId;
      }

      return new LayoutItemComboxBinding((LinearLayout) rootView, bottom00firstText,
          bottomContainerAdlogo, bottomContainerMislike, bottomContainerPitLocation,
          bottomFirstText, bottomInfoContainer, bottomSecondText, headerIconUrl);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows the
    // layout's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
