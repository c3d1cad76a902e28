package com.pelvalix.rese.widget.viewpager.viewadapter;

import androidx.fragment.app.FragmentManager;

/**
 * The tab pager of an activity (favourites, downloads): the same pages and titles as
 * {@link PagerAdapter}, on the activity's own fragment manager.
 */
public class PagerAdapter1 extends PagerAdapter {

    public PagerAdapter1(FragmentManager fm) {
        super(fm, null);
    }
}
