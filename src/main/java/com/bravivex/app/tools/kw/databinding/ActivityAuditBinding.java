/*
 * inflate inflates activity_audit without attaching it, adds it to the parent only on request, and
 * then hands the view to bind. bind looks up the settings entry, tabs, and pager by id, in that
 * order. The labeled block exits at the first view that is missing, with its id still in id, and
 * the method then throws a NullPointerException naming that resource. Otherwise it wraps the root,
 * cast to LinearLayout, together with the three views.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.ui.view.MyCustomViewPager;

/**
 * Holds typed references to the settings entry, tab strip and pager of activity_audit.
 */
public final class ActivityAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleSetting;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MyCustomViewPager viewPager;

  private ActivityAuditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleSetting, @NonNull TabLayout tabs,
      @NonNull MyCustomViewPager viewPager) {
    this.rootView = rootView;
    this.llTitleSetting = llTitleSetting;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still provides layout params for the root even when nothing is attached.
    View root = inflater.inflate(R.layout.activity_audit, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.ll_title_setting;
      LinearLayout llTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSetting == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyCustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root of activity_audit must be a LinearLayout for this cast.
      return new ActivityAuditBinding((LinearLayout) rootView, llTitleSetting, tabs, viewPager);
    }
    // getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
