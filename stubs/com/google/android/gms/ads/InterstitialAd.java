/*
 * Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.InterstitialAd (see
 * MobileAds.java): loadAd asks no server, so an ad is never loaded and show never shows one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
