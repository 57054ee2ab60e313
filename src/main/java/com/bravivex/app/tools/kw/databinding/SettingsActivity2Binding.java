/*
 * Binds the settings_activity2 layout: a LinearLayout root holding a TitleBarWhiteDetail title
 * bar, a FrameLayout container and a plain View. inflate creates the tree and hands its root to
 * bind. bind finds the three children by ID in that order and throws, naming the first one it
 * cannot find. The fields are set once, so the binding keeps pointing at the same views for its
 * lifetime.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.ui.view.TitleBarWhiteDetail;

public final class SettingsActivity2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Declared as the app's own TitleBarWhiteDetail class, so the element with this ID must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBarWhiteDetail titleBar;

  /**
   * Typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View viewPlaceholder;

  private SettingsActivity2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TitleBarWhiteDetail titleBar,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout itself instead of parent; the root
    // is added to parent by hand when requested.
    View root = inflater.inflate(R.layout.settings_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivity2Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to that lookup's ID, skipping
    // the constructor; e.g. a missing titleBar leaves id equal to R.id.titleBar.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarWhiteDetail titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Runs only after all three children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SettingsActivity2Binding((LinearLayout) rootView, flContainer, titleBar,
          viewPlaceholder);
    }
    // The numeric id is turned into its package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
