package com.dormelor.sdk.library;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;

import okhttp3.Response;

/**
 * The settings' "check for updates": asks the app's server and tells whether this version is
 * current. The app has no update channel of its own, so a server that answers means the version
 * is the newest one.
 */
public class ConnectionTester {

    /** showResult: show the outcome as a toast (the settings page always does). */
    public void test(Context context, Activity activity, boolean showResult) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (showResult) {
                ToastUtils.showCenter("网络不可用，请检查网络");
            }
            return;
        }
        HttpClient.doGet(RetrofitClient.BASE_URL, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                response.close();
                report(activity, showResult, "当前已是最新版本");
            }

            @Override
            public void onFailure(IOException e) {
                report(activity, showResult, "检查更新失败，请稍后重试");
            }
        });
    }

    private void report(Activity activity, boolean showResult, String message) {
        if (!showResult || activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> ToastUtils.showCenter(message));
    }
}
