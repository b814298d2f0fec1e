// Stand-in for CardSlider (not served here): a row of dots, one per page of the CardSliderViewPager beside it, the current one opaque.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Follows the first CardSliderViewPager among its siblings, refreshing on its layouts and scrolls. */
public class CardSliderIndicator extends LinearLayout {

    private CardSliderViewPager pager;
    private final View.OnLayoutChangeListener layoutListener = (v, l, t, r, b, ol, ot, or, ob) -> post(this::refresh);
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            refresh();
        }
    };

    /**
     * Here the attrs go only to LinearLayout. The CardSlider library's indicator reads its own
     * attributes for the dot drawables, their margin and how many dots to show. This stub reads
     * none of them and always draws grey dots 8dp wide.
     */
    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!(getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount() && pager == null; i++) {
            if (parent.getChildAt(i) instanceof CardSliderViewPager) pager = (CardSliderViewPager) parent.getChildAt(i);
        }
        if (pager == null) return;
        pager.addOnLayoutChangeListener(layoutListener);
        pager.addOnScrollListener(scrollListener);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pager != null) {
            pager.removeOnLayoutChangeListener(layoutListener);
            pager.removeOnScrollListener(scrollListener);
            pager = null;
        }
        super.onDetachedFromWindow();
    }

    private void refresh() {
        RecyclerView.Adapter<?> adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (getChildCount() != count) {
            removeAllViews();
            int size = Math.round(8 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < count; i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(Color.GRAY);
                View view = new View(getContext());
                view.setBackground(dot);
                LayoutParams params = new LayoutParams(size, size);
                params.setMargins(size / 2, size / 2, size / 2, size / 2);
                addView(view, params);
            }
        }
        int current = count == 0 ? RecyclerView.NO_POSITION : pager.getCurrentPage();
        for (int i = 0; i < count; i++) getChildAt(i).setAlpha(i == current ? 1f : 0.35f);
    }
}
