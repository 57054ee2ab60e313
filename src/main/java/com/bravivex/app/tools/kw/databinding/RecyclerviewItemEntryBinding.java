/*
 * Binds the recyclerview_item_entry layout, whose root is itself a RecyclerView, and exposes that
 * one view both through getRoot() and through the rv field.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravivex.app.tools.kw.R;

public final class RecyclerviewItemEntryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private RecyclerviewItemEntryBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the RecyclerView rather than parent; parent only
    // supplies layout params, and the view is added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_item_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemEntryBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException named rootView for null input, since the @NonNull annotation
    // alone does not stop it at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast instead of a lookup: rv and rootView refer to one object, and a view of another type
    // throws ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new RecyclerviewItemEntryBinding((RecyclerView) rootView, rv);
  }
}
