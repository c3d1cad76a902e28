package com.pelvalix.rese.widget.dialog.play;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;

/** The TVs found so far, by their names, in the full-screen cast popup. */
public class CastDeviceAdapter extends ArrayAdapter<Device<?, ?, ?>> {

    public CastDeviceAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<>());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getDetails().getFriendlyName());
        view.setTextColor(Color.WHITE);
        return view;
    }
}
