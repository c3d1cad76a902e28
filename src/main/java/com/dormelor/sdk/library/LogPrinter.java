/*
 * Formats each request or response that LoggingInterceptor hands it into one message and writes it
 * under the builder's request or response tag at the builder's priority. The JSON variants add the
 * body: for a request it is serialized into a buffer and run through formatBody, and for a
 * response it is used as passed in. The file variants leave the body out. Response lines are
 * labelled with their joined path segments, success flag, elapsed milliseconds and status code.
 */
package com.dormelor.sdk.library;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Writes LoggingInterceptor's request and response lines to the log, through the builder's
 * InterceptorLogger when it has one.
 */
public class LogPrinter {

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Spaces per nesting level when formatBody pretty-prints JSON.
     */
    private static final int JSON_INDENT = 3;

    public static void printJsonRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder();
        sb.append("URL: ").append(request.url()).append(LINE_SEPARATOR);
        sb.append("Method: @").append(request.method());
        sb.append(LINE_SEPARATOR).append("Body: ").append(formatBody(bodyToString(request)));
        log(builder, true, sb.toString());
    }

    public static void printFileRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder();
        sb.append("URL: ").append(request.url()).append(LINE_SEPARATOR);
        sb.append("Method: @").append(request.method());
        log(builder, true, sb.toString());
    }

    public static void printJsonResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                         int code, String headers, String bodyString, List<String> segments) {
        StringBuilder sb = new StringBuilder();
        // Segments [api, vod, list] give "/api/vod/list - is success : true - Received in: 120ms".
        sb.append("/").append(TextUtils.join("/", segments)).append(" - is success : ").append(isSuccessful)
                .append(" - Received in: ").append(chainMs).append("ms").append(LINE_SEPARATOR);
        sb.append("Status Code: ").append(code);
        sb.append(LINE_SEPARATOR).append("Body: ").append(bodyString);
        log(builder, false, sb.toString());
    }

    public static void printFileResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful,
                                         int code, String headers, List<String> segments) {
        StringBuilder sb = new StringBuilder();
        sb.append("/").append(TextUtils.join("/", segments)).append(" - is success : ").append(isSuccessful)
                .append(" - Received in: ").append(chainMs).append("ms").append(LINE_SEPARATOR);
        sb.append("Status Code: ").append(code);
        log(builder, false, sb.toString());
    }

    /**
     * Indents a JSON object or array; any other text comes back unchanged, so the interceptor can
     * pass every decrypted body through here.
     */
    public static String formatBody(String msg) {
        if (msg == null) {
            return "";
        }
        String trimmed = msg.trim();
        try {
            // Only the first non-blank character picks the parser. Text that starts with a brace
            // but isn't valid JSON falls into the catch and comes back in its original, untrimmed
            // form.
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(JSON_INDENT);
            } else if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(JSON_INDENT);
            }
        } catch (JSONException e) {
            // not JSON: logged as it is
        }
        return msg;
    }

    private static String bodyToString(Request request) {
        RequestBody body = request.body();
        // A request without a body, such as a GET, logs an empty body.
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            // The body is serialized into a new Buffer and read back as UTF-8 text for the log.
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // A write failure becomes a small JSON object carrying the exception message, which
            // formatBody indents when it parses.
            return "{\"err\": \"" + e.getMessage() + "\"}";
        }
    }

    private static void log(LoggingInterceptor.Builder builder, boolean isRequest, String msg) {
        // isRequest selects whether the builder supplies its request tag or its response tag.
        String tag = builder.getTag(isRequest);
        // A logger set on the builder takes precedence; without one, the line goes to Logcat at
        // the builder's priority.
        if (builder.getLogger() != null) {
            builder.getLogger().log(builder.getType(), tag, msg);
        } else {
            Log.println(builder.getType(), tag, msg);
        }
    }
}
