/*
 * Supplies the two pages of the main pager, titled CHARGER and BATTERY. getItem creates each
 * fragment lazily and stores it in a MainActivity field, so later calls, and other classes such as
 * PowerStateReceiver, reach the same instance.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ChargePagerAdapter extends FragmentPagerAdapter {
    final MainActivity activity;
    /**
     * Its length sets the page count, so positions run from 0 to 1 for both titles and fragments.
     */
    private final String[] titles = {"CHARGER","BATTERY"};

    public ChargePagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                //Chargerfragment
                if (activity.chargeStatusView == null) {
                    activity.chargeStatusView = new ChargerFragment();
                }
                fragment = activity.chargeStatusView;
                break;
            case 1:
                //batteryMonitor fragment.
                if (activity.batteryMonitor == null) {
                    activity.batteryMonitor = new BatteryFragment();
                }
                fragment = activity.batteryMonitor;
                break;
            // Any other position falls back to the charger page rather than returning null.
            default:
                if (activity.chargeStatusView == null) {
                    activity.chargeStatusView = new ChargerFragment();
                }
                fragment = activity.chargeStatusView;
                break;
        }
        return fragment;
    }

}
