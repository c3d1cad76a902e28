/*
 * Runs one resumable HTTP download on its own thread and reports progress to a main-looper
 * handler. run() first probes the server for the content length, then reconciles the recorded
 * progress with the size of the local file. It sends a Range request, and with a RandomAccessFile
 * it writes each chunk at the resume offset. The task's AdDownloadInfo is shared with whoever
 * calls setStop, and its flags and progress are saved through DownloadDatabase. Progress goes out
 * as message 291 and the end of the loop as message 292, both routed to DownloadCallback on the
 * main thread.
 */
package com.dormelor.sdk.library;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seldenix.ssp.ad.utils.SADefaultThreadFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.SSLHandshakeException;

/**
 * ClassName: DownloadTask
 * Description: 实现文件下载进度
 */
public class DownloadTask extends Thread {

    /**
     * Shared with the code that created the task; its stop flag is polled after every chunk and
     * its finished count is written back as progress.
     */
    public AdDownloadInfo taskInfo;
    /**
     * Running byte total for progress reporting, seeded with the resume offset so already-saved
     * bytes count toward progress.
     */
    public int bytesDownloaded = 0;
    public String savePath = "";
    public DownloadDatabase dbHelper;
    /**
     * One writable handle taken in the constructor and reused for every updateData call from both
     * threads.
     */
    public SQLiteDatabase database;
    public DownloadCallback callback;
    public AllianceAdHandler listener = null;
    public Looper mainLooper = Looper.getMainLooper();
    /**
     * Used to run progress and state updates on the main thread while run() keeps reading on the
     * worker thread.
     */
    public Handler mainHandler = new Handler(mainLooper);

    /**
     * @param taskInfo 下载的文件信息
     * @param dbHelper 数据库操作类
     * @param callback 回调
     * @param filePath 下载路径
     * @param listener 监听
     */
    public DownloadTask(AdDownloadInfo taskInfo, DownloadDatabase dbHelper, DownloadCallback callback, String filePath, AllianceAdHandler listener) {
        this.savePath = filePath;
        this.taskInfo = taskInfo;
        this.dbHelper = dbHelper;
        this.database = dbHelper.getWritableDatabase();
        this.callback = callback;
        this.listener = listener;
        // Marks the task as downloading at construction, before start() is called, so callers see
        // it as active immediately.
        this.taskInfo.setDownLoading(true);//任务启动
    }

    /**
     * Compares canonical paths, which resolves ".." and symlinks; the trailing separator stops
     * "/data/dl" from matching "/data/dlx/a.apk" as a prefix.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base += File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * A missing file and an empty file both give 0, which run() treats as "start from zero".
     */
    public static long getFileSize(File file) throws IOException {
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            try {
                // available() on a fresh FileInputStream is used as the file's byte count.
                return fis.available(); //文件的字节数
            } finally {
                fis.close();
            }
        } else {
            // Creates parent directories and an empty file so the later RandomAccessFile open has
            // a file to write to.
            File parentFile = file.getParentFile();
            if (!parentFile.exists())
                parentFile.mkdirs();
            file.createNewFile();
        }
        return 0;
    }

    /**
     * 获取下载文件长度
     */
    private void getLength() {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(taskInfo.getUrl());
            if (url.getProtocol().toLowerCase().equals("https")) {
                SslHelper.prepareHttps();
            }
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(3000);
            urlConnection.setInstanceFollowRedirects(true);
            int responseCode = urlConnection.getResponseCode();
            int length = -1;
            // Any status other than 200 leaves the length at -1, which makes run() take the
            // unknown-length path.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                length = urlConnection.getContentLength();
            }
            taskInfo.setLength(length);
            //设置成功获取到文件的大小就自动创建文件夹
            if (length <= 0)
                return;
            File dir = new File(DownloadConfig.downloadDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (javax.net.ssl.SSLHandshakeException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null)
                try {
                    urlConnection.disconnect();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
        }
    }

    @Override
    public void run() {
        // Installs the shared uncaught-exception handler on this worker thread.
        Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
        HttpURLConnection urlConnection = null;
        RandomAccessFile accessFile = null;
        // 获取下载文件长度
        getLength();
        try {
            URL url = new URL(taskInfo.getUrl());
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(3000);
            urlConnection.setInstanceFollowRedirects(true);
            // 获取当前下载进度
            int finished = taskInfo.getFinished();

            // Strips double quotes, which may arrive from a quoted filename, and stores the
            // cleaned name back on the task.
            taskInfo.setFileName(taskInfo.getFileName().replace("\"", ""));
            // 下载后保存的文件名
            File targetFile = new File(savePath, taskInfo.getFileName());
            // new File(savePath, ".") canonicalises to savePath itself, so the target must resolve
            // to a path inside that directory or the download aborts.
            if (!isInsideDirectory(new File(savePath, "."), targetFile)) {
                throw new IOException("Invalid file name: " + taskInfo.getFileName());
            }
            //获取文件的大小和下载进度进行比较
            long fileSize = getFileSize(targetFile);
            // Example: the record says 3000 bytes but the file was deleted; getFileSize recreates
            // it empty and returns 0, so progress restarts at 0.
            if (fileSize == 0) {  //文件被删除了就要重新下载
                taskInfo.setFinished(0);
                finished = 0;
            } else if (fileSize > 0 && finished == 0) {
                // Example: a 2048-byte file with no recorded progress resumes at 2048. When both
                // are non-zero, the recorded value is kept even if it differs from the file size.
                finished = (int) fileSize; //如果本地文件存在 但是读取不到下载的进度 就设置进度是文件大小
                taskInfo.setFinished(finished);
            }
            //表示头信息 bytes=finished-文件大小，请求服务器返回指定范围的数据
            //http 分片请求
            urlConnection.setRequestProperty("Range", "bytes=" + finished + "-" + taskInfo.getLength());

            // "rwd" writes file content synchronously to storage; seek places the first write at
            // the resume offset.
            accessFile = new RandomAccessFile(targetFile, "rwd");
            accessFile.seek(finished);
            //UI进度条刷新
            //如果下载的文件已经存在了 并且读取到了进度 就直接设置进度 否则累加
            if (taskInfo.getFinished() == 0 && finished > 0)
                bytesDownloaded += finished;
            else
                bytesDownloaded += taskInfo.getFinished();
            // Known-length path: progress is posted to the main thread and the database is written
            // only on stop and after the loop.
            if (taskInfo.getLength() > 0) {
                // 开始下载
                InputStream is = urlConnection.getInputStream();
                // getInputStream already sent the request, so the status is read from that same
                // exchange.
                int responseCode = urlConnection.getResponseCode();
                // Only a 302 is handled here; the Location is cut right after ".apk", e.g.
                // ".../app.apk?sig=1" becomes ".../app.apk", and the same Range is re-sent.
                if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                    String location = urlConnection.getHeaderField("Location");
                    int index = location.lastIndexOf(".apk");
                    if (index != -1) {
                        location = location.substring(0, index + 4);
                    }
                    if (location != null) {
                        is.close();
                        urlConnection.disconnect();
                        urlConnection = DownloadManager.getURLConnection(location);
                        urlConnection.setRequestProperty("Range", "bytes=" + finished + "-" + taskInfo.getLength());
                        is = urlConnection.getInputStream();
                    }
                }
                byte[] buffer = new byte[4096];
                int byteCount;
                while ((byteCount = is.read(buffer)) != -1) {
                    //向文件写入数据
                    accessFile.write(buffer, 0, byteCount);
                    bytesDownloaded += byteCount;
                    // The runnable reads bytesDownloaded when it runs on the main thread, not when
                    // it is posted, so it reports the latest total at that moment.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
                            taskInfo.setFinished(bytesDownloaded);
                            Message msg = new Message();
                            msg.what = 291;
                            msg.arg1 = taskInfo.getLength();
                            msg.arg2 = taskInfo.getFinished();
                            progressHandler.sendMessage(msg);
                        }
                    });
                    // Stop is checked after each chunk is written, so at most one buffer of 4096
                    // bytes is written after the flag is set.
                    if (taskInfo.isStop()) {
                        taskInfo.setDownLoading(false); //任务暂停
                        dbHelper.updateData(database, taskInfo);
                        break;
                    }
                }
                // Posted, so the downloading flag clears and progress is saved on the main thread
                // after the queued progress runnables.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
                        taskInfo.setDownLoading(false);//任务暂停
                        dbHelper.updateData(database, taskInfo);
                    }
                });
            } else {
                InputStream is = urlConnection.getInputStream();
                int responseCode = urlConnection.getResponseCode();
                // Fallback progress total of 104857600 bytes used as arg1 when the size is
                // unknown.
                int length = 1024 * 1024 * 100;
                if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                    String location = urlConnection.getHeaderField("Location");
                    int index = location.lastIndexOf(".apk");
                    if (index != -1) {
                        location = location.substring(0, index + 4);
                    }
                    if (location != null) {
                        // This connection is used only to read the size; if it is positive the
                        // task is reconnected with a Range, otherwise length takes that value and
                        // reading continues on the original stream.
                        urlConnection = DownloadManager.getURLConnection(location);
                        int contentLength = urlConnection.getContentLength();
                        length = contentLength;
                        if (contentLength > 0) {
                            taskInfo.setLength(length);
                            is.close();
                            urlConnection.disconnect();
                            urlConnection = DownloadManager.getURLConnection(location);
                            urlConnection.setRequestMethod("GET");
                            urlConnection.setConnectTimeout(3000);
                            urlConnection.setInstanceFollowRedirects(true);
                            urlConnection.setRequestProperty("Range", "bytes=" + finished + "-" + length);
                            is = urlConnection.getInputStream();
                        }
                    }
                }
                byte[] buffer = new byte[4096];
                int byteCount;
                // Unknown-length path: progress is saved to the database and sent to
                // progressHandler directly from this thread on every chunk.
                while ((byteCount = is.read(buffer)) != -1) {
                    accessFile.write(buffer, 0, byteCount);
                    finished += byteCount;
                    bytesDownloaded += byteCount;
                    taskInfo.setFinished(finished);
                    dbHelper.updateData(database, taskInfo);
                    // 发送进度更新的消息
                    Message msg = new Message();
                    msg.what = 291;
                    msg.arg1 = length;
                    msg.arg2 = taskInfo.getFinished();
                    progressHandler.sendMessage(msg);
                    if (taskInfo.isStop()) {
                        taskInfo.setDownLoading(false); //任务暂停
                        dbHelper.updateData(database, taskInfo);
                        break;
                    }
                }
                // Reached on end of stream or stop; clears the flag and saves the final offset.
                taskInfo.setDownLoading(false);//任务暂停
                dbHelper.updateData(database, taskInfo);
            }
        } catch (Exception e) {
            // The finally block below still closes the connection and the file before returning.
            e.printStackTrace();
            // A failed download is not reported as finished.
            return;
        } finally {
            // Disconnects whichever connection is current, which after a 302 is the redirected
            // one.
            if (urlConnection != null)
                urlConnection.disconnect();
            if (accessFile != null)
                try {
                    accessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        // 发送任务完成的消息
        Message msg = new Message();
        msg.what = 292;
        progressHandler.sendMessage(msg);
    }

    // 创建一个Handler类接收消息
    public android.os.Handler progressHandler = new android.os.Handler(mainLooper) {
        // 接收到消息后  开始更新进度条
        @Override
        public void handleMessage(Message msg) {
            // Any other what value is ignored.
            switch (msg.what) {
                case 291://更新UI
                    // A null callback means progress and finish messages are consumed with no
                    // effect.
                    if (callback != null)
                        callback.updateProgress(msg.arg1, msg.arg2, DownloadConfig.getInstance().callbackData);
                    break;
                case 292: //下载完成
                    if (callback != null)
                        callback.downloadFinish(DownloadConfig.getInstance().callbackData);
                    break;
            }
        }
    };
}
