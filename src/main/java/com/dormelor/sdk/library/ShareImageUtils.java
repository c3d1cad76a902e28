package com.dormelor.sdk.library;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/** Hands a picture to WeChat through the system share sheet. */
public class ShareImageUtils {
    private static final String WECHAT = "com.tencent.mm";

    /** scene 2: a chat, 1: the moments; WeChat lets the user pick either in its own screen. */
    public static void shareImg(Context context, Bitmap bitmap, int scene) {
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                scene == 1 ? "share_moments" : "share_session", null);
        if (path == null) {
            ToastUtils.showCenter("分享失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        if (context.getPackageManager().getLaunchIntentForPackage(WECHAT) != null) {
            intent.setPackage(WECHAT);
        }
        Intent chooser = Intent.createChooser(intent, "分享到");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
