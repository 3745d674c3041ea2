/*
 * Has a single method, so an implementation can be given as a lambda.
 */
package com.ss.android.socialbase.downloader.monitor;

import org.json.JSONObject;

/** The host's monitoring service: takes a named event with its category, metric and extra data. */
public interface MonitorEventSink {
    void send(String event, JSONObject category, JSONObject metric, JSONObject extra);
}
