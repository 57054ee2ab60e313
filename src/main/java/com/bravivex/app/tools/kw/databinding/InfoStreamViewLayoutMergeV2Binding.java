/*
 * Binds a layout whose children are inflated straight into a caller's container. inflate adds
 * R.layout.info_stream_view_layout_merge_v2 into the given parent and then runs bind on that
 * parent. bind finds the empty view, loading view, refresh frame and top refresh view by id.
 * Because the parent serves as root, the binding's root is the caller's container, and no cast is
 * applied to it.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.ui.view.LoadingFlashView;
import com.bravivex.app.tools.kw.news.infostream.ui.view.Pull2RefreshFrameLayout;
import com.bravivex.app.tools.kw.news.infostream.ui.view.TopRefreshView;

/**
 * The root is the parent handed to inflate, not a view of its own, hence typed View.
 */
public final class InfoStreamViewLayoutMergeV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout infoStreamEmptyView;

  @NonNull
  public final LoadingFlashView loading;

  @NonNull
  public final Pull2RefreshFrameLayout pullRefreshRecyclerView;

  @NonNull
  public final TopRefreshView topRefreshView;

  private InfoStreamViewLayoutMergeV2Binding(@NonNull View rootView,
      @NonNull LinearLayout infoStreamEmptyView, @NonNull LoadingFlashView loading,
      @NonNull Pull2RefreshFrameLayout pullRefreshRecyclerView,
      @NonNull TopRefreshView topRefreshView) {
    this.rootView = rootView;
    this.infoStreamEmptyView = infoStreamEmptyView;
    this.loading = loading;
    this.pullRefreshRecyclerView = pullRefreshRecyclerView;
    this.topRefreshView = topRefreshView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoStreamViewLayoutMergeV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is kept despite @NonNull, because the annotation is not enforced at run time; a
    // null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so this method needs no
    // attach flag.
    inflater.inflate(R.layout.info_stream_view_layout_merge_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static InfoStreamViewLayoutMergeV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_stream_empty_view;
      LinearLayout infoStreamEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (infoStreamEmptyView == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingFlashView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pull_refresh_recycler_view;
      Pull2RefreshFrameLayout pullRefreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_refresh_view;
      TopRefreshView topRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (topRefreshView == null) {
        break missingId;
      }

      // rootView is stored as given; after inflate it is the parent container, so getRoot returns
      // that container.
      return new InfoStreamViewLayoutMergeV2Binding(rootView, infoStreamEmptyView, loading,
          pullRefreshRecyclerView, topRefreshView);
    }
    // Reports the first id whose lookup returned null; for example, loading when
    // info_stream_empty_view was found but loading was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
