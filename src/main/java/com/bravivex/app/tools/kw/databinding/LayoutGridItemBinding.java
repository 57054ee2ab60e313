/*
 * Binds a grid item layout: a LinearLayout root with a WebSiteLogo image, a logo ImageView inside
 * an llLogo container, and a title text view. inflate creates the tree and passes it to bind,
 * which needs all four children before it constructs the final, immutable binding. A missing child
 * ends in an exception naming the first one not found.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.browser.widget.WebSiteLogo;

public final class LayoutGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebSiteLogo itemImage;

  @NonNull
  public final ImageView itemLogo;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llLogo;

  private LayoutGridItemBinding(@NonNull LinearLayout rootView, @NonNull WebSiteLogo itemImage,
      @NonNull ImageView itemLogo, @NonNull TextView itemTitle, @NonNull LinearLayout llLogo) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemLogo = itemLogo;
    this.itemTitle = itemTitle;
    this.llLogo = llLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the item root itself. When attachToParent is true, a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run item_image, itemLogo, item_title, llLogo, with id updated before each. A failed
    // lookup breaks out carrying that ID, so if itemLogo and llLogo are both missing, only
    // itemLogo is reported.
    missingId: {
      id = R.id.item_image;
      WebSiteLogo itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemLogo;
      ImageView itemLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new LayoutGridItemBinding((LinearLayout) rootView, itemImage, itemLogo, itemTitle,
          llLogo);
    }
    // The numeric ID becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
