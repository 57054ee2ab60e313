/*
 * Wraps one inflated feed_native_listview_ad_row layout: a RelativeLayout root, fourteen required
 * child views, and the root itself exposed once more as nativeOuterView. inflate builds the tree
 * detached, adds it to the parent when asked, and hands the root to bind. bind looks up the
 * children by ID in a fixed order and builds the holder only if every one is found. Otherwise it
 * throws NullPointerException naming the first missing ID. The constructor is private, so bind is
 * the only way to get an instance.
 */
package com.bravivex.app.tools.kw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mobads.sdk.api.BDMarketingTextView;
import com.bravivex.app.tools.kw.R;

/**
 * 列表原生广告项视图绑定类。
 * 
 * <p>该类负责绑定 feed_native_listview_ad_row.xml 布局文件中的视图组件，提供对列表原生广告项各元素的访问。</p>
 */
public final class FeedNativeListviewAdRowBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as nativeOuterView, because bind supplies both
     * from one cast of the passed view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout found among the children by ID, separate from the root RelativeLayout.
     */
    @NonNull
    public final RelativeLayout appDownloadContainer;

    @NonNull
    public final TextView appName;

    @NonNull
    public final ImageView nativeAdlogo;

    @NonNull
    public final ImageView nativeBaidulogo;

    @NonNull
    public final TextView nativeBrandName;

    @NonNull
    public final ImageView nativeIconImage;

    @NonNull
    public final ImageView nativeMainImage;

    @NonNull
    public final ImageView nativeMarketingPendant;

    /**
     * Not looked up by ID: bind assigns the root view here. Changes to this field's view therefore
     * affect the whole row.
     */
    @NonNull
    public final RelativeLayout nativeOuterView;

    @NonNull
    public final TextView nativePermission;

    @NonNull
    public final TextView nativePrivacy;

    @NonNull
    public final TextView nativePublisher;

    @NonNull
    public final TextView nativeText;

    /**
     * Typed as the Baidu mobads SDK's BDMarketingTextView. The view with ID native_title must be
     * of that class, or its assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BDMarketingTextView nativeTitle;

    @NonNull
    public final TextView nativeVersion;

    /**
     * Takes the root twice, as rootView and as nativeOuterView. Only bind calls it, after all
     * fourteen child lookups have passed.
     */
    private FeedNativeListviewAdRowBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout appDownloadContainer, @NonNull TextView appName,
            @NonNull ImageView nativeAdlogo, @NonNull ImageView nativeBaidulogo,
            @NonNull TextView nativeBrandName, @NonNull ImageView nativeIconImage,
            @NonNull ImageView nativeMainImage, @NonNull ImageView nativeMarketingPendant,
            @NonNull RelativeLayout nativeOuterView, @NonNull TextView nativePermission,
            @NonNull TextView nativePrivacy, @NonNull TextView nativePublisher,
            @NonNull TextView nativeText, @NonNull BDMarketingTextView nativeTitle,
            @NonNull TextView nativeVersion) {
        this.rootView = rootView;
        this.appDownloadContainer = appDownloadContainer;
        this.appName = appName;
        this.nativeAdlogo = nativeAdlogo;
        this.nativeBaidulogo = nativeBaidulogo;
        this.nativeBrandName = nativeBrandName;
        this.nativeIconImage = nativeIconImage;
        this.nativeMainImage = nativeMainImage;
        this.nativeMarketingPendant = nativeMarketingPendant;
        this.nativeOuterView = nativeOuterView;
        this.nativePermission = nativePermission;
        this.nativePrivacy = nativePrivacy;
        this.nativePublisher = nativePublisher;
        this.nativeText = nativeText;
        this.nativeTitle = nativeTitle;
        this.nativeVersion = nativeVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedNativeListviewAdRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedNativeListviewAdRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root; because attach is false
        // here, the returned view is the row root, which bind expects.
        View root = inflater.inflate(R.layout.feed_native_listview_ad_row, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedNativeListviewAdRowBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the ID of the view that was
        // missing.
        int id;
        // Breaking out skips the return and reaches the throw. Checks run in the order below, so
        // only the first absent ID in that order is reported.
        missingId: {
            id = R.id.app_download_container;
            RelativeLayout appDownloadContainer = ViewBindings.findChildViewById(rootView, id);
            if (appDownloadContainer == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.native_adlogo;
            ImageView nativeAdlogo = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdlogo == null) {
                break missingId;
            }

            id = R.id.native_baidulogo;
            ImageView nativeBaidulogo = ViewBindings.findChildViewById(rootView, id);
            if (nativeBaidulogo == null) {
                break missingId;
            }

            id = R.id.native_brand_name;
            TextView nativeBrandName = ViewBindings.findChildViewById(rootView, id);
            if (nativeBrandName == null) {
                break missingId;
            }

            id = R.id.native_icon_image;
            ImageView nativeIconImage = ViewBindings.findChildViewById(rootView, id);
            if (nativeIconImage == null) {
                break missingId;
            }

            id = R.id.native_main_image;
            ImageView nativeMainImage = ViewBindings.findChildViewById(rootView, id);
            if (nativeMainImage == null) {
                break missingId;
            }

            id = R.id.native_marketing_pendant;
            ImageView nativeMarketingPendant = ViewBindings.findChildViewById(rootView, id);
            if (nativeMarketingPendant == null) {
                break missingId;
            }

            // The root carries the outer-view role itself, and findChildViewById searches only the
            // root's descendants. That is why the root is taken by cast here instead of by lookup,
            // and this step has no null check. The cast throws ClassCastException if the root is
            // not a RelativeLayout.
            RelativeLayout nativeOuterView = (RelativeLayout) rootView;

            id = R.id.native_permission;
            TextView nativePermission = ViewBindings.findChildViewById(rootView, id);
            if (nativePermission == null) {
                break missingId;
            }

            id = R.id.native_privacy;
            TextView nativePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (nativePrivacy == null) {
                break missingId;
            }

            id = R.id.native_publisher;
            TextView nativePublisher = ViewBindings.findChildViewById(rootView, id);
            if (nativePublisher == null) {
                break missingId;
            }

            id = R.id.native_text;
            TextView nativeText = ViewBindings.findChildViewById(rootView, id);
            if (nativeText == null) {
                break missingId;
            }

            id = R.id.native_title;
            // The generic lookup result is cast on assignment, so a view of another type under
            // native_title fails here rather than being caught by the null check.
            BDMarketingTextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeTitle == null) {
                break missingId;
            }

            id = R.id.native_version;
            TextView nativeVersion = ViewBindings.findChildViewById(rootView, id);
            if (nativeVersion == null) {
                break missingId;
            }

            // Casts the root again for rootView, so this binding ends up holding the same object
            // in two fields.
            return new FeedNativeListviewAdRowBinding((RelativeLayout) rootView,
                    appDownloadContainer, appName, nativeAdlogo, nativeBaidulogo, nativeBrandName,
                    nativeIconImage, nativeMainImage, nativeMarketingPendant, nativeOuterView,
                    nativePermission, nativePrivacy, nativePublisher, nativeText, nativeTitle,
                    nativeVersion);
        }
        // getResourceName gives the "package:type/entry" form; a missing native_version, for
        // example, yields a message ending in "id/native_version".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
