package com.pelvalix.rese.widget.viewpager.viewadapter;

import androidx.fragment.app.FragmentManager;

/**
 * The tab pager of an activity (favourites, downloads): the same pages and titles as
 * {@link PagerAdapter}, on the activity's own fragment manager.
 */
public class ActivityPagerAdapter extends PagerAdapter {

    public ActivityPagerAdapter(FragmentManager fm) {
        super(fm, null);
    }
}
