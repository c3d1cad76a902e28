/*
 * Stores and looks up Bitmaps by a string key.
 */
package com.dormelor.sdk.library;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap getBitmap(String str);

    void putBitmap(String str, Bitmap bitmap);
}
