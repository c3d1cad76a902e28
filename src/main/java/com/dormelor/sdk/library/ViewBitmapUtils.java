package com.dormelor.sdk.library;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Draws a view (e.g. the share card, never attached to a window) into a picture. */
public class ViewBitmapUtils {

    /** Lays the view out within width x height and returns it drawn at its measured size. */
    public static Bitmap getBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
