/*
 * Binds an untyped list to a list view, inflating the row1 layout for each entry and showing that
 * entry's text in list_value. Detail_page adds to this list one item at a time and then calls
 * notifyDataSetChanged.
 */
package com.aldavik.hack_wifi_password.prank;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter1 extends BaseAdapter {

    private final Activity context;
    private ArrayList lines;


    public CustomAdapter1(Activity context, ArrayList lines) {


        this.context = context;
        this.lines = lines;


    }

    @Override
    public int getCount() {
        return lines.size();

    }

    @Override
    public Object getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids stay in step with row order.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.row1, null, true);


        TextView name = rowView.findViewById(R.id.list_value);


        // Adding an empty string turns any element into text, and a null element shows as the word
        // null.
        name.setText(lines.get(position) + "");
        return rowView;

    }
}
