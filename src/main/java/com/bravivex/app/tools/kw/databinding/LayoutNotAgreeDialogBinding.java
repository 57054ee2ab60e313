/*
 * Binds layout_not_agree_dialog into one holder of final fields. Its LinearLayout root holds a
 * back text, a RelativeLayout, a ScrollView and three AppCompatTextView fields. The inflate
 * overloads create the tree and feed its root to bind. bind resolves six children by id in field
 * order and constructs the binding only when every one is found. The first absent id ends the
 * search with a NullPointerException naming it.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class LayoutNotAgreeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final RelativeLayout llNoTrace;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvNotAgree;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutNotAgreeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView backText,
      @NonNull RelativeLayout llNoTrace, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvNotAgree,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.backText = backText;
    this.llNoTrace = llNoTrace;
    this.scrollView = scrollView;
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
  public static LayoutNotAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added separately, so bind receives the dialog's own root
    // even when a parent is given. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_not_agree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotAgreeDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error reported below.
    int id;
    missingId: {
      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.llNoTrace;
      RelativeLayout llNoTrace = ViewBindings.findChildViewById(rootView, id);
      if (llNoTrace == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      // The three AppCompatTextView lookups need that class or a subclass at these ids. A plain
      // TextView there fails the cast on assignment rather than being reported as missing.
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

      return new LayoutNotAgreeDialogBinding((LinearLayout) rootView, backText, llNoTrace,
          scrollView, tvAgree, tvNotAgree, tvTitle);
    }
    // Reachable only through a break, so id names the view that was not found. For example, it
    // holds tv_agree when back_text, llNoTrace and scrollView exist but tv_agree does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
