/*
 * Inflates the template_item_view_wrap layout straight into a caller's parent and binds five views
 * found there, including a LoadingFlashView. The root held is the parent itself: bind runs on the
 * parent, and getRoot returns it. If any of the five IDs is missing from the tree, bind throws a
 * NullPointerException naming that ID.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.news.infostream.ui.view.LoadingFlashView;

public final class TemplateItemViewWrapBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind receives, which for inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout infoStreamEmptyView;

  @NonNull
  public final TextView infoStreamEmptyViewText;

  @NonNull
  public final LoadingFlashView loading;

  @NonNull
  public final ConstraintLayout newsCardListContainer;

  private TemplateItemViewWrapBinding(@NonNull View rootView, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout infoStreamEmptyView, @NonNull TextView infoStreamEmptyViewText,
      @NonNull LoadingFlashView loading, @NonNull ConstraintLayout newsCardListContainer) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.infoStreamEmptyView = infoStreamEmptyView;
    this.infoStreamEmptyViewText = infoStreamEmptyViewText;
    this.loading = loading;
    this.newsCardListContainer = newsCardListContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemViewWrapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here, with a message
    // naming the argument, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so its
    // result is not kept and bind is pointed at parent. Calling this twice on one parent adds a
    // second copy of the views.
    inflater.inflate(R.layout.template_item_view_wrap, parent);
    return bind(parent);
  }

  @NonNull
  public static TemplateItemViewWrapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.info_stream_empty_view;
      LinearLayout infoStreamEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (infoStreamEmptyView == null) {
        break missingId;
      }

      id = R.id.info_stream_empty_view_text;
      TextView infoStreamEmptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (infoStreamEmptyViewText == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingFlashView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.news_card_list_container;
      ConstraintLayout newsCardListContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsCardListContainer == null) {
        break missingId;
      }

      // The lookup order above decides which ID is reported when several are missing:
      // frame_container is checked first and news_card_list_container last.
      return new TemplateItemViewWrapBinding(rootView, frameContainer, infoStreamEmptyView, infoStreamEmptyViewText, loading, newsCardListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
