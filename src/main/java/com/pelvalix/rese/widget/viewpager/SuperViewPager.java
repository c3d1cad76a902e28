/*
 * A ViewPager with only the two standard constructors, for use from code and layouts; paging
 * itself is the stock ViewPager's.
 */
package com.pelvalix.rese.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The home screen's channel pager. */
public class SuperViewPager extends ViewPager {

    public SuperViewPager(Context context) {
        super(context);
    }

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
