package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK, whose ad service is not rebuilt: it reaches no ad server. */
public class MobileAds {
    /**
     * Both arguments are ignored, unlike the SDK's initialization.
     */
    public static void initialize(Context context, String appId) {
    }
}
