/*
 * Binds layout_new_tab into final fields: a FrameLayout root holding a DragBoardView, a search
 * LinearLayout, a BrowserNavBar and an ImageView. inflate creates the tree and passes its root to
 * bind. bind looks up the four children in field order and builds the binding only when each one
 * is present. Otherwise it throws with the resource name of the first missing id. With the
 * one-argument inflate, callers must attach the views through getRoot().
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.browser.dragboardview.DragBoardView;
import com.bravivex.app.tools.kw.browser.widget.BrowserNavBar;

public final class LayoutNewTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragBoardView layoutMain;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final BrowserNavBar newTabNavBar;

  @NonNull
  public final ImageView searchSelectYq;

  private LayoutNewTabBinding(@NonNull FrameLayout rootView, @NonNull DragBoardView layoutMain,
      @NonNull LinearLayout llSearch, @NonNull BrowserNavBar newTabNavBar,
      @NonNull ImageView searchSelectYq) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.llSearch = llSearch;
    this.newTabNavBar = newTabNavBar;
    this.searchSelectYq = searchSelectYq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false here makes the inflater return the new root rather than the
    // parent. The optional addView afterwards leaves that root as the value given to bind.
    View root = inflater.inflate(R.layout.layout_new_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error reported below.
    int id;
    // Example: if layout_main and llSearch are found but new_tab_nav_bar is not, id holds
    // new_tab_nav_bar at the break, and search_select_yq is never looked up.
    missingId: {
      id = R.id.layout_main;
      DragBoardView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.new_tab_nav_bar;
      BrowserNavBar newTabNavBar = ViewBindings.findChildViewById(rootView, id);
      if (newTabNavBar == null) {
        break missingId;
      }

      id = R.id.search_select_yq;
      ImageView searchSelectYq = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectYq == null) {
        break missingId;
      }

      // The root cast comes last, so a wrongly typed root surfaces as a ClassCastException only
      // after every child has been found.
      return new LayoutNewTabBinding((FrameLayout) rootView, layoutMain, llSearch, newTabNavBar,
          searchSelectYq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
