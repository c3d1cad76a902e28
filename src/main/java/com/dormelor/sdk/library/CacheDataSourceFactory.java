/*
 * Builds the player's data sources: http(s) links carry the headers of the current
 * DataSourceListener, and other URIs go to DefaultDataSource's local handling. Each
 * createDataSource call reads the listener afresh, so setDataSourceListener affects only sources
 * created after it.
 */
package com.dormelor.sdk.library;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.Map;

/**
 * The player's data sources: http(s) links, such as the local engine's, with the headers of the
 * current DataSourceListener, and local files. The listener may change between links.
 */
public class CacheDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private DataSourceListener listener;

    public CacheDataSourceFactory(Context context, DataSourceListener listener) {
        // The application context is kept when one exists, so the factory does not hold an
        // activity.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.listener = listener;
    }

    public void setDataSourceListener(DataSourceListener listener) {
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        // Null headers from a null listener or a null map leave the http defaults in place.
        Map<String, String> headers = listener == null ? null : listener.getHeaders();
        if (headers != null) {
            if (headers.containsKey("User-Agent")) {
                http.setUserAgent(headers.get("User-Agent"));
            }
            // All headers, User-Agent included, are sent as default request properties.
            http.setDefaultRequestProperties(headers);
        }
        return new DefaultDataSource(context, http.createDataSource());
    }
}
