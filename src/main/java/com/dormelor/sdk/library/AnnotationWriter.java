/*
 * Serializes an annotation instance for fastjson as a JSON object that maps each member name to
 * its value, read reflectively through the JDK-internal sun.reflect.annotation.AnnotationType. The
 * reflective handles are looked up on first use and cached in static volatile fields shared by all
 * calls. Any lookup or invocation failure sets a sticky flag and throws JSONException, after which
 * later calls on annotations throw at once. Objects that do not implement exactly one interface,
 * or whose interface is not an annotation type, are skipped and nothing is written.
 */
package com.dormelor.sdk.library;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

public class AnnotationWriter implements ObjectSerializer {

    /**
     * Shared instance; the class keeps no per-instance state, so one object serves every call.
     */
    public static AnnotationWriter INSTANCE = new AnnotationWriter();

    public volatile static Class  annotationTypeClass;
    public volatile static Method getInstanceMethod;
    public volatile static Method membersMethod;
    /**
     * Sticky failure flag: this class never clears it, so the reflective lookups are not retried
     * once one has failed.
     */
    public volatile static boolean annotationLookupFailed;

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        // At runtime an annotation instance is a proxy that implements just its annotation
        // interface, which is why exactly one interface is required.
        Class<?>[] interfaces = object.getClass().getInterfaces();
        if (interfaces.length != 1) {
            return;
        }

        Class<?> interfaceClass = interfaces[0];
        if (!interfaceClass.isAnnotation()) {
            return;
        }

        if (annotationTypeClass == null && !annotationLookupFailed) {
            try {
                annotationTypeClass = Class.forName("sun.reflect.annotation.AnnotationType");
            } catch (Throwable ignored) {
                annotationLookupFailed = true;
                throw new JSONException("not support Type Annotation.", ignored);
            }
        }

        // A null here means an earlier call already failed, because a fresh failure throws inside
        // the catch above.
        if (annotationTypeClass == null) {
            throw new JSONException("not support Type Annotation.");
        }

        if (getInstanceMethod == null && !annotationLookupFailed) {
            try {
                getInstanceMethod = annotationTypeClass.getMethod("getInstance", Class.class);
            } catch (Throwable ignored) {
                annotationLookupFailed = true;
                throw new JSONException("not support Type Annotation.", ignored);
            }
        }

        if (membersMethod == null && !annotationLookupFailed) {
            try {
                membersMethod = annotationTypeClass.getMethod("members");
            } catch (Throwable ignored) {
                annotationLookupFailed = true;
                throw new JSONException("not support Type Annotation.", ignored);
            }
        }

        if (getInstanceMethod == null || annotationLookupFailed) {
            throw new JSONException("not support Type Annotation.");
        }

        Object typeAnnotation;
        try {
            // getInstance is static, so the receiver is null; the result describes interfaceClass.
            typeAnnotation = getInstanceMethod.invoke(null, interfaceClass);
        } catch (Throwable ignored) {
            annotationLookupFailed = true;
            throw new JSONException("not support Type Annotation.", ignored);
        }

        Map<String, Method> members;
        try {
            // members() maps each member name to its accessor method.
            members = (Map<String, Method>) membersMethod.invoke(typeAnnotation);
        } catch (Throwable ignored) {
            annotationLookupFailed = true;
            throw new JSONException("not support Type Annotation.", ignored);
        }

        JSONObject json = new JSONObject(members.size());
        Object value = null;
        for (Map.Entry<String, Method> entry : (Set<Map.Entry<String, Method>>) members.entrySet()) {
            value = null;
            try {
                // An accessor that throws IllegalAccessException or InvocationTargetException
                // leaves value null, so that member is written as null.
                value = entry.getValue().invoke(object);
            } catch (IllegalAccessException ignored) {
                // ignored
            } catch (InvocationTargetException ignored) {
                // ignored
            }
            // Example: @Foo(name = "a", size = 3) becomes {"name":"a","size":3}.
            json.put(entry.getKey(), JSON.toJSON(value));
        }

        // The assembled object is written in place of the annotation.
        serializer.write(json);
    }
}
