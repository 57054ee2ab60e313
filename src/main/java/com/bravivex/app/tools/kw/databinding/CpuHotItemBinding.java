/*
 * Inflates or binds the cpu_hot_item layout, exposing its LinearLayout root, a rank TextView, a
 * title TextView and a nested LinearLayout. Inflation always goes through bind, which looks up the
 * three children in that order. If one is absent it throws with that view's resource name instead
 * of returning a partial binding.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class CpuHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRank;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout rlContent;

  private CpuHotItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemRank,
      @NonNull TextView itemTitle, @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.itemRank = itemRank;
    this.itemTitle = itemTitle;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches directly, the same bind path serves both attach modes; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.cpu_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuHotItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup so that, after any break, it identifies the missing
    // view; for example, a layout lacking rl_content reaches the throw with id equal to
    // R.id.rl_content.
    missingId: {
      id = R.id.item_rank;
      TextView itemRank = ViewBindings.findChildViewById(rootView, id);
      if (itemRank == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new CpuHotItemBinding((LinearLayout) rootView, itemRank, itemTitle, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
