/*
 * Binds nine required child views of a video ad item layout, including a StateListeningJzvdStd
 * player, a thumbnail image, a duration label and a click view, to final fields under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, and bind is also
 * usable on a view inflated elsewhere. Lookups run one after another, and the first missing ID
 * aborts the whole binding with an exception naming that ID. The binding stores no other state:
 * each field is fixed at construction and getRoot returns the bound root.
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
import com.bravivex.app.tools.kw.news.infostream.ui.view.video.StateListeningJzvdStd;

public final class CpuItemVideoPlayerAd2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final CardView ccc;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final StateListeningJzvdStd jzVideo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final View viewClick;

  /**
   * Private, so the only way to get an instance is through bind after all nine lookups succeed; no
   * field can be null afterwards.
   */
  private CpuItemVideoPlayerAd2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull CardView ccc,
      @NonNull ImageView ivVideoThumb, @NonNull StateListeningJzvdStd jzVideo,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView tvVideoDuration,
      @NonNull ConstraintLayout videoContainer, @NonNull View viewClick) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.ccc = ccc;
    this.ivVideoThumb = ivVideoThumb;
    this.jzVideo = jzVideo;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvVideoDuration = tvVideoDuration;
    this.videoContainer = videoContainer;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemVideoPlayerAd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root's layout params are then not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemVideoPlayerAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so bind
    // always receives the inflated root. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cpu_item_video_player_ad_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemVideoPlayerAd2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when one fails and breaks out, id names
    // exactly that view in the exception. With several views missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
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

      id = R.id.jz_video;
      // The result is cast to the declared local type at assignment, so a view with this ID of
      // another type throws ClassCastException instead of the missing-view exception.
      StateListeningJzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.view_click;
      // Declared as a plain View, so any view carrying this ID satisfies the lookup.
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Casting the root requires the passed view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new CpuItemVideoPlayerAd2Binding((ConstraintLayout) rootView, bottomContainer, ccc,
          ivVideoThumb, jzVideo, textView, textView2, tvVideoDuration, videoContainer, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
