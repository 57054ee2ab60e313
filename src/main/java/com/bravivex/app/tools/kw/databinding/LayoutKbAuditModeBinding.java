/*
 * Binds layout_kb_audit_mode into final fields: a ConstraintLayout root holding a TabLayout, a
 * dividing-line View and a MyCustomViewPager. inflate builds the tree and hands its root to bind.
 * bind requires all three children, in the order tabs, view_dividing_line, view_pager, and fails
 * on the first one that is absent.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.ui.view.MyCustomViewPager;

public final class LayoutKbAuditModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View viewDividingLine;

  @NonNull
  public final MyCustomViewPager viewPager;

  private LayoutKbAuditModeBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
      @NonNull View viewDividingLine, @NonNull MyCustomViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewDividingLine = viewDividingLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKbAuditModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKbAuditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent, which keeps
    // the value given to bind correct. Attachment then happens by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kb_audit_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKbAuditModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error reported below.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      // Typed as a plain View, so a view of any class with this id satisfies the lookup; only its
      // absence fails.
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyCustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root class throws a
      // ClassCastException here, after all three children were found.
      return new LayoutKbAuditModeBinding((ConstraintLayout) rootView, tabs, viewDividingLine,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
