package com.dormelor.sdk.library;

import android.view.View;

/**
 * view的工具类
 *
 */
public class ViewUtils {
    /**
     * Returns the value from View.getLayoutDirection for the given view.
     */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
