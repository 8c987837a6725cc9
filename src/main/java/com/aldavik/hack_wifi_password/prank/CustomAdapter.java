/*
 * Feeds a list of strings to a list view, one row per entry, with the string placed in the row
 * layout's list_value text. The adapter stores the caller's list itself, so later changes to that
 * list appear once notifyDataSetChanged is called.
 */
package com.aldavik.hack_wifi_password.prank;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {

    private final Activity context;
    private ArrayList<String> wifi;


    public CustomAdapter(Activity context, ArrayList<String> wifi) {


        this.context = context;
        this.wifi = wifi;


    }

    @Override
    public int getCount() {
        return wifi.size();

    }

    @Override
    public Object getItem(int position) {
        return wifi.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id follows the slot and not the entry in it.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call with no parent attached, and the passed-in view is
        // not used.
        View rowView = inflater.inflate(R.layout.row, null, true);


        TextView name = rowView.findViewById(R.id.list_value);


        name.setText(wifi.get(position));
        return rowView;

    }
}
