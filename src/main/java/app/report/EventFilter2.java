/*
 * Passes a tracker only when it is active, has a config, and that config's flags include the value
 * 8.
 */
package app.report;

import bitflags.BitFlagUtils;

public final class EventFilter2 implements TrackerUtils.TrackerPredicate {
    @Override
    public boolean test(AppLogTracker appLog) {
        if (appLog.isActive()
                && appLog.getConfig() != null
                && BitFlagUtils.hasFlag(appLog.getConfig().getFlags(), 8)) {
            return true;
        }
        return false;
    }
}
