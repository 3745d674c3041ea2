package app.report;

import bitflags.BitFlagUtils;

public final class EventFilter2 implements ConfigPathBuilder.EventPredicate {
    @Override
    public boolean test(AppLogTracker appLog) {
        if (appLog.isActive()
                && appLog.getOptions() != null
                && BitFlagUtils.hasFlag(appLog.getOptions().getFlags(), 8)) {
            return true;
        }
        return false;
    }
}
