/*
 * Reads the name extra, shows it in a toast, builds a fixed sequence of status lines that mention
 * it, and binds an empty list to CustomAdapter1. A runnable on the main handler moves one line per
 * second into that list, refreshes the adapter and keeps a progress dialog showing. Once every
 * line is shown, it opens Alert_dailoge and finishes. The counter, the list and the runnable are
 * shared by these steps, and the back and destroy paths stop the chain by removing pending
 * callbacks.
 */
package com.aldavik.hack_wifi_password.prank;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;


public class Detail_page extends Activity {
    String[] data;
    Handler handler = new Handler();
    Intent intent;
    ProgressDialog progress, progressDialog;
    /**
     * Static, so a name from an earlier launch is kept when a later intent carries no extras.
     */
    static String name;
    AdView mAdView;
    ListView lv;
    InterstitialAd interstitial;
    CustomAdapter1 adapter;
    ArrayList arrayList = new ArrayList();
    /**
     * Index of the next line in data; when it reaches data.length, the runnable takes the closing
     * branch instead.
     */
    int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_page);
        MobileAds.initialize(this, getString(R.string.app_id));
        initializeAds();

        progress=new ProgressDialog(this);

        Bundle extras = getIntent().getExtras();
        try {


            if (extras != null) {
                name = extras.getString("name");
            }

            // Any exception from reading the extra or showing the toast is caught and ignored, so
            // the screen still builds its lines.
            Toast.makeText(this, name, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {


        }
        // The name is read once here. Each line keeps the value it has now, and shows the
        // word null when no name has ever arrived.
        data = new String[]{
                "Processing "+name+"......",
                "Starting Bash shell...",
                "Getting network "+name+" packets",
                "Resolving network "+name+" packets",
                "Analysis of the data packet success",
                "Analyzing.....",
                "Send Verification Code",
                "Get Wifi channel ", "Send Authorization code", "Get Wifi Channel",
                "Send authorizing code ", "Authorizing successful",
                "Send a connection  request to "+name,
                "The " + name + " connection is successful", "Analyzing...", "Data processing", "Congratulation to decipher password success"
        };

        lv = findViewById(R.id.list_data);

        adapter = new CustomAdapter1(this, arrayList);
        lv.setAdapter(adapter);
        // The first line appears after one second. With 17 lines, the last one is added at about
        // 17 seconds and the switch to Alert_dailoge comes at about 18 seconds.
        handler.postDelayed(r, 1000);

    }

    // Adds one line of data per second, then opens the result screen
    Runnable r = new Runnable() {
        @Override
        public void run() {

            if (i < data.length) {
                arrayList.add(data[i]);
                adapter.notifyDataSetChanged();
                i++;

                // The dialog window is styled and shown again on every tick, so it stays up for
                // the whole sequence.
                progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progress.getWindow().setGravity(Gravity.CENTER);
                progress.show();

                // Reposting itself is what chains the ticks one second apart.
                handler.postDelayed(r, 1000);
            } else {
                intent = new Intent(Detail_page.this, Alert_dailoge.class);
                startActivity(intent);
                // The dialog is dismissed before finish so it is not left attached to a closed
                // screen.
                progress.dismiss();
                handler.removeCallbacks(r);
                finish();
            }
        }
    };

    private void initializeAds() {
        NativeExpressAdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_key));
        interstitial.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onBackPressed() {

        // Stops the chain before leaving, so no later tick opens Alert_dailoge after the user has
        // backed out.
        handler.removeCallbacks(r);
        interstitial.show();

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A destroyed screen, rotated for one, runs no more steps and leaves no dialog behind.
        handler.removeCallbacks(r);
        progress.dismiss();
        super.onDestroy();
    }
}
