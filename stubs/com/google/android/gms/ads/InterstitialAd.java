package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK, whose ad service is not rebuilt: it reaches no ad server. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped, unlike the SDK, which keeps it for loading.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /** No ad ever loads. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows nothing, as no ad is loaded. */
    public void show() {
    }

    /** No ad ever opens, so the listener is never called. */
    public void setAdListener(AdListener listener) {
    }
}
