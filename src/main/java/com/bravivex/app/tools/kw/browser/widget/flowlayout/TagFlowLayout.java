/*
 * setAdapter rebuilds all children from the adapter. Each tag's click handler reads
 * onTagClickListener when tapped, not when set up, so the listener may be set before or after the
 * adapter. The reported position is the item's index at the time setAdapter ran.
 */
package com.bravivex.app.tools.kw.browser.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A {@link FlowLayout} that shows the views of a {@link TagAdapter} and reports taps on them.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    /**
     * Replaces the tags with the adapter's views, in the adapter's order.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // Old tags are removed even when the new adapter is null, so passing null empties the
        // layout.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // Fixed when the view is made. Later changes to the adapter's data are not reflected
            // until setAdapter runs again.
            final int position = i;
            // This replaces any click listener that the adapter's getView put on the view.
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }
}
