package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK, whose ad service is not rebuilt: it reaches no ad server. */
public class AdListener {
    public void onAdClosed() {
    }
}
