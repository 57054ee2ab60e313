/*
 * Binds ten required child views of a video item layout under a ConstraintLayout root. Besides the
 * root there are two CardViews, two ConstraintLayouts, two ImageViews, two TextViews, a
 * LinearLayout and a StateListeningJzvdStd player. inflate creates the layout and forwards its
 * root to bind, and bind resolves every child by ID in a fixed order, failing fast on the first
 * absent one. The binding holds only these final references, so callers use the fields directly
 * after a successful bind. getRoot returns the same root object that was passed to bind.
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

public final class CpuItemVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final CardView cardJzvd;

  @NonNull
  public final CardView ccc;

  @NonNull
  public final ConstraintLayout clVideoContainer;

  @NonNull
  public final ImageView ivVideoPlayIcon;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final StateListeningJzvdStd jzVideo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final ConstraintLayout videoContainer;

  /**
   * Private and reached only from bind once every lookup has found its view, so the eleven stored
   * references, root included, are all non-null.
   */
  private CpuItemVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull CardView cardJzvd, @NonNull CardView ccc,
      @NonNull ConstraintLayout clVideoContainer, @NonNull ImageView ivVideoPlayIcon,
      @NonNull ImageView ivVideoThumb, @NonNull StateListeningJzvdStd jzVideo,
      @NonNull TextView textView, @NonNull TextView tvVideoDuration,
      @NonNull ConstraintLayout videoContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cardJzvd = cardJzvd;
    this.ccc = ccc;
    this.clVideoContainer = clVideoContainer;
    this.ivVideoPlayIcon = ivVideoPlayIcon;
    this.ivVideoThumb = ivVideoThumb;
    this.jzVideo = jzVideo;
    this.textView = textView;
    this.tvVideoDuration = tvVideoDuration;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no container supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach so that it returns the inflated root rather than the
    // parent; addView then attaches when asked. A true attachToParent with a null parent ends in
    // NullPointerException.
    View root = inflater.inflate(R.layout.cpu_item_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the ID whose lookup just returned null, so the code after the
    // block can name it. Because the lookups run in this order, if both card_jzvd and ccc are
    // missing, only card_jzvd is reported.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.card_jzvd;
      CardView cardJzvd = ViewBindings.findChildViewById(rootView, id);
      if (cardJzvd == null) {
        break missingId;
      }

      id = R.id.ccc;
      CardView ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.cl_video_container;
      ConstraintLayout clVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_video_play_icon;
      ImageView ivVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.jz_video;
      // The generic lookup result is cast to StateListeningJzvdStd at this assignment, so a view
      // of another type under this ID throws ClassCastException rather than reaching the
      // missing-view path.
      StateListeningJzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // The root is cast to ConstraintLayout, so bind on a view of any other type throws
      // ClassCastException after all ten lookups have passed.
      return new CpuItemVideoPlayerBinding((ConstraintLayout) rootView, bottomContainer, cardJzvd,
          ccc, clVideoContainer, ivVideoPlayIcon, ivVideoThumb, jzVideo, textView, tvVideoDuration,
          videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
