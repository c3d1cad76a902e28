// Stand-in for the Haorui ad SDK's HTTP helper (cn.haorui.sdk.core.utils.HttpUtil): a plain GET
// of a report URL on a background thread.
package cn.haorui.sdk.core.utils;

import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
    public static void asyncGetTaskReport(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
