/*
 * Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdListener (see MobileAds.java):
 * the callbacks MainActivity overrides; the stand-in InterstitialAd never calls them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
