package com.dormelor.sdk.library;

import android.content.Context;
import android.widget.ImageView;

/**
 * 通用的的图片加载接口
 *
 */
public interface ImageLoader2 {
    /**
     * Loads an image from any Object source into the given ImageView.
     */
    void load(Context context, ImageView imageView, Object url);
}
