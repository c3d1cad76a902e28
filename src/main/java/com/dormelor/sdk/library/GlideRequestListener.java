/*
 * Logs failed Glide image loads with their model and cause, and otherwise leaves Glide to behave
 * as it would without a listener.
 */
package com.dormelor.sdk.library;

import android.util.Log;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Logs an image that fails to load; Glide then shows the error placeholder as usual. */
public class GlideRequestListener<R> implements RequestListener<R> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        Log.w("GlideRequestListener", "image failed: " + model, e);
        // Returning false leaves the target to Glide, so the error placeholder is still set; true
        // would mean the listener had handled the target itself.
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide put the loaded resource on the target as usual.
        return false;
    }
}
