/*
 * Two static entry points load into an ImageView with Glide. One takes a resource id. The other
 * takes a URL, with a placeholder shown while loading and an error image shown on failure. The
 * animated flag decides whether dontAnimate is added to the request.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/** Glide loads into an ImageView; animated false shows a GIF's first frame only. */
public class GlideImageLoader {

    public static void show(Context context, int resId, ImageView imageView, boolean animated) {
        // A null context or view returns at once and nothing loads.
        if (context == null || imageView == null) {
            return;
        }
        RequestBuilder<?> request = Glide.with(context).load(resId);
        if (!animated) {
            request = request.dontAnimate();
        }
        request.into(imageView);
    }

    public static void show(Context context, String url, int placeholder, int error, ImageView imageView, boolean animated) {
        if (context == null || imageView == null) {
            return;
        }
        // The placeholder shows while the URL loads, the error resource if the load fails.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        if (!animated) {
            options = options.dontAnimate();
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
