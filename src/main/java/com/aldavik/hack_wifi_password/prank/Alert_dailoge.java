/*
 * Shows a random eight-character string in the password view and loads an interstitial ad when the
 * screen is created. Both button handlers show that ad. refresh also opens Detail_page again,
 * while btnclik closes this screen. The ad object is only made in onCreate, so both handlers rely
 * on onCreate having run first.
 */
package com.aldavik.hack_wifi_password.prank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;


public class Alert_dailoge extends Activity {
    /**
     * Has 36 characters, the ten digits and the 26 lowercase letters, so each draw picks any one
     * of them with equal odds.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";
    InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_dailoge);
        MobileAds.initialize(this, getString(R.string.app_id));
        initializeAds();
        TextView display = findViewById(R.id.password);
        display.setText(getRandomString(8));
    }

    /**
     * Appends one random pick per loop pass: a size of 8 gives eight characters, and a size of 0
     * gives an empty string.
     */
    private static String getRandomString(int sizeOfRandomString) {
        Random random = new Random();

        StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; ++i)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));

        return sb.toString();
    }

    public void refresh(View view) {

        // Starts Detail_page before the ad is shown, so the ad appears over the new screen as it
        // opens.
        Intent intent = new Intent(Alert_dailoge.this, Detail_page.class);

        startActivity(intent);
        interstitial.show();

    }

    private void initializeAds() {

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_key));
        interstitial.loadAd(new AdRequest.Builder().build());

    }

    public void btnclik(View v) {
        interstitial.show();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
