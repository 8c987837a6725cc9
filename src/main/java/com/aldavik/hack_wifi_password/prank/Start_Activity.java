/*
 * Entry screen that loads a native banner and an interstitial ad, and asks for the Wi-Fi state
 * permissions if they are not granted. The start button leads to MainActivity. If the interstitial
 * is ready, it is shown and MainActivity opens only after the ad closes. Otherwise MainActivity
 * opens at once and both ads are loaded again for the next press. more opens a store page through
 * a view intent.
 */
package com.aldavik.hack_wifi_password.prank;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;


public class Start_Activity extends AppCompatActivity {
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_);
        MobileAds.initialize(this, getString(R.string.app_id));
        initializeAds();
        // Request code that is passed along with the permission request.
        int PERMISSION_ALL = 1;
        String[] PERMISSIONS = {
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
        };

        // Any single missing permission makes the app ask for both in one request.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }

    }

    public void start(View view) {
        if (interstitial.isLoaded()) {
            interstitial.show();
            // The listener carries out the navigation, so MainActivity waits until the user
            // dismisses the ad.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(Start_Activity.this, MainActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            Intent intent = new Intent(Start_Activity.this, MainActivity.class);
            startActivity(intent);
            // Replaces the unready interstitial with a fresh one and a new load, so a later press
            // may find one ready.
            initializeAds();

        }
    }

    public void more(View view) {

        String url = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
        // Sends the store URL to whatever app handles viewing it, such as a browser.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    private void initializeAds() {

        NativeExpressAdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_key));
        interstitial.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Returns true below Android M, where permissions are granted at install, and also when
     * context or permissions is null or the array is empty. Otherwise it returns false at the
     * first permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }




}
