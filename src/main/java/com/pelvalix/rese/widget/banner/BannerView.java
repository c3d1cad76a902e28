/*
 * Pages through a list of Banner entries in a ViewPager with a DotView below, advancing one page
 * every four seconds while attached. The list reference is kept as given, and sync compares its
 * size with shown, the count the pager and dots were last told, so entries the caller adds later
 * are picked up at the next turn. The timer is one self-reposting runnable that restart keeps to a
 * single pending post; it stops on detach and while a finger is down.
 */
package com.pelvalix.rese.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dormelor.sdk.library.GlideImageLoader;
import com.haigoumall.app.R;
import com.pelvalix.rese.databinding.WidgetBannerViewBinding;

import java.util.ArrayList;

/**
 * The home banner: one page a Banner (a picture, or an ad's own view), dots below, turning to the
 * next page every few seconds while it is on screen. It shows the list given to setUpData; pages
 * added to that list later (an ad that loads afterwards) appear at the next turn.
 */
public class BannerView extends RelativeLayout {

    private static final long INTERVAL = 4000;

    private final WidgetBannerViewBinding binding;
    private ArrayList<Banner> banners = new ArrayList<>();
    /**
     * Page count the adapter reports; -1 means not yet synced and forces the next sync.
     */
    private int shown;
    private OnBannerClickListener listener;
    /**
     * Lets restart skip posting while detached, so setUpData before attachment leaves starting to
     * onAttachedToWindow.
     */
    private boolean attached;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Syncing first lets a page added since the last turn join the cycle before the index
            // wraps.
            sync();
            if (shown > 1) {
                // Advances with wrap-around: with 3 pages, page 2 goes smoothly back to 0.
                binding.mBannerPager.setCurrentItem((binding.mBannerPager.getCurrentItem() + 1) % shown, true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetBannerViewBinding.inflate(LayoutInflater.from(context), this);
        binding.mBannerPager.setAdapter(new BannerAdapter());
        binding.mBannerPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot on the selected page, whether a swipe or the timer
                // changed it.
                binding.mBannerDotView.setCurrent(position);
            }
        });
    }

    /** Shows the given banners from the first one; a tap on a page goes to the listener. */
    public void setUpData(ArrayList<Banner> list, OnBannerClickListener listener) {
        this.listener = listener;
        banners = list != null ? list : new ArrayList<>();
        // Forces sync to run even if the new list has the same size as the old one.
        shown = -1;
        sync();
        binding.mBannerPager.setCurrentItem(0, false);
        restart();
    }

    private void sync() {
        if (shown == banners.size()) {
            return;
        }
        shown = banners.size();
        binding.mBannerPager.getAdapter().notifyDataSetChanged();
        // setCount resets the dot to the first, so the next line restores the pager's actual page.
        binding.mBannerDotView.setCount(shown);
        binding.mBannerDotView.setCurrent(binding.mBannerPager.getCurrentItem());
        // One page or none needs no dots.
        binding.mBannerDotView.setVisibility(shown > 1 ? VISIBLE : GONE);
    }

    private void restart() {
        // Removing first leaves at most one pending turn, and the delay restarts from a full
        // interval.
        removeCallbacks(turn);
        if (attached) {
            postDelayed(turn, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        removeCallbacks(turn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // no turning while the user holds or drags a page
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restart();
        }
        return super.dispatchTouchEvent(ev);
    }

    private class BannerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public int getCount() {
            // Keeps the count at zero while shown holds -1.
            return Math.max(shown, 0);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every notifyDataSetChanged discards and rebuilds all pages, so changed entries are
            // redrawn.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final Banner banner = banners.get(position);
            View page;
            if (banner.adView != null) {
                page = banner.adView;
                // An ad view still inside an earlier container is detached first, because addView
                // rejects a view that already has a parent.
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (banner.showTitle) {
                    image.setContentDescription(banner.title);
                }
                GlideImageLoader.show(getContext(), banner.imageUrl, R.drawable.ic_comm_video_default_horizontal,
                        R.drawable.ic_comm_video_default_horizontal, image, false);
                page = image;
            }
            // The click captures this page's position and entry; taps on entries with clickable
            // false do nothing.
            page.setOnClickListener(v -> {
                if (banner.clickable && listener != null) {
                    listener.onBannerClick(position, banner, banner.isAd());
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** One page: a picture with its title, or an ad (its view, or the ad object that a tap goes to). */
    public static class Banner {
        public final View adView;
        public final Object ad;
        public final String adSource;
        public final String imageUrl;
        public final String linkUrl;
        public final String title;
        public final boolean showTitle;
        public final boolean clickable;

        public Banner(View adView, Object ad, String adSource, String imageUrl, String linkUrl, String title,
                      boolean showTitle, boolean clickable) {
            this.adView = adView;
            this.ad = ad;
            this.adSource = adSource;
            this.imageUrl = imageUrl;
            this.linkUrl = linkUrl;
            this.title = title;
            this.showTitle = showTitle;
            this.clickable = clickable;
        }

        public boolean isAd() {
            // An entry counts as an ad if it has either an ad view or an ad object.
            return adView != null || ad != null;
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position, Banner banner, boolean isAd);
    }
}
