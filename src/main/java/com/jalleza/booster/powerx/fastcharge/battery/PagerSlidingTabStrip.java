/*
 * Draws a tab strip for a ViewPager. setViewPager fills a horizontal LinearLayout with equally
 * weighted text tabs, one per adapter page. It gives the pager a TabPageChangeListener and each
 * tab a TabClickListener with its index. onDraw places an indicator bar from currentPosition and
 * currentPositionOffset, blending from the current tab toward the next one.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of text tabs, one per pager page, with an indicator under the current tab that slides as
 * the pager scrolls.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    final LinearLayout tabsContainer;
    ViewPager viewPager;

    /**
     * Told of every page change, when set.
     */
    ViewPager.OnPageChangeListener pageListener;

    int currentPosition;
    float currentPositionOffset;

    private final Paint indicatorPaint = new Paint();
    private final float indicatorHeight;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab row to the strip's width, so the weighted tabs share the
        // whole width instead of wrapping their text.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(getResources().getColor(R.color.colorPrimary));
        // Four density-independent pixels, for example 8 px at density 2.0.
        indicatorHeight = 4 * getResources().getDisplayMetrics().density;
    }

    /**
     * Makes a tab for each page title of the pager's adapter and follows the pager's scrolling.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // The pager keeps a single listener set this way, so this replaces any listener set on it
        // earlier.
        pager.setOnPageChangeListener(new TabPageChangeListener(this));
        PagerAdapter adapter = pager.getAdapter();
        // Clearing first lets setViewPager be called again without duplicating tabs;
        // currentPosition is not reset here.
        tabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new TabClickListener(this, i));
            // Width 0 with weight 1 gives each tab an equal share, for example 200 px each for two
            // tabs on a 400 px strip.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    void scrollToChild(int position, int offset) {
        // position must be an existing tab index, since getChildAt returns null otherwise and this
        // line then throws.
        scrollTo(tabsContainer.getChildAt(position).getLeft() + offset, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tab at currentPosition, for example before setViewPager or with an empty
        // adapter, no indicator is drawn.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null) {
            // Linear blend toward the next tab: with tabs at 0-200 and 200-400 and an offset of
            // 0.25, the bar spans 50 to 250.
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        // The bar lies along the strip's bottom edge, indicatorHeight tall.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
