package com.dormelor.sdk.library;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.pelvalix.rese.init.MyAppApplication;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class AppUtils {

    private static final Random random = new Random();
    private static long lastClickTime;

    /** 0 to 19: requests attach the app signature when it hits their own number. */
    public static int getRandomNum() {
        return random.nextInt(20);
    }

    /** SHA-1 of the app's signing certificate in hex, or "" when it cannot be read. */
    @SuppressWarnings("deprecation")
    public static String getSignature() {
        Context context = MyAppApplication.getInstance();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** The release channel: the manifest meta-data "CHANNEL", or null. */
    public static String getAppMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Whether item is one of the comma-separated values of list. */
    public static boolean isListHave(String list, String item) {
        if (StringUtils.isEmpty(list) || StringUtils.isEmpty(item)) {
            return false;
        }
        for (String value : list.split(",")) {
            if (value.trim().equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the app ran on this device before: a marker file in the app's external folder,
     * written on the first call.
     */
    public static boolean isExistFile() {
        File dir = MyAppApplication.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            return false;
        }
        File marker = new File(dir, ".installed");
        if (marker.exists()) {
            return true;
        }
        try {
            marker.createNewFile();
        } catch (IOException ignored) {
        }
        return false;
    }

    /** True when the previous click was less than 500 ms ago. */
    public static boolean isFastClick() {
        return isFastClick(500);
    }

    /** True when the previous click was less than interval ms ago. */
    public static boolean isFastClick(int interval) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < interval;
        lastClickTime = now;
        return fast;
    }

    /** Puts the text the server hands out for the clipboard on it. */
    public static void copyAdClipboard(String text) {
        copyClipboard(text);
    }

    public static void copyClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) MyAppApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /** A score such as "8.5": the decimal part is drawn smaller than the whole number. */
    public static SpannableString getStyleText(String score) {
        SpannableString text = new SpannableString(score == null ? "" : score);
        int dot = text.toString().indexOf('.');
        if (dot >= 0) {
            text.setSpan(new RelativeSizeSpan(0.75f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
