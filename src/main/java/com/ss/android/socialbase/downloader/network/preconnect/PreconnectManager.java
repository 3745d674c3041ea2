/*
 * Uses two maps, one for HEAD connections and one for GET connections, both keyed by url and
 * guarded by the instance lock. A put for a url already held replaces the earlier connection. A
 * take removes the connection and returns it, so each one reaches at most one caller and a second
 * take for the same url gets null until another put.
 */
package com.ss.android.socialbase.downloader.network.preconnect;

import com.ss.android.socialbase.downloader.model.NameValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps connections opened ahead of their tasks, by url, and hands each out once. */
public final class PreconnectManager {
    private static final PreconnectManager INSTANCE = new PreconnectManager();
    private final Map<String, PreconnectConnection> headConnections = new HashMap<>();
    private final Map<String, PreconnectHttpConnection> connections = new HashMap<>();

    public static PreconnectManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putHeadConnection(String url, PreconnectConnection connection) {
        headConnections.put(url, connection);
    }

    public synchronized void putConnection(String url, PreconnectHttpConnection connection) {
        connections.put(url, connection);
    }

    public synchronized PreconnectConnection takeHeadConnection(String url, List<NameValue> headers) {
        return headConnections.remove(url);
    }

    public synchronized PreconnectHttpConnection takeConnection(String url, List<NameValue> headers) {
        return connections.remove(url);
    }
}
