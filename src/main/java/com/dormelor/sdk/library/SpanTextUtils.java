/*
 * Builds a SpannableString whose first character is drawn as an icon at its own size, followed by
 * a space and the text.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/** Text led by a small icon (the type icon before a video's actors). */
public class SpanTextUtils {

    public static SpannableString getText(Context context, String text, int drawableRes) {
        // There are two leading spaces: the first is covered by the icon and the second keeps a
        // gap. Null text gives just the two spaces.
        SpannableString span = new SpannableString("  " + (text == null ? "" : text));
        Drawable icon = ContextCompat.getDrawable(context, drawableRes);
        // If the drawable can't be loaded, the result is the plain text with its two spaces.
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            span.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
