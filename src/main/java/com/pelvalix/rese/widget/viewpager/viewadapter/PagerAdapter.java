/*
 * Serves a fragment list and a title list to a ViewPager. Each setter replaces its list and calls
 * notifyDataSetChanged. getItem and getCount read the fragment list, and getPageTitle reads the
 * titles by the same index.
 */
package com.pelvalix.rese.widget.viewpager.viewadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a tab pager inside a fragment (home channels, categories, ranks), one title each.
 * Pages hear setUserVisibleHint when they come into view.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> fragmentList = new ArrayList<>();
    private List<String> list_Title = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public PagerAdapter(FragmentManager fm, Fragment host) {
        super(fm);
    }

    public List<? extends Fragment> getFragmentList() {
        return fragmentList;
    }

    public void setFragmentList(List<? extends Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        notifyDataSetChanged();
    }

    public List<String> getList_Title() {
        return list_Title;
    }

    public void setList_Title(List<String> list_Title) {
        this.list_Title = list_Title;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The fragment list alone sets the page count, so the title list may be shorter.
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles come back as null instead of throwing, e.g. three pages with two titles
        // give a null title for page 2.
        return position < list_Title.size() ? list_Title.get(position) : null;
    }
}
