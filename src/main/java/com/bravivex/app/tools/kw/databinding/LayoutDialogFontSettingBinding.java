/*
 * Binds the font-size dialog layout: a ConstraintLayout root holding a radio group with four size
 * buttons, a tip title, and a button row with positive and negative text views. Both inflate
 * overloads build the view tree and pass it to bind, which can also be called on a tree that
 * already exists. bind looks up every required child by ID and only then calls the private
 * constructor. All references are final, so one binding always stands for exactly one view tree.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class LayoutDialogFontSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, so callers get the concrete
   * type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView negativeTextView;

  @NonNull
  public final TextView positiveTextView;

  @NonNull
  public final RadioButton rbBig;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbOversize;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final RadioGroup rgRadio;

  @NonNull
  public final TextView tvTipTitle;

  private LayoutDialogFontSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView negativeTextView,
      @NonNull TextView positiveTextView, @NonNull RadioButton rbBig,
      @NonNull RadioButton rbNormal, @NonNull RadioButton rbOversize,
      @NonNull RadioButton rbSmall, @NonNull RadioGroup rgRadio, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.negativeTextView = negativeTextView;
    this.positiveTextView = positiveTextView;
    this.rbBig = rbBig;
    this.rbNormal = rbNormal;
    this.rbOversize = rbOversize;
    this.rbSmall = rbSmall;
    this.rgRadio = rgRadio;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are made for it, but attach is always
    // false: with true, inflate would return the parent instead of the inflated root, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_dialog_font_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFontSettingBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a failed lookup it still holds the ID that was
    // missing.
    int id;
    // Any break skips the constructor and falls through to the exception. The checks run in field
    // order, so only the first missing view is reported: if rb_big and rg_radio are both absent,
    // the message names rb_big.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.negativeTextView;
      TextView negativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTextView == null) {
        break missingId;
      }

      id = R.id.positiveTextView;
      TextView positiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextView == null) {
        break missingId;
      }

      id = R.id.rb_big;
      RadioButton rbBig = ViewBindings.findChildViewById(rootView, id);
      if (rbBig == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_oversize;
      RadioButton rbOversize = ViewBindings.findChildViewById(rootView, id);
      if (rbOversize == null) {
        break missingId;
      }

      id = R.id.rb_small;
      RadioButton rbSmall = ViewBindings.findChildViewById(rootView, id);
      if (rbSmall == null) {
        break missingId;
      }

      id = R.id.rg_radio;
      RadioGroup rgRadio = ViewBindings.findChildViewById(rootView, id);
      if (rgRadio == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even if every child was
      // found.
      return new LayoutDialogFontSettingBinding((ConstraintLayout) rootView, buttonLayout,
          negativeTextView, positiveTextView, rbBig, rbNormal, rbOversize, rbSmall, rgRadio,
          tvTipTitle);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
