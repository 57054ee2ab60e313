/*
 * Immutable site label (id, name, link, image link) placed on the drag board as a DragItem; its
 * position getters always return 0 and its position setters ignore their argument.
 */
package com.bravivex.app.tools.kw.browser.entity.data;

import com.bravivex.app.tools.kw.browser.dragboardview.model.DragItem;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * Lombok generates getItemId(), getItemName(), getUrl() and getImageUrl() by dropping the "m"
 * prefix.
 */
@Getter
@Accessors(prefix = "m")
public class BrowserLabelItem implements DragItem {

    private final Long mItemId;
    private final String mItemName;
    private final String mUrl;
    private final String mImageUrl;

    public BrowserLabelItem(Long itemId, String itemName, String url, String imageUrl) {
        mItemId = itemId;
        mItemName = itemName;
        mUrl = url;
        mImageUrl = imageUrl;
    }
    @Override
    public int getColumnIndex() {
        return 0;
    }

    @Override
    public int getItemIndex() {
        return 0;
    }

    @Override
    public void setColumnIndex(int index) {

    }

    @Override
    public void setItemIndex(int index) {

    }

}
