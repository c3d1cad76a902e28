/*
 * Contract for loading an image from a URL into an ImageView, either as is or resized to a width
 * and height, or as a Bitmap passed to BitmapCallback.
 */
package com.dormelor.sdk.library;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageLoader {

    public interface BitmapCallback {

        void onBitmapLoaded(Bitmap bitmap);

    }

    void displayImage(ImageOptions imgOption, String url, ImageView imageView);

    void displayImageResized(ImageOptions imgOption, String url, ImageView imageView, int width, int height);

    void loadBitmap(ImageOptions imgOption, String url, BitmapCallback callback);
}
