/*
 * Static download helpers plus state shared by the APK flow. newdownloadFile starts the APK path
 * (FileNameThread, then ApkDownloadTask, TaskRunner and FinishNotifier). downloadLocalWithTimeOut
 * stores a URL's content in a file named by the URL's MD5, races it against a countdown, and trims
 * the folder to its three newest files. download fetches and decodes a bitmap, and
 * getURLConnection opens the HTTP or HTTPS connection for both. The lists downloadingNames and
 * notifiedNames are written by ApkDownloadTask and read by FinishNotifier.
 */
package com.dormelor.sdk.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.seldenix.ssp.ad.utils.BitmapDecodeUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.MD5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class DownloadManager {

    public static ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    /**
     * Replaced by a new main-looper Handler on each newdownloadFile call.
     */
    public static Handler handler;
    /**
     * Names of APKs in progress; ApkDownloadTask adds a name before starting TaskRunner, and
     * FinishNotifier removes it on finish.
     */
    public static ArrayList<String> downloadingNames=new ArrayList<>();
    /**
     * A name's index here is its notification id; the shown code only adds entries, so an id stays
     * valid for later updates.
     */
    public static ArrayList<String> notifiedNames=new ArrayList<>();
    /**
     * Reset to 0 by FinishNotifier when a download finishes.
     */
    public static int finishCount=0;

    /**
     * Returns at once; the header lookup and everything after it run on FileNameThread, and the
     * listener later gets onSuccess with the save directory or onFailed if the connection step
     * throws.
     */
    public static void newdownloadFile(String downloadUrl, String saveFileName, String title, final DownloadListener listener, Context context) {
        handler = new Handler(Looper.getMainLooper());
        FileNameThread fileNameThread = new FileNameThread(context,downloadUrl, title,listener);
        fileNameThread.start();

    }

    /**
     * countDownController is dereferenced without a check. An existing file for the URL is
     * reported at once; otherwise the countdown's expiry deletes the file and reports failure, and
     * a download that ends first cancels the countdown and reports its own result.
     */
    public static void downloadLocalWithTimeOut(final String url, final String dirPath, final CountDownController countDownController, final DownloadListener downloadListener) {
        LogX.d("DownLoadTask", "download local with time, listener: " + downloadListener + "; url: " + url + "; dir: " + dirPath);
        if (TextUtils.isEmpty(url) && downloadListener != null) {
            downloadListener.onFailed(new Exception("download url is null ..."));
            return;
        }
        // Naming the file by the URL's MD5 maps one URL to one cache file, so a repeat call for
        // the same URL hits the check below.
        final String fileName = MD5Util.getMD5(url);
        LogX.d("DownLoadTask", "download local with time, fileName: " + fileName);
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        final File videoFile = new File(dirFile, fileName);
        // Any existing file counts as a finished download, which is why every failure path deletes
        // the file it was writing.
        if (videoFile.exists() && videoFile.isFile() && downloadListener != null) {
            LogX.d("DownLoadTask", "download local with time, exist this file, videoFile: " + videoFile);
            downloadListener.onSuccess(videoFile.getAbsolutePath());
            return;
        }
        HttpURLConnection conn = null;
        InputStream is = null;
        OutputStream os = null;
        try {
            // A failure to attach the listener cancels the countdown, deletes the file and reports
            // onFailed before any network work starts.
            countDownController.setCountDownListener(new CountDownListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogX.d("DownLoadTask", "download local with time, count down timer tick ... millisUntilFinished: " + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    LogX.d("DownLoadTask", "download local with time, count down timer finish ...");
                    if (videoFile != null) {
                        videoFile.delete();
                    }
                    if (downloadListener != null) {
                        downloadListener.onFailed(new Exception("download count down timer finish ..."));
                    }
                }
            });
        } catch (Exception e) {
            LogX.d("DownLoadTask", "download local with time, create count down timer exception, e: " + e.getMessage());
            e.printStackTrace();
            if (countDownController != null) {
                countDownController.cancel();
            }
            videoFile.delete();
            if (downloadListener != null) {
                downloadListener.onFailed(e);
            }
            return;
        }
        try {
            conn = getURLConnection(url);
            // Only the connect step has a timeout; a slow read runs on, and its failure reaches
            // the listener only through the countdown's onFinish.
            conn.setConnectTimeout(3000);
            is = conn.getInputStream();
            os = new FileOutputStream(videoFile);
            byte[] bytes = new byte[4096];
            int count = 0;
            while ((count = is.read(bytes)) != -1) {
                os.write(bytes, 0, count);
            }
            os.flush();
            LogX.d("DownLoadTask", "download local with time, success ..., isFinish: " + countDownController.isFinish());
            // Once the countdown has fired the listener has already heard onFailed, so a late
            // success is not reported a second time.
            if (!countDownController.isFinish()) {
                countDownController.cancel();
                if (downloadListener != null) {
                    downloadListener.onSuccess(videoFile.getAbsolutePath());
                }
            }
            // Runs after every completed download, even one whose countdown already fired, keeping
            // three files in the folder.
            checkCacheFileCount(new File(dirPath), 3);
        } catch (Exception e) {
            LogX.d("DownLoadTask", "download local with time, has exception ..., e: " + e.getMessage() + "; isFinish: " + countDownController.isFinish());
            // The partial file goes even when the timer has already reported the failure, so a
            // later call does not take it for a finished download.
            videoFile.delete();
            if (!countDownController.isFinish()) {
                countDownController.cancel();
                if (downloadListener != null) {
                    downloadListener.onFailed(e);
                }
            }
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
                // Cancelling here stops the countdown on every path, including the ones above that
                // already cancelled it.
                countDownController.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null for an empty URL and for any exception while connecting or decoding; decoding
     * uses ContextHolder's application context.
     */
    public static Bitmap download(String bitmapUrl) {
        if (TextUtils.isEmpty(bitmapUrl)) {
            return null;
        }
        HttpURLConnection conn = null;
        InputStream is = null;
        Bitmap result = null;
        long requestStartTime = 0;
        try {
            requestStartTime = System.currentTimeMillis();
            conn = getURLConnection(bitmapUrl);
            conn.setConnectTimeout(3000);
            conn.getHeaderField("Content-Disposition");
            conn.getHeaderField("Content-Type");
            is = conn.getInputStream();
            result = BitmapDecodeUtil.decodeBitmap(ContextHolder.getInstance().getApplicationContext(), is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Returns null when the URL is malformed or opening fails; the callers here then throw on the
     * null inside their own try blocks, which turns it into a reported failure or a null bitmap.
     */
    public static HttpURLConnection getURLConnection(String urlAdress) {
        URL url = null;
        HttpURLConnection conn = null;
        try {
            url = new URL(urlAdress);
            // SslHelper.install runs before each HTTPS connection is opened.
            if ("https".equals(url.getProtocol().toLowerCase())) {
                SslHelper.install();
                conn = (HttpsURLConnection) url.openConnection();
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return conn;
    }

    /**
     * Keeps the count most recently modified entries of dir and deletes the rest: with five files
     * and count 3, the list is sorted newest first and indices 3 and 4 are deleted.
     */
    private static void checkCacheFileCount(File dir, int count) {
        LogX.d("DownLoadTask", "check cache file count, count: " + count + "; dir: " + dir);
        if (dir == null || !dir.isDirectory() || count <= 0) {
            return;
        }
        File[] fileArray = dir.listFiles();
        LogX.d("DownLoadTask", "check cache file count, file array: " + fileArray);
        // At or under the limit nothing is sorted or deleted.
        if (fileArray == null || fileArray.length <= count) {
            return;
        }
        List<File> fileList = Arrays.asList(fileArray);
        LogX.d("DownLoadTask", "check cache file count, file list: " + fileList);
        if (fileList == null || fileList.isEmpty()) {
            return;
        }
        int fileSize = fileList.size();
        LogX.d("DownLoadTask", "check cache file count, file size: " + fileSize);
        if (count >= fileSize) {
            return;
        }
        // 按照时间排序
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return o1.lastModified() > o2.lastModified() ? -1 : 1;
            }
        });
        for (int i = count; i < fileSize; i++) {
            File writeFile = fileList.get(i);
            writeFile.delete();
        }
    }

    /**
     * onSuccess gets a file path from downloadLocalWithTimeOut and the save directory from the APK
     * flow.
     */
    public interface DownloadListener {
        void onSuccess(String name);
        void onFailed(Exception e);
    }
}
