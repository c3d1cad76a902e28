/*
 * Feeds a list of strings into a list view, one text view per row, with the selected row in the
 * switch-item color and every other row in white. selectedIndex starts at 0, so the first row is
 * highlighted until setSelectedIndex is called.
 */
package com.dormelor.sdk.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bfq.library.R;

import java.util.List;

public class ItemListAdapter extends BaseAdapter {

    public List<String> items;
    public Context context;
    public int selectedIndex;
    public LayoutInflater inflater;
    public ItemListAdapter(@NonNull Context context, @NonNull List<String> datas) {
        // The list is stored by reference, not copied, so later outside changes appear after the
        // next notifyDataSetChanged.
        this.items = datas;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int ind) {
        selectedIndex = ind;
        // notifyDataSetChanged makes the visible rows rebind, which redraws both the old and the
        // new highlight.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }

    @Override
    public long getItemId(int index) {
        // Ids follow positions, so an item's id changes whenever it moves in the list.
        return index;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        AppCompatTextView item;
        // A recycled row is reused as is; the cast requires the item layout's root view to be an
        // AppCompatTextView.
        if (convertView == null) {
            item = (AppCompatTextView) inflater.inflate(R.layout.simple_exo_belowview_item,
                    parent, false);
        } else {
            item = (AppCompatTextView) convertView;
        }
        item.setText(items.get(position));
        // An index outside 0..count-1, such as -1, leaves every row white.
        if (position == selectedIndex) {
            item.setTextColor(ContextCompat.getColor(context,
                    R.color.simple_exo_color_switch_item));
        } else {
            item.setTextColor(ContextCompat.getColor(context,
                    android.R.color.white));
        }
        return item;
    }
}
