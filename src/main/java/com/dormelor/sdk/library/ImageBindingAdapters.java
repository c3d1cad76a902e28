/*
 * Static image helpers. One decodes a Base64 string into a Bitmap. A data-binding adapter fills an
 * ImageView from a URL through Glide and falls back to a placeholder resource.
 */
package com.dormelor.sdk.library;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ImageBindingAdapters {

    @RequiresApi(api = 26)
    public static Bitmap base64ToBitmap(String encodedImg) {
        if (encodedImg != null) {
            // Flag 0 is Base64.DEFAULT, and BitmapFactory returns null when the bytes are not a
            // decodable image.
            byte[] bytes = Base64.decode(encodedImg, 0);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

    /**
     * With requireAll false, a layout may set only one of the two attributes, and an unset
     * placeholderRes then arrives as 0.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView view, String str, int placeholderRes) {
        // Only strings that start with "http", which also covers "https", go to Glide. Null, empty
        // or other strings just show the placeholder.
        if (TextUtils.isEmpty(str)) {
            view.setImageResource(placeholderRes);
        } else if (str.startsWith("http")) {
            // The same placeholder shows while the image loads and when the load fails.
            Glide.with(view.getContext()).load(str).apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes)).listener(new GlideRequestListener<>()).into(view);
        } else {
            view.setImageResource(placeholderRes);
        }
    }
}
