package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Taking a photo or picking an image for the feedback form, and shrinking it before upload.
 */
public class PhotoPickUtils {

    /** Longest side a picked image is decoded to. */
    private static final int MAX_SIDE = 1280;
    /** Target size of a compressed image. */
    private static final int MAX_BYTES = 200 * 1024;

    /** Where the camera writes its photo on API < 24. */
    public static File cameraFile;
    /** Where the camera writes its photo on API 24 and up (a media-store entry). */
    private static Uri cameraUri;

    /**
     * type "1" opens the camera, "2" the gallery; the result comes back to the activity's
     * onActivityResult with requestCode.
     */
    public static void requirePermission(Activity activity, String type, int requestCode) {
        Intent intent;
        if ("1".equals(type)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DCIM),
                    System.currentTimeMillis() + "camera.jpg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // a file:// address may not leave the app from API 24 on
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, cameraFile.getName());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            }
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.showCenter("1".equals(type) ? "未找到相机应用" : "未找到相册应用");
        }
    }

    /** The camera photo's address on API 24 and up. */
    public static Uri getUri(Context context) {
        return cameraUri;
    }

    /** The image at uri, scaled down to at most MAX_SIDE on its longest side; null if unreadable. */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Writes bitmap to file as JPEG, lowering the quality until it fits MAX_BYTES. */
    public static void qualityCompress(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
