/*
 * Binds the edit-label layout: a RoundRelativeLayout root with title and URL edit fields and round
 * cancel and confirm text views. The inflate overloads create the tree and delegate to bind, which
 * requires all four children before it builds the immutable binding. If a child is missing, bind
 * throws instead of returning a partial result.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.browser.widget.RoundRelativeLayout;
import com.bravivex.app.tools.kw.browser.widget.RoundTextView;

public final class LayoutEditLabelBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final RoundTextView tvMenuCancel;

  @NonNull
  public final RoundTextView tvMenuSure;

  private LayoutEditLabelBinding(@NonNull RoundRelativeLayout rootView, @NonNull EditText etTitle,
      @NonNull EditText etUrl, @NonNull RoundTextView tvMenuCancel,
      @NonNull RoundTextView tvMenuSure) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.etUrl = etUrl;
    this.tvMenuCancel = tvMenuCancel;
    this.tvMenuSure = tvMenuSure;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is this layout's own root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_edit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditLabelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run etTitle, etUrl, tvMenuCancel, tvMenuSure. id always holds the last ID tried, so
    // a break reports exactly the view that was not found.
    missingId: {
      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.tvMenuCancel;
      RoundTextView tvMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCancel == null) {
        break missingId;
      }

      id = R.id.tvMenuSure;
      RoundTextView tvMenuSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSure == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundRelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutEditLabelBinding((RoundRelativeLayout) rootView, etTitle, etUrl, tvMenuCancel,
          tvMenuSure);
    }
    // The ID is turned into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
