/*
 * A RecyclerView that adds only the three standard constructors so layouts can name it; every
 * behaviour is the stock RecyclerView's.
 */
package com.pelvalix.rese.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The home recommend list. */
public class SYHomeRecyclerView extends RecyclerView {

    public SYHomeRecyclerView(Context context) {
        super(context);
    }

    public SYHomeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SYHomeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
