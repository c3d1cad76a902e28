package com.dormelor.sdk.library;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.IOException;
import java.lang.reflect.Type;

public class CharacterCodec implements ObjectSerializer, ObjectDeserializer {
    public final static CharacterCodec INSTANCE = new CharacterCodec();

    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        Object value = parser.parse();
        if (value == null) {
            return null;
        }

        return (T) TypeUtils.castToChar(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        Character value = (Character) object;

        if (value == null) {
            out.writeString("");
        } else {
            char c = value.charValue();

            if (c == 0) {
                out.writeString("\u0000");
            } else {
                out.writeString(value.toString());
            }
        }

    }

    public int getFastMatchToken() {
        return 4;
    }
}
