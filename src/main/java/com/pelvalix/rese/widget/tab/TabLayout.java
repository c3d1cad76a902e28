/*
 * Builds a horizontal row of equal-width tabs and keeps at most one of them selected. initData
 * replaces all tabs and clears the selection, and each TabView shows one item's label and icon.
 * Every tap, and every setCurrentTab call, goes through onClick, which moves the selection and
 * tells the listener. No tab is selected after initData until one is tapped or setCurrentTab is
 * called.
 */
package com.pelvalix.rese.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dormelor.sdk.library.TabFragment;
import com.pelvalix.rese.databinding.TabSyViewBinding;

import java.util.List;

/** The main screen's bottom tab bar: one tab_sy_view (icon and label) per tab. */
public class TabLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Label colours of the selected and unselected tabs, given as ARGB hex.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#FFFF6262");
    private static final int COLOR_NORMAL = Color.parseColor("#FF999999");

    private OnTabClickListener listener;
    /**
     * The tab currently selected, or null right after initData; onClick compares against it to
     * skip repeated taps.
     */
    private TabView selectedView;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Shows one tab per item; listener hears which tab the user picks. */
    public void initData(List<TabItem> tabs, OnTabClickListener listener) {
        this.listener = listener;
        removeAllViews();
        // This is cleared together with the old views, so the first selection after new data
        // always reaches the listener.
        selectedView = null;
        for (TabItem tab : tabs) {
            TabView view = new TabView(getContext(), tab);
            view.setOnClickListener(this);
            // Width 0 with weight 1 splits the row evenly, e.g. four tabs on a 1080px bar get
            // 270px each.
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** Selects tab index as if the user had tapped it. */
    public void setCurrentTab(int index) {
        // Out-of-range indices are ignored, as is any index before initData has added tabs.
        if (index >= 0 && index < getChildCount()) {
            onClick(getChildAt(index));
        }
    }

    @Override
    public void onClick(View v) {
        TabView view = (TabView) v;
        // Tapping the selected tab again does nothing and does not notify the listener.
        if (view == selectedView) {
            return;
        }
        if (selectedView != null) {
            selectedView.setSelectedTab(false);
        }
        view.setSelectedTab(true);
        selectedView = view;
        if (listener != null) {
            listener.onTabClick(view.tab);
        }
    }

    /** A tab: its label, icon (0 for none) and the page it shows. */
    public static class TabItem {
        public final String label;
        public final int imageResId;
        public final Class<? extends TabFragment> tagFragmentClz;

        public TabItem(String label, int imageResId, Class<? extends TabFragment> tagFragmentClz) {
            this.label = label;
            this.imageResId = imageResId;
            this.tagFragmentClz = tagFragmentClz;
        }
    }

    public interface OnTabClickListener {
        void onTabClick(TabItem tabItem);
    }

    private static class TabView extends FrameLayout {
        final TabItem tab;
        private final TabSyViewBinding binding;

        TabView(Context context, TabItem tab) {
            super(context);
            this.tab = tab;
            binding = TabSyViewBinding.inflate(LayoutInflater.from(context), this);
            binding.mTabLabel.setText(tab.label);
            // An icon id of 0 hides the image view, leaving only the label.
            if (tab.imageResId != 0) {
                binding.mTabImg.setImageResource(tab.imageResId);
            } else {
                binding.mTabImg.setVisibility(GONE);
            }
            // Every tab starts unselected; TabLayout.onClick selects it later.
            setSelectedTab(false);
        }

        void setSelectedTab(boolean selected) {
            // This also sets the view's selected state, which state-list drawables in the tab
            // layout can react to.
            setSelected(selected);
            binding.mTabLabel.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
