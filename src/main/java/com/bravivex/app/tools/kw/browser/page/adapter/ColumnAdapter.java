/*
 * Adapter for the drag board's horizontal columns, where each column holds its own grid of items.
 * On bind, the column data is cast to Entry and its items fill the column's nested RecyclerView.
 * That RecyclerView gets a four-column grid and a new ItemAdapter. The ItemAdapter shares the
 * inherited dragHelper and the site click listener passed in at construction.
 */
package com.bravivex.app.tools.kw.browser.page.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivex.app.tools.kw.R;
import com.bravivex.app.tools.kw.browser.dragboardview.adapter.HorizontalAdapter;
import com.bravivex.app.tools.kw.browser.dragboardview.adapter.VerticalAdapter;
import com.bravivex.app.tools.kw.browser.dragboardview.model.DragColumn;
import com.bravivex.app.tools.kw.browser.dragboardview.model.DragItem;
import com.bravivex.app.tools.kw.browser.entity.data.Entry;

import java.util.List;

public class ColumnAdapter extends HorizontalAdapter<ColumnAdapter.ViewHolder> {

    ItemAdapter.OnSiteItemClickListener mOnSiteItemClickListener;
    public ColumnAdapter(Context context, ItemAdapter.OnSiteItemClickListener mOnSiteItemClickListener) {
        super(context);
        this.mOnSiteItemClickListener = mOnSiteItemClickListener;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.recyclerview_item_entry;
    }

    @Override
    public void onBindContentViewHolder(ViewHolder holder, DragColumn data, int position) {
        // Every column given to this adapter must be an Entry; any other DragColumn type throws
        // ClassCastException here.
        Entry entry = (Entry) data;
        List<DragItem> mList = entry.getItemList();
        // GridLayoutManager：网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        // 设置布局管理器
        holder.rv_item.setLayoutManager(layoutManager);
        // 设置适配器
        VerticalAdapter<ItemAdapter.ViewHolder> itemAdapter  = new ItemAdapter(mContext,dragHelper, mOnSiteItemClickListener);
        itemAdapter.setData(mList);
        holder.rv_item.setAdapter(itemAdapter);

    }

    @Override
    public ViewHolder onCreateViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, viewType);
    }

    public class ViewHolder extends HorizontalAdapter.ViewHolder {
        RecyclerView rv_item;

        public ViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        public void findViewForContent(View itemView) {
            // rv_item stays null until findViewForContent runs, and getRecyclerView returns it
            // unchanged.
            rv_item = itemView.findViewById(R.id.rv);
        }

        @Override
        public RecyclerView getRecyclerView() {
            return rv_item;
        }

    }
}
