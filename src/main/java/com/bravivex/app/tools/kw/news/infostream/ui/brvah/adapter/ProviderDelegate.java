/*
 * Collects item providers by view type for MultipleItemRvAdapter, which looks them up when it
 * creates and binds rows.
 */
package com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter;

import android.util.SparseArray;

/**
 * The item providers of a {@link MultipleItemRvAdapter}, keyed by their view type.
 */
public class ProviderDelegate {

    private final SparseArray<BaseItemProvider> mItemProviders = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("ItemProvider can not be null");
        }
        int viewType = provider.viewType();
        // The first provider for a view type wins; a later one with the same type is ignored
        // without an error.
        if (mItemProviders.get(viewType) == null) {
            mItemProviders.put(viewType, provider);
        }
    }

    public SparseArray<BaseItemProvider> getItemProviders() {
        return mItemProviders;
    }
}
