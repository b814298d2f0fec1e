package com.soltalin.maids.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that shares the RecyclerView's length equally among its items, so a short
 * list (the booking time line) fills the whole width (or height, when vertical) with no scrolling.
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {

    public SpanningLinearLayoutManager(Context context) {
        super(context);
    }

    public SpanningLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return spanLayoutSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return spanLayoutSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return spanLayoutSize(super.generateLayoutParams(lp));
    }

    /**
     * Params are regenerated whenever their size no longer matches the current share, e.g. after
     * the item count changes.
     */
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        if (!super.checkLayoutParams(lp)) return false;
        int size = getItemSize();
        if (size <= 0) return true;
        return getOrientation() == HORIZONTAL
                ? lp.width == Math.max(0, size - lp.leftMargin - lp.rightMargin)
                : lp.height == Math.max(0, size - lp.topMargin - lp.bottomMargin);
    }

    /**
     * Sizes are subtracted of the item margins so margins still fit in the shared length.
     */
    private RecyclerView.LayoutParams spanLayoutSize(RecyclerView.LayoutParams layoutParams) {
        int size = getItemSize();
        if (size > 0) {
            if (getOrientation() == HORIZONTAL) {
                layoutParams.width = Math.max(0, size - layoutParams.leftMargin - layoutParams.rightMargin);
            } else {
                layoutParams.height = Math.max(0, size - layoutParams.topMargin - layoutParams.bottomMargin);
            }
        }
        return layoutParams;
    }

    /**
     * 0 while the RecyclerView is not measured yet or has no items; the params are then left as
     * the layout gives them.
     */
    private int getItemSize() {
        int count = getItemCount();
        if (count == 0) return 0;
        int space = getOrientation() == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        return space > 0 ? space / count : 0;
    }
}
