/*
 * Binds the child-password screen layout to typed references for its back icon, password entry
 * field, four text views and a placeholder view, so callers reach them without repeated lookups. A
 * caller gets an instance through inflate, which creates the layout and hands its root to bind, or
 * calls bind directly on a root that is already inflated. bind is the only path to the private
 * constructor, and it checks every view before building the object. The instance then just holds
 * the references, and getRoot returns the top ConstraintLayout to use as the screen's content
 * view.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.bravivex.app.tools.kw.R;

public final class ActivityChildPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final MNPasswordEditText mnPwd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPlaceholder;

  private ActivityChildPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBack, @NonNull MNPasswordEditText mnPwd,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvTitle, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.mnPwd = mnPwd;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvForgetPwd = tvForgetPwd;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the returned root is not attached anywhere and
    // gets no layout parameters from a parent, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root pointing at the
    // layout's own top view. Inflating with attach true would return the parent instead, and bind
    // would then search from the wrong view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_child_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildPasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.mn_pwd;
      MNPasswordEditText mnPwd = ViewBindings.findChildViewById(rootView, id);
      if (mnPwd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast requires the given
      // root to be a ConstraintLayout, or a ClassCastException is thrown instead of returning a
      // binding.
      return new ActivityChildPasswordBinding((ConstraintLayout) rootView, ivTitleBack, mnPwd,
          tvConfirm, tvContent, tvForgetPwd, tvTitle, viewPlaceholder);
    }
    // This line is reached only through a break, so id holds the first missing view's id. For
    // example, a layout lacking both tv_confirm and tv_title produces a message naming only
    // tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
