/*
 * Adapts a CookieStore to OkHttp's CookieJar callbacks. OkHttp reads cookies through
 * loadForRequest before a request and passes response cookies to saveFromResponse. Both calls
 * delegate to the store while holding this jar's lock.
 */
package com.dormelor.sdk.library;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class StoreCookieJar
        implements CookieJar {

    public CookieStore cookieStore;

    public StoreCookieJar(CookieStore cookieStore) {
        // Rejected here, so the delegating methods do not check for null.
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        this.cookieStore = cookieStore;
    }

    public CookieStore getCookieStore() {
        return this.cookieStore;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return this.cookieStore.loadCookie(url);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        this.cookieStore.saveCookie(url, cookies);
    }
}
