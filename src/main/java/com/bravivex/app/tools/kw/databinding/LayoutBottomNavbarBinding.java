/*
 * Binds the layout_bottom_navbar layout, a LinearLayout root holding one ImageView and five
 * LinearLayout children, to typed fields. inflate creates the tree and passes its root to bind.
 * bind fetches each child by id in order and throws a NullPointerException naming the first
 * missing id. The private constructor runs only when all six views are found, and getRoot returns
 * the root bind was given.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class LayoutBottomNavbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBrowserAddTable;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llShowTabs;

  private LayoutBottomNavbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBrowserAddTable,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMenu, @NonNull LinearLayout llShowTabs) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.llBrowserAddTable = llBrowserAddTable;
    this.llHome = llHome;
    this.llMenu = llMenu;
    this.llShowTabs = llShowTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes yield no LayoutParams and the root
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false so the new root, not the parent, comes back for bind. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_bottom_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has already been added to parent when asked, so it stays there even if bind then
    // throws for a missing view.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if ivBack, llBack and llBrowserAddTable are found but llHome is not, id holds
    // R.id.llHome when the block is left. llMenu and llShowTabs are never looked up, and the
    // thrown message names llHome.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llBrowserAddTable;
      LinearLayout llBrowserAddTable = ViewBindings.findChildViewById(rootView, id);
      if (llBrowserAddTable == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llShowTabs;
      LinearLayout llShowTabs = ViewBindings.findChildViewById(rootView, id);
      if (llShowTabs == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of another class fails with a
      // ClassCastException instead of the missing-view message.
      return new LayoutBottomNavbarBinding((LinearLayout) rootView, ivBack, llBack,
          llBrowserAddTable, llHome, llMenu, llShowTabs);
    }
    // Reached only via a break; the numeric id is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
