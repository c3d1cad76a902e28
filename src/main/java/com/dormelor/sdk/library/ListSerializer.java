/*
 * Writes a List as a JSON array. A null list goes to writeNull, an empty list gives [], and
 * otherwise each element goes through the writer for its class, or a reference is written when
 * containsReference reports the element. Pretty output uses its own loop with newlines and
 * indentation. The compact loop writes Integer and Long elements directly. The serializer's
 * context points at this list while elements are written and is restored in finally.
 */
package com.dormelor.sdk.library;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public final class ListSerializer implements JsonWriter {
    public static final ListSerializer INSTANCE = new ListSerializer();

    @Override
    public final void write(JsonSerializer address, Object o, Object key, Type type, int features) throws IOException {
        SerializeWriter serializeWriter = address.out;
        // Set to 1 when WriteClassName is enabled either on the writer or in the passed features,
        // and to 0 otherwise.
        int writeClassName = serializeWriter.isEnabled(SerializerFeature.WriteClassName) || SerializerFeature.isEnabled(features, SerializerFeature.WriteClassName) ? 1 : 0;
        SerializeWriter writer = address.out;
        Type collectionItemType = null;
        if (writeClassName != 0) {
            // The element type is only resolved when class names are written; otherwise itemType
            // stays null for every element.
            collectionItemType = TypeCaster.getCollectionItemType(type);
        }
        if (o == null) {
            // Passes WriteNullListAsEmpty so the writer's settings decide what a null list
            // becomes.
            writer.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }
        List list = (List) o;
        if (list.size() == 0) {
            writer.append("[]");
            return;
        }
        SerializationContext parentContext = address.context;
        Type itemType = collectionItemType;
        // The context is set before any element is written, and the finally block puts
        // parentContext back even if an element writer throws.
        address.setContext(parentContext, o, key, 0);
        try {
            if (writer.isEnabled(SerializerFeature.PrettyFormat)) {
                writer.append('[');
                address.incrementIndent();
                int index = 0;
                for (Object next : list) {
                    // Commas go only between elements, so three elements get commas before index 1
                    // and index 2.
                    if (index != 0) {
                        writer.append(',');
                    }
                    address.println();
                    if (next != null) {
                        if (address.containsReference(next)) {
                            address.writeReference(next);
                        } else {
                            JsonWriter itemWriter = address.getObjectWriter(next.getClass());
                            // Each element gets a fresh context whose parent is parentContext, so
                            // one element's state is not carried over into the next.
                            address.context = new SerializationContext(parentContext, o, key, 0, 0);
                            itemWriter.write(address, next, index, itemType, features);
                        }
                    } else {
                        address.out.writeNull();
                    }
                    index++;
                }
                address.decrementIdent();
                address.println();
                writer.append(']');
                // Returning here skips the compact loop, and the finally block still restores the
                // context.
                return;
            }
            writer.append('[');
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Object obj = list.get(index);
                if (index != 0) {
                    writer.append(',');
                }
                if (obj == null) {
                    // A null element is written as the literal null.
                    writer.append("null");
                } else {
                    Class<?> clazz = obj.getClass();
                    // Integer and Long elements skip both the writer lookup and the context
                    // change.
                    if (clazz == Integer.class) {
                        writer.writeInt(((Integer) obj).intValue());
                    } else if (clazz == Long.class) {
                        long longValue = ((Long) obj).longValue();
                        if (writeClassName != 0) {
                            writer.writeLong(longValue);
                            // When class names are on, the character with code 76 is appended
                            // right after the digits.
                            writer.write(76);
                        } else {
                            writer.writeLong(longValue);
                        }
                    } else if ((SerializerFeature.DisableCircularReferenceDetect.mask & features) != 0) {
                        // With DisableCircularReferenceDetect in features, the element is written
                        // directly, with no reference check and no new context.
                        address.getObjectWriter(obj.getClass()).write(address, obj, index, itemType, features);
                    } else {
                        // The context is replaced only when detection is not disabled on the
                        // writer itself.
                        if (!writer.circularReferenceDetectDisabled) {
                            address.context = new SerializationContext(parentContext, o, key, 0, 0);
                        }
                        if (address.containsReference(obj)) {
                            address.writeReference(obj);
                        } else {
                            JsonWriter itemWriter = address.getObjectWriter(obj.getClass());
                            // A BeanSerializer combined with WriteClassName in features is routed
                            // to writeNoneASM; every other case uses the normal write.
                            if ((SerializerFeature.WriteClassName.mask & features) == 0 || !(itemWriter instanceof BeanSerializer)) {
                                itemWriter.write(address, obj, index, itemType, features);
                            } else {
                                ((BeanSerializer) itemWriter).writeNoneASM(address, obj, index, itemType, features);
                            }
                        }
                    }
                }
            }
            writer.append(']');
        } finally {
            address.context = parentContext;
        }
    }
}
