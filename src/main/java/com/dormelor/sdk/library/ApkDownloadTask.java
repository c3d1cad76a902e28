/*
 * Works out an APK file name for a download, shows a download notification, builds the install
 * intent for the finished file and hands the download to TaskRunner. FileNameThread posts it to
 * the UI thread, with the download's Content-Disposition header in temp[0]. The name comes from
 * the text after the header's last '=' when that text holds ".apk", from the URL's last path
 * segment when the header gives nothing, and otherwise from FileNameUtil. State is shared through
 * DownloadManager's static lists: downloadingNames blocks a second download of the same name, and
 * the index of a name in notifiedNames is its notification id. FinishNotifier later updates the
 * same builder and notification id.
 */
package com.dormelor.sdk.library;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.utils.SADefaultThreadFactory;

import java.io.File;

public class ApkDownloadTask implements Runnable {
    public final FileNameThread fileNameThread;
    /**
     * One-element array carrying the header value read by FileNameThread; the value is null when
     * the response had no such header.
     */
    public final String[] temp;

    public ApkDownloadTask(FileNameThread fileNameThread, String[] temp) {
        this.fileNameThread=fileNameThread;
        this.temp=temp;
    }

    /**
     * Drops everything up to the last '/' or '\', so "a/b\\c.apk" gives "c.apk"; with neither
     * present max is -1 and the whole string comes back.
     */
    private static String lastPathSegment(String value) {
        int separator = Math.max(value.lastIndexOf('/'), value.lastIndexOf('\\'));
        return value.substring(separator + 1);
    }

    @Override
    public void run() {
        Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
        String name=fileNameThread.name;
        // Default name, kept unless the header or URL below yields a better one.
        String tempName= FileNameUtil.getFileName(fileNameThread.url);
        // Turning a missing header into "" lets the index steps below run, and sends the name
        // search to the URL branch.
        if(temp[0]==null){
            temp[0]="";
        }
        // With no '=' this is -1 + 1 = 0, so the whole header is used; for attachment;
        // filename="app.apk" the text is "app.apk" once the quotes are stripped, giving tempName
        // "app".
        int index =  temp[0].lastIndexOf('=') + 1;
        String substring =  temp[0].substring(index);
        if (substring != null && substring.length() > 0) {
            substring = substring.replace("'", "");
            substring = substring.replace("\"", "");
            substring = substring.replace("UTF-8", "");
            substring = lastPathSegment(substring);
            // Header text without ".apk" keeps the FileNameUtil name and does not fall back to the
            // URL; replace removes every ".apk", not just a trailing one.
            if (substring.contains(".apk")) {
                tempName = substring.replace(".apk", "");
            }
        } else {
            try {
                int lastIndexOf = fileNameThread.url.lastIndexOf("/");
                int index1 = fileNameThread.url.indexOf(".apk", lastIndexOf + 1);
                tempName = fileNameThread.url.substring(lastIndexOf + 1, index1);
            } catch (Exception e) {

            }
        }
        final String apkName = tempName + ".apk";


        // A name still in downloadingNames returns before any toast or notification; the name is
        // added further down, once the install intent is built.
        if(DownloadManager.downloadingNames.contains(apkName)){
            return;
        }
        Toast.makeText(fileNameThread.context, "正在下载app", Toast.LENGTH_LONG).show();
        String savePath =fileNameThread.context.getExternalCacheDir()+ "/nmssp_download/";
        File file = new File(savePath);
        if (!file.exists()) {
            //文件创建
            file.mkdirs();
        }
        String CHANNEL_ID = "download_channel_id";
        NotificationManager notificationManager = (NotificationManager) fileNameThread.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(Build.VERSION.SDK_INT>=26){
            String CHANNEL_NAME = "Download Channel";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null,null);
            notificationManager.createNotificationChannel(channel);
        }
            // The full APK name is shown as text only when a title was passed in; otherwise the
            // text is just ".apk".
            String text = ".apk";
            if (name != null && name.length() > 0) {
                text = apkName;
            }
            // indexOf returns the first match, so a repeated name reuses its earlier notification
            // id even though the list gains another entry.
            DownloadManager.notifiedNames.add(apkName);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(fileNameThread.context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.exo_icon_shuffle_on)
                    .setContentTitle("下载中 " + apkName)
                    .setContentText(text)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setOngoing(true);
            if (Build.VERSION.SDK_INT>=26){
                builder.setSound(null) ;
                builder.setVibrate(null);
                builder.setVibrate(new long[] {0});
                builder.setDefaults(8);
            }

            notificationManager.notify(DownloadManager.notifiedNames.indexOf(apkName), builder.build());
            if(fileNameThread.context!=null){
                InstallHelper installHelper = new InstallHelper(fileNameThread.context);
                    File pathFile = new File(savePath, apkName);
                    PendingIntent pendingIntent=null;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        //兼容android7.0 使用共享文件的形式
                        Uri apkUri = FileProvider.getUriForFile(fileNameThread.context, fileNameThread.context.getPackageName() + ".NMSSPFileProvider", pathFile);
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(pathFile), "application/vnd.android.package-archive");
                    }
                    // setFlags replaces the flags set above, which is why the read grant is added
                    // again on the next line.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    pendingIntent= PendingIntent.getActivity(fileNameThread.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);;

                    // Marks the name as in progress; FinishNotifier removes it when the download
                    // finishes, and progress updates for names not in the list are ignored.
                    DownloadManager.downloadingNames.add(apkName);
                    // FinishNotifier gets the builder, intent and manager used here, so its
                    // progress and finish updates replace this same notification.
                    TaskRunner taskRunner = TaskRunner.getInstance(installHelper,null,new FinishNotifier(this,apkName,builder,pendingIntent,notificationManager,savePath));
                    taskRunner.addTask(new DownloadItem(apkName,fileNameThread.url));
                    TaskRunner.downloadDir=savePath;
                    taskRunner.start(fileNameThread.url, savePath);
            }


    }
}
