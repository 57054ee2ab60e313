/*
 * onMeasure measures each visible child, breaks the children into rows, and stores the rows and
 * their heights in lines and lineHeights. onLayout then places children only from those lists, so
 * it relies on the measure pass before it. With the limit on, rows past LIMIT_LINES are dropped in
 * measure, and their children end up laid out at zero size. The layout-params overrides make every
 * child carry MarginLayoutParams, which both passes cast to.
 */
package com.bravivex.app.tools.kw.browser.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit.
 * With the limit on, only the first {@link #LIMIT_LINES} lines are shown.
 */
public class FlowLayout extends ViewGroup {
    public static final int LIMIT_LINES = 2;

    /**
     * Changed only through setLimit, which requests a new layout so the rows are recomputed.
     */
    private boolean limit;
    /**
     * Filled by onMeasure and read by onLayout. The height of row i is at index i of lineHeights.
     */
    private final List<List<View>> lines = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The width that rows may use, inside the padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so every child goes on one row.
        boolean bounded = widthMode != MeasureSpec.UNSPECIFIED;
        lines.clear();
        lineHeights.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Breaks before a child that would overflow, but never leaves a row empty, so a child
            // wider than maxWidth gets a row of its own. For example, with maxWidth 300, a row
            // already 200 wide, and a child 120 wide, 320 > 300 starts a new row.
            if (bounded && !line.isEmpty() && lineWidth + childWidth > maxWidth) {
                lines.add(line);
                lineHeights.add(lineHeight);
                width = Math.max(width, lineWidth);
                height += lineHeight;
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row is closed here. With no visible children, width and height stay 0.
        if (!line.isEmpty()) {
            lines.add(line);
            lineHeights.add(lineHeight);
            width = Math.max(width, lineWidth);
            height += lineHeight;
        }
        if (limit) {
            // Drops rows from the end and subtracts their heights. For example, four rows of 40 go
            // from height 160 to 80.
            while (lines.size() > LIMIT_LINES) {
                height -= lineHeights.remove(lines.size() - 1);
                lines.remove(lines.size() - 1);
            }
        }
        // resolveSize honours the parent's spec: EXACTLY takes the given size, and AT_MOST caps
        // the wanted size at it.
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child first gets an empty rect, so GONE children and those in dropped rows
            // take no space. Children in kept rows are laid out again below.
            getChildAt(i).layout(0, 0, 0, 0);
        }
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            int left = getPaddingLeft();
            for (View child : lines.get(i)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Children are top-aligned in their row, offset by their own margins.
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // The next row starts below the tallest child of this one.
            top += lineHeights.get(i);
        }
    }

    /**
     * Layouts inflated from XML read margin attributes, so the casts in measure and layout hold.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
