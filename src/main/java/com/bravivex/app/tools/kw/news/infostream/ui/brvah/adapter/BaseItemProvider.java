package com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter;

import android.content.Context;

import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder;

/**
 * Binds one item type of a {@link MultipleItemRvAdapter}: its view type, its layout and its data.
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** Set by the adapter before each convert call. */
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    /** Called when the item view is clicked. */
    public void onClick(V helper, T data, int position) {
    }
}
