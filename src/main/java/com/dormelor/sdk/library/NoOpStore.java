/*
 * An EntryStore that keeps nothing: getEntry always returns null, and putEntry discards the entry.
 */
package com.dormelor.sdk.library;

/**
 * 不存储
 *
 */
public final class NoOpStore implements EntryStore {

    @Override
    public final StoreEntry getEntry(String url) {
        return null;
    }

    @Override
    public final void putEntry(String url, StoreEntry entry) {
    }
}
