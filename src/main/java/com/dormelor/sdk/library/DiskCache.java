/*
 * Stores objects as JSON text in one file per key and reads them back as a single object or as a
 * list. A DiskCache starts at the app's cache directory; path() can point it at another folder
 * before saveCache, getCache or getCacheList run. Both readers share read(), which gives null for
 * a missing file, and every IOException is rethrown unchecked.
 */
package com.dormelor.sdk.library;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Cached answers as JSON files, one per key, under the cache directory CacheUtil gives.
 */
public class DiskCache {

    private static final Gson GSON = new Gson();

    /**
     * Not final because path() replaces it on the same instance.
     */
    private File dir;

    private DiskCache(Context context) {
        this.dir = context.getCacheDir();
    }

    public static DiskCache with(Context context) {
        return new DiskCache(context);
    }

    /**
     * Returns this for chaining, as in DiskCache.with(context).path(dir).getCache(key, clazz).
     */
    public DiskCache path(String path) {
        this.dir = new File(path);
        return this;
    }

    private File file(String key) {
        return new File(dir, key + ".json");
    }

    private String read(String key) throws IOException {
        File file = file(key);
        if (!file.exists()) {
            // A missing file is not an error: getCache turns this into null and getCacheList into
            // an empty list.
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public void saveCache(String key, Object data) {
        try {
            if (!dir.exists()) {
                // The result of mkdirs is not checked; if the folder still can't be made, the
                // write below throws and ends as IllegalStateException.
                dir.mkdirs();
            }
            Files.write(file(key).toPath(), GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T> List<T> getCacheList(String key, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        try {
            String json = read(key);
            if (json == null) {
                return list;
            }
            JsonElement element = JsonParser.parseString(json);
            // JSON that is not an array, such as a single object, also yields the empty list.
            if (element.isJsonArray()) {
                JsonArray array = element.getAsJsonArray();
                for (JsonElement item : array) {
                    // Each element is converted on its own with clazz, because a List<T> target
                    // can't carry T's type to Gson at run time.
                    list.add(GSON.fromJson(item, clazz));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public <T> T getCache(String key, Class<T> clazz) {
        try {
            String json = read(key);
            return json == null ? null : GSON.fromJson(json, clazz);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
