// Stand-in for Cling's org.fourthline.cling.support.shared.AbstractMap: only its SimpleEntry,
// which is the JDK's.
package org.fourthline.cling.support.shared;

public abstract class AbstractMap<K, V> extends java.util.AbstractMap<K, V> {
    public static class SimpleEntry<K, V> extends java.util.AbstractMap.SimpleEntry<K, V> {
        public SimpleEntry(K key, V value) {
            super(key, value);
        }
    }
}
