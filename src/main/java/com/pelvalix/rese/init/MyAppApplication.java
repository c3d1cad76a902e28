package com.pelvalix.rese.init;

import android.content.BroadcastReceiver;

import com.pelvalix.rese.database.entry.ad.AdInfoEntry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import me.mvvm.library.baseInit.BaseInitApplication;

/**
 * The application: holds the values the screens share while the app runs (the ad configuration,
 * app flags, the invite text read from the clipboard, the local download/proxy engine's port).
 */
public class MyAppApplication extends BaseInitApplication {

    private static MyAppApplication app;

    /** The ad positions and sources from getAdInfo, stored by the splash screen. */
    public static AdInfoEntry adConfig = new AdInfoEntry();

    public static boolean isAuditMode = false;
    public static boolean isDebug = false;
    public static boolean adEnabled = false;
    /** While set, the download popups ignore taps. */
    public static boolean isLocked = false;
    public static boolean blockDownloadPage = false;
    /** Set when picture-in-picture was left while the app was in the background. */
    public static boolean isBackToDesktop = false;
    public static boolean connectFailed = false;
    public static String clipboardContent;
    public static List<String> apiConfList;
    public static int t = 0;

    /** The network-change receiver of the screen created last. */
    public static BroadcastReceiver netBroadcastReceiver;

    /** Port of the local download/proxy engine (/control, /download_control, /resource.m3u8). */
    public static int localServerPort = 0;

    /** The engine's port once loaded; below 7000 means not loaded yet. */
    public static int p2pPort = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static MyAppApplication getInstance() {
        return app;
    }

    /** Loads the local engine: from now on its port is the one the screens use. */
    public static void loadP2pSdk() {
        p2pPort = localServerPort;
    }

    /** Sends a command with one parameter to the local engine's /control route. */
    public static void loadP2pExec(final String cmd, final String key, final String value) {
        if (localServerPort <= 0) {
            return;
        }
        new Thread(() -> {
            try {
                URL url = new URL("http://127.0.0.1:" + localServerPort + "/control?msg=" + URLEncoder.encode(cmd, "UTF-8")
                        + "&" + key + "=" + URLEncoder.encode(value == null ? "" : value, "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                connection.getInputStream().close();
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
