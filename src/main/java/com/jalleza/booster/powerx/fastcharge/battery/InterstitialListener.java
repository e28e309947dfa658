/*
 * Shows the activity's interstitial ad the moment it finishes loading, after the base AdListener
 * has handled the event.
 */
package com.jalleza.booster.powerx.fastcharge.battery;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
    final MainActivity activity;

    InterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.interstitialAd.show();
    }

}
