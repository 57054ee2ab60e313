/*
 * Gives typed access to the layout_tab_item layout, whose root is a FrameLayout holding a close
 * button, a title, a search container, a preview image and a logo image. inflate builds the tree,
 * bind finds the five children by ID, and the private constructor stores them with the root. The
 * binding is either complete or not built at all.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class LayoutTabItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemCloseButton;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView tabPreview;

  @NonNull
  public final ImageView useLogo;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private LayoutTabItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemCloseButton,
      @NonNull TextView itemTitle, @NonNull LinearLayout llSearch, @NonNull ImageView tabPreview,
      @NonNull ImageView useLogo) {
    this.rootView = rootView;
    this.itemCloseButton = itemCloseButton;
    this.itemTitle = itemTitle;
    this.llSearch = llSearch;
    this.tabPreview = tabPreview;
    this.useLogo = useLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while parent still supplies layout params.
    // The attach happens only in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if item_title is absent, item_close_button is found, then id becomes R.id.item_title
    // and its lookup returns null. The break skips the last three lookups, and the exception names
    // item_title.
    missingId: {
      id = R.id.item_close_button;
      ImageView itemCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCloseButton == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tab_preview;
      ImageView tabPreview = ViewBindings.findChildViewById(rootView, id);
      if (tabPreview == null) {
        break missingId;
      }

      id = R.id.useLogo;
      ImageView useLogo = ViewBindings.findChildViewById(rootView, id);
      if (useLogo == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout.
      return new LayoutTabItemBinding((FrameLayout) rootView, itemCloseButton, itemTitle, llSearch,
          tabPreview, useLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
