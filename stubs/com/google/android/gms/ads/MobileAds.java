/*
 * Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MobileAds. The ad service is
 * not rebuilt here and nothing may reach it: initialize does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
