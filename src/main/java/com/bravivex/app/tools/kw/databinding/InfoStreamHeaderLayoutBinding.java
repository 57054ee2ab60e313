/*
 * Binds the info-stream header: a Lottie animation, a progress bar and a text label, held in a
 * LinearLayout root. inflate creates the layout and calls bind. bind is also called by
 * InfoStreamPulltorefreshRecyclerviewBinding on a header view found inside its own layout, so the
 * header ids must exist under whatever view is passed in.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bravivex.app.tools.kw.R;

public final class InfoStreamHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ProgressBar headerProgressbar;

  @NonNull
  public final TextView headerText;

  private InfoStreamHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar headerProgressbar,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.headerProgressbar = headerProgressbar;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoStreamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoStreamHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines, but passing parent still lets the inflater derive
    // layout params. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.info_stream_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoStreamHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order and the first absent one breaks to the throw. For example, a
    // missing header_progressbar is reported even if header_text is missing as well.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.header_progressbar;
      ProgressBar headerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (headerProgressbar == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means any view passed to bind must be one, including the
      // nested header.
      return new InfoStreamHeaderLayoutBinding((LinearLayout) rootView, animationView,
          headerProgressbar, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
