/*
 * Extends fastjson's ObjectSerializer with a method that reports a set of types, so each
 * implementation both names the types it applies to and writes them through write.
 */
package com.dormelor.sdk.library;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Set;

public interface AutowiredJsonWriter extends ObjectSerializer {
    
    Set<Type> getAutowiredFor();

    @Override
    void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
