/*
 * Relays ViewPager page events to a PagerSlidingTabStrip: it keeps the strip's current position
 * and offset, scrolls and redraws the strip, then forwards each event to the strip's pageListener
 * when one is set.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final PagerSlidingTabStrip strip;

    TabPageChangeListener(PagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onPageSelected(int position) {
        if (strip.pageListener != null) {
            strip.pageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        strip.currentPosition = position;
        strip.currentPositionOffset = positionOffset;

        // The offset is scaled by the width of the tab being left, so 0.5 over a 200px tab scrolls
        // 100px past it.
        strip.scrollToChild(position, (int) (positionOffset * strip.tabsContainer
                .getChildAt(position).getWidth()));

        strip.invalidate();

        if (strip.pageListener != null) {
            strip.pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // When scrolling settles, the strip snaps to the selected tab with no offset.
            strip.scrollToChild(strip.viewPager.getCurrentItem(), 0);
        }

        if (strip.pageListener != null) {
            strip.pageListener.onPageScrollStateChanged(state);
        }
    }
}
