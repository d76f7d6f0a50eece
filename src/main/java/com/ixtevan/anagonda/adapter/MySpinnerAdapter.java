/*
 * Adapts a list of strings for a spinner, showing both the selected item and the drop-down rows in
 * the kalpurush font, which is loaded once per adapter.
 */
package com.ixtevan.anagonda.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class MySpinnerAdapter extends ArrayAdapter<String> {

    Typeface font;

    public MySpinnerAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
        font = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/kalpurush.ttf");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class builds or reuses the row view, which must be a TextView for the cast
        // below; the resource given to the constructor decides that.
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setTypeface(font);
        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setTypeface(font);
        return v;
    }
}
