/*
 * Finds an AppLogApi by name via TrackerUtils, or null when EventUtils deems the name empty.
 */
package app.api;

import androidx.annotation.Nullable;

import app.report.EventUtils;
import app.report.TrackerUtils;

public final class ApiFactory {
    @Nullable
    public static AppLogApi create(String name) {
        return EventUtils.isEmpty(name) ? null : TrackerUtils.findByName(name);
    }
}
