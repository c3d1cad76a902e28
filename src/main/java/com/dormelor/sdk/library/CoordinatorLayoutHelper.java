/*
 * Links a CoordinatorLayout to a refresh layout and a listener. It turns off nested scrolling on
 * the refresh layout, then reports each AppBarLayout offset change to the listener as two flags:
 * fully expanded, and fully collapsed.
 */
package com.dormelor.sdk.library;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorLayoutHelper {
    public static void checkCoordinatorLayout(View view, final RefreshLayoutProvider provider, final CoordinatorListener listener) {
        try {
            if (view instanceof CoordinatorLayout) {
                // Nested scroll is only disabled when the view is a CoordinatorLayout; any other
                // view leaves everything untouched.
                provider.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                // Only direct children are checked, and every AppBarLayout among them gets its own
                // listener.
                for (int i = count - 1; i >= 0; i--) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt instanceof AppBarLayout) {
                        ((AppBarLayout) childAt).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                                // The offset is 0 when the bar is fully expanded and grows more
                                // negative as it collapses.
                                boolean isScrollTop = i >= 0;
                                // With a scroll range of 300, an offset of -300 gives 0, which
                                // counts as bottom, while -200 gives 100, which does not.
                                boolean isScrollBottom = appBarLayout.getTotalScrollRange() + i <= 0;
                                listener.onCoordinatorUpdate(isScrollTop, isScrollBottom);
                            }
                        });
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure is printed and swallowed, so the caller never sees an exception.
            th.printStackTrace();
        }
    }
}
