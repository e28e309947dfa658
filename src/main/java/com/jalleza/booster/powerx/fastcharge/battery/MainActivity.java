/*
 * Sets up the main screen: a view pager fed by ChargePagerAdapter and bound to the tab strip, a
 * receiver for plug and unplug broadcasts, an interstitial ad request, and a one-item options menu
 * that opens Setting. The receiver is held in a final field so the exact object registered is the
 * one later unregistered.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Main screen: the CHARGER and BATTERY tabs in a pager under a tab strip, and an interstitial ad
 * shown once loaded.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Filled by ChargePagerAdapter, read by PowerStateReceiver.
     */
    ChargerFragment chargeStatusView;
    BatteryFragment batteryMonitor;

    InterstitialAd interstitialAd;

    /**
     * Registered in onCreate and unregistered in onDestroy on this same instance.
     */
    private final BroadcastReceiver powerStateReceiver = new PowerStateReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The adapter must be set before setViewPager, because the strip reads the adapter's count
        // and page titles at once to build its tabs.
        pager.setAdapter(new ChargePagerAdapter(this, getSupportFragmentManager()));
        ((PagerSlidingTabStrip) findViewById(R.id.tabs)).setViewPager(pager);

        // Only plug and unplug events reach this receiver; battery level changes are not in the
        // filter.
        IntentFilter powerFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(powerStateReceiver, powerFilter);

        // The listener is attached before loadAd, so it is in place when the load result arrives.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        interstitialAd.setAdListener(new InterstitialListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate; skipping it would leave the receiver registered
        // after the activity is gone.
        unregisterReceiver(powerStateReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The single item gets no id, so onOptionsItemSelected does not tell items apart.
        menu.add(R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item opens Setting, and returning true marks the selection handled.
        startActivity(new Intent(this, Setting.class));
        return true;
    }
}
