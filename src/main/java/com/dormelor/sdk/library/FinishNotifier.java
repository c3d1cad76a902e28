/*
 * Progress and finish callback that ApkDownloadTask gives to TaskRunner. It updates the
 * notification ApkDownloadTask created, through the same builder and the id taken from
 * notifiedNames. On finish it removes the name from downloadingNames, switches the notification to
 * a tappable install state, reports the save directory to the FileNameThread listener and starts
 * installation through DeviceUtil.
 */
package com.dormelor.sdk.library;

import android.app.NotificationManager;
import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.SADefaultThreadFactory;

public class FinishNotifier implements ProgressListener {
    public final ApkDownloadTask apkDownloadTask;
    public final String apkName;
    public final NotificationCompat.Builder builder;
    public final PendingIntent pendingIntent;
    public final NotificationManager notificationManager;
    public final String savePath;

    public FinishNotifier(ApkDownloadTask apkDownloadTask, String apkName, NotificationCompat.Builder builder, PendingIntent pendingIntent, NotificationManager notificationManager, String savePath) {
        this.apkDownloadTask=apkDownloadTask;
        this.apkName=apkName;
        this.builder=builder;
        this.pendingIntent=pendingIntent;
        this.notificationManager=notificationManager;
        this.savePath=savePath;
    }

    @Override
    public void downloadFinish(DownloadTask task) {
        // Removing the name first makes later updateProgress calls for it return early.
        if(DownloadManager.downloadingNames.contains(apkName))
            DownloadManager.downloadingNames.remove(apkName);
        DownloadManager.finishCount=0;
        // A separate thread re-posts the finished state five times, 300 ms apart, about 1.5 s in
        // all; exceptions there are swallowed.
        new Thread(()->{
            Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
            int count = 0;
            while (count < 5) {
                count++;
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                try {
                    if (builder != null) {
                        builder.setContentTitle("下载完成 点击安装")
                                .setContentText(apkName)
                                .setProgress(0, 0, false)
                                .setOngoing(false);
                        if (pendingIntent != null) {
                            builder.setContentIntent(pendingIntent);
                        }
                        notificationManager.notify(DownloadManager.notifiedNames.indexOf(apkName), builder.build());
                    }

                }catch (Exception e){

                }
            }
        }).start();
        // The first finished post happens on the calling thread, which then sleeps 200 ms before
        // the listener and install steps run.
        try {
            if (builder != null) {
                builder.setContentTitle("下载完成 点击安装")
                        .setContentText(apkName)
                        .setProgress(0, 0, false)
                        .setOngoing(false);
                if (pendingIntent != null) {
                    builder.setContentIntent(pendingIntent);
                }
                notificationManager.notify(DownloadManager.notifiedNames.indexOf(apkName), builder.build());
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){

        }

        if(apkDownloadTask.fileNameThread.listener != null){
            apkDownloadTask.fileNameThread.listener.onSuccess(savePath);
        }
        // Installs the file at savePath plus apkName, the same file the notification's install
        // intent points to.
        DeviceUtil.installApk(apkDownloadTask.fileNameThread.context, savePath, apkName);

    }

    @Override
    public void updateProgress(int fileSize, int downedSize, DownloadTask task) {
        // Names that have finished, or were never registered, are ignored here.
        if(!DownloadManager.downloadingNames.contains(apkName)){
            return;
        }
        try{
            if (builder != null) {
                // For fileSize 2000 and downedSize 500 this is 500 * 100f / 2000 = 25, shown as
                // 25%; a fileSize of 0 gives Infinity (cast to Integer.MAX_VALUE, so the finished
                // branch) or, when downedSize is also 0, NaN (cast to 0).
                int rate =(int)((float) downedSize *100/fileSize);
                if(rate>=100){
                    builder.setContentTitle("下载完成 点击安装")
                            .setContentText(apkName)
                            .setProgress(0, 0, false)
                            .setOngoing(false);
                    if (pendingIntent != null) {
                        builder.setContentIntent(pendingIntent);
                    }
                    notificationManager.notify(DownloadManager.notifiedNames.indexOf(apkName), builder.build());
                }else {
                    builder
                            .setProgress(100, rate, false);

                    builder.setContentText("下载"+rate+"%");
                    notificationManager.notify(DownloadManager.notifiedNames.indexOf(apkName), builder.build());
                }

            }

        }catch (Exception e) {

        }

    }
}
