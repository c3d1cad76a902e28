/*
 * String-keyed cache contract for objects, lists and images, with single-entry removal and full
 * clear.
 */
package com.dormelor.sdk.library;

import java.util.List;

public interface CacheStore<D> {
    void clear();

    <D> List<D> getCacheList(String str, Class<D> cls);

    <D> D getImage(String str);

    <D> D getObjCache(String str, Class<D> cls);

    boolean remove(String str);

    boolean saveCache(String str, D d);

    void saveImage(String str);
}
