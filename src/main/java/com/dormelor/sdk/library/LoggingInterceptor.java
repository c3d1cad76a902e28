/*
 * OkHttp interceptor that adds configured headers to each request, optionally logs the request and
 * response through LogPrinter, and rewrites text-like response bodies. Builder holds the settings,
 * and build hands the Builder itself to the interceptor, so both share the same state, including
 * the level that intercept overwrites. enabled is read once, at construction, from loggable. For
 * json, xml, plain or html responses the body is read, decrypted, formatted and put back in place
 * of the original body, and this happens whether or not logging is enabled.
 */
package com.dormelor.sdk.library;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.mvvm.library.httpCommon.interceptor.logging.Level;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings({"Convert2Diamond", "ConstantConditions"})
public class LoggingInterceptor implements Interceptor {
    public Builder config;
    public boolean enabled;

    private LoggingInterceptor(Builder builder) {
        this.config = builder;
        this.enabled = Builder.isLoggable(builder);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The level is reset on every call from enabled, so any value passed to setLevel is
        // overwritten, and the change is visible through the shared Builder.
        if (enabled) {
            config.setLevel(Level.BASIC);
        } else{
            config.setLevel(Level.NONE);
        }
        Request request = chain.request();
        // The configured headers become the new base, and every original header name is then added
        // back with its get value, the last value for that name. A name present in both ends up
        // with both values.
        if (config.buildHeaders().size() > 0) {
            Headers originalHeaders = request.headers();
            Set<String> names = originalHeaders.names();
            Iterator<String> iterator = names.iterator();
            Request.Builder builder = request.newBuilder();
            builder.headers(config.buildHeaders());
            while (iterator.hasNext()) {
                String next = iterator.next();
                builder.addHeader(next, originalHeaders.get(next));
            }
            request = builder.build();
        }
        // The request's media subtype picks the printer: "application/json; charset=utf-8" has
        // subtype json and goes to the JSON printer, while a request with no body has a null
        // subtype and goes to the file printer.
        MediaType requestMediaType = request.body() != null ? request.body().contentType() : null;
        String requestSubtype = null;
        if (requestMediaType != null) {
            requestSubtype = requestMediaType.subtype();
        }
        //支持 四种格式 json xml plain html
        if (requestSubtype != null
                && (requestSubtype.contains("json")
                || requestSubtype.contains("xml")
                || requestSubtype.contains("plain")
                || requestSubtype.contains("html"))) {
            if (enabled){
                LogPrinter.printJsonRequest(config, request);
            }
        } else {
            if (enabled){
                LogPrinter.printFileRequest(config, request);
            }
        }
        // Only chain.proceed is timed. For example, 1,500,000,000 ns converts to 1500 ms for the
        // log.
        long st = System.nanoTime();
        Response originalResponse = chain.proceed(request);
        List<String> segments = request.url().encodedPathSegments();
        long time = System.nanoTime() - st;
        long mss = TimeUnit.NANOSECONDS.toMillis(time);

        String header = originalResponse.headers().toString();
        int code = originalResponse.code();
        boolean success = originalResponse.isSuccessful();

        ResponseBody body = originalResponse.body();
        MediaType contentType = body.contentType();
        String subtype = null;
        if (contentType != null) {
            subtype = contentType.subtype();
        }
        //json xml plain html
        if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
            // string() consumes the body, so a new body has to be built below; returning the
            // original response after this would hand on a body that has already been read.
            String resp = body.string();

            // The body is decrypted and replaced by its formatted plain text
            String updateMsg = LogPrinter.formatBody(CryptoUtils.decrypt(resp));
            if (enabled){
                LogPrinter.printJsonResponse(config, mss, success, code, header, updateMsg, segments);
            }
            // The new body keeps the original content type but holds the decrypted, formatted
            // text, so callers further down always see that text instead of the raw body.
            body = ResponseBody.create(contentType, updateMsg);
            return originalResponse.newBuilder().body(body).build();
        }else{
            if (enabled){
                LogPrinter.printFileResponse(config, mss, success, code, header, segments);
            }
        }
        // Responses with no content type or another subtype pass through with their body unread.
        return originalResponse;
    }

    // Defaults: logging off, level BASIC, log type Log.INFO and no request or response tags.
    public static class Builder {
        /**
         * Static, so tag() changes the fallback tag for every Builder and interceptor at once.
         */
        public static String TAG = "LoggingI";
        public boolean loggable;
        public Level level = Level.BASIC;
        public InterceptorLogger logger;
        public Headers.Builder headersBuilder = new Headers.Builder();
        public int logType = Log.INFO;
        public String requestTag;
        public String responseTag;

        public Builder() {
        }

        /**
         * set replaces any earlier value for the same key: addHeader("A","1") followed by
         * addHeader("A","2") keeps only 2.
         */
        public Builder addHeader(String key, String value) {
            headersBuilder.set(key, value);
            return this;
        }

        public Headers buildHeaders() {
            return headersBuilder.build();
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        public Level getLevel() {
            return level;
        }

        public InterceptorLogger getLogger() {
            return logger;
        }

        /**
         * A null or empty request or response tag falls back to the shared TAG.
         */
        public String getTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? TAG : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? TAG : responseTag;
            }
        }

        public int getType() {
            return logType;
        }

        public Builder log(int type) {
            this.logType = type;
            return this;
        }

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder logger(InterceptorLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder tag(String tag) {
            TAG = tag;
            return this;
        }

        /**
         * Read only by the constructor, so calling loggable() after build does not change an
         * interceptor that already exists.
         */
        private static boolean isLoggable(Builder buffer) {
            return buffer.loggable;
        }
    }
}
