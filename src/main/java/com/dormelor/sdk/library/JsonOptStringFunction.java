/*
 * Reads one string field out of JSON text passed in the arguments, expecting exactly three: the
 * JSON text, the key and a default. Malformed input of any of these kinds yields null rather than
 * an exception.
 */
package com.dormelor.sdk.library;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonOptStringFunction implements JsonFunction {

    @Override
    public Object call(JSONObject jsonObject, Object[] args) {
        return optStringValue(jsonObject, args);
    }

    public String optStringValue(JSONObject jsonObject, Object[] args) {
        String key;
        String def;
        if (args != null && args.length == 3) {
            // String.valueOf turns a null argument into the text "null", which is not empty but
            // fails to parse as an object, so it also ends in null.
            String jsonArg = String.valueOf(args[0]);
            if (TextUtils.isEmpty(jsonArg)) {
                return null;
            }
            try {
                JSONObject json = new JSONObject(jsonArg);
                key = String.valueOf(args[1]);
                if (TextUtils.isEmpty(key)) {
                    return null;
                }
                def = String.valueOf(args[2]);
                // Example: text {"a":"x"}, key a and default d give x, while key b gives d.
                return json.optString(key, def);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }
}
