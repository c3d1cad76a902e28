/*
 * Sets whether the given inset type is visible on a WindowInsets.Builder and returns that builder
 * for chaining.
 */
package com.dormelor.sdk.library;

import android.view.WindowInsets;

public final class WindowInsetsHelper {

    public static WindowInsets.Builder applyVisibility(WindowInsets.Builder builder,
            int type, boolean visible) {
        return builder.setVisible(type, visible);
    }
}
