/*
 * Binds the web-page screen: address bar, search field and its buttons, search hint list, history
 * tags, web view and loading progress bar. inflate builds R.layout.fragment_web_page_v2 and calls
 * bind. bind resolves fourteen children by id in field order and stops at the first absent one
 * with an exception naming it. A returned binding has all sixteen fields set, and rl is the root
 * view itself under a second name.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.browser.web.webkit.EasyNestedWebView;
import com.bravivex.app.tools.kw.browser.widget.flowlayout.TagFlowLayout;

public final class FragmentWebPageV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final EditText etSearchEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivSearchRefresh;

  @NonNull
  public final EasyNestedWebView pageWebview;

  @NonNull
  public final TagFlowLayout recentlySearchRlv;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView searchHint;

  @NonNull
  public final LinearLayout searchHistory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout webAddressBar;

  @NonNull
  public final ContentLoadingProgressBar webLoadingProgressBar;

  /**
   * Only bind calls this private constructor, so every argument has already been checked for null.
   */
  private FragmentWebPageV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIv,
      @NonNull EditText etSearchEdit, @NonNull ImageView ivBack, @NonNull ImageView ivClearSearch,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCopy, @NonNull ImageView ivSearchRefresh,
      @NonNull EasyNestedWebView pageWebview, @NonNull TagFlowLayout recentlySearchRlv,
      @NonNull RelativeLayout rl, @NonNull RecyclerView searchHint,
      @NonNull LinearLayout searchHistory, @NonNull TextView tvSearch,
      @NonNull RelativeLayout webAddressBar,
      @NonNull ContentLoadingProgressBar webLoadingProgressBar) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.etSearchEdit = etSearchEdit;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivCollect = ivCollect;
    this.ivCopy = ivCopy;
    this.ivSearchRefresh = ivSearchRefresh;
    this.pageWebview = pageWebview;
    this.recentlySearchRlv = recentlySearchRlv;
    this.rl = rl;
    this.searchHint = searchHint;
    this.searchHistory = searchHistory;
    this.tvSearch = tvSearch;
    this.webAddressBar = webAddressBar;
    this.webLoadingProgressBar = webLoadingProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater still sizes layout params from parent.
    // Attachment, when requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_page_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPageV2Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path below can name exactly the view that was
    // missing.
    int id;
    // A break from any check jumps past the constructor call to the throw. The fourteen lookups
    // run in field order, so the first absent id is the one reported: if both ivCopy and
    // search_hint are missing, the message names ivCopy.
    missingId: {
      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.etSearchEdit;
      EditText etSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (etSearchEdit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivSearchRefresh;
      ImageView ivSearchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchRefresh == null) {
        break missingId;
      }

      id = R.id.page_webview;
      // If a view with this id exists but has a different class, the assignment fails with
      // ClassCastException rather than the missing-view message.
      EasyNestedWebView pageWebview = ViewBindings.findChildViewById(rootView, id);
      if (pageWebview == null) {
        break missingId;
      }

      id = R.id.recentlySearchRlv;
      TagFlowLayout recentlySearchRlv = ViewBindings.findChildViewById(rootView, id);
      if (recentlySearchRlv == null) {
        break missingId;
      }

      // rl is the root itself, so it needs no null check and can never trigger the missing-view
      // error. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.search_hint;
      RecyclerView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.searchHistory;
      LinearLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.web_address_bar;
      RelativeLayout webAddressBar = ViewBindings.findChildViewById(rootView, id);
      if (webAddressBar == null) {
        break missingId;
      }

      id = R.id.web_loading_progress_bar;
      // The progress bar is the last lookup; reaching the return below means all fourteen were
      // found.
      ContentLoadingProgressBar webLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingProgressBar == null) {
        break missingId;
      }

      // rootView and rl receive the same RelativeLayout instance.
      return new FragmentWebPageV2Binding((RelativeLayout) rootView, deleteIv, etSearchEdit, ivBack,
          ivClearSearch, ivCollect, ivCopy, ivSearchRefresh, pageWebview, recentlySearchRlv, rl,
          searchHint, searchHistory, tvSearch, webAddressBar, webLoadingProgressBar);
    }
    // getResourceName converts the stored numeric id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
