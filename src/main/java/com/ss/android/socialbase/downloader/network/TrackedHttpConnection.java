/*
 * Gives the host and a trace string, and writes its details into a given JSON object, more when
 * detailed is true.
 */
package com.ss.android.socialbase.downloader.network;

import org.json.JSONObject;

/** A connection that records where it went, for the monitor's reports. */
public interface TrackedHttpConnection {
    String getHost();

    String getTraceInfo();

    void fillJson(JSONObject json, boolean detailed);
}
