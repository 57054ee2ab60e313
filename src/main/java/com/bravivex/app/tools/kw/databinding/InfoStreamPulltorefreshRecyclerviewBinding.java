/*
 * Binds the pull-to-refresh list layout: a RecyclerView, a TipParentLayout and a nested refreshing
 * header with its own binding. Unlike the other bindings here, inflate attaches the layout into
 * parent and then binds parent itself, so getRoot returns the caller's ViewGroup.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.ui.view.TipParentLayout;

public final class InfoStreamPulltorefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TipParentLayout refreshCountHint;

  @NonNull
  public final InfoStreamHeaderLayoutBinding refreshing;

  private InfoStreamPulltorefreshRecyclerviewBinding(@NonNull View rootView,
      @NonNull RecyclerView list, @NonNull TipParentLayout refreshCountHint,
      @NonNull InfoStreamHeaderLayoutBinding refreshing) {
    this.rootView = rootView;
    this.list = list;
    this.refreshCountHint = refreshCountHint;
    this.refreshing = refreshing;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoStreamPulltorefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it becomes the binding's root. The explicit check stops a null
    // before it reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups below search
    // parent's children.
    inflater.inflate(R.layout.info_stream_pulltorefresh_recyclerview, parent);
    return bind(parent);
  }

  @NonNull
  public static InfoStreamPulltorefreshRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_count_hint;
      TipParentLayout refreshCountHint = ViewBindings.findChildViewById(rootView, id);
      if (refreshCountHint == null) {
        break missingId;
      }

      id = R.id.refreshing;
      View refreshing = ViewBindings.findChildViewById(rootView, id);
      if (refreshing == null) {
        break missingId;
      }
      // The header view is wrapped by its own bind, which can throw too, naming a missing header
      // child such as header_text. That bind's LinearLayout cast also requires the refreshing view
      // to be a LinearLayout.
      InfoStreamHeaderLayoutBinding binding_refreshing = InfoStreamHeaderLayoutBinding.bind(refreshing);

      // rootView is stored uncast, so any View type is accepted as the root.
      return new InfoStreamPulltorefreshRecyclerviewBinding(rootView, list, refreshCountHint,
          binding_refreshing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
