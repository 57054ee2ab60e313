/*
 * Wraps one inflated feed_custom_news_item layout: a ConstraintLayout root with ten required child
 * views of several types. inflate builds the tree detached, adds it to the parent when asked, and
 * passes the root to bind. bind looks each child up by ID in declaration order and builds the
 * holder only when all are present. The first missing ID ends the lookups with a
 * NullPointerException that names that ID. The constructor is private, so bind is the only way to
 * get an instance.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravivex.app.tools.kw.R;

/**
 * 自定义新闻资讯项视图绑定类。
 * 
 * <p>该类负责绑定 feed_custom_news_item.xml 布局文件中的视图组件，提供对自定义新闻资讯项各元素的访问。</p>
 */
public final class FeedCustomNewsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomContainerAdlogo;

    @NonNull
    public final TextView bottomContainerMislike;

    @NonNull
    public final TextView bottomFirstText;

    @NonNull
    public final TextView bottomSecondText;

    /**
     * Bound to R.id.ccc. Because findChildViewById returns a generic type, assigning its result
     * here throws ClassCastException if that ID belongs to something other than a CardView.
     */
    @NonNull
    public final CardView ccc;

    /**
     * Typed as the Material ShapeableImageView, so the view with ID iv_avatar must be of that
     * class or a subclass for bind to succeed.
     */
    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivVideoThumb;

    /**
     * Bound to R.id.textView; the field name matches the ID exactly.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvVideoDuration;

    /**
     * Declared as a plain View, so the view with ID view_line_bottom can be of any type and no
     * cast can fail for it.
     */
    @NonNull
    public final View viewLineBottom;

    /**
     * Only bind calls this, after all ten lookups have succeeded, so every field is non-null.
     */
    private FeedCustomNewsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bottomContainerAdlogo, @NonNull TextView bottomContainerMislike,
            @NonNull TextView bottomFirstText, @NonNull TextView bottomSecondText,
            @NonNull CardView ccc, @NonNull ShapeableImageView ivAvatar,
            @NonNull ImageView ivVideoThumb, @NonNull TextView textView,
            @NonNull TextView tvVideoDuration, @NonNull View viewLineBottom) {
        this.rootView = rootView;
        this.bottomContainerAdlogo = bottomContainerAdlogo;
        this.bottomContainerMislike = bottomContainerMislike;
        this.bottomFirstText = bottomFirstText;
        this.bottomSecondText = bottomSecondText;
        this.ccc = ccc;
        this.ivAvatar = ivAvatar;
        this.ivVideoThumb = ivVideoThumb;
        this.textView = textView;
        this.tvVideoDuration = tvVideoDuration;
        this.viewLineBottom = viewLineBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedCustomNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedCustomNewsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params from that
        // parent and returns the root itself for bind.
        View root = inflater.inflate(R.layout.feed_custom_news_item, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedCustomNewsItemBinding bind(@NonNull View rootView) {
        // Set before every lookup so that the error path below knows which ID failed.
        int id;
        // A break skips the return and drops to the throw. The order of the checks decides which
        // ID is named when several are missing.
        missingId: {
            id = R.id.bottom_container_adlogo;
            ImageView bottomContainerAdlogo = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainerAdlogo == null) {
                break missingId;
            }

            id = R.id.bottom_container_mislike;
            TextView bottomContainerMislike = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainerMislike == null) {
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

            id = R.id.ccc;
            CardView ccc = ViewBindings.findChildViewById(rootView, id);
            if (ccc == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_video_thumb;
            ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoThumb == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_video_duration;
            TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoDuration == null) {
                break missingId;
            }

            id = R.id.view_line_bottom;
            View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottom == null) {
                break missingId;
            }

            // Reached only with all children found. The cast throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new FeedCustomNewsItemBinding((ConstraintLayout) rootView, bottomContainerAdlogo,
                    bottomContainerMislike, bottomFirstText, bottomSecondText, ccc, ivAvatar,
                    ivVideoThumb, textView, tvVideoDuration, viewLineBottom);
        }
        // Yields a name in "package:type/entry" form; for example, a missing view_line_bottom
        // gives a message ending in "id/view_line_bottom".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
