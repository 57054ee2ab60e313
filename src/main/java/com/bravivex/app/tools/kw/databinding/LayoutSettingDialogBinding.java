/*
 * Gives typed access to the views of the layout_setting_dialog layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up nine required child views by ID
 * and passes them, with the root, to the private constructor. Callers can also call bind directly
 * on a tree they already hold. Either way, every field is set once and never changes, and a
 * missing child ends the call with a NullPointerException rather than returning a partly filled
 * binding.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class LayoutSettingDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBrowserCopy;

  @NonNull
  public final LinearLayout llBrowserDown;

  @NonNull
  public final LinearLayout llBrowserHistory;

  @NonNull
  public final LinearLayout llBrowserSetting;

  @NonNull
  public final LinearLayout llNoTrace;

  @NonNull
  public final ImageView navFold;

  @NonNull
  public final CheckBox noPictureMode;

  @NonNull
  public final AppCompatTextView tvMenuCancel;

  @NonNull
  public final AppCompatTextView tvNoTrace;

  /**
   * The constructor is private, so an instance exists only after bind has found every child view.
   */
  private LayoutSettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBrowserCopy, @NonNull LinearLayout llBrowserDown,
      @NonNull LinearLayout llBrowserHistory, @NonNull LinearLayout llBrowserSetting,
      @NonNull LinearLayout llNoTrace, @NonNull ImageView navFold,
      @NonNull CheckBox noPictureMode, @NonNull AppCompatTextView tvMenuCancel,
      @NonNull AppCompatTextView tvNoTrace) {
    this.rootView = rootView;
    this.llBrowserCopy = llBrowserCopy;
    this.llBrowserDown = llBrowserDown;
    this.llBrowserHistory = llBrowserHistory;
    this.llBrowserSetting = llBrowserSetting;
    this.llNoTrace = llNoTrace;
    this.navFold = navFold;
    this.noPictureMode = noPictureMode;
    this.tvMenuCancel = tvMenuCancel;
    this.tvNoTrace = tvNoTrace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached, and the caller must add getRoot() to the screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the view. The addView below attaches it only when asked. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below. Reaching the return
    // means all nine views were found.
    missingId: {
      id = R.id.llBrowserCopy;
      LinearLayout llBrowserCopy = ViewBindings.findChildViewById(rootView, id);
      if (llBrowserCopy == null) {
        break missingId;
      }

      id = R.id.llBrowserDown;
      LinearLayout llBrowserDown = ViewBindings.findChildViewById(rootView, id);
      if (llBrowserDown == null) {
        break missingId;
      }

      id = R.id.llBrowserHistory;
      LinearLayout llBrowserHistory = ViewBindings.findChildViewById(rootView, id);
      if (llBrowserHistory == null) {
        break missingId;
      }

      id = R.id.llBrowserSetting;
      LinearLayout llBrowserSetting = ViewBindings.findChildViewById(rootView, id);
      if (llBrowserSetting == null) {
        break missingId;
      }

      id = R.id.llNoTrace;
      LinearLayout llNoTrace = ViewBindings.findChildViewById(rootView, id);
      if (llNoTrace == null) {
        break missingId;
      }

      id = R.id.nav_fold;
      ImageView navFold = ViewBindings.findChildViewById(rootView, id);
      if (navFold == null) {
        break missingId;
      }

      id = R.id.no_picture_mode;
      CheckBox noPictureMode = ViewBindings.findChildViewById(rootView, id);
      if (noPictureMode == null) {
        break missingId;
      }

      id = R.id.tvMenuCancel;
      AppCompatTextView tvMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCancel == null) {
        break missingId;
      }

      id = R.id.tvNoTrace;
      AppCompatTextView tvNoTrace = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutSettingDialogBinding((LinearLayout) rootView, llBrowserCopy, llBrowserDown,
          llBrowserHistory, llBrowserSetting, llNoTrace, navFold, noPictureMode, tvMenuCancel,
          tvNoTrace);
    }
    // Turns the int ID into its resource name for the message. For example, a miss at
    // R.id.no_picture_mode reports that entry's name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
