/*
 * Passes one ShortcutInfo to the given ShortcutManager as a dynamic shortcut; a null manager
 * throws NullPointerException.
 */
package com.dormelor.sdk.library;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutHelper {


    public static void pushShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo){
        shortcutManager.pushDynamicShortcut(shortcutInfo);
    }
}
