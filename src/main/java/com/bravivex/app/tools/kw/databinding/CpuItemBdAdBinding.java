/*
 * Inflates or binds the cpu_item_bd_ad layout, exposing its ConstraintLayout root and eight
 * children: two LinearLayout containers, a CardView, a thumbnail ImageView, two plain Views, a
 * TextView and a nested ConstraintLayout. Both inflate overloads end in bind, which checks each id
 * in field order and builds the binding only once all eight are found. A missing view stops the
 * search and raises a NullPointerException carrying that view's resource name, so later ids are
 * not examined.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class CpuItemBdAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout cardTtAdContainer;

  @NonNull
  public final CardView ccc;

  @NonNull
  public final ImageView ivVideoThumb;

  /**
   * lineBottom and lineBottomBorder are typed as View, so a widget of any class with these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineBottomBorder;

  @NonNull
  public final TextView textView;

  /**
   * A ConstraintLayout child separate from the root ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout videoContainer;

  private CpuItemBdAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout cardTtAdContainer,
      @NonNull CardView ccc, @NonNull ImageView ivVideoThumb, @NonNull View lineBottom,
      @NonNull View lineBottomBorder, @NonNull TextView textView,
      @NonNull ConstraintLayout videoContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cardTtAdContainer = cardTtAdContainer;
    this.ccc = ccc;
    this.ivVideoThumb = ivVideoThumb;
    this.lineBottom = lineBottom;
    this.lineBottomBorder = lineBottomBorder;
    this.textView = textView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemBdAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemBdAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, which needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.cpu_item_bd_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemBdAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The eight lookups share one exit; for example, if ccc is absent, bottom_container and
    // card_tt_ad_container have already been found, id is left at R.id.ccc, and the break skips
    // the remaining five lookups.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.card_tt_ad_container;
      LinearLayout cardTtAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTtAdContainer == null) {
        break missingId;
      }

      id = R.id.ccc;
      CardView ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_bottom_border;
      View lineBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomBorder == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, the type getRoot returns.
      return new CpuItemBdAdBinding((ConstraintLayout) rootView, bottomContainer, cardTtAdContainer,
          ccc, ivVideoThumb, lineBottom, lineBottomBorder, textView, videoContainer);
    }
    // getResourceName turns the failed id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
