/*
 * Inflates the top_refresh_layout layout into a given parent and exposes its single ImageView,
 * with the parent serving as the binding root. bind throws a NullPointerException naming
 * iv_top_refresh when that view is not below the root.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class TopRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTopRefresh;

  private TopRefreshLayoutBinding(@NonNull View rootView, @NonNull ImageView ivTopRefresh) {
    this.rootView = rootView;
    this.ivTopRefresh = ivTopRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because @NonNull does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate attaches to parent and returns parent, so bind is given parent rather than a
    // separate layout root.
    inflater.inflate(R.layout.top_refresh_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TopRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_top_refresh;
      ImageView ivTopRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRefresh == null) {
        break missingId;
      }

      return new TopRefreshLayoutBinding(rootView, ivTopRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
