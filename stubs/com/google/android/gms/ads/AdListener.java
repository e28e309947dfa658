// Stand-in for the ad SDK's AdListener, which no package registry serves; it keeps the names the app calls.
package com.google.android.gms.ads;

public class AdListener {

    /** The ad has loaded. */
    public void a() {
    }

    /** The ad failed to load with this error code. */
    public void a(int errorCode) {
    }

    /** The ad was closed. */
    public void b() {
    }
}
