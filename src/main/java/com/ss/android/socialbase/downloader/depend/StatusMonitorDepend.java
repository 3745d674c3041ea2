/*
 * getMonitorStatus returns the chosen status codes as an int array.
 */
package com.ss.android.socialbase.downloader.depend;

/** A monitor that names the statuses it wants reported. */
public interface StatusMonitorDepend extends MonitorDepend {
    int[] getMonitorStatus();
}
