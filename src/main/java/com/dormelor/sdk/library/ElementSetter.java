/*
 * Routes one parsed JSON value into a container slot: a fixed list index, a map key, or an append
 * to a collection. Each constructor sets up one of these three targets and leaves the other fields
 * null. setValue checks the map first, then the collection, and otherwise writes to the list. When
 * the list is a JSONArray, it also mirrors the write into that array's related Java array.
 */
package com.dormelor.sdk.library;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.FieldDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ElementSetter extends FieldDeserializer {

    /**
     * Only the list constructor sets this; setValue reads its config when casting a value for a
     * JSONArray's related array.
     */
    public final DefaultJSONParser parser;
    public final List list;
    public final int index;
    public final Object key;
    public final Map map;
    public final Collection collection;

    /**
     * The superclass is given no field info, because this setter targets a container slot rather
     * than a bean field.
     */
    public ElementSetter(DefaultJSONParser parser, List list, int index){
        super( null, null);

        this.parser = parser;
        this.index = index;
        this.list = list;

        this.key = null;
        this.map = null;
        this.collection = null;
    }

    public ElementSetter(Map map, Object key){
        super( null, null);

        this.parser = null;
        this.index = -1;
        this.list = null;

        this.key = key;
        this.map = map;
        this.collection = null;
    }

    public ElementSetter(Collection collection){
        super( null, null);

        this.parser = null;
        this.index = -1;
        this.list = null;

        this.key = null;
        this.map = null;
        this.collection = collection;
    }

    /**
     * The object argument is ignored; the target comes only from the fields. Example: for a
     * JSONArray whose related array has length 2 and index 2, the length is not greater than the
     * index, so only the list changes.
     */
    @Override
    public void setValue(Object object, Object value) {
        if (map != null) {
            map.put(key, value);
            return;
        }

        if (collection != null) {
            collection.add(value);
            return;
        }

        list.set(index, value);
        // keep the array backing a JSONArray in step with the list
        if (list instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) list;
            Object relatedArray = jsonArray.getRelatedArray();
            if (relatedArray != null) {
                if (Array.getLength(relatedArray) > index) {
                    Type componentType = jsonArray.getComponentType();
                    if (componentType != null) {
                        value = TypeUtils.cast(value, componentType, this.parser.getConfig());
                    }
                    Array.set(relatedArray, index, value);
                }
            }
        }
    }

    @Override
    public void parseField(DefaultJSONParser parser, Object object, Type objectType, Map<String, Object> fieldValues) {

    }
}
