/*
 * Binds the layout_agree_dialog layout, a LinearLayout root, to six typed child views: two
 * TextViews, a RelativeLayout and three AppCompatTextViews. inflate builds the tree and passes its
 * root to bind, which finds each child by id in order and throws on the first one missing. Only a
 * complete set reaches the private constructor, and getRoot returns the root bind was given.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class LayoutAgreeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView id0;

  @NonNull
  public final TextView id1;

  @NonNull
  public final RelativeLayout llNoTrace;

  /**
   * The view found under tv_agree must be an AppCompatTextView at runtime, or the assignment in
   * bind throws a ClassCastException; the same holds for tvNotAgree and tvTitle.
   */
  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvNotAgree;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutAgreeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView id0,
      @NonNull TextView id1, @NonNull RelativeLayout llNoTrace, @NonNull AppCompatTextView tvAgree,
      @NonNull AppCompatTextView tvNotAgree, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.id0 = id0;
    this.id1 = id1;
    this.llNoTrace = llNoTrace;
    this.tvAgree = tvAgree;
    this.tvNotAgree = tvNotAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens on the next lines so that bind
    // receives the new root rather than the parent. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_agree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if id0 is present but id1 is not, the break leaves id at R.id.id1, llNoTrace and
    // the later ids are never looked up, and the message ends with a name of the form
    // package:id/id1.
    missingId: {
      id = R.id.id0;
      TextView id0 = ViewBindings.findChildViewById(rootView, id);
      if (id0 == null) {
        break missingId;
      }

      id = R.id.id1;
      TextView id1 = ViewBindings.findChildViewById(rootView, id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.llNoTrace;
      RelativeLayout llNoTrace = ViewBindings.findChildViewById(rootView, id);
      if (llNoTrace == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_not_agree;
      AppCompatTextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all six lookups, so a root of another class throws a
      // ClassCastException here instead of the missing-view message.
      return new LayoutAgreeDialogBinding((LinearLayout) rootView, id0, id1, llNoTrace, tvAgree,
          tvNotAgree, tvTitle);
    }
    // Reached only via a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
