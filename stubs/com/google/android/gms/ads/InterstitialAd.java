// Stand-in for the ad SDK's InterstitialAd, which no package registry serves: every load succeeds at
// once and showing only uses the loaded ad up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Sets the listener told of loads. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad and reports it loaded. */
    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void show() {
        // Unlike the SDK, displays nothing and never calls onAdClosed.
        loaded = false;
    }
}
