/*
 * Inflates the view_drag_board layout, whose root must be a DragLayout, and binds a
 * DotIndicatorView and a PagerRecyclerView found below it. The root is exposed twice, through
 * getRoot and through the public layoutMain field, and both are the same object. Lookups stop at
 * the first missing ID, which is then named in a NullPointerException.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.browser.dragboardview.DragLayout;
import com.bravivex.app.tools.kw.browser.dragboardview.PagerRecyclerView;
import com.bravivex.app.tools.kw.browser.widget.DotIndicatorView;

public final class ViewDragBoardBinding implements ViewBinding {
  @NonNull
  private final DragLayout rootView;

  @NonNull
  public final DotIndicatorView dotIndicatorView;

  @NonNull
  public final DragLayout layoutMain;

  @NonNull
  public final PagerRecyclerView rvLists;

  private ViewDragBoardBinding(@NonNull DragLayout rootView,
      @NonNull DotIndicatorView dotIndicatorView, @NonNull DragLayout layoutMain,
      @NonNull PagerRecyclerView rvLists) {
    this.rootView = rootView;
    this.dotIndicatorView = dotIndicatorView;
    this.layoutMain = layoutMain;
    this.rvLists = rvLists;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDragBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDragBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own top view. Attaching to parent, when
    // requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_drag_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDragBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dotIndicatorView;
      DotIndicatorView dotIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicatorView == null) {
        break missingId;
      }

      // layoutMain is not looked up; the root view is cast instead. A root that is not a
      // DragLayout throws ClassCastException here, after dotIndicatorView was found but before
      // rv_lists is checked.
      DragLayout layoutMain = (DragLayout) rootView;

      id = R.id.rv_lists;
      PagerRecyclerView rvLists = ViewBindings.findChildViewById(rootView, id);
      if (rvLists == null) {
        break missingId;
      }

      // The same rootView is passed as both the first and the third argument, so getRoot() and
      // layoutMain refer to one view.
      return new ViewDragBoardBinding((DragLayout) rootView, dotIndicatorView, layoutMain, rvLists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
