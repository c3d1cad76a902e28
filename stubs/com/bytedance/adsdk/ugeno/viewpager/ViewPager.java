// Stand-in for the ByteDance adsdk ugeno ViewPager (com.bytedance.adsdk.ugeno.viewpager.ViewPager):
// only its page-change listener type, g.
package com.bytedance.adsdk.ugeno.viewpager;

public class ViewPager {
    /** Page-change listener: b = scrolled, jk = selected, rl = scroll state changed. */
    public interface g {
        void b(int position, float positionOffset, int positionOffsetPixels);

        void jk(int position);

        void rl(int state);
    }
}
