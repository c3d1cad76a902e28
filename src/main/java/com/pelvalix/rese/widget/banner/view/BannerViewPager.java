/*
 * A ViewPager subclass that adds nothing; both constructors only pass their arguments on, so it
 * behaves as a plain ViewPager.
 */
package com.pelvalix.rese.widget.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the banner_sy layout. */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
