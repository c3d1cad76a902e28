package com.dormelor.sdk.library;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * A JsonWriter that also exposes a set of types through getAutowiredFor.
 */
public interface AutowiredJsonWriter extends JsonWriter {
    
    Set<Type> getAutowiredFor();

    @Override
    void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
