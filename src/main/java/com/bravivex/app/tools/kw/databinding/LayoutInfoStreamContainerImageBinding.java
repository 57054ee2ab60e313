/*
 * Binds the info-stream container layout, whose root is an InfoStreamPager holding a tab bar, a
 * dividing line, a MyCustomViewPager, a title-setting LinearLayout, a content LinearLayout and a
 * splash FrameLayout. inflate creates the tree without letting the inflater attach it, attaches it
 * by hand on request, and passes the root to bind. bind must find all six children in a fixed
 * order before it calls the private constructor, so each public field is non-null once a binding
 * exists.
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

import com.google.android.material.tabs.TabLayout;
import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.ui.view.InfoStreamPager;
import com.bravivex.app.tools.kw.news.infostream.ui.view.MyCustomViewPager;

public final class LayoutInfoStreamContainerImageBinding implements ViewBinding {
  @NonNull
  private final InfoStreamPager rootView;

  @NonNull
  public final LinearLayout ivTitleSetting;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final FrameLayout llSplashContainer;

  @NonNull
  public final TabLayout tabs1;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDividingLine;

  @NonNull
  public final MyCustomViewPager viewPager;

  private LayoutInfoStreamContainerImageBinding(@NonNull InfoStreamPager rootView,
      @NonNull LinearLayout ivTitleSetting, @NonNull LinearLayout llContainer,
      @NonNull FrameLayout llSplashContainer, @NonNull TabLayout tabs1,
      @NonNull View viewDividingLine, @NonNull MyCustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivTitleSetting = ivTitleSetting;
    this.llContainer = llContainer;
    this.llSplashContainer = llSplashContainer;
    this.tabs1 = tabs1;
    this.viewDividingLine = viewDividingLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public InfoStreamPager getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoStreamContainerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoStreamContainerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the InfoStreamPager root, not the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_info_stream_container_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoStreamContainerImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_title_setting, ll_container, ll_splash_container, tabs1, view_dividing_line,
    // view_pager. id is set before each one, so a break carries the first ID that was not found.
    missingId: {
      id = R.id.iv_title_setting;
      LinearLayout ivTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSetting == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_splash_container;
      FrameLayout llSplashContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSplashContainer == null) {
        break missingId;
      }

      id = R.id.tabs1;
      TabLayout tabs1 = ViewBindings.findChildViewById(rootView, id);
      if (tabs1 == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      // Unlike the other lookups, this one requires only a View, so a wrong widget type here
      // cannot cause a ClassCastException.
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyCustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not an InfoStreamPager, even after every
      // child was found.
      return new LayoutInfoStreamContainerImageBinding((InfoStreamPager) rootView, ivTitleSetting,
          llContainer, llSplashContainer, tabs1, viewDividingLine, viewPager);
    }
    // getResourceName turns the ID into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
