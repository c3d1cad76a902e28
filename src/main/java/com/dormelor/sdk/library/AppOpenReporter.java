/*
 * Polls a TaskCenterJs page from a background thread and reports one app-open event exactly once.
 * Each pass reads the activity in taskCenterJs.a_4 and checks its flag r and whether it is
 * finishing, then sleeps 500 ms. When the pass settles the outcome, it hands a
 * javascript:reportOpenApplication(...) string, built from reportData as JSON via gson, to
 * TaskCenterJs.a. It then sends async GET reports to either visibleReportUrls or hiddenReportUrls,
 * depending on the state seen at the elapsed-time threshold taskCenterJs.e.
 */
package com.dormelor.sdk.library;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.haorui.sdk.core.utils.HttpUtil;
import cn.haorui.sdk.core.webview.TaskCenterJs;
import cn.haorui.sdk.core.webview.TaskCenterWebActivity;

import com.google.gson.Gson;

import java.util.List;

/**
 * run blocks in Thread.sleep between passes, so running it on the UI thread would freeze that
 * thread for up to the whole poll.
 */
public class AppOpenReporter implements Runnable{
    public final TaskCenterJs taskCenterJs;
    public final TaskReportData reportData;
    public final Gson gson;
    /**
     * Kept as raw Lists but cast to List<String> when iterated, so every entry must be a String or
     * the report loop throws ClassCastException.
     */
    public final List hiddenReportUrls;
    public final List visibleReportUrls;


    public AppOpenReporter(TaskCenterJs taskCenterJs, TaskReportData reportData, Gson gson, List hiddenReportUrls, List visibleReportUrls) {
        this.taskCenterJs = taskCenterJs;
        this.reportData = reportData;
        this.gson =gson;
        this.hiddenReportUrls = hiddenReportUrls;
        this.visibleReportUrls = visibleReportUrls;
    }

    @Override
    public void run() {
        // 最多轮询10s；一旦页面曾处于显示状态，则继续轮询直到上报
        long startTime = SystemClock.uptimeMillis();
        // Set once and never cleared, so a single pass that sees r true with the activity not
        // finishing keeps the loop alive past 10 s.
        boolean halfViewCost10S = false;
        // The loop stops after 10 s unless the page was seen showing. From then on one of the
        // report branches below ends it, or it breaks to the final report once the page is gone.
        while ((SystemClock.uptimeMillis() - startTime <= 10000L) || halfViewCost10S) {
            // Re-read on every pass, so a_4 must be non-null for the whole poll.
            TaskCenterWebActivity activity = this.taskCenterJs.a_4;
            if (activity.r && !activity.isFinishing()) {
                halfViewCost10S = true;
            }
            if (halfViewCost10S) {
                // Example with e = 3000: a pass at 3500 ms with r still true sends the visible
                // report. A pass at 1500 ms where r has turned false sends the hidden report
                // instead. Because every path after e either returns or breaks, the loop ends on
                // the first pass past e.
                if ((SystemClock.uptimeMillis() - startTime) > this.taskCenterJs.e) {
                    // 超过停留时长且页面仍在显示
                    if (taskCenterJs.a_4.r && !taskCenterJs.a_4.isFinishing()) {
                        TaskCenterJs.a(taskCenterJs, "javascript:reportOpenApplication(" + gson.toJson(reportData) + ")");
                        // A null or empty list skips the HTTP reports. Empty strings inside the
                        // list are skipped one by one.
                        if (visibleReportUrls != null && visibleReportUrls.size() > 0) {
                            for (String url : (List<String>)visibleReportUrls) {
                                if (!TextUtils.isEmpty(url)) {
                                    HttpUtil.asyncGetTaskReport(url);
                                }
                            }
                        }
                        return;
                    }
                    // Past e with the page no longer in that state, control leaves the loop so the
                    // tail below sends the hidden report.
                    break;
                } else {
                    // 停留时长内页面已关闭
                    if (!taskCenterJs.a_4.r || taskCenterJs.a_4.isFinishing()) {
                        TaskCenterJs.a(taskCenterJs, "javascript:reportOpenApplication(" + gson.toJson(reportData) + ")");
                        if (hiddenReportUrls != null && hiddenReportUrls.size() > 0) {
                            for (String url : (List<String>)hiddenReportUrls) {
                                if (!TextUtils.isEmpty(url)) {
                                    HttpUtil.asyncGetTaskReport(url);
                                }
                            }
                        }
                        return;
                    }
                }
            }
            // Each pass waits 500 ms, so a page never seen in the r-true state gets about 20
            // passes before the 10 s limit ends the loop.
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                // An interrupt is only printed. The loop keeps polling, because catching the
                // exception clears the thread's interrupt flag.
                e.printStackTrace();
            }
        }
        // 轮询超时
        TaskCenterJs.a(taskCenterJs, "javascript:reportOpenApplication(" + gson.toJson(reportData) + ")");
        // Reached after the 10 s limit passes without the flag ever being set, or after the break
        // above. Both cases use the hidden URL list.
        if (hiddenReportUrls != null && hiddenReportUrls.size() > 0) {
            for (String url : (List<String>)hiddenReportUrls) {
                if (!TextUtils.isEmpty(url)) {
                    HttpUtil.asyncGetTaskReport(url);
                }
            }
        }
    }
}
