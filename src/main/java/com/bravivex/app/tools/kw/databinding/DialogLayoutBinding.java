/*
 * Binds the twelve required children of a dialog layout, whose root is a LinearLayout, to final
 * public fields. inflate creates the layout and passes its root to bind, and bind resolves each
 * child by ID in a fixed order, throwing on the first one missing. DialogSimpleBinding looks up
 * the same IDs for agree and back_agree as TextViews, while here they are ConstraintLayouts, and
 * only this binding requires tv_next_agree. Each binding therefore fits only the layout it
 * inflates. getRoot returns the LinearLayout that was bound.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout agree;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ConstraintLayout backAgree;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView finishA;

  @NonNull
  public final TextView id0;

  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id5;

  @NonNull
  public final TextView id6;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNextAgree;

  /**
   * Private so that instances exist only after bind has found every child; all twelve fields plus
   * the root are then non-null.
   */
  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout agree,
      @NonNull TextView alertTitle, @NonNull ConstraintLayout backAgree,
      @NonNull TextView backText, @NonNull TextView disagree, @NonNull TextView finishA,
      @NonNull TextView id0, @NonNull TextView id1, @NonNull TextView id5, @NonNull TextView id6,
      @NonNull ScrollView scrollView, @NonNull TextView tvNextAgree) {
    this.rootView = rootView;
    this.agree = agree;
    this.alertTitle = alertTitle;
    this.backAgree = backAgree;
    this.backText = backText;
    this.disagree = disagree;
    this.finishA = finishA;
    this.id0 = id0;
    this.id1 = id1;
    this.id5 = id5;
    this.id6 = id6;
    this.scrollView = scrollView;
    this.tvNextAgree = tvNextAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, which keeps the returned value as the
    // inflated root for bind; when attachToParent is true, addView attaches it instead, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID being searched, so the exception
    // after the block names the first missing view in this order. For example, with agree present
    // and alertTitle absent, the message gives alertTitle's resource name.
    missingId: {
      id = R.id.agree;
      // The found view is cast to ConstraintLayout at this assignment; a view of another type
      // under this ID throws ClassCastException rather than the missing-view exception.
      ConstraintLayout agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.back_agree;
      ConstraintLayout backAgree = ViewBindings.findChildViewById(rootView, id);
      if (backAgree == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.finishA;
      TextView finishA = ViewBindings.findChildViewById(rootView, id);
      if (finishA == null) {
        break missingId;
      }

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

      id = R.id.id5;
      TextView id5 = ViewBindings.findChildViewById(rootView, id);
      if (id5 == null) {
        break missingId;
      }

      id = R.id.id6;
      TextView id6 = ViewBindings.findChildViewById(rootView, id);
      if (id6 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_next_agree;
      TextView tvNextAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNextAgree == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new DialogLayoutBinding((LinearLayout) rootView, agree, alertTitle, backAgree, backText,
          disagree, finishA, id0, id1, id5, id6, scrollView, tvNextAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
