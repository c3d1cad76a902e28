/*
 * Passes a query flag through to ShortcutManager.getShortcuts and returns the result as a raw
 * List.
 */
package com.dormelor.sdk.library;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutHelper2 {

    public static List getShortcuts(ShortcutManager shortcutManager, int query) {
        return shortcutManager.getShortcuts(query);
    }
}
