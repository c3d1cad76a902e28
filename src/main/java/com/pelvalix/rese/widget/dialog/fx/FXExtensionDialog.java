/*
 * Builds a bottom share sheet from DialogFxExtensionBinding in the constructor and wires each row
 * to one action, all of which read the link from shareEntry's wx_app_url. The two WeChat rows fire
 * the same plain-text send intent aimed at the WeChat package, copy puts the link on the
 * clipboard, and save draws the link as a QR code with the launcher icon in its middle and writes
 * it as a PNG through MediaStore. Copy always closes the sheet. A missing WeChat or a failed save
 * shows a toast and leaves it open, and an empty link makes save do nothing.
 */
package com.pelvalix.rese.widget.dialog.fx;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.dormelor.sdk.library.AppUtils;
import com.dormelor.sdk.library.DisplayUtils;
import com.dormelor.sdk.library.QRCodeUtils;
import com.dormelor.sdk.library.StringUtils;
import com.dormelor.sdk.library.ToastUtils;
import com.haigoumall.app.R;
import com.pelvalix.rese.database.entry.fx.ExtensionShareEntry;
import com.pelvalix.rese.databinding.DialogFxExtensionBinding;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The invite's share sheet: send the invite link to WeChat friends or moments, copy it, or save
 * its QR code to the gallery.
 */
public class FXExtensionDialog extends AppCompatDialog {

    /**
     * Used both to aim the intent at WeChat and, through resolveActivity, to tell whether WeChat
     * is installed.
     */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Activity activity;
    private final ExtensionShareEntry shareEntry;

    public FXExtensionDialog(Context context, Activity activity, ExtensionShareEntry shareEntry) {
        super(context, R.style.dialog_center);
        this.activity = activity;
        this.shareEntry = shareEntry;
        DialogFxExtensionBinding binding = DialogFxExtensionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves the layout's own background as the only one
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, with the height taken from the content, so the sheet sits along
            // the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.wxLayout.setOnClickListener(v -> shareToWechat());
        // Both rows send the same text with the same intent; nothing passed to WeChat tells
        // friends and moments apart.
        binding.pyqLayout.setOnClickListener(v -> shareToWechat());
        binding.copyUrlLayout.setOnClickListener(v -> {
            AppUtils.copyClipboard(shareText());
            ToastUtils.showCenter("复制成功");
            dismiss();
        });
        binding.savePhotoLayout.setOnClickListener(v -> savePhoto());
        binding.cancelText.setOnClickListener(v -> dismiss());
    }

    /** The invite text: the link, which carries the inviter's code. */
    private String shareText() {
        return shareEntry.getWx_app_url();
    }

    private void shareToWechat() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText());
        intent.setPackage(WECHAT_PACKAGE);
        // A null result means no activity in that package accepts a plain-text ACTION_SEND, so
        // startActivity would fail; the sheet stays open after the toast.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.showCenter("请先安装微信");
            return;
        }
        activity.startActivity(intent);
        dismiss();
    }

    private void savePhoto() {
        if (StringUtils.isEmpty(shareEntry.getWx_app_url())) {
            return;
        }
        // The QR code is a square 180 dp on each side, converted to pixels.
        int size = DisplayUtils.dip2px(activity, 180f);
        Bitmap qrCode = QRCodeUtils.createQRCode(shareEntry.getWx_app_url(), size, size,
                BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "invite_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert creates the gallery entry and returns its content Uri, or null if the provider
        // refuses it. The PNG bytes are written into that Uri below.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (qrCode == null || uri == null) {
            ToastUtils.showCenter("保存失败");
            return;
        }
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            // For PNG, which is lossless, Android ignores the quality argument.
            qrCode.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtils.showCenter("已保存到相册");
            dismiss();
        } catch (IOException e) {
            // An IOException from opening or closing the stream ends here, and the sheet stays
            // open.
            ToastUtils.showCenter("保存失败");
        }
    }
}
