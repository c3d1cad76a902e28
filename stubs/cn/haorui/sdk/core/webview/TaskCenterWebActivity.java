// Stand-in for the Haorui ad SDK's task-center page (cn.haorui.sdk.core.webview.TaskCenterWebActivity).
package cn.haorui.sdk.core.webview;

import android.app.Activity;

public class TaskCenterWebActivity extends Activity {
    /** Whether the page is showing. */
    public volatile boolean r;

    @Override
    protected void onResume() {
        super.onResume();
        r = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        r = false;
    }
}
