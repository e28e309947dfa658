// Stand-in for the ad SDK's InterstitialAd, which no package registry serves: every load succeeds at
// once and showing only uses the loaded ad up. It keeps the names the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the listener told of loads. */
    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad and reports it loaded. */
    public void a(AdRequest request) {
        loaded = true;
        listener.a();
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        loaded = false;
    }
}
