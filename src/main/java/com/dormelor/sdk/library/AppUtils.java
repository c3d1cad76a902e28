package com.dormelor.sdk.library;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.provider.Settings;

import com.pelvalix.rese.init.MyAppApplication;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;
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

    /** Account names and passwords: ASCII letters and digits only, with at least one of each. */
    public static boolean isLetterDigit(String text) {
        if (text == null || !text.matches("^[a-zA-Z0-9]+$")) {
            return false;
        }
        boolean hasDigit = false;
        boolean hasLetter = false;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                hasDigit = true;
            } else {
                hasLetter = true;
            }
        }
        return hasDigit && hasLetter;
    }

    /** The local engine's playable address of a video link; the caller appends the link's ck token. */
    public static String videoUrlOne(String url) {
        return "http://127.0.0.1:" + MyAppApplication.localServerPort + "/resource.m3u8?src=" + encode(url) + "&ck=";
    }

    /** The local engine's address of a video link for a download; the caller appends "&type=2&ck=<ck>". */
    public static String videoUrlOneDownload(String url) {
        return "http://127.0.0.1:" + MyAppApplication.localServerPort + "/resource.m3u8?src=" + encode(url);
    }

    /** The local engine's address that switches it to a fresh link (with its ck token) of the episode. */
    public static String videoChainChange(String url, String ck) {
        return "http://127.0.0.1:" + MyAppApplication.localServerPort + "/control?msg=chain_change&src=" + encode(url)
                + "&ck=" + encode(ck);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /** Whether the view shows on screen: wholly, or at least in part when whole is false. */
    public static boolean isVisibleLocal(View view, boolean whole) {
        Rect rect = new Rect();
        boolean visible = view.getLocalVisibleRect(rect);
        if (!visible || !whole) {
            return visible;
        }
        return rect.height() >= view.getHeight() && rect.width() >= view.getWidth();
    }

    /** Starts the app again from its launcher screen. */
    public static void restartAPP(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** The text with every occurrence of the keyword (ignoring case) drawn in the accent red. */
    public static SpannableString matcherSearchTitle(String text, String keyword) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (keyword == null || keyword.isEmpty()) {
            return span;
        }
        String plain = span.toString();
        int start = 0;
        while (start + keyword.length() <= plain.length()) {
            if (plain.regionMatches(true, start, keyword, 0, keyword.length())) {
                span.setSpan(new android.text.style.ForegroundColorSpan(0xFFFF6262), start, start + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start += keyword.length();
            } else {
                start++;
            }
        }
        return span;
    }

    /** A mainland mobile number: 11 digits starting with 1 and 3 to 9. */
    public static boolean isMobileNum(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /** The device's Android id, which identifies the user to the ad SDKs. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** On the first call of a new day, starts the day's ad counters again. */
    public static void changeDayTime() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (!today.equals(AdConfigManager.getDayTime())) {
            AdConfigManager.setDayTime(today);
            AdConfigManager.setPlayViewNum(0);
            AdConfigManager.setTodayViewAd(0);
        }
    }

    /**
     * Whether an unrewarded close still counts as a watched ad: only on Huawei/Honor devices, and
     * only while the server switch (sys_conf.is_break) is "1".
     */
    public static boolean getIsHwOrHonor(String open) {
        if (!"1".equals(open)) {
            return false;
        }
        String brand = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.US);
        return brand.contains("huawei") || brand.contains("honor");
    }

    /** Height of the activity's content area (below the status bar, above the navigation bar). */
    public static int getContentHeight(Activity activity) {
        View content = activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        if (content != null && content.getHeight() > 0) {
            return content.getHeight();
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }

    /** Height of the virtual navigation bar: the real screen height minus the usable one. */
    public static int getVirtualBarHeigh(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return 0;
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
