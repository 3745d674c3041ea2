package app.report;

import app.flags.BitFlags;

public final class EventFilter2 implements ConfigPathBuilder.EventPredicate {
    @Override
    public boolean test(AppLogTracker appLog) {
        if (appLog.isActive()
                && appLog.getOptions() != null
                && BitFlags.hasFlag(appLog.getOptions().getFlags(), 8)) {
            return true;
        }
        return false;
    }
}
