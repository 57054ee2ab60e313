package com.bravivex.app.tools.kw.news.infostream.ui.brvah.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bravivex.app.tools.kw.news.infostream.ui.brvah.base.BaseViewHolder;

import java.util.List;

/**
 * An adapter whose items are bound by the {@link BaseItemProvider} registered for their view type.
 * Subclasses call {@link #finishInitialize()} once their own fields are set.
 */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    private SparseArray<BaseItemProvider> mItemProviders;
    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** Registers the providers; call it after the subclass's fields are set. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        mItemProviders = mProviderDelegate.getItemProviders();
    }

    /** Picks the view type (the provider) of an item. */
    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider provider = mItemProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("ViewType: " + viewType + " no such provider found");
        }
        return (V) createBaseViewHolder(parent, provider.layout());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        BaseItemProvider<T, V> provider = mItemProviders.get(helper.getItemViewType());
        provider.mContext = helper.itemView.getContext();
        int position = helper.getLayoutPosition();
        provider.convert(helper, item, position);
        helper.itemView.setOnClickListener(v -> provider.onClick(helper, item, position));
    }
}
