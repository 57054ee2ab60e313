/*
 * Gives typed access to a MagicIndicator and a ViewPager inside the layout_tab_dialog layout,
 * whose root is a RelativeLayout. inflate builds the tree and bind resolves both children by ID,
 * so a built binding always holds both views.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravivex.app.tools.kw.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutTabDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator3;

  @NonNull
  public final ViewPager viewPager;

  private LayoutTabDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator3 = magicIndicator3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only in the addView below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, magic_indicator3 then view_pager. The first null breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.magic_indicator3;
      MagicIndicator magicIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new LayoutTabDialogBinding((RelativeLayout) rootView, magicIndicator3, viewPager);
    }
    // The message carries the resource name of the first missing ID, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
