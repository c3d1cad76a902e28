// Stand-in for the Haorui ad SDK's task-center JS bridge (cn.haorui.sdk.core.webview.TaskCenterJs).
package cn.haorui.sdk.core.webview;

import android.util.Log;

public class TaskCenterJs {
    /** The page this bridge belongs to. */
    public TaskCenterWebActivity a_4;
    /** How long (ms) the page has to stay up for a task to count. */
    public long e;

    /** Runs a script in the page; the stand-in page has no web content, so it is only logged. */
    public static void a(TaskCenterJs js, String script) {
        Log.i("TaskCenterJs", script);
    }
}
