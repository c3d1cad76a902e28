/*
 * Process-wide registry of DownloadTask2 objects keyed by URL, with one shared DownloadTaskQueue
 * and a download directory. removeTask detaches a task from its executor and listener map, deletes
 * its file, then drops the map entry.
 */
package com.dormelor.sdk.library;

import android.os.Environment;

import cn.haorui.sdk.core.AdSdk;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager2 {
    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialisation makes that creation happen once across threads.
     */
    public static class SingletonHolder {
        public static final DownloadManager2 instance = new DownloadManager2();
    }

    public ConcurrentHashMap<String, DownloadTask2> tasks = new ConcurrentHashMap<>();
    public DownloadTaskQueue taskQueue = new DownloadTaskQueue();
    /**
     * Evaluated when the singleton is built, so AdSdk.getContext() must already return a context
     * by then.
     */
    public String downloadDir = AdSdk.getContext().getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/hrdownload";

    public static DownloadManager2 getInstance() {
        return SingletonHolder.instance;
    }

    public void removeTask(String url) {
        DownloadTask2 downloadTask = tasks.get(url);
        if (downloadTask != null) {
            if (downloadTask.executor != null) {
                downloadTask.executor.remove(downloadTask);
            }
            if (downloadTask.listeners != null) {
                downloadTask.listeners.remove(downloadTask.key);
            }
            // A file-deletion failure is printed and ignored, so the map entry is still removed
            // below.
            try {
                File file = new File(downloadTask.request.filePath);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even when no task exists, so removing an unknown URL changes nothing.
        tasks.remove(url);
    }


    public String getDownloadDir() {
        return downloadDir;
    }

    public DownloadTask2 getTask(String url) {
        return tasks.get(url);
    }

    public DownloadTaskQueue getTaskQueue() {
        return taskQueue;
    }
}
