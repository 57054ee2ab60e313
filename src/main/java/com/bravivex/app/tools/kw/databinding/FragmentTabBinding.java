/*
 * Binds the tab layout's five named child views into final fields, so callers reach them without
 * repeated lookups. inflate builds the view tree and passes it to bind. bind resolves each id in a
 * fixed order and either returns a complete binding or throws, so a returned binding never holds a
 * null field.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.ui.view.RefreshAndLoadMoreView;
import com.bravivex.app.tools.kw.news.infostream.ui.view.TopRefreshView;

public final class FragmentTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView load;

  @NonNull
  public final RefreshAndLoadMoreView nativeListView;

  @NonNull
  public final RelativeLayout reload;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TopRefreshView topRefreshView;

  private FragmentTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView load,
      @NonNull RefreshAndLoadMoreView nativeListView, @NonNull RelativeLayout reload,
      @NonNull TextView textTip, @NonNull TopRefreshView topRefreshView) {
    this.rootView = rootView;
    this.load = load;
    this.nativeListView = nativeListView;
    this.reload = reload;
    this.textTip = textTip;
    this.topRefreshView = topRefreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, which still lets the inflater size layout params from parent. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the child that was not found.
    int id;
    // A break out of this labelled block skips the constructor and lands on the throw. Lookups
    // stop at the first missing view, so only that one is reported: if text_tip is absent, the
    // message names text_tip even when top_refresh_view is absent too.
    missingId: {
      id = R.id.load;
      TextView load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.native_list_view;
      RefreshAndLoadMoreView nativeListView = ViewBindings.findChildViewById(rootView, id);
      if (nativeListView == null) {
        break missingId;
      }

      id = R.id.reload;
      RelativeLayout reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.top_refresh_view;
      TopRefreshView topRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (topRefreshView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a RelativeLayout.
      return new FragmentTabBinding((RelativeLayout) rootView, load, nativeListView, reload,
          textTip, topRefreshView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
