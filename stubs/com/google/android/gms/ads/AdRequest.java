/*
 * Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdRequest (see MobileAds.java):
 * an empty request, made by its Builder.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
