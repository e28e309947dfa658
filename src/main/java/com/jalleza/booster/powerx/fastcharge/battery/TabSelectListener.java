/*
 * Same as TabClickListener: stores a tab index and, on click, sets the strip's ViewPager to that
 * page.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.view.View;

class TabSelectListener implements View.OnClickListener {
    final PagerSlidingTabStrip strip;

    final int position;

    TabSelectListener(PagerSlidingTabStrip strip,int pos) {
        this.strip = strip;
        position =pos;
    }

    public void onClick(View v) {
        strip.viewPager.setCurrentItem(position);
    }


}
