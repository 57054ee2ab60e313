/*
 * Holds references to the tab-list screen's three image buttons, its menu container and its
 * RecyclerView, resolved once from the layout. The static inflate overloads build the tree from
 * R.layout.fragment_text and delegate to bind. bind checks each child in turn and fails fast on
 * the first one that is absent.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class FragmentTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView browserAdd;

  @NonNull
  public final ImageView browserBack;

  @NonNull
  public final ImageView browserClear;

  @NonNull
  public final RelativeLayout tabListMenu;

  @NonNull
  public final RecyclerView tabListRecyclerview;

  private FragmentTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView browserAdd,
      @NonNull ImageView browserBack, @NonNull ImageView browserClear,
      @NonNull RelativeLayout tabListMenu, @NonNull RecyclerView tabListRecyclerview) {
    this.rootView = rootView;
    this.browserAdd = browserAdd;
    this.browserBack = browserBack;
    this.browserClear = browserClear;
    this.tabListMenu = tabListMenu;
    this.tabListRecyclerview = tabListRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here because attaching, when asked for, is done by hand on
    // the next lines. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block to the shared error path. Order matters only for
    // which id gets reported: a layout lacking both browser_back and tab_list_menu reports
    // browser_back.
    missingId: {
      id = R.id.browser_add;
      ImageView browserAdd = ViewBindings.findChildViewById(rootView, id);
      if (browserAdd == null) {
        break missingId;
      }

      id = R.id.browser_back;
      ImageView browserBack = ViewBindings.findChildViewById(rootView, id);
      if (browserBack == null) {
        break missingId;
      }

      id = R.id.browser_clear;
      ImageView browserClear = ViewBindings.findChildViewById(rootView, id);
      if (browserClear == null) {
        break missingId;
      }

      id = R.id.tab_list_menu;
      RelativeLayout tabListMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabListMenu == null) {
        break missingId;
      }

      id = R.id.tab_list_recyclerview;
      RecyclerView tabListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tabListRecyclerview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast requires a RelativeLayout.
      return new FragmentTextBinding((RelativeLayout) rootView, browserAdd, browserBack,
          browserClear, tabListMenu, tabListRecyclerview);
    }
    // id still holds the failed lookup's id, which becomes a readable resource name in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
