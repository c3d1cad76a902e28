package com.dormelor.sdk.library;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * One shared Gson, and shape checks that callers run before parsing text from outside the API
 * (the local download engine, a parse server, the verify page's bridge).
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * True when json is an array whose every element parses as clazz.
     */
    public static boolean isGoodGson1(String json, Class<?> clazz) {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonArray()) {
                return false;
            }
            JsonArray array = element.getAsJsonArray();
            for (JsonElement item : array) {
                GSON.fromJson(item, clazz);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when json is an object that parses as clazz.
     */
    public static boolean isGoodGsonVideoVerify(String json, Class<?> clazz) {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonObject()) {
                return false;
            }
            return GSON.fromJson(element, clazz) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when json is a parse server's answer: an object with a code.
     */
    public static boolean isGoodGsonThreeVideoUrl(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonObject()) {
                return false;
            }
            JsonObject object = element.getAsJsonObject();
            return object.has("code");
        } catch (Exception e) {
            return false;
        }
    }
}
