/*
 * Binds the views of the settings_audit_fragment layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up thirty views by resource ID in a fixed order and builds the binding only
 * after every one is found. The first ID that yields no view stops the search and is named in a
 * NullPointerException, so a partly filled binding is never returned. Every field is final and set
 * once in the constructor.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

public final class SettingsAuditFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, typed as LinearLayout. bind casts the passed root to this type, and
   * getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDoUpgradeVersion;

  @NonNull
  public final TextView fontText;

  @NonNull
  public final RelativeLayout fontsize;

  @NonNull
  public final ImageView ivClearCacheRightArrow;

  @NonNull
  public final ImageView ivUpdatePoint;

  @NonNull
  public final Switch persionRecommendSwitch;

  @NonNull
  public final RelativeLayout privacyPolicyView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightImg2;

  @NonNull
  public final ImageView rightImg3;

  @NonNull
  public final RelativeLayout rlChildMode;

  @NonNull
  public final RelativeLayout rlDoClearCache;

  @NonNull
  public final RelativeLayout rlFeedBack;

  @NonNull
  public final ConstraintLayout rlGoSmallProgram;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvChildMode;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactQq;

  @NonNull
  public final TextView tvContentRecommend;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvGoSmallProgram;

  @NonNull
  public final TextView tvMiniProgramTip;

  @NonNull
  public final ImageView tvNew;

  @NonNull
  public final TextView tvNewVersionTip;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final RelativeLayout userAgreementView;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate. By the
   * time this runs, every argument has already been checked for null.
   */
  private SettingsAuditFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDoUpgradeVersion, @NonNull TextView fontText,
      @NonNull RelativeLayout fontsize, @NonNull ImageView ivClearCacheRightArrow,
      @NonNull ImageView ivUpdatePoint, @NonNull Switch persionRecommendSwitch,
      @NonNull RelativeLayout privacyPolicyView, @NonNull ImageView rightImg,
      @NonNull ImageView rightImg2, @NonNull ImageView rightImg3,
      @NonNull RelativeLayout rlChildMode, @NonNull RelativeLayout rlDoClearCache,
      @NonNull RelativeLayout rlFeedBack, @NonNull ConstraintLayout rlGoSmallProgram,
      @NonNull FrameLayout settings, @NonNull TextView tvCacheSize, @NonNull TextView tvChildMode,
      @NonNull TextView tvClearCache, @NonNull TextView tvContact, @NonNull TextView tvContactQq,
      @NonNull TextView tvContentRecommend, @NonNull TextView tvFeedback,
      @NonNull TextView tvFontSize, @NonNull TextView tvGoSmallProgram,
      @NonNull TextView tvMiniProgramTip, @NonNull ImageView tvNew,
      @NonNull TextView tvNewVersionTip, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement, @NonNull RelativeLayout userAgreementView) {
    this.rootView = rootView;
    this.clDoUpgradeVersion = clDoUpgradeVersion;
    this.fontText = fontText;
    this.fontsize = fontsize;
    this.ivClearCacheRightArrow = ivClearCacheRightArrow;
    this.ivUpdatePoint = ivUpdatePoint;
    this.persionRecommendSwitch = persionRecommendSwitch;
    this.privacyPolicyView = privacyPolicyView;
    this.rightImg = rightImg;
    this.rightImg2 = rightImg2;
    this.rightImg3 = rightImg3;
    this.rlChildMode = rlChildMode;
    this.rlDoClearCache = rlDoClearCache;
    this.rlFeedBack = rlFeedBack;
    this.rlGoSmallProgram = rlGoSmallProgram;
    this.settings = settings;
    this.tvCacheSize = tvCacheSize;
    this.tvChildMode = tvChildMode;
    this.tvClearCache = tvClearCache;
    this.tvContact = tvContact;
    this.tvContactQq = tvContactQq;
    this.tvContentRecommend = tvContentRecommend;
    this.tvFeedback = tvFeedback;
    this.tvFontSize = tvFontSize;
    this.tvGoSmallProgram = tvGoSmallProgram;
    this.tvMiniProgramTip = tvMiniProgramTip;
    this.tvNew = tvNew;
    this.tvNewVersionTip = tvNewVersionTip;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.userAgreementView = userAgreementView;
  }

  /**
   * Returns the same view that bind received. For the inflate overloads that is the newly inflated
   * root, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no LayoutParams from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static SettingsAuditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it. When attachToParent is false, parent may be null and only serves to build
   * the root's layout params.
   */
  @NonNull
  public static SettingsAuditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than
    // parent. Attaching happens separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.settings_audit_fragment, parent, false);
    // Adding after inflation places the root after any children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout. Otherwise the cast at the end
   * throws ClassCastException, and that cast runs only after all thirty lookups succeed.
   */
  @NonNull
  public static SettingsAuditFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the ID that failed. For example, if fontText is absent, the block exits with id
    // equal to R.id.fontText, and the clDoUpgradeVersion already found is discarded.
    int id;
    // Each break leaves the block at the first missing view and skips the lookups after it. A
    // layout missing several IDs therefore reports only the earliest one in this order.
    missingId: {
      id = R.id.clDoUpgradeVersion;
      ConstraintLayout clDoUpgradeVersion = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no view below rootView has the ID. A view of a
      // different class instead throws ClassCastException at the assignment rather than being
      // reported as missing.
      if (clDoUpgradeVersion == null) {
        break missingId;
      }

      id = R.id.fontText;
      TextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = R.id.fontsize;
      RelativeLayout fontsize = ViewBindings.findChildViewById(rootView, id);
      if (fontsize == null) {
        break missingId;
      }

      id = R.id.iv_clear_cache_right_arrow;
      ImageView ivClearCacheRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCacheRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_update_point;
      ImageView ivUpdatePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdatePoint == null) {
        break missingId;
      }

      id = R.id.persion_recommend_switch;
      Switch persionRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (persionRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_policy_view;
      RelativeLayout privacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyView == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightImg2;
      ImageView rightImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg2 == null) {
        break missingId;
      }

      id = R.id.rightImg3;
      ImageView rightImg3 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg3 == null) {
        break missingId;
      }

      id = R.id.rl_child_mode;
      RelativeLayout rlChildMode = ViewBindings.findChildViewById(rootView, id);
      if (rlChildMode == null) {
        break missingId;
      }

      id = R.id.rlDoClearCache;
      RelativeLayout rlDoClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlDoClearCache == null) {
        break missingId;
      }

      id = R.id.rl_feed_back;
      RelativeLayout rlFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBack == null) {
        break missingId;
      }

      id = R.id.rl_go_small_program;
      ConstraintLayout rlGoSmallProgram = ViewBindings.findChildViewById(rootView, id);
      if (rlGoSmallProgram == null) {
        break missingId;
      }

      id = R.id.settings;
      FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_child_mode;
      TextView tvChildMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChildMode == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_qq;
      TextView tvContactQq = ViewBindings.findChildViewById(rootView, id);
      if (tvContactQq == null) {
        break missingId;
      }

      id = R.id.tv_content_recommend;
      TextView tvContentRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRecommend == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_go_small_program;
      TextView tvGoSmallProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSmallProgram == null) {
        break missingId;
      }

      id = R.id.tv_mini_program_tip;
      TextView tvMiniProgramTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniProgramTip == null) {
        break missingId;
      }

      id = R.id.tv_new;
      ImageView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_new_version_tip;
      TextView tvNewVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTip == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_view;
      RelativeLayout userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The argument order must match the
      // constructor's parameter order, since many neighbouring parameters share a type, such as
      // the run of TextViews, and a swap would still compile.
      return new SettingsAuditFragmentBinding((LinearLayout) rootView, clDoUpgradeVersion,
          fontText, fontsize, ivClearCacheRightArrow, ivUpdatePoint, persionRecommendSwitch,
          privacyPolicyView, rightImg, rightImg2, rightImg3, rlChildMode, rlDoClearCache,
          rlFeedBack, rlGoSmallProgram, settings, tvCacheSize, tvChildMode, tvClearCache,
          tvContact, tvContactQq, tvContentRecommend, tvFeedback, tvFontSize, tvGoSmallProgram,
          tvMiniProgramTip, tvNew, tvNewVersionTip, tvPrivacyPolicy, tvUserAgreement,
          userAgreementView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, so no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
