/*
 * Binds fragment_my_main, whose root is a CoordinatorLayout, to sixteen required descendants,
 * among them an XCollapsingToolbarLayout and five RoundLinearLayout views. inflate creates the
 * tree and forwards it to bind. bind looks up each id in the same order the fields are declared,
 * and the first absent id ends the lookup with an exception. Otherwise all sixteen views plus the
 * cast root go to the private constructor. Nothing else sets the public final fields, so they stay
 * fixed for the life of the binding.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.browser.widget.RoundLinearLayout;
import com.bravivex.app.tools.kw.browser.widget.XCollapsingToolbarLayout;

public final class FragmentMyMainBinding implements ViewBinding {
  /**
   * getRoot returns this object, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final XCollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RoundLinearLayout rlBroad;

  @NonNull
  public final RoundLinearLayout rlClen;

  @NonNull
  public final RoundLinearLayout rlSearch;

  @NonNull
  public final RoundLinearLayout rlTv;

  @NonNull
  public final RoundLinearLayout rlWeather;

  /**
   * This is the Toolbar widget; the field named toolbar below is a RelativeLayout, so the two are
   * not interchangeable.
   */
  @NonNull
  public final Toolbar tbHomeTitle;

  /**
   * Typed as TextView, so only TextView methods are available here without a cast.
   */
  @NonNull
  public final TextView titleSearchET;

  /**
   * Found under R.id.toolbar but typed as RelativeLayout, not as a Toolbar.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBroad;

  @NonNull
  public final TextView tvClen;

  @NonNull
  public final TextView tvWeather;

  /**
   * Private, so every instance comes from bind once every argument has been checked for null.
   */
  private FragmentMyMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout container, @NonNull XCollapsingToolbarLayout ctlHomeBar,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivSearch, @NonNull ImageView ivSetting,
      @NonNull RoundLinearLayout rlBroad, @NonNull RoundLinearLayout rlClen,
      @NonNull RoundLinearLayout rlSearch, @NonNull RoundLinearLayout rlTv,
      @NonNull RoundLinearLayout rlWeather, @NonNull Toolbar tbHomeTitle,
      @NonNull TextView titleSearchET, @NonNull RelativeLayout toolbar, @NonNull TextView tvBroad,
      @NonNull TextView tvClen, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.container = container;
    this.ctlHomeBar = ctlHomeBar;
    this.flSearch = flSearch;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.rlBroad = rlBroad;
    this.rlClen = rlClen;
    this.rlSearch = rlSearch;
    this.rlTv = rlTv;
    this.rlWeather = rlWeather;
    this.tbHomeTitle = tbHomeTitle;
    this.titleSearchET = titleSearchET;
    this.toolbar = toolbar;
    this.tvBroad = tvBroad;
    this.tvClen = tvClen;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachment, if asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_my_main, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMainBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a break leaves the labeled block it names the missing
    // view.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ctl_home_bar;
      XCollapsingToolbarLayout ctlHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlHomeBar == null) {
        break missingId;
      }

      // The id names here mix underscore and camel styles (ctl_home_bar, flSearch). A renamed
      // layout id has to match the R.id reference exactly.
      id = R.id.flSearch;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rlBroad;
      RoundLinearLayout rlBroad = ViewBindings.findChildViewById(rootView, id);
      if (rlBroad == null) {
        break missingId;
      }

      id = R.id.rlClen;
      RoundLinearLayout rlClen = ViewBindings.findChildViewById(rootView, id);
      if (rlClen == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RoundLinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlTv;
      RoundLinearLayout rlTv = ViewBindings.findChildViewById(rootView, id);
      if (rlTv == null) {
        break missingId;
      }

      id = R.id.rlWeather;
      RoundLinearLayout rlWeather = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather == null) {
        break missingId;
      }

      id = R.id.tb_home_title;
      // tb_home_title must be a Toolbar from the androidx appcompat package for this assignment to
      // succeed.
      Toolbar tbHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbHomeTitle == null) {
        break missingId;
      }

      id = R.id.titleSearchET;
      TextView titleSearchET = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchET == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBroad;
      TextView tvBroad = ViewBindings.findChildViewById(rootView, id);
      if (tvBroad == null) {
        break missingId;
      }

      id = R.id.tvClen;
      TextView tvClen = ViewBindings.findChildViewById(rootView, id);
      if (tvClen == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout. The other arguments follow the constructor's parameter order.
      return new FragmentMyMainBinding((CoordinatorLayout) rootView, container, ctlHomeBar,
          flSearch, ivSearch, ivSetting, rlBroad, rlClen, rlSearch, rlTv, rlWeather, tbHomeTitle,
          titleSearchET, toolbar, tvBroad, tvClen, tvWeather);
    }
    // Example: if rlTv is the first absent view, id equals R.id.rlTv and the message ends with
    // id/rlTv. rlWeather through tvWeather are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
