package com.dormelor.sdk.library;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.pelvalix.rese.init.MyAppApplication;

/**
 * The system clipboard: the splash reads the invite code (#invited#code#@#) from it, the main
 * screen a video's share code.
 */
public class ClipboardUtils {

    /** The text on the clipboard, or "" when there is none. */
    public static String copydata(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /** Empties the clipboard once its code was used, so it is not read again. */
    public static void clear() {
        Context context = MyAppApplication.getInstance();
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(null, ""));
        }
        MyAppApplication.clipboardContent = null;
    }
}
