/*
 * Binds the news_content_item layout, a LinearLayout root with ten required children: a
 * RelativeLayout, three TextViews, three ImageViews and three ShapeableImageViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the ten children in a
 * fixed order and builds the binding only when every one is found. The first missing id ends the
 * lookup with a NullPointerException naming that id. Later ids are never checked, and no partial
 * binding is returned.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravivex.app.tools.kw.R;

public final class NewsContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once bind returns, because a binding is built only after all
   * ten lookups succeed.
   */
  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final TextView bottomSecondText;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final ImageView imageBigPic;

  /**
   * imageLeft, imageMid and imageRight use ShapeableImageView, a Material subclass of ImageView,
   * so their lookups expect that class rather than a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView imageLeft;

  @NonNull
  public final ShapeableImageView imageMid;

  @NonNull
  public final ShapeableImageView imageRight;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is already non-null.
   */
  private NewsContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomContainer, @NonNull TextView bottomFirstText,
      @NonNull TextView bottomSecondText, @NonNull ImageView dislikeIcon,
      @NonNull ImageView imageBigPic, @NonNull ShapeableImageView imageLeft,
      @NonNull ShapeableImageView imageMid, @NonNull ShapeableImageView imageRight,
      @NonNull TextView nativeTitle, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomFirstText = bottomFirstText;
    this.bottomSecondText = bottomSecondText;
    this.dislikeIcon = dislikeIcon;
    this.imageBigPic = imageBigPic;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.nativeTitle = nativeTitle;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a given parent only sets the root's layout params. Attaching happens by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsContentItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id in "id".
    int id;
    // Lookups run in the order of the ids below. For example, if dislike_icon is absent, the
    // container and both bottom texts have already been found. id then holds R.id.dislike_icon at
    // the break, and the exception message names that resource.
    missingId: {
      id = R.id.bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_first_text;
      TextView bottomFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bottomFirstText == null) {
        break missingId;
      }

      id = R.id.bottom_second_text;
      TextView bottomSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSecondText == null) {
        break missingId;
      }

      id = R.id.dislike_icon;
      ImageView dislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.image_big_pic;
      ImageView imageBigPic = ViewBindings.findChildViewById(rootView, id);
      if (imageBigPic == null) {
        break missingId;
      }

      id = R.id.image_left;
      // findChildViewById returns the view cast to the declared type. A view with this id but of
      // another class therefore fails with a ClassCastException, not with the missing-id error.
      ShapeableImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_mid;
      ShapeableImageView imageMid = ViewBindings.findChildViewById(rootView, id);
      if (imageMid == null) {
        break missingId;
      }

      id = R.id.image_right;
      ShapeableImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.native_title;
      TextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; nothing before this point checks the root's class.
      return new NewsContentItemBinding((LinearLayout) rootView, bottomContainer, bottomFirstText,
          bottomSecondText, dislikeIcon, imageBigPic, imageLeft, imageMid, imageRight, nativeTitle,
          videoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
