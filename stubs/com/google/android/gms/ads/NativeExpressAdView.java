package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the Google Mobile Ads SDK, whose ad service is not rebuilt: it reaches no ad server. */
public class NativeExpressAdView extends View {
    /**
     * Unlike the SDK's view group, this is a plain View, and ad attributes go unread.
     */
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad ever loads, so the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
