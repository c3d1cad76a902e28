package com.dormelor.sdk.library;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain asynchronous GETs outside the API: the local download engine, parse servers, play links.
 * Callbacks run on OkHttp's threads.
 */
public class HttpClient {

    /** The tag doTagGet puts on its requests, so queued ones can be found and cancelled. */
    public static final String TAG_REQUEST = "requestV";

    public static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public interface HttpCallback {
        void onSuccess(Response response);

        void onFailure(IOException e);
    }

    public static void doGet(String url, HttpCallback callback) {
        enqueue(url, null, callback);
    }

    public static void doTagGet(String url, HttpCallback callback) {
        enqueue(url, TAG_REQUEST, callback);
    }

    private static void enqueue(String url, Object tag, HttpCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).get().build();
        } catch (IllegalArgumentException e) {
            // a malformed address fails like an unreachable one
            callback.onFailure(new IOException(e));
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess(response);
            }
        });
    }
}
