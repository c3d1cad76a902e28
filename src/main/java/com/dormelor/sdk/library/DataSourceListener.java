package com.dormelor.sdk.library;

import android.content.Context;

import java.util.Map;

/** What a page hands its CacheDataSourceFactory: the request headers of the link it plays (null: none). */
public class DataSourceListener {
    private final Context context;
    private final Map<String, String> headers;

    public DataSourceListener(Context context, Map<String, String> headers) {
        this.context = context;
        this.headers = headers;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
