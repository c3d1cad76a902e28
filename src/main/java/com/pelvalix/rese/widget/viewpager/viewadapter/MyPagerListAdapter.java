package com.pelvalix.rese.widget.viewpager.viewadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * The pager of an activity whose pages are replaced as a whole (the search results): clear() drops
 * the old pages, and each page instance gets its own id so a new list never reuses an old page.
 */
public class MyPagerListAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;

    public MyPagerListAdapter(FragmentManager fm) {
        super(fm, null);
        this.fragmentManager = fm;
    }

    /** Removes the pages this adapter put into the given pager from the fragment manager. */
    public void clear(ViewGroup container) {
        String prefix = "android:switcher:" + container.getId() + ":";
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getTag() != null && fragment.getTag().startsWith(prefix)) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(getItem(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = getFragmentList().indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
