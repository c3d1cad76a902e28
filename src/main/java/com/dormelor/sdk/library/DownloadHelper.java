package com.dormelor.sdk.library;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads the app's installer named by the network-failure page through the system's download
 * manager; where that is not available the address is opened in the browser.
 */
public class DownloadHelper {

    public void test(Context context, Activity activity, String url) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showCenter("下载链接为空");
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            String name = uri.getLastPathSegment();
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    StringUtils.isEmpty(name) ? "app.apk" : name);
            manager.enqueue(request);
            ToastUtils.showCenter("开始下载");
        } catch (RuntimeException e) {
            VideoNavigator.gotoBrowser(activity, url);
        }
    }
}
