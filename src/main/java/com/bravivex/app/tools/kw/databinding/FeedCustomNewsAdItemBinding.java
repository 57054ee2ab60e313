/*
 * Wraps one inflated feed_custom_news_ad_item layout, a ConstraintLayout root holding a single
 * FrameLayout. inflate builds the tree detached, adds it to the parent when asked, and hands the
 * root to bind. bind finds the fl_container child and returns the holder, or throws
 * NullPointerException naming the ID when that child is absent.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

/**
 * 自定义新闻广告项视图绑定类。
 * 
 * <p>该类负责绑定 feed_custom_news_ad_item.xml 布局文件中的视图组件，提供对自定义新闻广告项各元素的访问。</p>
 */
public final class FeedCustomNewsAdItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.fl_container; it is the only child view this binding checks for.
     */
    @NonNull
    public final FrameLayout flContainer;

    private FeedCustomNewsAdItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedCustomNewsAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedCustomNewsAdItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params can be built for the root; attaching
        // happens below when requested.
        View root = inflater.inflate(R.layout.feed_custom_news_ad_item, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedCustomNewsAdItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new FeedCustomNewsAdItemBinding((ConstraintLayout) rootView, flContainer);
        }
        // Resolves the failed ID to its "package:type/entry" name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
