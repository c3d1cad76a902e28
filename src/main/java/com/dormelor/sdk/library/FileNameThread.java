/*
 * Background thread that reads the Content-Disposition header of the download URL with a GET
 * connection and then posts ApkDownloadTask to the UI thread, passing the header in a one-element
 * array. The context is cast to Activity for runOnUiThread, so a context of another type ends in
 * the catch block and reaches the listener as onFailed.
 */
package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;

import com.seldenix.ssp.ad.utils.SADefaultThreadFactory;

import java.net.HttpURLConnection;
import java.net.URL;

public class FileNameThread extends Thread{
    public final String url;
    public final String name;
    public final DownloadManager.DownloadListener listener;
    public final Context context;
    public FileNameThread(Context context, String url, String name, DownloadManager.DownloadListener listener) {
        this.context=context;
        this.url=url;
        this.name=name;
        this.listener=listener;
    }

    @Override
    public void run() {
        super.run();

        try {
            Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
            // A null context ends the thread silently; the listener is not called.
            if (context == null) {
                return;
            }
            String ss = url;
            URL myURL = new URL(ss);
            String[] temp = {""};
            HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();
            try {
                conn.setRequestMethod("GET");
                // Reading a header makes the connection; it is disconnected right after, because
                // the body is fetched later by TaskRunner.
                temp[0] = conn.getHeaderField("Content-Disposition");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                conn.disconnect();
            }

            ((Activity) context).runOnUiThread(new ApkDownloadTask(this,temp));
        } catch (Exception e) {
            // Runs on this background thread, not the UI thread, for any failure such as a
            // malformed URL or a non-Activity context.
            if (listener != null) {
                listener.onFailed(e);
            }
            new StringBuilder().append("MyDownLoadListener  MyDownLoadListener Exception").append(e.getMessage());
        }
    }
}
