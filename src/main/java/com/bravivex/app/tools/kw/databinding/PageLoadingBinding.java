/*
 * Binds the page_loading layout: a RelativeLayout root and one required child of the app's
 * LoadingFlashView class. Both inflate overloads hand the inflated root to bind, which finds the
 * child by id. If the child is absent, bind throws a NullPointerException naming R.id.loading.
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

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.ui.view.LoadingFlashView;

public final class PageLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingFlashView loading;

  private PageLoadingBinding(@NonNull RelativeLayout rootView, @NonNull LoadingFlashView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a given parent still sets its layout
    // params. attachToParent true then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.loading;
      LoadingFlashView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException here. A view with id loading
      // but of another class fails the same way at the lookup above.
      return new PageLoadingBinding((RelativeLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
