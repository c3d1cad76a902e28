/*
 * Static helpers that test whether a reflective Type is a primitive or a boxed wrapper and convert
 * between the two forms. The conversions are identity checks on the nine pairs, Void and void
 * included.
 */
package com.dormelor.sdk.library;

import java.lang.reflect.Type;

public final class PrimitiveTypes {

    public static boolean isPrimitive(Type type) {
        // Only a Class can be primitive, so a ParameterizedType or any other Type gives false.
        return type instanceof Class && ((Class<?>) type).isPrimitive();
    }

    public static boolean isWrapperType(Type type) {
        // A primitive class such as int.class gives false here, and String.class does too.
        return type == Integer.class
                || type == Float.class
                || type == Byte.class
                || type == Double.class
                || type == Long.class
                || type == Character.class
                || type == Boolean.class
                || type == Short.class
                || type == Void.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Class<T> unwrap(Class<T> clazz) {
        // For example, Integer.class gives int.class; any other class, including a primitive,
        // comes back unchanged, and null returns null.
        if (clazz == Integer.class) {
            return (Class) int.class;
        } else if (clazz == Float.class) {
            return (Class) float.class;
        } else if (clazz == Byte.class) {
            return (Class) byte.class;
        } else if (clazz == Double.class) {
            return (Class) double.class;
        } else if (clazz == Long.class) {
            return (Class) long.class;
        } else if (clazz == Character.class) {
            return (Class) char.class;
        } else if (clazz == Boolean.class) {
            return (Class) boolean.class;
        } else if (clazz == Short.class) {
            return (Class) short.class;
        } else if (clazz == Void.class) {
            return (Class) void.class;
        }

        return clazz;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Class<T> wrap(Class<T> clazz) {
        // This reverses unwrap: int.class gives Integer.class, so wrap(unwrap(c)) returns c for
        // any wrapper or primitive c.
        if (clazz == int.class) {
            return (Class) Integer.class;
        } else if (clazz == float.class) {
            return (Class) Float.class;
        } else if (clazz == byte.class) {
            return (Class) Byte.class;
        } else if (clazz == double.class) {
            return (Class) Double.class;
        } else if (clazz == long.class) {
            return (Class) Long.class;
        } else if (clazz == char.class) {
            return (Class) Character.class;
        } else if (clazz == boolean.class) {
            return (Class) Boolean.class;
        } else if (clazz == short.class) {
            return (Class) Short.class;
        } else if (clazz == void.class) {
            return (Class) Void.class;
        }
        return clazz;
    }

    /**
     * The private constructor stops instances of this static-only class from being created.
     */
    private PrimitiveTypes() {
    }
}
