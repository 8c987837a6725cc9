/*
 * Builds a list of nearby Wi-Fi network names when the screen is created and opens Detail_page for
 * the row the user taps, passing that row's name as the "name" extra. The wifi list feeds both the
 * adapter and the click handler, so a row's position is also its index in wifi.
 */
package com.aldavik.hack_wifi_password.prank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;


public class MainActivity extends Activity {
    ArrayList<String> wifi = new ArrayList<String>();
    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Lists the SSID of each network that the last scan found.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // startScan only asks for a new scan and returns at once, so getScanResults gives whatever
        // results the system already holds; on a first launch the list may be empty.
        wifiManager.startScan();
        for (ScanResult result : wifiManager.getScanResults()) {
            wifi.add(result.SSID);
        }

        lv = findViewById(R.id.list);
        lv.setAdapter(new CustomAdapter(this, wifi));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, Detail_page.class);
                // Tapping row 1 of ["Home", "Cafe"] sends "Cafe", because the adapter was built on
                // this same list.
                intent.putExtra("name", wifi.get(position));
                startActivity(intent);
            }
        });
    }
}
