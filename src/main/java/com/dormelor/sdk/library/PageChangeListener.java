/*
 * Redeclares the three ViewPager.g callbacks b, jk and rl, giving their parameters position names.
 */
package com.dormelor.sdk.library;

import com.bytedance.adsdk.ugeno.viewpager.ViewPager;

public interface PageChangeListener extends ViewPager.g {
    @Override
    void b(int position, float positionOffset, int positionOffsetPixels);

    @Override
    void jk(int position);

    @Override
    void rl(int position);
}
