/*
 * fastjson serializer that writes null as a JSON null and any other value as the JSON string of
 * its toString() result.
 */
package com.dormelor.sdk.library;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public class StringSerializer implements ObjectSerializer {

    /**
     * Single shared instance; the class holds no per-call state, so one object can serve every
     * call.
     */
    public final static StringSerializer INSTANCE = new StringSerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        if (object == null) {
            out.writeNull();
            return;
        }

        String strVal = object.toString();
        out.writeString(strVal);
    }
}
