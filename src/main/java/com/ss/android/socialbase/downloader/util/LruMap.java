/*
 * Bounded cache that evicts its least recently accessed entry once the size passes maxSize.
 */
package com.ss.android.socialbase.downloader.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps its most recently used entries, up to a maximum, in access order. */
public class LruMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LruMap(int initialCapacity, int maxSize) {
        // Access order: with maxSize 2, put a, put b, get a, put c evicts b.
        super(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }

    @Override
    public ArrayList<V> values() {
        return new ArrayList<>(super.values());
    }
}
