package com.jalleza.booster.powerx.fastcharge.battery;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

 /**
  * Ad callbacks for the Setting interstitial; they read and write the activity's fields directly.
  */
 class InterstitialAdListener extends AdListener {
     final Setting setting;

    InterstitialAdListener(Setting setting) {
        super();
        this.setting = setting;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The adLoadState guard limits the automatic show to the first callback.
        if (setting.adLoadState == 0) {
            setting.adLoadState = 1;
            setting.interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // On a failed load, a fresh ad request is issued with no limit on the number of retries.
        setting.interstitialAd.loadAd((new AdRequest.Builder()).build());
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}
