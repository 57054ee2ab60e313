/*
 * Wraps one inflated download_item layout and exposes its ten child views as typed, non-null
 * fields. inflate builds the view tree without attaching it, adds it to the parent by hand when
 * asked, then passes the root to bind. bind looks up each child by ID in a fixed order and either
 * builds the holder or throws at the first ID it cannot find. The constructor is private, so bind
 * is the only way to get an instance, and every instance holds a complete set of views from one
 * tree.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravivex.app.tools.kw.R;

/**
 * 下载列表项视图绑定类。
 * 
 * <p>该类负责绑定 download_item.xml 布局文件中的视图组件，提供对下载项各元素的访问。</p>
 */
public final class DownloadItemBinding implements ViewBinding {
    /**
     * The same object the caller passed to bind, cast to RelativeLayout and handed back by
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final ImageView actionClear;

    @NonNull
    public final TextView downloadSpeedTextView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Bound to R.id.progress_TextView; remainingTextView and statusTextView likewise drop the
     * underscore that their IDs carry.
     */
    @NonNull
    public final TextView progressTextView;

    @NonNull
    public final TextView remainingTextView;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final TextView tVComplete;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView tvUrl;

    /**
     * Only bind calls this, and only after every lookup has returned a view, which is what makes
     * all ten fields non-null.
     */
    private DownloadItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionButton,
            @NonNull ImageView actionClear, @NonNull TextView downloadSpeedTextView,
            @NonNull ProgressBar progressBar, @NonNull TextView progressTextView,
            @NonNull TextView remainingTextView, @NonNull TextView statusTextView,
            @NonNull TextView tVComplete, @NonNull TextView titleTextView, @NonNull TextView tvUrl) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionClear = actionClear;
        this.downloadSpeedTextView = downloadSpeedTextView;
        this.progressBar = progressBar;
        this.progressTextView = progressTextView;
        this.remainingTextView = remainingTextView;
        this.statusTextView = statusTextView;
        this.tVComplete = tVComplete;
        this.titleTextView = titleTextView;
        this.tvUrl = tvUrl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater cannot build layout params for the root from a parent, and
     * the root stays detached.
     */
    @NonNull
    public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but with attach set to false lets the inflater build layout
        // params for the root from the parent. It also returns the layout root itself rather than
        // the parent, so bind receives the right view.
        View root = inflater.inflate(R.layout.download_item, parent, false);
        // Attaching is done here by hand. With attachToParent true the parent must be non-null, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID of the view that was not
        // found.
        int id;
        // A break leaves this labeled block, skips the return and falls through to the throw.
        // Because the checks run in this order, only the first missing ID in the sequence is
        // reported.
        missingId: {
            id = R.id.actionButton;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.actionClear;
            ImageView actionClear = ViewBindings.findChildViewById(rootView, id);
            if (actionClear == null) {
                break missingId;
            }

            id = R.id.downloadSpeedTextView;
            TextView downloadSpeedTextView = ViewBindings.findChildViewById(rootView, id);
            if (downloadSpeedTextView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_TextView;
            TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
            if (progressTextView == null) {
                break missingId;
            }

            id = R.id.remaining_TextView;
            TextView remainingTextView = ViewBindings.findChildViewById(rootView, id);
            if (remainingTextView == null) {
                break missingId;
            }

            id = R.id.status_TextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.tVComplete;
            TextView tVComplete = ViewBindings.findChildViewById(rootView, id);
            if (tVComplete == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.tvUrl;
            TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }

            // Reached only when all ten views were found. The cast still throws ClassCastException
            // if the root is not a RelativeLayout.
            return new DownloadItemBinding((RelativeLayout) rootView, actionButton, actionClear,
                    downloadSpeedTextView, progressBar, progressTextView, remainingTextView,
                    statusTextView, tVComplete, titleTextView, tvUrl);
        }
        // getResourceName returns the "package:type/entry" form, so a missing tvUrl gives a
        // message ending in "id/tvUrl".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
