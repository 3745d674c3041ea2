/*
 * getExtra hands back the extra fields as a String; setExtra receives a JSONObject.
 */
package com.ss.android.socialbase.downloader.depend;

import org.json.JSONObject;

/** The host's monitor of a task: it adds its own fields to the task's monitor events. */
public interface MonitorDepend {
    String getExtra();

    void setExtra(JSONObject json);
}
