package com.dormelor.sdk.library;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * 合并 JsonObject.
     * @param jsonFrom，源 json；
     * @param jsonTo，由源 json合并到的目标 json；
     */
    public static void mergeJsonObjects(JSONObject jsonFrom, JSONObject jsonTo){
        if(jsonFrom == null || jsonTo == null){
            return;
        }
        // Keys already in jsonTo are overwritten with jsonFrom's values. jsonFrom itself is not
        // modified.
        Iterator<String> ite = jsonFrom.keys();
        String key;
        while (ite.hasNext()){
            key = ite.next();
            try {
                jsonTo.put(key, jsonFrom.opt(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取 JsonObject.
     * @param jsonStr json 字符串
     * @param defaultObj 字符串为空或解析失败时返回的默认值
     * @return 解析得到的 JsonObject
     */
    public static JSONObject parseJsonObject(String jsonStr, JSONObject defaultObj){
        // Null or empty text returns defaultObj without logging. Malformed text logs the stack
        // trace and also returns defaultObj.
        if(TextUtils.isEmpty(jsonStr)){
            return defaultObj;
        }
        try {
            return new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defaultObj;
    }

    /**
     * 获取 JsonArray
     * @param jsonStr json 字符串
     * @param defaultArray 字符串为空或解析失败时返回的默认值
     * @return 解析得到的 JsonArray
     */
    public static JSONArray parseJsonArray(String jsonStr, JSONArray defaultArray){
        // Same fallback rules as parseJsonObject, applied to arrays.
        if(TextUtils.isEmpty(jsonStr)){
            return defaultArray;
        }
        try {
            return new JSONArray(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defaultArray;
    }

    /**
     * 顺序添加两个 JsonArray.
     * @param jsonTo 目标 json
     * @param jsonFrom 源 json
     */
    public static void appendJsonArray(JSONArray jsonTo, JSONArray jsonFrom){
        // A null or empty source returns early and leaves jsonTo untouched.
        if(jsonFrom == null || jsonFrom.length() <= 0){
            return;
        }

        if(jsonTo == null){
            jsonTo = new JSONArray();
        }
        Object obj;
        // Elements are appended after the ones already in jsonTo, in source order.
        for(int i=0; i < jsonFrom.length(); i++){
            obj = jsonFrom.opt(i);
            if(obj != null){
                jsonTo.put(obj);
            }
        }
    }
}
